/*
 * Parcelable meal action that carries only the date of the meal.
 */
package com.peldario.app.presentation.meal.add

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class AddMeal(val mealDate: LocalDate): AddMealAction()
