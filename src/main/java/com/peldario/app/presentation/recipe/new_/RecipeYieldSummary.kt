package com.peldario.app.presentation.recipe.new_

/**
 * Sumárne data o výnose hotového receptu pre UI.
 */
data class RecipeYieldSummary(
    val rawWeight: Double,
    val finishedWeight: Double,
    val servings: Int?,
    val servingWeight: Double?,
    val servingKcal: Int?
)
