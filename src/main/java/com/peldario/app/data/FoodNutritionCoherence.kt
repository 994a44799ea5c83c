package com.peldario.app.data

/**
 * Helper to verify coherence between different macronutrient values.
 *
 * Detects impossible relations:
 *   - Sugars > Carbohydrates
 *   - Saturated fats > Total fats
 */
object FoodNutritionCoherence {
    /** Small tolerance (in grams/ml) to account for rounding errors and measurement imprecision */
    const val TOLERANCE = 0.5

    /** Types of coherence anomalies that can be detected */
    enum class Issue {
        /** Sugars exceed total carbohydrates (impossible physically) */
        SUGARS_EXCEED_CARBOHYDRATES,
        
        /** Saturated fats exceed total fats (impossible physically) */
        SATURATED_FATS_EXCEED_FATS
    }

    /**
     * Checks if the sum of macronutrients exceeds 105.
     * An excess over 105 that the stored sum already had is not counted again.
     *
     * @param sum The current sum of all macronutrient values
     * @param storedSum Optional: the sum of macros already stored in the database
     * @return true if sum exceeds 105 by more than storedSum did (plus 0.001)
     */
    fun exceedsMacroSum(sum: Double, storedSum: Double? = null): Boolean {
        val limit = 105.0
        
        // Only the excess beyond what storedSum already had counts. Example: sum 110 with
        // storedSum 108 gives 5 > 3.001, so true; sum 107 gives 2 > 3.001, so false. A null
        // storedSum, or one at most 105, leaves only the 0.001 margin.
        return sum - limit > maxOf(0.0, (storedSum ?: 0.0) - limit) + 0.001
    }

    /**
     * Null fibers and alcohol count as zero. Sugars and saturated fats are not added.
     */
    fun macroSum(food: Food): Double =
        food.carbs +
            (food.fibers ?: 0.0) +
            food.proteins +
            food.fats +
            (food.alcohol ?: 0.0)

    /** Overload working on raw nutrient values */
    fun issue(
        carbohydrates: Double,
        sugars: Double?,
        fats: Double,
        saturatedFats: Double?
    ): Issue? {
        // Check if sugars exceed carbohydrates
        if (sugars != null && sugars > carbohydrates + TOLERANCE) {
            // Sugars are checked first, so when both relations fail only this issue is returned.
            // Example: carbs 10 with sugars 10.4 passes, while 10.6 is flagged.
            return Issue.SUGARS_EXCEED_CARBOHYDRATES
        }
        // Check if saturated fats exceed total fats
        if (saturatedFats != null && saturatedFats > fats + TOLERANCE) {
            return Issue.SATURATED_FATS_EXCEED_FATS
        }
        // A null sugars or saturatedFats value skips its check, so missing data is never reported
        // as an issue.
        return null
    }

    fun issue(food: Food): Issue? =
        issue(
            carbohydrates = food.carbs,
            sugars = food.sugars,
            fats = food.fats,
            saturatedFats = food.saturatedFats
        )
}
