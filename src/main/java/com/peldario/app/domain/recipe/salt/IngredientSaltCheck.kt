package com.peldario.app.domain.recipe.salt

/**
 * Pure per-ingredient salt evaluator.
 *
 * <pre>
 * contribution = salt × weight / 100            // salt grams of this ingredient
 * per100g      = contribution / totalWeight × 100
 * dry concentrate  =  kcalPer100g ≥ dryConcentrateKcalMin  AND  waterPer100g ≤ dryConcentrateWaterMax
 * warn      =  per100g > limit
 * </pre>
 *
 * Non-finite or non-positive weights → [IngredientSaltState.None]. Unknown salt →
 * [IngredientSaltState.Unknown] (surfaced as "salt unknown", never a fake 0 g). All nutrition
 * values are per 100 g.
 */
object IngredientSaltCheck {

    /**
     * @param thresholds warning thresholds. null → [IngredientSaltState.None].
     */
    fun evaluate(
        ingredient: SaltCheckIngredient,
        totalWeightGrams: Double,
        thresholds: IngredientSaltThresholds?,
    ): IngredientSaltState {
        if (thresholds == null) return IngredientSaltState.None

        val saltPer100g = ingredient.saltPer100g
        // Salt is checked before weights, so unknown salt reports Unknown even when a weight is
        // zero or invalid.
        if (saltPer100g == null || !saltPer100g.isFinite() || saltPer100g < 0.0) {
            return IngredientSaltState.Unknown
        }

        if (!ingredient.weightGrams.isFinite() || ingredient.weightGrams <= 0.0) {
            return IngredientSaltState.None
        }
        if (!totalWeightGrams.isFinite() || totalWeightGrams <= 0.0) {
            return IngredientSaltState.None
        }

        // Example: 20 g salt per 100 g at 50 g weight gives 10 g; in a 500 g recipe that is 2 g
        // per 100 g.
        val saltGrams = saltPer100g * ingredient.weightGrams / 100.0
        val per100g = saltGrams / totalWeightGrams * 100.0
        // A value equal to the limit does not warn; the finiteness check catches overflow from
        // huge inputs.
        if (!per100g.isFinite() || per100g <= thresholds.saltPer100gLimit) {
            return IngredientSaltState.None
        }

        // Only volume-unit ingredients qualify; missing water makes the let null, which == true
        // turns into false.
        val isDryConcentrate =
            ingredient.isVolumeUnit &&
                ingredient.waterPer100g?.let { water ->
                    water.isFinite() &&
                        ingredient.kcalPer100g.isFinite() &&
                        ingredient.kcalPer100g >= thresholds.dryConcentrateKcalMin &&
                        water <= thresholds.dryConcentrateWaterMax
                } == true

        return IngredientSaltState.Warning(
            saltGrams = saltGrams,
            saltPer100g = per100g,
            isDryConcentrate = isDryConcentrate,
        )
    }
}
