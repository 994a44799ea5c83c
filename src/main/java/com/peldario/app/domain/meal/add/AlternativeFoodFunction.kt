/*
 * Adapts createMealIngredientItem to a two-argument RxJava BiFunction, so a weight multiplier and
 * a recipe that arrive together become one meal ingredient for a meal food and meal fixed at
 * construction.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.recipe.Recipe

import io.reactivex.rxjava3.functions.BiFunction

class AlternativeFoodFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val mealFood: UserMealFood,
    private val meal: UserMeal,
) : BiFunction<Double, Recipe, MealIngredient> {

    /**
     * The consumed flag comes from the meal, while the recommended flag ignores the meal.
     */
    override fun apply(weightMultiplier: Double, recipe: Recipe): MealIngredient {
        return useCase.createMealIngredientItem(
            mealFood = mealFood,
            recipe = recipe,
            weightMultiplier = weightMultiplier,
            isMealRecommended = true, // always treated as recommended
            isMealConsumed = meal.isConsumed,
        )
    }
}
