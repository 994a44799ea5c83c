/*
 * Maps a recipe built for a newly picked food into a meal ingredient, using the user's amount
 * unchanged and no meal food. Unlike stored meals, no weight multiplier or kcal scaling is
 * applied.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.recipe.Recipe

import io.reactivex.rxjava3.functions.Function

class NewFoodFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val foodAmount: FoodAmount,
    private val source: String?
) : Function<Recipe, MealIngredient> {
    override fun apply(recipe: Recipe): MealIngredient {
        return useCase.ingredientMapper.createItemRecursive(
            food = null,
            recipe = recipe.components,
            amount = foodAmount,
            waterIntakeId = source,
        )
    }

}
