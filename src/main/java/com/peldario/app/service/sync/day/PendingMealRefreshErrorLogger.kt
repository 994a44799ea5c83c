/*
 * Logs, as a warning, any error that ends a background pending-meal refresh.
 */
package com.peldario.app.service.sync.day

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object PendingMealRefreshErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.w(throwable, "Async meal-plan refresh stopped unexpectedly")
    }
}
