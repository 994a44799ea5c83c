package com.peldario.app.presentation.workouts

import android.view.View
import android.widget.Toast
import com.peldario.app.common.log.CrashlyticsLogger
import ee.geneto.app.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles a failure to load video detail: hides the progress indicator, logs the error and
 * shows a user-facing toast.
 */
internal class LoadVideoDetailErrorConsumer(
    private val activity: VideoDetailActivity,
) : Consumer<Throwable> {

    /**
     * The progress indicator is hidden first so it doesn't stay visible after a failure. Every
     * failure is logged and reported, not just the first one.
     */
    override fun accept(throwable: Throwable) {
        activity.binding.containerProgress.visibility = View.GONE
        timber.log.Timber.e(throwable, "Failed to load video detail")
        CrashlyticsLogger().log(throwable)
        Toast.makeText(activity, R.string.workouts_error_loading, Toast.LENGTH_LONG).show()
    }
}
