package com.peldario.app.domain.entity.workout

import android.os.Parcelable
import com.peldario.app.data.Sport
import com.peldario.app.data.UserWorkout
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import kotlin.math.roundToInt

/**
 * The values the edit-workout pages work on; the presenter replaces it with a copy on each change.
 * Duration is in seconds, distance in kilometres.
 */
@Parcelize
data class UserWorkoutDraft(
    val date: LocalDate,
    val sportId: Long,
    val sportList: List<Sport>,
    val duration: Int,
    val distance: Double?,
    val averageHeartRate: Int,
    val heartRateZone: UserWorkout.HeartRateZone,
    val age: Int,
    val basalMetabolicRate: Int,
    val allocateEnergyToMeals: Boolean
) : Parcelable {

    /** The lower bound of the calmest zone, 220 minus age being the maximum. */
    val minHeartRate: Int
        get() = (UserWorkout.HeartRateZone.VERY_CALM.getMultipliers().first * (220 - age)).roundToInt()

    val maxHeartRate: Int
        get() = 220 - age
}
