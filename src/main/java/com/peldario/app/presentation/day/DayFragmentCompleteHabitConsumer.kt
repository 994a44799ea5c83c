/*
 * Handles a successful habit-completion response: it clears the habit's pending mark, then either
 * applies the returned plan or, if the response is stale, refreshes habits and reloads the plan.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.remote.model.DayPlanEnvelope

import io.reactivex.rxjava3.functions.Consumer

import org.threeten.bp.LocalDate

internal class DayFragmentCompleteHabitConsumer<T>(
    private val dayFragment: DayFragment,
    private val key: String,
    private val date: LocalDate,
    private val version: Int
) : Consumer<T> {
    override fun accept(value: T) {
        val envelope = value as DayPlanEnvelope
        dayFragment.markingHabits.remove(key)
        // The returned plan is used only if the date, a live view and the request version all
        // still match.
        if (dayFragment.dayPlanDate == date && dayFragment.view != null && version == dayFragment.dayPlanRequestVersion) {
            dayFragment.dayPlan = envelope.dayPlan
            dayFragment.rerenderDayPlanTimes()
            return
        }
        if (dayFragment.view != null) {
            dayFragment.renderDayHabits()
            if (dayFragment.dayPlanDate != null) {
                dayFragment.loadDayPlan(dayFragment.dayPlanDate!!)
            }
        }
    }
}
