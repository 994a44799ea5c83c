/*
 * Sends the create request for one local-only workout once its sport is known. It uses the same
 * payload mapping as updates, plus the user's email.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.Sport
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.remote.fitq.model.FitqWorkoutRequest
import com.peldario.app.data.remote.fitq.model.FitqWorkoutResponse

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import java.util.UUID

class WorkoutsPostRequestFunction(
    private val workoutsPostLogic: WorkoutsPostLogic,
    private val localUserWorkout: UserWorkout
) : Function<Sport, SingleSource<FitqWorkoutResponse>> {

    override fun apply(sport: Sport): SingleSource<FitqWorkoutResponse> {
        val logic = workoutsPostLogic
        val userWorkout = localUserWorkout
        val email = logic.userDao.getUserEmail()
        val sportCode = sport.code
        val workoutData = WorkoutsPostLogic.toFitqWorkoutData(userWorkout, sportCode)
        val workoutRequest = FitqWorkoutRequest(workoutData, email)
        val localId = userWorkout.localId
        // Name-based UUID from install id and local id serves as the idempotency key
        val raw = "fitq-user-workout:${logic.installId.value}:$localId"
        // nameUUIDFromBytes hashes the UTF-8 text into a version 3 UUID. The same install id and
        // local id therefore yield the same key on every retry, and the payload content does not
        // affect it.
        val idempotencyKey = UUID.nameUUIDFromBytes(raw.toByteArray()).toString()
        return logic.fitqApi.createWorkout(idempotencyKey, workoutRequest)
    }
}
