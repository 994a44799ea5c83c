package com.peldario.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable is generated, so adding or reordering properties changes the parcel layout.
 */
@Parcelize
data class FatBreakdown(
    /** Saturated fatty acids (g). */
    val saturatedGrams: Double? = null,
    /** Monounsaturated fatty acids (g). */
    val monounsaturatedGrams: Double? = null,
    /** Polyunsaturated fatty acids (g). */
    val polyunsaturatedGrams: Double? = null,
    /** Total sugars (g). */
    val sugarsGrams: Double? = null,
    /**
     * Completeness flags for each component; they are AND-ed when breakdowns are added.
     */
    val isSaturatedComplete: Boolean = true,
    val isMonoComplete: Boolean = true,
    val isPolyComplete: Boolean = true,
    val isSugarsComplete: Boolean = true
) : Parcelable {

    /**
     * True even when the only known component is 0.0; only all-null counts as no data.
     */
    val hasAnyData: Boolean
        get() = saturatedGrams != null || monounsaturatedGrams != null ||
            polyunsaturatedGrams != null || sugarsGrams != null

    /** Adds two breakdowns; a null side means 0, completeness is AND-ed. */
    operator fun plus(other: FatBreakdown) = FatBreakdown(
        saturatedGrams = sumNullable(saturatedGrams, other.saturatedGrams),
        monounsaturatedGrams = sumNullable(monounsaturatedGrams, other.monounsaturatedGrams),
        polyunsaturatedGrams = sumNullable(polyunsaturatedGrams, other.polyunsaturatedGrams),
        sugarsGrams = sumNullable(sugarsGrams, other.sugarsGrams),
        isSaturatedComplete = isSaturatedComplete && other.isSaturatedComplete,
        isMonoComplete = isMonoComplete && other.isMonoComplete,
        isPolyComplete = isPolyComplete && other.isPolyComplete,
        isSugarsComplete = isSugarsComplete && other.isSugarsComplete
    )

    /**
     * Divides every gram component by [divisor]; a zero divisor returns this breakdown unchanged.
     * Completeness flags are kept.
     */
    infix fun div(divisor: Double): FatBreakdown {
        // Dividing by zero would turn every present value into Infinity or NaN, so the breakdown
        // is returned as is.
        if (divisor == 0.0) return this
        // copy keeps the four completeness flags; nulls stay null, e.g. 10.0 div 4.0 gives 2.5.
        return copy(
            saturatedGrams = saturatedGrams?.div(divisor),
            monounsaturatedGrams = monounsaturatedGrams?.div(divisor),
            polyunsaturatedGrams = polyunsaturatedGrams?.div(divisor),
            sugarsGrams = sugarsGrams?.div(divisor)
        )
    }

    companion object {
        /** Daily saturated-fat limit, in grams. */
        const val SATURATED_LIMIT_GRAMS = 20

        private fun sumNullable(a: Double?, b: Double?): Double? =
            when {
                // Null only when both sides are missing, so "no data" stays distinct from a real
                // 0.0; null + 2.5 gives 2.5.
                a == null && b == null -> null
                else -> (a ?: 0.0) + (b ?: 0.0)
            }
    }
}
