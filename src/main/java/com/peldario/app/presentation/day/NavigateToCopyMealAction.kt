/*
 * Opens meal copying for a logged meal, passing its local id, consumed flag and meal type to the
 * view.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.MealListItem

class NavigateToCopyMealAction(
    private val presenter: DayPresenter,
    private val meal: MealListItem.LoggedMeal
) : () -> Unit {
    override fun invoke() = presenter.view.navigateToCopyMeal(
        meal.localId,
        meal.isConsumed,
        meal.mealType
    )
}
