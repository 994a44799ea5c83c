/*
 * Receives the hour and minute picked in a time dialog and saves them as text for the captured
 * date and time key.
 */
package com.peldario.app.presentation.day

import android.app.TimePickerDialog
import android.widget.TimePicker
import org.threeten.bp.LocalDate
import java.util.Locale

class DayFragmentLambda17(
    val fragment: DayFragment,
    val date: LocalDate,
    val time: String
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
        // Locale.ROOT keeps the digits ASCII whatever the device locale; hour 9 and minute 5 give
        // "09:05".
        val selectedTime = String.format(Locale.ROOT, "%02d:%02d", hourOfDay, minute)
        fragment.saveDayTime(date, time, selectedTime)
    }
}
