/*
 * Reacts to a calendar-bar date pick by storing the date in the fragment's arguments, when they
 * exist, then forwarding it to the presenter.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.common.widget.calendarbar.CalendarBarView

import org.threeten.bp.LocalDate

internal class DayFragmentDateListener(
    private val dayFragment: DayFragment
) : CalendarBarView.OnDateSelectedListener {
    override fun onDateSelected(date: LocalDate) {
        if (dayFragment.arguments != null) {
            dayFragment.arguments!!.putSerializable("argument_date", date)
        }
        dayFragment.presenter.onDateSelected(date)
    }
}
