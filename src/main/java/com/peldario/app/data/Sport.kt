/*
 * Describes a sport by id, code and name, rates how well a pair of power and endurance values
 * suits it, and converts to and from an Android Parcel. The code selects fixed power and endurance
 * weights. Each weight is scaled by 25 into a target, and score measures the distance from those
 * targets. A companion maps Health Connect exercise type ids onto the same code strings, and each
 * code it can return also has its own entry in the weights table.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.abs

data class Sport(
    val id: Long = 0L,
    val code: String = "",
    val name: String = "",
    val askDistance: Boolean = false,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
) :Parcelable {

    /**
     * Per-sport multipliers for power and endurance; score multiplies each by 25 to get its target
     * value.
     */
    data class Weights(val power: Int, val endurance: Int)

    /**
     * Looks up weights by code; a code not listed here falls back to (2, 2), the same pair
     * CODE_OTHER_SPORT gets.
     */
    private fun getWeights(): Weights {
        return when (code) {
            CODE_HIKING -> Weights(1, 2)
            CODE_GROUP_TRAINING -> Weights(2, 2)
            CODE_WALKING -> Weights(1, 1)
            CODE_RUNNING -> Weights(2, 4)
            CODE_RUNNING_LIGHT -> Weights(1, 2)
            CODE_NORDIC_WALKING -> Weights(1, 2)
            CODE_BALL_GAMES -> Weights(3, 2)
            CODE_SOCCER -> Weights(3, 4)
            CODE_FLOORBALL -> Weights(3, 2)
            CODE_HARD_WORK -> Weights(2, 2)
            CODE_ICE_HOKEY -> Weights(4, 3)
            CODE_ROWING -> Weights(4, 3)
            CODE_TENNIS -> Weights(4, 3)
            CODE_BADMINTON -> Weights(3, 2)
            CODE_INDOOR_CYCLING -> Weights(2, 2)
            CODE_CYCLING -> Weights(2, 4)
            CODE_YOGA -> Weights(1, 1)
            CODE_SWIMMING -> Weights(2, 3)
            CODE_GYM -> Weights(3, 1)
            CODE_DANCING -> Weights(1, 2)
            CODE_VOLLEYBALL -> Weights(3, 2)
            CODE_BASKETBALL -> Weights(3, 3)
            CODE_HANDBALL -> Weights(3, 2)
            CODE_GOLF -> Weights(1, 1)
            CODE_OTHER_SPORT -> Weights(2, 2)
            else -> {
                Weights(2, 2)
            }
        }
    }

    /**
     * Starts at 200 and subtracts the absolute gap between each target and the given value, so 200
     * is the best result and there is no lower bound. Example for running (2, 4): the targets are
     * 50 and 100, so power 40 and endurance 90 give 200 - 10 - 10 = 180, while power 50 and
     * endurance 100 give 200.
     */
    fun score(power: Double, endurance: Double) =
        200 - abs(getWeights().power * 25 - power) - abs(
            getWeights().endurance * 25 - endurance
        )

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel; askDistance is stored as 1 or 0, and the three
     * timestamps may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(if (askDistance) 1 else 0)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sport> = object : Parcelable.Creator<Sport> {
            // Reads fields in write order; a null code or name throws, while null timestamps are
            // kept.
            override fun createFromParcel(parcel: Parcel) = Sport(
                id = parcel.readLong(),
                code = parcel.readString()!!,
                name = parcel.readString()!!,
                askDistance = parcel.readInt() != 0,
                createdAt = parcel.readString(),
                updatedAt = parcel.readString(),
                deletedAt = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Sport>(size)
        }

        const val CODE_HIKING = "hiking"
        const val CODE_GROUP_TRAINING = "group_training"
        const val CODE_WALKING = "walking"
        const val CODE_RUNNING = "running"
        const val CODE_RUNNING_LIGHT = "running_light"
        const val CODE_NORDIC_WALKING = "nordic_walking"
        const val CODE_BALL_GAMES = "ball_games"
        const val CODE_SOCCER = "soccer"
        const val CODE_FLOORBALL = "floorball"
        const val CODE_HARD_WORK = "hard_work"
        const val CODE_ICE_HOKEY = "ice_hockey"
        const val CODE_ROWING = "rowing"
        const val CODE_TENNIS = "tennis"
        const val CODE_BADMINTON = "badminton"
        const val CODE_INDOOR_CYCLING = "indoor_cycling"
        const val CODE_CYCLING = "cycling"
        const val CODE_YOGA = "yoga"
        const val CODE_SWIMMING = "swimming"
        const val CODE_GYM = "gym"
        const val CODE_DANCING = "dancing"
        const val CODE_VOLLEYBALL = "volleyball"
        const val CODE_BASKETBALL = "basketball"
        const val CODE_HANDBALL = "handball"
        const val CODE_GOLF = "golf"
        const val CODE_OTHER_SPORT = "other"


        // Maps Health Connect exercise type ids to sport codes.
        fun getIdForHealthConnectExerciseType(exerciseType: Int) = when (exerciseType) {
            // Several ids share a code, for example both 56 and 57 give running; any id not listed
            // maps to CODE_OTHER_SPORT.
            2 -> CODE_BADMINTON
            5 -> CODE_BASKETBALL
            8 -> CODE_CYCLING
            9 -> CODE_INDOOR_CYCLING
            16 -> CODE_DANCING
            32 -> CODE_GOLF
            35 -> CODE_HANDBALL
            37 -> CODE_HIKING
            38 -> CODE_ICE_HOKEY
            53, 54 -> CODE_ROWING
            56, 57 -> CODE_RUNNING
            64 -> CODE_SOCCER
            70, 81 -> CODE_GYM
            73, 74 -> CODE_SWIMMING
            76 -> CODE_TENNIS
            78 -> CODE_VOLLEYBALL
            79 -> CODE_WALKING
            83 -> CODE_YOGA

            else -> {
                CODE_OTHER_SPORT
            }
        }
    }
}
