package com.peldario.app.presentation.workouts

import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a failure to post a comment.
 */
internal object PostCommentErrorConsumer : Consumer<Throwable> {
    /**
     * Only logged. There is no crash report and no user feedback.
     */
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Failed to post comment")
    }
}
