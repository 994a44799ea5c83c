/*
 * Loads the user and stores it in the builder; like LoadFamilyMembersStep, it returns Any and the
 * caller casts the result.
 */
package com.peldario.app.domain.shoppinglist

import io.reactivex.rxjava3.functions.Function

class LoadUserStep(private val useCase: LoadShoppingListDataUseCase) :
    Function<LoadShoppingListDataUseCase.ResultBuilder, Any> {
    override fun apply(builder: LoadShoppingListDataUseCase.ResultBuilder): Any =
        useCase.loadUserUseCase.execute()
            .map(UserAssigner(builder))
}
