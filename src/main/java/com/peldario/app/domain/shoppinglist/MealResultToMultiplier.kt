/*
 * Decides the weight multiplier for one loaded meal and pairs it with the meal data.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Flowable

class MealResultToMultiplier(private val useCase: CreateShoppingListUseCase) :
    Function<LoadDataForEditMealUseCase.Result, Single<CreateShoppingListUseCase.MealWithWeightMultiplier>> {
    override fun apply(result: LoadDataForEditMealUseCase.Result): Single<CreateShoppingListUseCase.MealWithWeightMultiplier> {
        val meal = result.meal
        // A recommended meal takes its multiplier from the first value emitted for its day and
        // fails if that stream ends empty; every other meal uses 1.0.
        return (if (meal.isRecommended) {
            useCase.loadMealWeightCorrectionMultiplierUseCase.dayRepository.getDay(meal.mealDate)
                .firstOrError()
                .map { day -> meal.weightCorrectionMultiplier(day) }
        } else {
            Flowable.just(1.0).singleOrError()
        })
            .map(WeightMultiplierMapper(result))
    }
}
