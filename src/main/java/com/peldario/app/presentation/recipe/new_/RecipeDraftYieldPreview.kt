/*
 * Holds whole-gram weights and serving kcal; only the raw weight is required.
 */
package com.peldario.app.presentation.recipe.new_

data class RecipeDraftYieldPreview(
    val rawWeightGrams: Int,
    val cookedWeightGrams: Int?,
    val servingWeightGrams: Int?,
    val servingKcal: Int?
)
