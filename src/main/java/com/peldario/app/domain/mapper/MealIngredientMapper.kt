package com.peldario.app.domain.mapper

import com.peldario.app.data.FoodAmount
import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.recipe.Recipe

/** Turns a food amount and the food's resolved components into a meal ingredient tree. */
class MealIngredientMapper {

    /**
     * No components give a product; otherwise a recipe whose children are the components scaled
     * from the recipe's finished weight to [amount]'s weight.
     */
    fun createItemRecursive(
        food: UserMealFood?,
        recipe: List<Recipe>,
        amount: FoodAmount,
        waterIntakeId: String?,
    ): MealIngredient {
        if (recipe.isEmpty()) {
            return MealIngredient.Product(foodAmount = amount, userMealFood = food, originalInputUnitId = food?.unitId, source = waterIntakeId)
        }
        val parentFood = amount.food
        val children = recipe.map { component ->
            val weight = parentFood.ingredientWeightForRecipeYield(component.weight, amount.weight)
            createItemRecursive(
                food = null,
                recipe = component.components,
                amount = FoodAmountMapper.map(component.foodWithUnits, weight, component.unitId),
                waterIntakeId = null
            )
        }
        return MealIngredient.Recipe(
            foodAmount = amount,
            children = children,
            userMealFood = food,
            originalInputUnitId = food?.unitId,
            source = waterIntakeId
        )
    }
}
