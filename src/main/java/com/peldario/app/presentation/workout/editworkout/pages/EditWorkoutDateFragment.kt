/*
 * Shows a date picker for a workout and reports each date the user picks to the host activity as a
 * LocalDate. The host must implement DateListener, because onAttach casts the context to it. In
 * onViewCreated the picker is limited to a window of 100 years either side of now, starts at the
 * LocalDate passed in the "args_date" argument, and gets this fragment as its change listener.
 * Each change then goes through onDateChanged, which turns the picker's zero-based month back into
 * a LocalDate before handing it on.
 */
package com.peldario.app.presentation.workout.editworkout.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentEditWorkoutDateBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class EditWorkoutDateFragment :
    Fragment(R.layout.fragment_edit_workout_date),
    DatePicker.OnDateChangedListener {

    lateinit var listener: DateListener

    private val binding:FragmentEditWorkoutDateBinding by viewBinding(FragmentEditWorkoutDateBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement DateListener.
        listener = context as DateListener
    }

    //region DatePicker.OnDateChangedListener override

    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so picking March gives monthOfYear 2, which becomes
        // LocalDate month 3.
        val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        listener.onDateSelected(selectedDate)
    }

    //endregion
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the picker keeps its default range and date, and no change listener is
        // set, so no date is ever reported.
        arguments?.let {
            // The argument must hold a LocalDate; a missing key makes this cast fail.
            val selectedDate = it.getSerializable("args_date") as LocalDate
            with(binding.datePicker) {
                maxDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
                    .plusYears(100L)
                    .toInstant()
                    .toEpochMilli()
                minDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
                    .minusYears(100L)
                    .toInstant()
                    .toEpochMilli()
                // LocalDate months start at 1, so subtracting 1 gives the picker's zero-based
                // month, for example 12 becomes 11.
                init(selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth, this@EditWorkoutDateFragment)
            }
        }
    }

    interface DateListener {

        fun onDateSelected(selectedDate: LocalDate)
    }

    companion object
}
