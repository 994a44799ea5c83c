/*
 * Maps the recipe loaded for one food inside a virtual recipe group to a meal ingredient, scaled
 * with the group's multiplier and meal flags. VirtualRecipeMealIngredientsFunction applies it once
 * per food in the group.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.recipe.Recipe

import io.reactivex.rxjava3.functions.Function

class VirtualRecipeItemFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val mealFood: UserMealFood,
    private val weightMultiplier: Double,
    private val isMealRecommended: Boolean,
    private val isMealConsumed: Boolean,
) : Function<Recipe, MealIngredient> {
    override fun apply(recipe: Recipe): MealIngredient {
        return useCase.createMealIngredientItem(
            mealFood = mealFood,
            recipe = recipe,
            weightMultiplier = weightMultiplier,
            isMealRecommended = isMealRecommended,
            isMealConsumed = isMealConsumed
        )
    }

}
