/*
 * Maps a day score's per-component JSON into immutable, Parcelable values, so a parsed breakdown
 * can travel in a Bundle or Intent. Gson fills each property from the snake_case key named in its
 * @SerializedName, and @Parcelize builds the parcel code from the constructor properties. Each
 * nested block pairs points with max, both defaulting to 0.0, and keeps its detail fields
 * nullable, so a missing key stays distinct from zero.
 */
package com.peldario.app.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Per-component breakdown of a day score. Each component block is
 * optional and stays `null` when it is absent.
 */
@Parcelize
data class DayScoreBreakdownDto(
    @SerializedName("kcal") val kcal: KcalDto? = null,
    @SerializedName("macros") val macros: MacrosDto? = null,
    @SerializedName("training") val training: TrainingDto? = null,
    @SerializedName("steps") val steps: StepsDto? = null,
    @SerializedName("water") val water: WaterDto? = null,
    @SerializedName("weighin") val weighin: WeighinDto? = null,
    @SerializedName("logging") val logging: LoggingDto? = null,
    @SerializedName("pulse") val pulse: PulseDto? = null,
) : Parcelable {
    /**
     * Kcal block: consumed, target, workoutKcal and stepsBonusKcal are whole numbers. noTarget is
     * a nullable flag, so null means the key was absent rather than false.
     */
    @Parcelize
    data class KcalDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("consumed") val consumed: Int? = null,
        @SerializedName("target") val target: Int? = null,
        @SerializedName("workout_kcal") val workoutKcal: Int? = null,
        @SerializedName("steps_bonus_kcal") val stepsBonusKcal: Int? = null,
        @SerializedName("no_target") val noTarget: Boolean? = null,
    ) : Parcelable

    /**
     * Macros block: the fiber fields carry their own fibersPoints and fibersMax next to the
     * block's points and max.
     */
    @Parcelize

    data class MacrosDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("proteins_pp") val proteinsPp: Double? = null,
        @SerializedName("carbs_pp") val carbsPp: Double? = null,
        @SerializedName("fats_pp") val fatsPp: Double? = null,
        @SerializedName("fibers_g") val fibersG: Double? = null,
        @SerializedName("fibers_target_g") val fibersTargetG: Double? = null,
        @SerializedName("fibers_complete") val fibersComplete: Boolean? = null,
        @SerializedName("fibers_known_pct") val fibersKnownPct: Double? = null,
        @SerializedName("fibers_points") val fibersPoints: Double? = null,
        @SerializedName("fibers_max") val fibersMax: Double? = null,
    ) : Parcelable

    /**
     * Training block: daysSince is a whole number of days, while dayPoints and credit are Doubles.
     */
    @Parcelize
    data class TrainingDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("days_since") val daysSince: Int? = null,
        @SerializedName("day_points") val dayPoints: Double? = null,
        @SerializedName("credit") val credit: Double? = null,
    ) : Parcelable

    /**
     * Steps block: steps and goal are both Ints and either may be null, so check both before
     * comparing them.
     */
    @Parcelize
    data class StepsDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("steps") val steps: Int? = null,
        @SerializedName("goal") val goal: Int? = null,
    ) : Parcelable

    /**
     * Water amounts are Ints in the millilitres named by the _ml keys.
     */
    @Parcelize

    data class WaterDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("consumed_ml") val consumedMl: Int? = null,
        @SerializedName("target_ml") val targetMl: Int? = null,
    ) : Parcelable

    /**
     * The weigh-in block holds only daysSince beyond points and max.
     */
    @Parcelize

    data class WeighinDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("days_since") val daysSince: Int? = null,
    ) : Parcelable

    /**
     * isComplete is nullable, so an absent key differs from false. consumedMeals is an Int count.
     */
    @Parcelize

    data class LoggingDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("is_complete") val isComplete: Boolean? = null,
        @SerializedName("consumed_meals") val consumedMeals: Int? = null,
    ) : Parcelable

    /**
     * answered stays null, not false, when the key is absent.
     */
    @Parcelize

    data class PulseDto(
        @SerializedName("points") val points: Double = 0.0,
        @SerializedName("max") val max: Double = 0.0,
        @SerializedName("answered") val answered: Boolean? = null,
    ) : Parcelable
}
