/*
 * Turns the day's meals into ordered list items. Meals are filtered by date and sorted by meal
 * type, and each is paired with its index and passed to MealTitleAndPhotosMapper.
 */
package com.peldario.app.presentation.day

import com.peldario.app.common.concatMapSingleOrdered
import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.day.data.MealListItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.threeten.bp.LocalDate

class DayPresenterMealListItemsSingle1(private val presenter: DayPresenter) : Function<List<UserMeal>, Single<List<MealListItem>>> {
    override fun apply(p0: List<UserMeal>): Single<List<MealListItem>> {
        val meals = p0
        val today = LocalDate.now()
        val filteredMeals = when {
            // The comparison uses the device's current local date, so what counts as today follows
            // the system clock and time zone.
            presenter.date.isEqual(today) || presenter.date.isAfter(today) -> {
                // For today or future dates, show all meals
                meals
            }
            else -> {
                // For past dates, filter out meals with no foods
                meals.filter { meal -> !meal.mealFoodsWithFoods.isEmpty() }
            }
        }
        // Sorting happens before indexing, so the index paired with each meal follows meal type
        // order.
        val sortedMeals = filteredMeals.sortedBy { it.mealType }
        val result = sortedMeals.withIndex().concatMapSingleOrdered(
            MealTitleAndPhotosMapper(presenter, sortedMeals),
        )
        return result
    }
}
