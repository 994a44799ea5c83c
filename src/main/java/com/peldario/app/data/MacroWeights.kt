package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import com.peldario.app.common.safeRoundToInt
import kotlinx.parcelize.Parcelize

/**
 * Represents a list of macro nutrients weights.
 *
 * Fibers are optional.
 *
 * @param carbsWeight Carbohydrates weight in grams.
 * @param proteinsWeight Proteins weight in grams.
 * @param fatsWeight Fats weight in grams.
 * @param fibersWeight Fibers weight in grams.
 * @param isFibersComplete Whether the fibers weight is complete.
 *
 */
@Parcelize
data class MacroWeights(
    val carbsWeight: Double = 0.0,
    val proteinsWeight: Double = 0.0,
    val fatsWeight: Double = 0.0,
    val fibersWeight: Double? = 0.0,
    val isFibersComplete: Boolean = true,
) : Parcelable {
    /**
     * Fibers become null only when both sides are null, and a missing side counts as zero.
     * Completeness holds only if both sides are complete.
     */
    operator fun plus(other: MacroWeights): MacroWeights =
        MacroWeights(
            carbsWeight + other.carbsWeight,
            proteinsWeight + other.proteinsWeight,
            fatsWeight + other.fatsWeight,
            sumNullable(this.fibersWeight, other.fibersWeight),
            this.isFibersComplete && other.isFibersComplete,
        )

    /**
     * Unlike plus, fibers become null when either side lacks them.
     */
    operator fun minus(other: MacroWeights): MacroWeights =
        MacroWeights(
            carbsWeight - other.carbsWeight,
            proteinsWeight - other.proteinsWeight,
            fatsWeight - other.fatsWeight,
            fibersWeight?.let { fibers -> other.fibersWeight?.let { fibers - it } },
            this.isFibersComplete && other.isFibersComplete,
        )

    operator fun times(multiplier: Double): MacroWeights =
        MacroWeights(
            this.carbsWeight * multiplier,
            this.proteinsWeight * multiplier,
            this.fatsWeight * multiplier,
            this.fibersWeight?.times(multiplier),
            this.isFibersComplete,
        )

    /**
     * The division is element-wise, and a zero divisor yields Infinity or NaN under Double rules
     * instead of throwing.
     */
    operator fun div(other: MacroWeights): MacroWeights =
        MacroWeights(
            carbsWeight / other.carbsWeight,
            proteinsWeight / other.proteinsWeight,
            fatsWeight / other.fatsWeight,
            divNullable(fibersWeight, other.fibersWeight),
            this.isFibersComplete && other.isFibersComplete,
        )

    operator fun div(other: Double): MacroWeights =
        MacroWeights(
            carbsWeight / other,
            proteinsWeight / other,
            fatsWeight / other,
            fibersWeight?.div(other),
            this.isFibersComplete,
        )

    /**
     * Each macro's weight is multiplied by weight and divided by 100
     * @param weight The grams to be used for the conversion.
     * @return MacroWeights object with updated weights based on the input grams.
     */
    fun fromPer100grams(weight: Double): MacroWeights =
        MacroWeights(
            carbsWeight * weight / 100.0,
            proteinsWeight * weight / 100.0,
            fatsWeight * weight / 100.0,
            fibersWeight?.times(weight)?.div(100.0),
            this.isFibersComplete,
        )

    fun getCarbsDisplayWeight(): String = carbsWeight.safeRoundToInt().toString()

    fun getProteinsDisplayWeight(): String = proteinsWeight.safeRoundToInt().toString()

    fun getFatsDisplayWeight(): String = fatsWeight.safeRoundToInt().toString()

    /**
     * This returns null when the fibers weight is unknown, rather than zero.
     */
    val fibersDisplayGrams: Int? get() = fibersWeight?.safeRoundToInt()

    companion object {
        // An empty list yields all zeros, with fibers at 0.0 and marked complete.
        fun sum(parts: List<MacroWeights>): MacroWeights =
            if (parts.isEmpty()) MacroWeights() else parts.reduce { acc, macroWeights -> acc + macroWeights }
    }
}

private fun divNullable(
    a: Double?,
    b: Double?,
): Double? = if (a != null && b != null) a / b else null

private fun sumNullable(
    a: Double?,
    b: Double?,
): Double? =
    if (a == null && b == null) {
        null
    } else {
        (a ?: 0.0) + (b ?: 0.0)
    }
