/*
 * Rx completion callback that leaves the add-meal screen, choosing where to go from how the meal
 * was started.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Action

internal class AddMealCompleteAction(private val presenter: AddMealPresenter) : Action {
    override fun run() {
        // Barcode-started meals open the day view showing the added meal; any other action only
        // returns the meal date. mealDate must be set, or `!!` throws.
        when (presenter.action) {
            is AddMealFromBarcode -> {
                presenter.view.navigateToDayViewWithMealAdded(
                    date = presenter.mealDate!!,
                    mealType = presenter.mealType
                )
            }
            else -> {
                presenter.view.navigateBackSetResult(date = presenter.mealDate!!)
            }
        }
    }
}
