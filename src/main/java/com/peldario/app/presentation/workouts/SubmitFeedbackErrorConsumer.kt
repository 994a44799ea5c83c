/*
 * Singleton Rx error handler that logs a failed feedback submission at error level without
 * rethrowing.
 */
package com.peldario.app.presentation.workouts

import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed video feedback submission. */
internal object SubmitFeedbackErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Failed to submit feedback")
    }
}
