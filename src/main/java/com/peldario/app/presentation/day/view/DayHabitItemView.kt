/*
 * Builds one row for a habit in a day plan: an icon, a title with a time line under it, and a
 * round check button. Whether a completion record exists decides the row's behaviour. With one,
 * the time shows as completed, the button is ticked and disabled, and the time cannot be edited.
 * Without one, the time shows as upcoming and tapping the text column calls onPlannedTime. Sleep
 * habits without a completion also show a countdown to bedtime in the given time zone.
 */
package com.peldario.app.presentation.day.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.peldario.app.data.remote.model.DayHabit
import com.peldario.app.data.remote.model.DayHabitCompletion
import com.peldario.app.presentation.day.data.DayPlanTime
import com.peldario.app.presentation.day.data.bindDayPlanTime

import ee.geneto.app.R

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class DayHabitItemView(
    context: Context,
    habit: DayHabit,
    completion: DayHabitCompletion?,
    selectedDate: LocalDate,
    plannedTime: String,
    timezoneId: String,
    canEdit: Boolean,
    onMark: () -> Unit,
    onPlannedTime: () -> Unit
) : LinearLayout(context) {
    /**
     * Converts density-independent pixels to pixels and drops the fraction, so 16 at density 2.75
     * gives 44.
     */
    fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    val timeLabel: TextView
    val markButton: CheckBox

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(16), dp(9), dp(12), dp(9))

        val icon = ImageView(context).apply {
            setImageResource(when (habit.type) {
                "sleep" -> R.drawable.ic_day_plan_moon
                "movement" -> R.drawable.ic_workout_placeholder_thumbnail
                else -> R.drawable.ic_day_plan_habit
            })
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        val iconSize = dp(36)
        addView(icon, LayoutParams(iconSize, iconSize).apply { marginEnd = dp(12) })

        // Sleep and movement habits use fixed titles. Other habits use their name, or a generic
        // string when the name is null. The title is reused in the button's content description.
        val title = when (habit.type) {
            "sleep" -> context.getString(R.string.day_plan_bedtime)
            "movement" -> context.getString(R.string.day_plan_movement)
            else -> habit.name ?: context.getString(R.string.day_plan_habit)
        }
        val content = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(TextView(context).apply {
                text = title
                textSize = 15f
                setTextColor(context.getColor(R.color.geneto_text_primary))
            })
        }
        timeLabel = TextView(context).apply {
            textSize = 12f
            if (completion != null) {
                // No click handler is passed here, so a completed habit's time cannot be edited.
                bindDayPlanTime(DayPlanTime.completed(
                    completion.completedAt,
                    completion.plannedTime,
                    selectedDate,
                    completion.timezone
                ), null)
            } else {
                bindDayPlanTime(DayPlanTime(plannedTime, DayPlanTime.Status.UPCOMING), onPlannedTime)
            }
        }
        content.addView(timeLabel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        content.apply {
            if (habit.type == "sleep" && completion == null) {
                // This throws unless plannedTime parses as a local time such as "22:30" and
                // timezoneId is a valid zone ID.
                val scheduledAt = ZonedDateTime.of(selectedDate, LocalTime.parse(plannedTime), ZoneId.of(timezoneId))
                    .toInstant()
                // Minutes until bedtime, rounded up and never negative
                val minutes = Duration.between(Instant.now(), scheduledAt).seconds
                    .plus(59)
                    .floorDiv(60)
                    .coerceAtLeast(0)
                    .toInt()
                addView(TextView(context).apply {
                    textSize = 12f
                    setTextColor(context.getColor(R.color.geneto_text_secondary))
                    // The value is computed once, when the row is built, and is not refreshed.
                    // With 61 seconds left it gives (61 + 59) / 60 = 2 minutes. With 150 minutes
                    // left it shows 2 hours and 30 minutes. A bedtime already past is clamped to 0
                    // and shows the "now" text.
                    text = when {
                        minutes == 0 -> context.getString(R.string.day_plan_time_now)
                        minutes < 60 -> context.getString(R.string.day_plan_minutes, minutes)
                        else -> context.getString(R.string.day_plan_hours, minutes / 60, minutes % 60)
                    }
                })
            }
            if (completion == null) setOnClickListener { onPlannedTime() }
        }
        addView(content, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        markButton = CheckBox(context).apply {
            setChecked(completion != null)
            // Removing the default check mark leaves the selector background as the only sign of
            // the checked state.
            buttonDrawable = null
            background = context.getDrawable(R.drawable.selector_geneto_check)
            minimumWidth = dp(44)
            minimumHeight = dp(44)
            contentDescription = context.getString(R.string.day_plan_complete_habit) + ": " + title
            // The button is enabled only when the habit is not completed and canEdit is true. The
            // listener checks isEnabled again before calling onMark.
            isEnabled = completion == null && canEdit
            setOnClickListener { if (isEnabled) onMark() }
        }
        addView(markButton)
    }
}
