package com.peldario.app.presentation.day.data

import android.view.View
import android.widget.TextView
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The time label of a day-plan entry: an upcoming planned time ("HH:mm"), or the time it was done.
 */
data class DayPlanTime(val time: String?, val status: Status?) {

    enum class Status { UPCOMING, DONE }

    companion object {
        private val FORMAT = DateTimeFormatter.ofPattern("HH:mm")

        /**
         * The time [completedAtString] (an ISO instant) shows on [date]'s clock in [timezone].
         * Without a completion time the planned one is shown as still upcoming; with neither
         * there is no label.
         */
        fun completed(
            completedAtString: String?,
            scheduledTimeString: String?,
            date: LocalDate,
            timezone: String,
        ): DayPlanTime? {
            val completedAt = completedAtString?.let { runCatching { Instant.parse(it) }.getOrNull() }
                ?: return scheduledTimeString?.let { DayPlanTime(it, Status.UPCOMING) }
            val local = completedAt.atZone(ZoneId.of(timezone))
            // A completion on another day keeps the planned time.
            if (local.toLocalDate() != date && scheduledTimeString != null) {
                return DayPlanTime(scheduledTimeString, Status.DONE)
            }
            return DayPlanTime(local.format(FORMAT), Status.DONE)
        }
    }
}

/** Shows [dayPlanTime] on this label, or hides it when there is none. */
fun TextView.bindDayPlanTime(dayPlanTime: DayPlanTime?, onClick: (() -> Unit)?) {
    val label = this
    if (dayPlanTime?.time == null) {
        label.visibility = View.GONE
        label.setOnClickListener(null)
        return
    }
    label.visibility = View.VISIBLE
    label.text = if (dayPlanTime.status == DayPlanTime.Status.DONE) "✓ ${dayPlanTime.time}" else dayPlanTime.time
    if (onClick != null) label.setOnClickListener { onClick() } else label.setOnClickListener(null)
    label.isClickable = onClick != null
}
