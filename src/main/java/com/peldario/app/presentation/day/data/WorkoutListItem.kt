package com.peldario.app.presentation.day.data

/**
 * A row of the day's workout list. A row without a title is a rest day; the add-workout row and
 * the audio trainings are subclasses.
 */
open class WorkoutListItem(
    val localId: Long = 0,
    val title: String? = null,
    val isDone: Boolean = false,
    val completedAt: String? = null,
    val hours: Int = 0,
    val minutes: Int = 0,
    val isRecommended: Boolean = false,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val isGoogleFitWorkout: Boolean = false,
    val isAppleHealthWorkout: Boolean = false,
    val sourceAppPackageName: String? = null,
    val isMyFitnessWorkout: Boolean = false,
    val myFitnessWorkoutName: String? = null,
    val isGymwolfWorkout: Boolean = false,
) {
    val isRestDay: Boolean
        get() = title == null
}

class AddWorkoutListItem : WorkoutListItem()

class AudioTrainingWorkoutListItem(
    val audioTrainingName: String,
    val audioTrainingUrl: String,
) : WorkoutListItem()
