/*
 * Immutable value holding a food's name, portion label, weight, salt figures and a dry-concentrate
 * flag.
 */
package com.peldario.app.presentation.foodamount

data class FoodAmountSaltWarning(
    val foodName: String,
    val amountLabel: String,
    val weightGrams: Double,
    val saltGrams: Double,
    val saltPer100g: Double,
    val isDryConcentrate: Boolean
)
