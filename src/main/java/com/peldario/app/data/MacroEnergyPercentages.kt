/*
 * Validates a carbs/proteins/fats energy split in percent: all three must be present, each within
 * 1..99, and they must sum to exactly 100.
 */
package com.peldario.app.data

object MacroEnergyPercentages {
    private const val REQUIRED_SUM = 100
    private val VALID_RANGE = 1..99

    val JSON_FIELDS = listOf(
        "target_carbs_energy_percentage",
        "target_proteins_energy_percentage",
        "target_fats_energy_percentage",
    )

    fun isValid(
        carbs: Int?,
        proteins: Int?,
        fats: Int?,
    ): Boolean {
        if (carbs == null || proteins == null || fats == null) return false
        if (carbs !in VALID_RANGE || proteins !in VALID_RANGE || fats !in VALID_RANGE) return false
        // So 50/20/30 passes, while 60/30/20 sums to 110 and fails.
        return carbs + proteins + fats == REQUIRED_SUM
    }
}
