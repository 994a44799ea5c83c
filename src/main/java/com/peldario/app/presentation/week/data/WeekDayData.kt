/*
 * Groups one day's title, date and list items; dayScore is null when the day has no score.
 */
package com.peldario.app.presentation.week.data

import com.peldario.app.domain.entity.DayScore
import org.threeten.bp.LocalDate

data class WeekDayData(
        val title: String,
        val date: LocalDate,
        val weekDayItemDataList: List<WeekDayItemData>,
        val dayScore: DayScore?
)
