/*
 * Holds one row's display data: the meal's localId, title, type, date and optional thumbnail
 * source.
 */
package com.peldario.app.presentation.meal.copyPrevious

import com.peldario.app.data.UserMeal
import org.threeten.bp.LocalDate

data class CopyPreviousMealListItem(
    val localId: Long,
    val title: String,
    val mealType: UserMeal.MealType,
    val date: LocalDate,
    val thumbnailUrl: String?
)
