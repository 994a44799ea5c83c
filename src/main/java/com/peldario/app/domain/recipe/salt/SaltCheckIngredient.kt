package com.peldario.app.domain.recipe.salt

/**
 * Minimal ingredient snapshot the salt check needs, decoupled from `FoodAmount`.
 * Values are nullable where the source is.
 *
 * All nutrition values are per 100 g.
 *
 * [name] is the user's shortName when present, otherwise the amount's name. [waterPer100g] is
 * nullable — water is required to mark a salty DRY concentrate; without it an ingredient over
 * the limit is a plain (unmarked) salty warning.
 */
data class SaltCheckIngredient(
    val name: String,
    val weightGrams: Double,
    val saltPer100g: Double?,
    val kcalPer100g: Double,
    val waterPer100g: Double?,
    val isVolumeUnit: Boolean,
)
