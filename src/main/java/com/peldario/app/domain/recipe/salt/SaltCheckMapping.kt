package com.peldario.app.domain.recipe.salt

import com.peldario.app.data.Conf
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.Unit

/**
 * Resolve thresholds from a saved [Conf]. Returns null (⇒ no warnings) when a value is missing
 * or non-finite, or the limit is not positive.
 */
fun Conf.ingredientSaltThresholds(): IngredientSaltThresholds? {
    // All three values must be present and finite; one missing value disables every salt warning.
    val limit = ingredientSaltWarningThreshold
    val kcalMin = ingredientDryConcentrateKcalMin
    val waterMax = ingredientDryConcentrateWaterMax
    // A zero or negative limit would warn on any salt, so it yields null; the two dry-concentrate
    // bounds get no range check.
    return if (limit != null && kcalMin != null && waterMax != null &&
        limit.isFinite() && kcalMin.isFinite() && waterMax.isFinite() && limit > 0.0
    ) {
        IngredientSaltThresholds(limit, kcalMin, waterMax)
    } else {
        null
    }
}

// --- Mapping FoodAmount → SaltCheckIngredient --------------------------------

/**
 * Build the domain snapshot from the presentation `FoodAmount`, classifying the unit type. Values
 * are per 100 g; `weight` is the amount in grams.
 */
fun FoodAmount.toSaltCheckIngredient(): SaltCheckIngredient = SaltCheckIngredient(
    name = shortName.ifBlank { name },
    weightGrams = weight,
    saltPer100g = food.salt,
    kcalPer100g = food.kcal,
    waterPer100g = food.water,
    isVolumeUnit = unit.type == Unit.UnitType.VOLUME || unit.type == Unit.UnitType.FOOD_VOLUME,
)
