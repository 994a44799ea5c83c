package com.peldario.app.domain.workout

/** Where a workout row was read, carried by the error when the row is gone. */
enum class WorkoutRowReadFlow {
    TRACKER_LOAD,
    EDIT_LOAD,
    EDIT_SAVE
}
