/*
 * For one meal id, loads the meal's edit data and then attaches its weight multiplier;
 * CreateShoppingListUseCase.execute calls it once per id, one id after another, through
 * concatMapSingle.
 */
package com.peldario.app.domain.shoppinglist

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoadMealResultMapper (
    private val useCase: CreateShoppingListUseCase
) : Function<Long, Single<CreateShoppingListUseCase.MealWithWeightMultiplier>> {
    override fun apply(mealLocalId: Long): Single<CreateShoppingListUseCase.MealWithWeightMultiplier> {
        return useCase.loadDataForEditMealUseCase.execute(mealLocalId)
            .flatMap(MealResultToMultiplier(useCase))
    }
}
