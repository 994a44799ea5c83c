/*
 * Writes the loaded family members into the shared ResultBuilder and passes that same, now
 * changed, builder on to the next step of the chain.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.data.FamilyMember
import io.reactivex.rxjava3.functions.Function

class FamilyMembersAssigner(private val builder: LoadShoppingListDataUseCase.ResultBuilder) :
    Function<List<FamilyMember>, LoadShoppingListDataUseCase.ResultBuilder> {
    override fun apply(member: List<FamilyMember>): LoadShoppingListDataUseCase.ResultBuilder {
        builder.allFamilyMembers = member
        return builder
    }
}
