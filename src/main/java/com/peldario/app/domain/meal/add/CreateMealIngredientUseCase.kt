package com.peldario.app.domain.meal.add

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.recipe.Recipe
import com.peldario.app.domain.mapper.FoodAmountMapper
import com.peldario.app.domain.meal.LoadMealWeightCorrectionMultiplierUseCase
import com.peldario.app.domain.recipe.CreateRecipeUseCase
import com.peldario.app.domain.mapper.MealIngredientMapper

import io.reactivex.rxjava3.core.Single

class CreateMealIngredientUseCase(
    val loadMealWeightCorrectionMultiplierUseCase: LoadMealWeightCorrectionMultiplierUseCase,
    val createRecipeUseCase: CreateRecipeUseCase,
    val groupVirtualMealIngredientsUseCase: GroupVirtualUserMealFoodsUseCase,
    val ingredientMapper: MealIngredientMapper,
) {

    /**
     * Builds one leaf ingredient from a stored meal food and its loaded recipe. Example: displayed
     * weight 100 g, meal food 200 kcal, recipe food 100 kcal gives 200 g. A recipe food with 0
     * kcal gives weight 0 instead of dividing by zero.
     */
    internal fun createMealIngredientItem(
        mealFood: UserMealFood,
        recipe: Recipe,
        weightMultiplier: Double,
        isMealRecommended: Boolean,
        isMealConsumed: Boolean,
    ): MealIngredient {
        val food = recipe.food
        // Scale the displayed weight by the kcal ratio of the meal food to the recipe food
        val weight = mealFood.displayWeight(
            weight = weightMultiplier,
            isMealRecommended = isMealRecommended,
            isMealConsumed = isMealConsumed
        ) * (if (food.kcal != 0.0) mealFood.food.kcal / food.kcal else 0.0)
        // The amount uses the unit stored on the meal food, chosen from the recipe's units.
        val amount = FoodAmountMapper.map(
            foodWithUnits = recipe.foodWithUnits,
            weightInGrams = weight,
            selectedUnitId = mealFood.unitId
        )
        return ingredientMapper.createItemRecursive(
            food = mealFood,
            recipe = recipe.components,
            amount = amount,
            waterIntakeId = null,
        )
    }

    /**
     * Only the first emission of the meal's day is used. If the day stream completes without
     * emitting, this Single errors.
     */
    fun loadWeightMultiplier(meal: UserMeal): Single<Double> =
        loadMealWeightCorrectionMultiplierUseCase.dayRepository.getDay(meal.mealDate)
            .firstOrError()
            .map { it.calculateWeightMultiplier(meal.isRecommended) }
}
