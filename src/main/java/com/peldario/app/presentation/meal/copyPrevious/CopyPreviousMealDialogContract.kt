/*
 * Defines both sides of the copy-previous-meal dialog: the presenter receives the chosen id, while
 * the view shows list items and reports a picked meal with its type and date.
 */
package com.peldario.app.presentation.meal.copyPrevious

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.data.UserMeal.MealType

import org.threeten.bp.LocalDate

interface CopyPreviousMealDialogContract {

    interface Presenter : BasePresenter {
        fun onMealSelected(mealId: Long)
    }

    interface View {
        fun showList(data: List<CopyPreviousMealListItem>)
        fun notifyMealSelected(mealId: Long, mealType: MealType, date: LocalDate)
    }
}
