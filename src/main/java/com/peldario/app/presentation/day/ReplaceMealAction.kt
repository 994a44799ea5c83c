/*
 * Starts replacing a logged meal by opening recipe search.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.MealListItem

class ReplaceMealAction(
    private val presenter: DayPresenter,
    private val meal: MealListItem.LoggedMeal
) : () -> Unit {
    override fun invoke() {
        // The id is stored on the presenter before search opens, so it is already set when the
        // search screen starts.
        presenter.mealLocalIdToReplace = meal.localId
        presenter.view.navigateToSearchRecipe()
    }
}
