package com.peldario.app.presentation.meal.add.data

import com.peldario.app.domain.entity.food.MealIngredient

/** The ingredients of one meal card (the meal or an alternative) and the user's excluded tags. */
data class MealRawData(
    val ingredients: List<MealIngredient>,
    val excludedTagIds: Set<Int>
)
