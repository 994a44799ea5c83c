/*
 * Rx action that drops the folded-meal redirect stored for one meal local id from the presenter's
 * store.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Action

internal class AddMealRemoveRedirectAction(
    private val presenter: AddMealPresenter,
    private val mealLocalId: Long
) : Action {
    override fun run() {
        presenter.foldedMealRedirectStore.redirects.remove(mealLocalId)
    }
}
