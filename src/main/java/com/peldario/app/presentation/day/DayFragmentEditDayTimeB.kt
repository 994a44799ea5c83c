/*
 * Holds a date and two strings so a later no-argument call passes them to editDayTime.
 */
package com.peldario.app.presentation.day

import org.threeten.bp.LocalDate

internal class DayFragmentEditDayTimeB(
    private val dayFragment: DayFragment,
    private val date: LocalDate,
    private val first: String,
    private val second: String
) : () -> Unit {
    override fun invoke() {
        dayFragment.editDayTime(date, first, second)
    }
}
