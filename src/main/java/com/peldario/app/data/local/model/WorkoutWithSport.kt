/*
 * Carries one workout's recorded and recommended values alongside its sport's code and name, and
 * derives a rest-day flag and a display name from those stored fields.
 */
package com.peldario.app.data.local.model

import com.peldario.app.data.UserWorkout
import org.threeten.bp.LocalDate

data class WorkoutWithSport(
    var localId: Long,
    var workoutDate: LocalDate? = null,
    var sportId: Long = 0L,
    var isRecommended: Boolean = false,
    var isDone: Boolean = false,
    var completedAt: String? = null,
    var recommendedDuration: Int = 0,
    var recommendedHeartRateZone: UserWorkout.HeartRateZone? = null,
    var duration: Int = 0,
    var averageHeartRate: Int = 0,
    var heartRateZone: UserWorkout.HeartRateZone? = null,
    var energyBurned: Int = 0,
    var energyPercentageAllocatedToMeals: Int = 0,
    var isModified: Boolean = false,
    var isDeleted: Boolean = false,
    var isLocal: Boolean = false,
    val googleFitId: String? = null,
    val appleHealthId: String? = null,
    // Package name of the application that created the workout
    val sourceAppPackageName: String? = null,
    var sportCode: String = "",
    var sportName: String = "",
    var myFitnessId: Long? = null,
    var workoutName: String? = null,
    var legacyGymwolfId: Long? = null,
    var workoutType: String? = null,
    var name: String? = null,
    var source: String? = null
) {
    /**
     * The match is exact and case-sensitive, so a null or differently cased workoutType gives
     * false.
     */
    val isRestDay: Boolean
        get() = workoutType == "rest"

    /**
     * Any non-null legacyGymwolfId counts, including 0.
     */
    val isGymwolfWorkout: Boolean
        get() = legacyGymwolfId != null

    /**
     * Returns the caller's name only when legacyGymwolfId is set; otherwise sportName, which is
     * empty unless it was assigned.
     */
    fun displayName(gymwolfWorkoutName: String): String = when {
        isGymwolfWorkout -> gymwolfWorkoutName
        else -> sportName
    }

}
