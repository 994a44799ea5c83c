/*
 * Given the day's weight multiplier, groups a stored meal's foods and rebuilds an ingredient for
 * each group, collecting them into one list. Grouping runs in three chained steps taken from the
 * use case's grouping use case. The grouped list is then streamed item by item, and each item
 * becomes an ingredient through ExistingMealFoodFunction.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ExistingMealFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val mealFoods: List<UserMealFood>,
    private val meal: UserMeal,
) : Function<Double, Single<MutableList<MealIngredient>>> {

    override fun apply(weightMultiplier: Double): Single<MutableList<MealIngredient>> {
        val groupUseCase = useCase.groupVirtualMealIngredientsUseCase
        return Single.fromCallable(GroupVirtualUserMealFoodsLambda0(mealFoods))
            .flatMap(GroupVirtualUserMealFoodsExecute1(groupUseCase))
            .map(GroupVirtualUserMealFoodsExecute2(groupUseCase))
            .flatMapObservable(
                ListToObservableFunction
            )
            .flatMapSingle(
                ExistingMealFoodFunction(
                    useCase = useCase,
                    multiplier = weightMultiplier,
                    meal = meal,
                )
            )
            .toList()
    }
}
