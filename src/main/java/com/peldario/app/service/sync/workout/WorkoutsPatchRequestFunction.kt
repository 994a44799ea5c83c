/*
 * Builds and sends the update request for one modified workout once its sport is known. The
 * payload comes from WorkoutsPostLogic.toFitqWorkoutData, using the sport's code, plus the user's
 * email. The idempotency key is derived from that request together with a scope built from the
 * workout's server id.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.Sport
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.remote.fitq.model.FitqWorkoutRequest
import com.peldario.app.data.remote.fitq.model.FitqWorkoutResponse
import com.peldario.app.service.sync.meal.MealPatchDeletionProtocol

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class WorkoutsPatchRequestFunction(
    private val workoutsPatchLogic: WorkoutsPatchLogic,
    private val localUserWorkout: UserWorkout
) : Function<Sport, SingleSource<FitqWorkoutResponse>> {

    override fun apply(sport: Sport): SingleSource<FitqWorkoutResponse> {
        val email = workoutsPatchLogic.userDao.getUserEmail()
        val sportCode = sport.code
        val workoutData = WorkoutsPostLogic.toFitqWorkoutData(localUserWorkout, sportCode)
        val workoutRequest = FitqWorkoutRequest(workoutData, email)
        val workoutId = localUserWorkout.id
        // For server id 42 the scope is "fitq_workouts/42".
        val scope = "fitq_workouts/$workoutId"
        val idempotencyKey = MealPatchDeletionProtocol.deterministicIdempotencyKey(workoutRequest, scope)
        return workoutsPatchLogic.fitqApi.updateWorkout(workoutId!!, idempotencyKey, workoutRequest)
    }
}
