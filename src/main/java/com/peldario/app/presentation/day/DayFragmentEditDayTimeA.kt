/*
 * Deferred action that, when invoked, calls the fragment's editDayTime with the captured date and
 * two strings.
 */
package com.peldario.app.presentation.day

import org.threeten.bp.LocalDate

internal class DayFragmentEditDayTimeA(
    private val dayFragment: DayFragment,
    private val date: LocalDate,
    private val first: String,
    private val second: String
) : () -> Unit {
    override fun invoke() {
        dayFragment.editDayTime(date, first, second)
    }
}
