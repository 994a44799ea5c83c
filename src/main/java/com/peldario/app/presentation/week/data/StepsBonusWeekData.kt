/*
 * Holds one week of step bonuses as one Day entry per weekday label.
 */
package com.peldario.app.presentation.week.data

data class StepsBonusWeekData(
    val days: ArrayList<Day>
) {
    data class Day(
        val weekdayLabel: String,
        val bonusKcal: Int,
        val hasEnergyWorkout: Boolean
    )
}
