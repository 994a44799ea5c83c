/*
 * Converts the filled builder into a Result; the !! checks throw NullPointerException if either
 * step has not set its field yet.
 */
package com.peldario.app.domain.shoppinglist

import io.reactivex.rxjava3.functions.Function

object ResultBuilderToResult :
    Function<LoadShoppingListDataUseCase.ResultBuilder, LoadShoppingListDataUseCase.Result> {
    override fun apply(builder: LoadShoppingListDataUseCase.ResultBuilder) =
        LoadShoppingListDataUseCase.Result(
            builder.meals,
            builder.allFamilyMembers!!,
            builder.user!!
        )
}
