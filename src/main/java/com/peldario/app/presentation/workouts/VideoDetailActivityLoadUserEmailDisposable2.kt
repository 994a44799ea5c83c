package com.peldario.app.presentation.workouts

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

// Logs the failure and loads the video detail without an email.
internal class VideoDetailActivityLoadUserEmailDisposable2(private val activity: VideoDetailActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to load user, proceeding without email")
        // A failed user load does not block the video; userEmail is not set here, so comments go
        // without email.
        activity.loadVideoDetail()
    }
}
