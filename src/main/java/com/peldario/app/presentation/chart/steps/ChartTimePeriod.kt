/*
 * A parcelable time period for the steps chart: either a week interval, whose from and to are
 * forwarded, or one single date.
 */
package com.peldario.app.presentation.chart.steps

import android.os.Parcelable
import com.peldario.app.data.WeekInterval
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
sealed class ChartTimePeriod : Parcelable {

    @Parcelize
    data class Interval(val interval: WeekInterval) : ChartTimePeriod() {
        val from
            get() = interval.from
        val to
            get() = interval.to
    }

    @Parcelize
    data class Day(val date: LocalDate) : ChartTimePeriod()
}
