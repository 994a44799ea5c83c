/*
 * Opens time editing for one habit by passing the captured date, the habit's id and its time
 * string to the fragment's editDayTime.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.remote.model.DayHabit
import org.threeten.bp.LocalDate

class DayFragmentLambda1(
    val fragment: DayFragment,
    val date: LocalDate,
    val habit: DayHabit,
    val time: String
) : () -> Unit {

    override fun invoke() {
        val id = habit.id
        fragment.editDayTime(date, id, time)
    }
}
