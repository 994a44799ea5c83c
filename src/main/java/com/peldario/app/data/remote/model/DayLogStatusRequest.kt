/*
 * Carries a calendar date and a flag saying whether that day's log is complete.
 */
package com.peldario.app.data.remote.model

import org.threeten.bp.LocalDate

data class DayLogStatusRequest(
    val date: LocalDate,
    val isComplete: Boolean
)
