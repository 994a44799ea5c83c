/*
 * Wraps one grouped meal food in a Single and hands it to the grouped-food function. That call
 * carries the meal's stored recommended and consumed flags and a multiplier fixed at construction.
 * This lets ExistingMealFunction fan each group out through flatMapSingle.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.UserMeal
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.meal.add.GroupVirtualUserMealFoodsUseCase.GroupedUserMealFood

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ExistingMealFoodFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val multiplier: Double,
    private val meal: UserMeal,
) : Function<GroupedUserMealFood, Single<MealIngredient>> {
    override fun apply(groupedFood: GroupedUserMealFood): Single<MealIngredient> {
        return Single.just(groupedFood)
            .flatMap(
                CreateMealIngredientFromGroupedFoodFunction(
                    useCase = useCase,
                    weightMultiplier = multiplier,
                    isMealRecommended = meal.isRecommended,
                    isMealConsumed = meal.isConsumed,
                )
            )
    }

}
