/*
 * Callbacks for the day's workout rows: audio trainings, the placeholder row, and opening, marking
 * done, editing or deleting a workout, each with the row's item.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.AudioTrainingWorkoutListItem
import com.peldario.app.presentation.day.data.WorkoutListItem

/** Taps on a row of the day's workout list. */
interface DayWorkoutItemListener {
    fun onAudioTrainingClick(item: AudioTrainingWorkoutListItem)
    fun onPlaceholderClick()
    fun onWorkoutClick(item: WorkoutListItem)
    fun onWorkoutDoneStateClicked(item: WorkoutListItem)
    fun onEditWorkoutClicked(item: WorkoutListItem)
    fun onDeleteWorkoutClicked(item: WorkoutListItem)
}
