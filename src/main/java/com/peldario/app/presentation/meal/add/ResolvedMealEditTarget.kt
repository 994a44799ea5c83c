package com.peldario.app.presentation.meal.add

import com.peldario.app.domain.entity.food.MealIngredient

/**
 * The meal to edit, by local id, together with its ingredients.
 */
internal data class ResolvedMealEditTarget(
    val mealLocalId: Long,
    val ingredients: List<MealIngredient>,
)
