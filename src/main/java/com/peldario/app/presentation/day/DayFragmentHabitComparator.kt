/*
 * Orders pairs by the plan's time for each pair's second-element activity on the captured date's
 * weekday.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.remote.model.DayActivity
import com.peldario.app.data.remote.model.DayPlan

import java.util.Comparator

import kotlin.comparisons.compareValues

import org.threeten.bp.LocalDate

internal class DayFragmentHabitComparator<T>(
    private val plan: DayPlan,
    private val date: LocalDate
) : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        val leftActivity = (left as Pair<*, *>).second as DayActivity
        val rightActivity = (right as Pair<*, *>).second as DayActivity
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, and compareValues sorts any null
        // time before non-null ones.
        return compareValues(plan.time(leftActivity.id, date.dayOfWeek.value), plan.time(rightActivity.id, date.dayOfWeek.value))
    }
}
