/*
 * Both builders zip the user with all sports, so they wait for both and fail if either fails.
 * createNew fills in defaults: the first sport's id, or 0 when there is none, a 1800-second
 * duration, no distance, the default heart rate zone, and that zone's average heart rate for the
 * user's age. loadExisting starts from the stored workout and uses the same defaults where its
 * values are missing. Age falls back to 30 and feeds both the heart rate and the basal rate.
 */
package com.peldario.app.domain.workout

import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.data.User
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import kotlin.math.roundToInt

/**
 * Builds the edit screen's draft: a new one for a date, or one from a stored workout. The age and
 * basal rate come from the user, the sport list from the database.
 */
class LoadWorkoutDraftUseCase(
    private val loadUserUseCase: LoadUserUseCase,
    private val sportDao: SportDao,
    private val userWorkoutDao: UserWorkoutDao,
    private val dayRepository: DayRepository,
    private val measurementCalculator: MeasurementCalculator
) {

    fun createNew(date: LocalDate): Single<UserWorkoutDraft> =
        Single.zip(loadUserUseCase.execute(), sportDao.loadAll()) { user, sports ->
            val age = user.age ?: DEFAULT_AGE
            // The default zone sets the starting average heart rate through toAverageHeartRate.
            val zone = UserWorkout.HeartRateZone.DEFAULT_HEART_RATE_ZONE
            UserWorkoutDraft(
                date = date,
                sportId = sports.firstOrNull()?.id ?: 0L,
                sportList = ArrayList(sports),
                duration = DEFAULT_DURATION_SECONDS,
                distance = null,
                averageHeartRate = measurementCalculator.toAverageHeartRate(age, zone),
                heartRateZone = zone,
                age = age,
                basalMetabolicRate = basalMetabolicRate(user, age),
                allocateEnergyToMeals = false
            )
        }

    fun loadExisting(workoutLocalId: Long): Single<UserWorkoutDraft> =
        userWorkoutDao.searchByLocalIdSingle(workoutLocalId)
            .withWorkoutRowContext(WorkoutRowReadFlow.EDIT_LOAD)
            .flatMap { workout ->
                Single.zip(loadUserUseCase.execute(), sportDao.loadAll()) { user, sports ->
                    val age = user.age ?: DEFAULT_AGE
                    // A stored zone is kept; only a null zone falls back to the default.
                    val zone = workout.heartRateZone ?: UserWorkout.HeartRateZone.DEFAULT_HEART_RATE_ZONE
                    // The stored distance is divided by 1000 for the draft, so 5000 becomes 5.0.
                    // An average heart rate of 0 or less is replaced by the zone's value for the
                    // age.
                    UserWorkoutDraft(
                        date = workout.workoutDate,
                        sportId = workout.sportId,
                        sportList = ArrayList(sports),
                        duration = workout.duration ?: DEFAULT_DURATION_SECONDS,
                        distance = workout.distance?.let { it / 1000.0 },
                        averageHeartRate = if (workout.averageHeartRate > 0) workout.averageHeartRate
                            else measurementCalculator.toAverageHeartRate(age, zone),
                        heartRateZone = zone,
                        age = age,
                        basalMetabolicRate = basalMetabolicRate(user, age),
                        allocateEnergyToMeals = workout.allocatedToMeals
                    )
                }
            }

    /**
     * Returns 0 when weight, height or gender is missing. Otherwise it returns the calculator's
     * rate rounded to the nearest whole number, so 1649.6 gives 1650.
     */
    private fun basalMetabolicRate(user: User, age: Int): Int {
        val weight = user.weight ?: return 0
        val height = user.height ?: return 0
        val gender = user.gender ?: return 0
        return measurementCalculator.basalMetabolicRate(weight, height, age, gender).roundToInt()
    }

    companion object {
        const val DEFAULT_AGE = 30
        /**
         * 30 * 60 = 1800 seconds, used for a new draft and for a stored workout with no duration.
         */
        const val DEFAULT_DURATION_SECONDS = 30 * 60
    }
}
