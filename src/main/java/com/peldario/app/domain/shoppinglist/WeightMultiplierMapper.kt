/*
 * Pairs the meal data captured at construction with the multiplier emitted later, producing the
 * value that ShoppingListBuilder consumes.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase
import io.reactivex.rxjava3.functions.Function

class WeightMultiplierMapper(private val result: LoadDataForEditMealUseCase.Result) :
    Function<Double, CreateShoppingListUseCase.MealWithWeightMultiplier> {
    override fun apply(weightMultiplier: Double) =
        CreateShoppingListUseCase.MealWithWeightMultiplier(result, weightMultiplier)
}
