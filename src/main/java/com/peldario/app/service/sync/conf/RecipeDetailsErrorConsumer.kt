/*
 * Filters errors from recipe-detail observers before logging them through the presenter's logger.
 */
package com.peldario.app.service.sync.conf

import com.peldario.app.domain.recipe.copy.isRecipeCopyConnectivityFailure
import com.peldario.app.presentation.recipe.details.RecipeDetailsPresenter

import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs recipe-detail observer failures, skipping recipe-copy connectivity failures.
 */

class RecipeDetailsErrorConsumer(private val presenter: RecipeDetailsPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Recipe-copy connectivity failures return early and are never logged; every other error
        // is logged.
        if (e.isRecipeCopyConnectivityFailure()) return
        presenter.logger.log(e)
    }
}
