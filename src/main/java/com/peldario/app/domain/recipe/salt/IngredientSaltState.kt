package com.peldario.app.domain.recipe.salt

/**
 * Per-ingredient salt evaluation result.
 *
 * Exactly one of "salty concentrate" (warn) or "salt unknown" (unknown) can govern a given
 * ingredient, never both.
 */
sealed class IngredientSaltState {
    /** No warning: below threshold, no thresholds, or invalid weights. */
    object None : IngredientSaltState()

    /** Salt per 100g is null/negative/non-finite — "salt unknown", not a fake 0 g. */
    object Unknown : IngredientSaltState()

    /**
     * The ingredient's recipe-relative salt per 100g exceeds the warning threshold. [saltGrams]
     * is this ingredient's salt contribution (salt × weight / 100). [isDryConcentrate] is true iff
     * the ingredient is volume-weighed AND kcal ≥ dryConcentrateKcalMin AND water ≤ dryConcentrateWaterMax.
     */
    data class Warning(
        val saltGrams: Double,
        val saltPer100g: Double,
        val isDryConcentrate: Boolean,
    ) : IngredientSaltState()
}
