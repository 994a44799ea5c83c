/*
 * Wraps the loaded meals in a fresh ResultBuilder whose family members and user stay null until
 * later steps set them.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.data.UserMeal
import io.reactivex.rxjava3.functions.Function

object ResultBuilderFactory :
    Function<List<UserMeal>, LoadShoppingListDataUseCase.ResultBuilder> {
    override fun apply(meals: List<UserMeal>): LoadShoppingListDataUseCase.ResultBuilder {
        return LoadShoppingListDataUseCase.ResultBuilder(meals)
    }
}
