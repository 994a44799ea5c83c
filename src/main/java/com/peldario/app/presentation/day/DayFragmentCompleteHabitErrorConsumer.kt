/*
 * Handles a failed habit-completion request: it clears the habit's pending mark and logs the
 * error, then, only while the view exists, re-renders habits and shows a save-error toast.
 */
package com.peldario.app.presentation.day

import android.widget.Toast

import ee.geneto.app.R

import io.reactivex.rxjava3.functions.Consumer

internal class DayFragmentCompleteHabitErrorConsumer<T>(
    private val dayFragment: DayFragment,
    private val key: String
) : Consumer<T> {
    override fun accept(value: T) {
        val error = value as Throwable
        dayFragment.markingHabits.remove(key)
        dayFragment.dayPlanLogger.log(error)
        if (dayFragment.view != null) {
            dayFragment.renderDayHabits()
            Toast.makeText(dayFragment.context, R.string.day_plan_save_error, Toast.LENGTH_LONG)
                .show()
        }
    }
}
