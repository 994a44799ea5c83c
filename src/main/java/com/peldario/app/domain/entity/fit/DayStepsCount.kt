package com.peldario.app.domain.entity.fit

import java.io.Serializable

/**
 * A day's step count as stored, the count last read from Google Fit / Health Connect, and whether
 * the stored count was entered by hand (and when).
 */
data class DayStepsCount(
    val steps: Int,
    val googleFitSteps: Int?,
    val isEnteredByUser: Boolean,
    val stepsManuallyEnteredAtMillis: Long?,
) : Serializable
