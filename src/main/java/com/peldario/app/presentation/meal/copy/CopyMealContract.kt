/*
 * Defines the two sides of the copy-meal flow: the view shows the date and meal-type dialogs and
 * finishes, while the presenter takes their answers, saves and restores progress, and stops its
 * work on teardown.
 */
package com.peldario.app.presentation.meal.copy

import com.peldario.app.data.UserMeal.MealType
import org.threeten.bp.LocalDate

interface CopyMealContract {
    interface View {
        fun showDateSelection(start: LocalDate, end: LocalDate?, today: LocalDate)
        fun showMealTypeSelection(date: LocalDate, originalMealType: MealType)
        fun setResultAndFinish(result: CopyMealResult)
        fun navigateBack()
    }

    interface Presenter {
        fun start(savedState: CopyMealState?)
        fun getState(): CopyMealState
        fun onDateSelected(date: LocalDate)
        fun onDateSelectionCancelled()
        fun onMealTypeSelected(type: MealType)
        fun onMealTypeSelectionCancelled()
        fun stop()
    }
}
