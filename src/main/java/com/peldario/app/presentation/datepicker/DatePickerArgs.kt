package com.peldario.app.presentation.datepicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/** The dates a [MyDatePickerDialog] offers: [startDate] to [endDate] (open when null), opened at [today]. */
@Parcelize
data class DatePickerArgs(
    val endDate: LocalDate?,
    val startDate: LocalDate,
    val today: LocalDate
) : Parcelable
