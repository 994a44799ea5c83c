/*
 * Combines the ingredients built for a virtual recipe group into one virtual recipe ingredient
 * whose amount is given in grams of the group's recipe food.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.common.roundToNearest
import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.entity.food.MealIngredient

import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

class VirtualRecipeIngredientFunction(
    private val groupedFood: GroupVirtualUserMealFoodsUseCase.GroupedUserMealFood.VirtualRecipe
) : Function<List<MealIngredient>, MealIngredient.Recipe> {

    override fun apply(ingredients: List<MealIngredient>): MealIngredient.Recipe {
        val recipeFood = groupedFood.recipeFood

        val food = recipeFood.food

        Timber.d("createVirtualRecipe recipe=${recipeFood.foodShortName}")

        // Each child's weight goes through the recipe food's cooking-loss calculation before
        // summing. Rounding is applied once to the total, and an empty list gives a total folded
        // from 0.0.
        val recipeWeight = ingredients.fold(0.0) { acc, mealIngredient ->
            acc + food.calculateWeightWithCookingLoss(
                weight = mealIngredient.weight,
            )
        }.roundToNearest(0.001)

        // Weight and unit amount are equal because the unit is the recipe food's gram unit.
        val recipeAmount = FoodAmount(
            weight = recipeWeight,
            unitAmount = recipeWeight,
            unit = recipeFood.gramUnit,
            foodWithUnits = recipeFood,
        )

        return MealIngredient.Recipe(
            originalInputUnitId = null,
            foodAmount = recipeAmount,
            children = ingredients,
            virtual = true,
            subtype = null
        )
    }
}
