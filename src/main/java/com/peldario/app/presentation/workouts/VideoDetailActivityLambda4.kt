package com.peldario.app.presentation.workouts

import android.content.DialogInterface

/**
 * Dialog button that creates the video workout with allocation to meals.
 */
internal class VideoDetailActivityLambda4(
    private val energyBurned: Int,
    private val activity: VideoDetailActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // true is the allocate-to-meals flag; the sibling button passes false with the same
        // energy.
        activity.createVideoWorkout(energyBurned, true)
    }
}
