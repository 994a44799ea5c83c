package com.peldario.app.domain

import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.service.sync.Sync

/**
 * Exposes the repository and sync used by DeleteFamilyMemberCallable and DeleteFamilyMemberAction.
 */
class DeleteFamilyMemberUseCase(
    val familyRepository: FamilyRepository,
    val sync: Sync
) {
}
