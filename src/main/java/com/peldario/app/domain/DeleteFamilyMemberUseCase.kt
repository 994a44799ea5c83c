package com.peldario.app.domain

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.service.sync.Sync
import io.reactivex.rxjava3.core.Completable

/**
 * Deletes a family member locally and has the sync delete it on the server.
 */
class DeleteFamilyMemberUseCase(
    val familyRepository: FamilyRepository,
    val sync: Sync
) {
    /**
     * Marks the member deleted, then asks the sync to delete it on the server.
     */
    fun execute(member: FamilyMember): Completable =
        Completable.fromCallable { familyRepository.updateDeleted(member.localId, true) }
            .doOnComplete { sync.saveFamilyMembers() }
}
