/*
 * Creates on the server each workout that so far exists only locally, sending them one after
 * another through WorkoutsPostCompletableStep. The companion's toFitqWorkoutData maps a local
 * workout to the request payload. The update path in WorkoutsPatchRequestFunction uses the same
 * mapping, so creates and updates send identically clamped values.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.FitqWorkoutData
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.format.DateTimeFormatter

class WorkoutsPostLogic(
    val errorHandler: SyncErrorHandler,
    val fitqApi: FitqApi,
    val userWorkoutDao: UserWorkoutDao,
    val sportDao: SportDao,
    val userDao: UserDao,
    val installId: SyncInstallId
) {
    /** Creates each workout that exists only locally. */
    fun completable(): Completable = userWorkoutDao.searchLocalSingle()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable(WorkoutsPostCompletableStep(this))

    companion object {
        // Null optional fields stay null. Worked values: a duration of 90000 becomes 86400, while
        // shorter ones pass unchanged. A distance of -5 becomes 0, and 1200000 becomes 999999. A
        // heart rate, energy burned or meal share of 0 or less is sent as null. The heart rate
        // zone is sent as its enum name in lower case.
        fun toFitqWorkoutData(workout: UserWorkout, sportCode: String): FitqWorkoutData {
            // Dates go out as year-month-day, without time or zone.
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE
            return FitqWorkoutData(
                workoutDate = workout.workoutDate.format(formatter),
                sportCode = sportCode,
                isDone = workout.isDone,
                completedAt = workout.completedAt,
                duration = workout.duration?.let { it.coerceAtMost(86400) },
                distance = workout.distance?.let { it.coerceIn(0, 999999) },
                averageHeartRate = workout.averageHeartRate?.takeIf { it > 0 },
                heartRateZone = workout.heartRateZone?.name?.lowercase(),
                energyBurned = workout.energyBurned.takeIf { it > 0 },
                energyPercentageAllocatedToMeals = workout.energyPercentageAllocatedToMeals.takeIf { it > 0 },
                workoutName = workout.workoutName,
                googleFitId = workout.googleFitId
            )
        }
    }
}
