/*
 * Screen the copy flow was opened from, with a short label for each value.
 */
package com.peldario.app.presentation.meal.copy

enum class CopyMealSource {
    MEAL_LOG,
    MEAL_DETAILS;

    fun parameterName(): String = when (this) {
        MEAL_LOG -> "Log"
        MEAL_DETAILS -> "Details"
    }
}
