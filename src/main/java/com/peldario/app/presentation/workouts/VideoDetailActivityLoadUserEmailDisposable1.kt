package com.peldario.app.presentation.workouts

import com.peldario.app.data.User
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores the user's email, then loads the video detail.
 */
internal class VideoDetailActivityLoadUserEmailDisposable1(private val activity: VideoDetailActivity) : Consumer<User> {
    override fun accept(user: User) {
        // The email may be null; comments then go out without an email field.
        activity.userEmail = user.email
        activity.loadVideoDetail()
    }
}
