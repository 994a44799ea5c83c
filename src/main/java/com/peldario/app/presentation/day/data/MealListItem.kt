package com.peldario.app.presentation.day.data

import com.peldario.app.data.UserMeal

/**
 * A row of the day's meal list: a logged meal, or the closing "add a meal" row.
 */
sealed class MealListItem {

    object AddMealItem : MealListItem()

    data class LoggedMeal(
        val localId: Long,
        val title: String,
        val mealType: UserMeal.MealType,
        val thumbnailUrl: String?,
        val isConsumed: Boolean,
        val consumedAt: String?,
        val isPlanned: Boolean,
        val hasSuggestedFoods: Boolean,
        val isFirst: Boolean,
        val isLast: Boolean,
    ) : MealListItem()
}
