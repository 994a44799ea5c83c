/*
 * Rx action that shows captured raw meal data through the presenter, passing canHandleError as
 * false for that call.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.presentation.meal.add.data.MealRawData

import io.reactivex.rxjava3.functions.Action

internal class AddMealShowRawDataAction(
    private val presenter: AddMealPresenter,
    private val data: MealRawData
) : Action {
    override fun run() {
        presenter.showMealRawData(rawData = data, canHandleError = false)
    }
}
