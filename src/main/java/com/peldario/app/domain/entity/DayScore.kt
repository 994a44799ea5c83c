package com.peldario.app.domain.entity

/**
 * A day's score as the week view and the calendar bar show it: the points, a colour, final or
 * not, and the day's steps bonus and whether a workout burned energy.
 */
data class DayScore(
    val score: Int,
    val colorHex: String,
    val isFinal: Boolean,
    val stepsMealBonusKcal: Int = 0,
    val hasEnergyWorkout: Boolean = false,
)
