/*
 * Day log status using ThreeTen BP date types; only markedAt is nullable.
 */
package com.peldario.app.data.remote.model

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class DayLogStatusDto(
    val logDate: LocalDate,
    val isComplete: Boolean,
    val markedAt: OffsetDateTime?
)
