/*
 * Loads the family members who are not deleted, sorts them by birthday and stores them in the
 * builder; the caller casts the untyped result to a Single.
 */
package com.peldario.app.domain.shoppinglist

import io.reactivex.rxjava3.functions.Function

class LoadFamilyMembersStep(private val useCase: LoadShoppingListDataUseCase) :
    Function<LoadShoppingListDataUseCase.ResultBuilder, Any> {
    override fun apply(builder: LoadShoppingListDataUseCase.ResultBuilder) =
        useCase.loadAllFamilyMembersUseCase.familyRepository.searchNotDeleted()
            .map(FamilyMembersByBirthday)
            .map(FamilyMembersAssigner(builder))
}
