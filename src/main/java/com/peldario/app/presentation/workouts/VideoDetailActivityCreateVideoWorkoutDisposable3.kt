package com.peldario.app.presentation.workouts

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed video workout insert instead of crashing.
 */
internal object VideoDetailActivityCreateVideoWorkoutDisposable3 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The error is logged and dropped; nothing is retried or shown to the user.
        Timber.e(e, "Failed to create video workout")
    }
}
