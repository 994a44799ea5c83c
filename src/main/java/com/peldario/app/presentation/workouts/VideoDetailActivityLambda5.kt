package com.peldario.app.presentation.workouts

import android.content.DialogInterface

/**
 * Dialog button that creates the video workout without allocation to meals.
 */
internal class VideoDetailActivityLambda5(
    private val energyBurned: Int,
    private val activity: VideoDetailActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Same as the allocate button, but false turns meal allocation off.
        activity.createVideoWorkout(energyBurned, false)
    }
}
