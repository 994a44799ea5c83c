package com.peldario.app.presentation.mapper.recipedetails

import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.entity.recipe.Recipe
import com.peldario.app.presentation.recipe.details.ListSubItem

/**
 * One ingredient row of the recipe details: its name, [weight] in grams and, when the food has
 * one, the amount in its default unit.
 */
object RecipeDetailsListSubItemMapper {
    fun map(foodWithUnits: FoodWithUnits, weight: Double, component: Recipe?): ListSubItem {
        val defaultUnit = foodWithUnits.defaultUnit
        return ListSubItem(
            foodName = component?.food?.name ?: foodWithUnits.foodName ?: "",
            defaultUnitAmount = defaultUnit?.getAmountFromWeight(weight, foodWithUnits.food),
            defaultUnitName = defaultUnit?.getUnitName(),
            weight = weight
        )
    }
}
