/*
 * Dialog button handler that passes null as the new value to saveDayTime for the captured date and
 * key; which button was pressed is ignored.
 */
package com.peldario.app.presentation.day

import android.content.DialogInterface
import org.threeten.bp.LocalDate

// Clears the saved time.
class DayFragmentLambda18(
    val fragment: DayFragment,
    val date: LocalDate,
    val time: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.saveDayTime(date, time, null)
    }
}
