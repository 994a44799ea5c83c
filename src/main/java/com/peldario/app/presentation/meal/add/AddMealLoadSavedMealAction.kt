/*
 * Rx action that, when run, has the presenter load the saved meal by its local id.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.data.UserMeal

import io.reactivex.rxjava3.functions.Action

internal class AddMealLoadSavedMealAction(
    private val presenter: AddMealPresenter,
    private val meal: UserMeal
) : Action {
    override fun run() {
        presenter.loadMeal(formalMealLocalId = meal.localId)
    }
}
