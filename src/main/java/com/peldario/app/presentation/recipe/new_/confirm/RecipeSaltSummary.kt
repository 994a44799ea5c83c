/*
 * Holds the salt findings for each ingredient of a recipe, plus one flag saying whether all of
 * them are likely intentional.
 */
package com.peldario.app.presentation.recipe.new_.confirm

/**
 * Sumár soli v recepte — nálezy per ingrediencia.
 */
data class RecipeSaltSummary(
    val findings: ArrayList<Finding>,
    val allLikelyIntentional: Boolean
) {
    data class Finding(
        val index: Int,
        val name: String,
        val amountLabel: String?,
        val weightGrams: Double,
        val saltPer100g: Double
    )
}
