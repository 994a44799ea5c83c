/*
 * Converts daily macro targets between grams, kilocalories and energy percentages, using 4 kcal
 * per gram for carbs and proteins and 9 for fats. Grams are validated both per macro and by the
 * total energy they add up to. Percent targets become rounded grams, and grams become whole
 * percentages that a largest-remainder pass forces to total 100.
 */
package com.peldario.app.data

import kotlin.math.floor
import kotlin.math.roundToInt

object MacroEnergyGrams {
    const val MIN_GRAMS = 10
    const val MAX_GRAMS = 999

    const val MIN_DERIVED_ENERGY = 800
    const val MAX_DERIVED_ENERGY = 9999

    const val CARBS_KCAL_PER_GRAM = 4
    const val PROTEINS_KCAL_PER_GRAM = 4
    const val FATS_KCAL_PER_GRAM = 9

    private val GRAMS_RANGE = MIN_GRAMS..MAX_GRAMS

    val JSON_FIELDS = listOf(
        "target_carbs_grams",
        "target_proteins_grams",
        "target_fats_grams",
    )

    /**
     * For 200 g carbs, 150 g proteins and 70 g fats: 800 + 600 + 630 = 2030 kcal.
     */
    fun derivedEnergy(
        carbs: Int,
        proteins: Int,
        fats: Int,
    ): Int =
        carbs * CARBS_KCAL_PER_GRAM +
            proteins * PROTEINS_KCAL_PER_GRAM +
            fats * FATS_KCAL_PER_GRAM

    fun isValid(
        carbs: Int?,
        proteins: Int?,
        fats: Int?,
    ): Boolean {
        // Any missing macro or any value outside 10..999 g fails before the energy check, which
        // then needs 800..9999 kcal.
        if (carbs == null || proteins == null || fats == null) return false
        if (carbs !in GRAMS_RANGE || proteins !in GRAMS_RANGE || fats !in GRAMS_RANGE) return false
        val energy = derivedEnergy(carbs, proteins, fats)
        return energy in MIN_DERIVED_ENERGY..MAX_DERIVED_ENERGY
    }

    fun deriveFromPercent(
        carbsPct: Int,
        proteinsPct: Int,
        fatsPct: Int,
        targetEnergy: Int,
    ): Triple<Int, Int, Int> {
        if (targetEnergy <= 0) return Triple(0, 0, 0)
        // Grams are rounded per macro and are not range-checked: 50/20/30 percent at 2000 kcal
        // gives 250, 100 and 66.67, which rounds to 67.
        val carbs = (carbsPct * targetEnergy / 100.0 / CARBS_KCAL_PER_GRAM).roundToInt()
        val proteins = (proteinsPct * targetEnergy / 100.0 / PROTEINS_KCAL_PER_GRAM).roundToInt()
        val fats = (fatsPct * targetEnergy / 100.0 / FATS_KCAL_PER_GRAM).roundToInt()
        return Triple(carbs, proteins, fats)
    }

    fun derivedPercentages(
        carbs: Int,
        proteins: Int,
        fats: Int,
    ): Triple<Int, Int, Int> {
        val carbKcal = carbs.toDouble() * CARBS_KCAL_PER_GRAM
        val proteinKcal = proteins.toDouble() * PROTEINS_KCAL_PER_GRAM
        val fatKcal = fats.toDouble() * FATS_KCAL_PER_GRAM
        val total = carbKcal + proteinKcal + fatKcal
        // All-zero grams leave no total to divide by, so zeros are returned.
        if (total <= 0.0) return Triple(0, 0, 0)

        // With 250/100/67 g, the raw shares 49.925, 19.970 and 30.105 floor to a total of 98; the
        // two spare points go to proteins, then carbs, giving 50/20/30.
        val rounded =
            largestRemainderRound(
                linkedMapOf("carbs" to carbKcal / total * 100.0, "proteins" to proteinKcal / total * 100.0, "fats" to fatKcal / total * 100.0),
                100,
            )

        return Triple(rounded.getValue("carbs"), rounded.getValue("proteins"), rounded.getValue("fats"))
    }

    /**
     * Floors every value, then hands the missing units to the keys with the
     * largest fractional remainders so that the result sums to [targetSum].
     */
    private fun largestRemainderRound(
        values: LinkedHashMap<String, Double>,
        targetSum: Int,
    ): Map<String, Int> {
        val floors = LinkedHashMap<String, Int>()
        val remainders = LinkedHashMap<String, Double>()
        for ((key, value) in values) {
            val floored = floor(value).toInt()
            floors[key] = floored
            remainders[key] = value - floored
        }

        var remaining = targetSum - floors.values.sum()

        // The sort is stable, so equal remainders keep insertion order: carbs, then proteins, then
        // fats.
        val order =
            remainders.entries
                .sortedByDescending { it.value }
                .map { it.key }

        val result = LinkedHashMap(floors)
        var index = 0
        while (remaining > 0 && order.isNotEmpty()) {
            val key = order[index % order.size]
            result[key] = result.getValue(key) + 1
            remaining--
            index++
        }
        return result
    }
}
