/*
 * Models one workout record, covering recommended and completed sessions, with local sync flags
 * kept apart from the fields mapped to remote names through Gson annotations. The companion
 * converts kilometres into capped whole metres. The nested enum gives each heart-rate zone a
 * fractional multiplier range and an integer caloric multiplier. Computed properties read meal
 * allocation, rest days and legacy origin straight from stored fields.
 */
package com.peldario.app.data

import android.util.Pair
import com.peldario.app.data.remote.Exclude
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import kotlin.math.roundToInt

data class UserWorkout(
    @Exclude override val localId    : Long    = 0,
    @Exclude override val isLocal    : Boolean = false,
    @Exclude override val isModified : Boolean = false,
    @Exclude override val isDeleted  : Boolean = false,

    val id                          : Long?             = null,
    val workoutDate                 : LocalDate         = LocalDate.MIN,
    val sportId                     : Long              = 0,
    val isRecommended               : Boolean           = false,
    val isDone                      : Boolean           = false,
    @SerializedName("completed_at") val completedAt : String? = null,
    val recommendedDuration         : Int?              = 0,
    val recommendedHeartRateZone    : HeartRateZone?   = null,
    val duration                    : Int?              = 0,
    val averageHeartRate            : Int               = 0,
    val heartRateZone               : HeartRateZone?   = null,
    val energyBurned                : Int               = 0,
    val energyPercentageAllocatedToMeals: Int           = 0,
    val distance                    : Int?              = null,   // metres
    val googleFitId                    : String? = null,
    val appleHealthId                   : String? = null,
    @Exclude val sourceAppPackageName   : String? = null,     // local-only
    val createdAt                   : String?           = null,
    val updatedAt                   : String?           = null,
    val deletedAt                   : String?           = null,

    var myFitnessId                 : Long?             = null,
    var workoutName                 : String?           = null,

    val legacyGymwolfId             : Long?             = null,
    val workoutType                 : String?           = null,
    val name                        : String?           = null,
    val source                      : String?           = null
): Local {
    companion object {
        /**
         * 999,999 metres is just under 1,000 km, the same bound as the 999.999 km check below.
         */
        const val MAX_WORKOUT_DISTANCE_METERS = 999_999

        /**
         * 86,400 seconds is exactly one day.
         */
        const val MAX_WORKOUT_DURATION_SECONDS = 86_400

        /**
         * NaN, infinite, zero or negative input gives 0, and otherwise kilometres are rounded to
         * metres, so 12.3456 km becomes 12345.6 and rounds to 12346.
         */
        fun distanceMetersFromKilometres(kilometres: Double): Int {
            if (!kilometres.isFinite() || kilometres <= 0.0) return 0
            // Large finite inputs return the cap here before any multiplication takes place.
            if (kilometres >= 999.999) return MAX_WORKOUT_DISTANCE_METERS
            // coerceIn keeps any rounded value within 0 to 999,999.
            return (kilometres * 1_000.0).roundToInt()
                .coerceIn(0, MAX_WORKOUT_DISTANCE_METERS)
        }
    }

    enum class HeartRateZone {
        /**
         * Gson reads and writes each zone under its lower snake-case name.
         */
        @SerializedName("very_calm") VERY_CALM,
        @SerializedName("calm")      CALM,
        @SerializedName("very_low")  VERY_LOW,
        @SerializedName("low")       LOW,
        @SerializedName("medium")    MEDIUM,
        @SerializedName("high")      HIGH,
        @SerializedName("very_high") VERY_HIGH;

        companion object {
            val DEFAULT_HEART_RATE_ZONE = MEDIUM
        }

        /**
         * Each zone's range is 0.1 wide and rises by 0.1 per step, from 0.3–0.4 up to 0.9–1.0.
         */
        fun getMultipliers(): Pair<Double, Double> {
            return when (this) {
                VERY_CALM -> Pair(0.3, 0.4)
                CALM      -> Pair(0.4, 0.5)
                VERY_LOW  -> Pair(0.5, 0.6)
                LOW       -> Pair(0.6, 0.7)
                MEDIUM    -> Pair(0.7, 0.8)
                HIGH      -> Pair(0.8, 0.9)
                VERY_HIGH -> Pair(0.9, 1.0)
            }
        }

        fun getAverageMultiplier(): Double {
            val multipliers = getMultipliers()
            // The result is the midpoint of the range, so MEDIUM gives (0.7 + 0.8) / 2 = 0.75.
            return (multipliers.first + multipliers.second!!) / 2.0
        }

        /**
         * Values run from 4 to 10 and rise by one per zone, in declaration order.
         */
        fun getCaloricMultiplier(): Int {
            return when (this) {
                VERY_CALM -> 4
                CALM      -> 5
                VERY_LOW  -> 6
                LOW       -> 7
                MEDIUM    -> 8
                HIGH      -> 9
                VERY_HIGH -> 10
            }
        }
    }

    // This is true only at exactly 100, so any partial allocation reads as false.
    val allocatedToMeals : Boolean
        get() = energyPercentageAllocatedToMeals == 100

    // The match is exact and case-sensitive, and a null workoutType gives false.
    val isRestDay: Boolean get() = workoutType == "rest"

    // Any non-null legacy id counts, including 0.
    fun isGymwolfWorkout(): Boolean = legacyGymwolfId != null
}
