/*
 * A mutable list of one row's days; builders fill it with seven days in a row.
 */
package com.peldario.app.presentation.common.widget.calendarbar

class CalendarBarWeek {
    val days = ArrayList<CalendarBarDay>()
}
