/*
 * Tells the workout editor either to create a workout on a date or to edit one by its local id,
 * and is parcelable so it can travel in a Bundle.
 */
package com.peldario.app.presentation.workout.editworkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

sealed class EditWorkoutAction : Parcelable {

    @Parcelize
    data class Create(val date: LocalDate, val startedFrom: String) : EditWorkoutAction()

    @Parcelize
    data class Edit(val workoutLocalId: Long) : EditWorkoutAction()
}
