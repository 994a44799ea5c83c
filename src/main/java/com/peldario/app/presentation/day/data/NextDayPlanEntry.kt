package com.peldario.app.presentation.day.data

import com.peldario.app.data.remote.model.DayPlan
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * One still-open entry of today's plan for the next-activity card: its plan key and "HH:mm" time,
 * and the seconds left until then (0 once it is due).
 */
data class NextDayPlanEntry(
    val key: String,
    val time: String,
    val titleRes: Int,
    val iconRes: Int,
    val customTitle: String?,
    val secondsUntil: Long,
) {
    companion object {
        /** Adds [key]'s entry to [candidates] when the plan gives it a time on [date]. */
        fun findAdd(
            plan: DayPlan,
            date: LocalDate,
            zone: ZoneId,
            now: Instant,
            candidates: MutableList<NextDayPlanEntry>,
            key: String,
            titleRes: Int,
            iconRes: Int,
            customTitle: String?,
        ) {
            val time = plan.time(key, date.dayOfWeek.value) ?: return
            val at = runCatching { ZonedDateTime.of(date, LocalTime.parse(time), zone).toInstant() }.getOrNull() ?: return
            val seconds = Duration.between(now, at).seconds.coerceAtLeast(0)
            candidates.add(NextDayPlanEntry(key, time, titleRes, iconRes, customTitle, seconds))
        }
    }
}
