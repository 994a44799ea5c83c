/*
 * Builds one WeekDayData for a UserDay from its meal and workout feed items, titled with the
 * weekday's full name in the app locale, capitalized.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.common.AppLocale
import com.peldario.app.common.capitalized
import com.peldario.app.data.UserDay
import com.peldario.app.presentation.week.data.MealFeedItem
import com.peldario.app.presentation.week.data.WeekDayData
import com.peldario.app.presentation.week.data.WorkoutFeedItem

import io.reactivex.rxjava3.functions.BiFunction

import org.threeten.bp.format.DateTimeFormatter

class WeekDayDataCombiner(private val day: UserDay) : BiFunction<List<MealFeedItem>, List<WorkoutFeedItem>, WeekDayData> {
	override fun apply(mealsRow: List<MealFeedItem>, workoutsRow: List<WorkoutFeedItem>): WeekDayData {
		// Workout items come before meal items in the combined list, and the last argument is
		// always null.
		return WeekDayData(day.dayDate
				.format(DateTimeFormatter.ofPattern("EEEE", AppLocale.javaLocale))
				.capitalized(),
				day.dayDate,
				workoutsRow + mealsRow,
				null)
	}
}
