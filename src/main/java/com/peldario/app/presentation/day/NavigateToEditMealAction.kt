/*
 * Opens the meal editor for a logged meal, identifying it to the view only by its local id.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.MealListItem

class NavigateToEditMealAction(
    private val presenter: DayPresenter,
    private val meal: MealListItem.LoggedMeal
) : () -> Unit {
    override fun invoke() = presenter.view.navigateToEditMeal(mealLocalId = meal.localId)
}
