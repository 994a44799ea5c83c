/*
 * Rx action that returns from the add-meal screen with the meal date as result; mealDate must be
 * non-null.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Action

internal class AddMealNavigateBackAction(private val presenter: AddMealPresenter) : Action {
    override fun run() {
        presenter.view.navigateBackSetResult(date = presenter.mealDate!!)
    }
}
