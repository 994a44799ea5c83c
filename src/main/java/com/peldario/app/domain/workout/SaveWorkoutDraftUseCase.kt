/*
 * insert starts from a blank UserWorkout and stores it as a new row. save reads the stored row by
 * local id and tags a missing row with the EDIT_SAVE flow, then writes the draft over it. Both
 * paths go through applyDraft, so a new field taken from the draft has to be set only there.
 */
package com.peldario.app.domain.workout

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import io.reactivex.rxjava3.core.Single

/**
 * Writes a draft as a done workout: a new row, or over the stored one. The burned energy is
 * worked out from the draft's basal rate, duration and zone.
 */
class SaveWorkoutDraftUseCase(
    private val calculateWorkoutBurnedEnergyUseCase: CalculateWorkoutBurnedEnergyUseCase,
    private val userWorkoutDao: UserWorkoutDao,
    private val workoutRepository: WorkoutRepository
) {

    /**
     * The repository returns the new local id, and the copy carries it so that the caller gets the
     * row as stored.
     */
    fun insert(draft: UserWorkoutDraft): Single<UserWorkout> =
        Single.fromCallable { applyDraft(UserWorkout(), draft) }
            .flatMap { workout -> workoutRepository.insert(workout).map { localId -> workout.copy(localId = localId) } }

    /**
     * Fields the draft doesn't cover, such as the ids, keep their stored values. update completes
     * with no value, so toSingleDefault hands back the workout that was written.
     */
    fun save(workoutLocalId: Long, draft: UserWorkoutDraft): Single<UserWorkout> =
        userWorkoutDao.searchByLocalIdSingle(workoutLocalId)
            .withWorkoutRowContext(WorkoutRowReadFlow.EDIT_SAVE)
            .map { stored -> applyDraft(stored, draft) }
            .flatMap { workout -> workoutRepository.update(workout).toSingleDefault(workout) }

    /**
     * Each call marks the workout done. The meal share is 100 when the draft allocates energy to
     * meals and 0 otherwise. Distance stays null when the draft has none; otherwise it is
     * converted from kilometres.
     */
    private fun applyDraft(workout: UserWorkout, draft: UserWorkoutDraft): UserWorkout =
        workout.copy(
            workoutDate = draft.date,
            sportId = draft.sportId,
            isDone = true,
            duration = draft.duration,
            averageHeartRate = draft.averageHeartRate,
            heartRateZone = draft.heartRateZone,
            energyBurned = calculateWorkoutBurnedEnergyUseCase.execute(draft.basalMetabolicRate, draft.duration, draft.heartRateZone),
            energyPercentageAllocatedToMeals = if (draft.allocateEnergyToMeals) 100 else 0,
            distance = draft.distance?.let { UserWorkout.distanceMetersFromKilometres(it) }
        )
}
