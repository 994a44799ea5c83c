/*
 * Opens time editing for a next-day plan entry, using the entry's key and time with the fragment's
 * dayPlanDate.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.NextDayPlanEntry

class DayFragmentLambda13(val fragment: DayFragment, val entry: NextDayPlanEntry?) : () -> Unit {

    override fun invoke() {
        // Nothing happens while the fragment has no plan date, and a null entry is ignored as
        // well.
        val dayPlanDate = fragment.dayPlanDate ?: return
        if (entry != null) {
            fragment.editDayTime(dayPlanDate, entry.key, entry.time)
        }
    }
}
