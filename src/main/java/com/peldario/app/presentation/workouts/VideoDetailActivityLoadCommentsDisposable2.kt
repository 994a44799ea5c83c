package com.peldario.app.presentation.workouts

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Error callback for loading comments; logs the failure.
 */
internal object VideoDetailActivityLoadCommentsDisposable2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Only logged, with no retry or message to the user.
        Timber.e(e, "Failed to load comments")
    }
}
