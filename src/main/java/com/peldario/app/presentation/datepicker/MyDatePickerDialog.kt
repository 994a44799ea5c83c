/*
 * Builds a platform DatePickerDialog from the parcelled DatePickerArgs. It opens on today, is
 * bounded by the start and end dates, and passes a pick or a cancel to the hosting activity. The
 * listener is looked up on each use, so an activity that does not implement
 * DatePickerDialogListener simply gets no callback.
 */
package com.peldario.app.presentation.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Picks a date within the [DatePickerArgs] of its "ARG_ARGUMENTS" argument and reports it, or the
 * cancel, to its activity as a [DatePickerDialogListener].
 */
class MyDatePickerDialog : DialogFragment() {

    interface DatePickerDialogListener {
        fun onDateSelected(date: LocalDate)
        fun onDatePickerCancelled()
    }

    private val listener get() = activity as? DatePickerDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The argument is required; without it the !! throws while the dialog is created.
        val args = requireArguments().getParcelable<DatePickerArgs>("ARG_ARGUMENTS")!!
        val initial = args.today
        // The platform picker counts months from 0 and LocalDate from 1, hence -1 here and +1 in
        // the callback. March goes in as 2 and comes back as 2, which becomes month 3.
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth -> listener?.onDateSelected(LocalDate.of(year, month + 1, dayOfMonth)) },
            initial.year,
            initial.monthValue - 1,
            initial.dayOfMonth
        )
        // Bounds are midnight of each date in the device's zone, in epoch milliseconds. With no
        // endDate no upper bound is set.
        dialog.datePicker.minDate = args.startDate.toEpochMillis()
        args.endDate?.let { dialog.datePicker.maxDate = it.toEpochMillis() }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDatePickerCancelled()
    }

    private fun LocalDate.toEpochMillis() = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
