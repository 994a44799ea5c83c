/*
 * Only exposes the given FamilyRepository as a property; no methods.
 */
package com.peldario.app.domain

import com.peldario.app.data.repository.family.FamilyRepository

class LoadFamilyMembersUseCase(
    val familyRepository: FamilyRepository
){

}
