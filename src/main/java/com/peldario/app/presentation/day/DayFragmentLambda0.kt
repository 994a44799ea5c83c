/*
 * Uses the fragment's markingHabits set as a guard. It then raises dayPlanRequestVersion, redraws
 * the habit list and sends the completion request on the io scheduler, with results delivered on
 * the main thread. The new version number goes to the success handler.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.remote.model.DayHabit
import com.peldario.app.data.remote.model.DayHabitCompleteRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate

// Marks a habit as completed on the backend; ignored while another habit is still being marked.
class DayFragmentLambda0(
    val fragment: DayFragment,
    val date: LocalDate,
    val habit: DayHabit
) : () -> Unit {

    override fun invoke() {
        val id = habit.id
        val markingHabits = fragment.markingHabits
        // The set must be empty, not merely lack this id, so at most one habit is in flight; a tap
        // on any habit does nothing until the set is emptied again.
        if (markingHabits.isEmpty()) {
            markingHabits.add(id)
            val requestVersion = ++fragment.dayPlanRequestVersion
            // Rendering runs after the id is added, so the redraw already sees this habit in
            // markingHabits.
            fragment.renderDayHabits()
            // Keeping the Disposable in dayPlanDisposables lets the fragment dispose of a pending
            // request along with its other day-plan work.
            fragment.dayPlanDisposables.add(
                fragment.dayPlanApi
                    .completeDayPlanHabit(DayHabitCompleteRequest(date.toString(), id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CompleteHabitSuccessHandler(fragment, id, date, requestVersion),
                        CompleteHabitErrorHandler(fragment, id)
                    )
            )
        }
    }
}
