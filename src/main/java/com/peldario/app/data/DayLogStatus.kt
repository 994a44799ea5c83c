/*
 * Records whether one day was completed, when it was marked, and whether it still awaits sync.
 */
package com.peldario.app.data

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class DayLogStatus(
    val dayDate: LocalDate,
    val isComplete: Boolean,
    val markedAt: OffsetDateTime?,
    val isPendingSync: Boolean = false
)
