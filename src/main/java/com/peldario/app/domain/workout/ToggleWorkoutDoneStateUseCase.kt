package com.peldario.app.domain.workout

import com.peldario.app.data.repository.workout.WorkoutRepository
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

/** Marks a workout done (stamping the time) or not done again; returns the new state. */
class ToggleWorkoutDoneStateUseCase(private val workoutRepository: WorkoutRepository) {
    fun execute(workoutLocalId: Long): Single<Boolean> =
        workoutRepository.get(workoutLocalId).flatMap { workout ->
            val done = !workout.isDone
            val completedAt = if (done) DateTimeFormatter.ISO_INSTANT.format(Instant.now()) else null
            workoutRepository.update(workout.copy(isDone = done, completedAt = completedAt, isModified = true))
                .toSingleDefault(done)
        }
}
