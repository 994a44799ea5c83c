package com.peldario.app.domain.mapper

import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient

/**
 * The stored rows of meal ingredients: a virtual recipe is stored as its children's rows, each
 * pointing at the recipe food; any other ingredient is one row. A row an ingredient came from
 * keeps its ids, so saving updates it.
 */
class MealIngredientToUserMealFoodMapper(private val foodAmountMapper: FoodAmountMapper) {

    fun map(ingredients: List<MealIngredient>, mealLocalId: Long = 0): List<UserMealFood> =
        ingredients.flatMap { map(it, mealLocalId, null) }

    private fun map(ingredient: MealIngredient, mealLocalId: Long, virtualRecipeLocalId: Long?): List<UserMealFood> {
        if (ingredient is MealIngredient.Recipe && ingredient.virtual) {
            return ingredient.children.flatMap { map(it, mealLocalId, ingredient.foodAmount.foodLocalId) }
        }
        val amount = ingredient.foodAmount
        val unitId = if (amount.unit.isGram()) null else amount.unit.id
        val row = ingredient.userMealFood
        return listOf(
            (row ?: UserMealFood(isLocal = true)).copy(
                userMealLocalId = mealLocalId,
                foodId = amount.food.id,
                foodLocalId = amount.foodLocalId,
                weight = amount.weight,
                unitId = unitId,
                unitAmount = if (unitId == null) null else amount.unitAmount,
                virtualRecipeLocalId = virtualRecipeLocalId ?: row?.virtualRecipeLocalId,
                source = ingredient.source ?: row?.source
            ).also { it.food = amount.food }
        )
    }
}
