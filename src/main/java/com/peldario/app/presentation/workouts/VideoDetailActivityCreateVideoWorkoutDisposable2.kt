/*
 * Success callback for the video workout insert: it takes the emitted local id and logs it with
 * the energy and meal-allocation values captured at construction.
 */
package com.peldario.app.presentation.workouts

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Logs the local id of the created video workout.
 */
internal class VideoDetailActivityCreateVideoWorkoutDisposable2(
    private val energyBurned: Int,
    private val allocateToMeals: Boolean,
) : Consumer<Long> {
    override fun accept(localId: Long) {
        Timber.d("Video workout created: localId=$localId, energy=$energyBurned, allocateToMeals=$allocateToMeals")
    }
}
