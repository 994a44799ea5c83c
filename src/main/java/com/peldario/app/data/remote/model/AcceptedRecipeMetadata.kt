package com.peldario.app.data.remote.model

import com.peldario.app.data.Food

/**
 * Recipe metadata sent when a recipe is accepted.
 */
data class AcceptedRecipeMetadata(
    val type: Food.FoodType,
    val name: String?,
    val shortName: String?,
    val instructions: String?,
    val servings: Int?,
    val preparationTime: Int,
    val isRecommendedForBreakfast: Boolean,
    val isRecommendedForLunch: Boolean,
    val isRecommendedForDinner: Boolean,
    val isRecommendedForSnack: Boolean,
)
