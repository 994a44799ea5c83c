/*
 * Maps the recipe loaded for a regular grouped food to a meal ingredient, using that group's meal
 * food and the multiplier and meal flags fixed at construction. It is the final map step of the
 * regular branch in CreateMealIngredientFromGroupedFoodFunction, so it runs once per regular
 * group.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.recipe.Recipe

import io.reactivex.rxjava3.functions.Function

class RegularIngredientFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val groupedFood: GroupVirtualUserMealFoodsUseCase.GroupedUserMealFood.Regular,
    private val weightMultiplier: Double,
    private val isMealRecommended: Boolean,
    private val isMealConsumed: Boolean,
) : Function<Recipe, MealIngredient> {
    override fun apply(recipe: Recipe): MealIngredient {
        val mealFood = groupedFood.mealFood
        return useCase.createMealIngredientItem(
            mealFood = mealFood,
            recipe = recipe,
            weightMultiplier = weightMultiplier,
            isMealRecommended = isMealRecommended,
            isMealConsumed = isMealConsumed
        )
    }
}
