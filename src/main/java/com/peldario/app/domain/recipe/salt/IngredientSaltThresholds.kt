package com.peldario.app.domain.recipe.salt

/**
 * Per-ingredient salt-check thresholds: the salt warning limit plus the dry-concentrate classifiers.
 */
data class IngredientSaltThresholds(
    val saltPer100gLimit: Double,
    val dryConcentrateKcalMin: Double,
    val dryConcentrateWaterMax: Double,
)
