/*
 * Singleton Rx success handler; it ignores the map contents and only logs at debug level.
 */
package com.peldario.app.presentation.workouts

import io.reactivex.rxjava3.functions.Consumer

/** Logs a successful video feedback submission. */
internal object SubmitFeedbackSuccessConsumer : Consumer<Map<*, *>> {
    override fun accept(response: Map<*, *>) {
        timber.log.Timber.d("Feedback submitted successfully")
    }
}
