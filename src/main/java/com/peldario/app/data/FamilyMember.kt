/*
 * Models a family member's body and activity profile, plus local state flags on the fields marked
 * Exclude. From that profile it derives an age, a birth date and a daily energy target.
 * targetEnergy fills each missing field with a default from User. It then turns the weekly
 * weight-change rate toward the goal and limits it by a maximum from MeasurementCalculator.
 * Finally it adds the scaled rate to the calculator's energy figure; a manual target skips all of
 * this.
 */
package com.peldario.app.data

import android.text.TextUtils
import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.data.remote.Exclude
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.roundToInt

data class FamilyMember(
        @field:Exclude override val localId: Long = 0,
        @field:Exclude override val isLocal: Boolean = false,
        @field:Exclude override val isModified: Boolean = false,
        @field:Exclude override val isDeleted: Boolean = false,

        val id: Long = 0,
        var name: String? = null,
        var gender: User.Gender? = null,
        var weight: Double? = null,
        var height: Int? = null,
        var birthday: String? = null,
        var activityLevel: User.ActivityLevel? = null,
        var trainingActivityLevel: User.TrainingActivityLevel? = null,
        var weightGoal: Double? = null,
        var weightChangeWeeklyRate: Double? = null,
        var manualTargetEnergy: Int? = null,
        var createdAt: String? = null,
        val updatedAt: String? = null,
        val deletedAt: String? = null
) : Local {


    /**
     * Flips the rate when it points away from the goal, e.g. weight 80, goal 70, rate 0.5 gives
     * -0.5; an equal goal and weight leaves it unchanged.
     */
    private fun correctRateSign(rate: Double, weight: Double, weightGoal: Double): Double {
        return if ((weightGoal < weight && rate > 0) || (weightGoal > weight && rate < 0))
            rate * -1
        else rate
    }

    /**
     * Counts whole years from birthdayDate, so a missing birthday yields 30.
     */
    val age: Int
        get() = ChronoUnit.YEARS.between(birthdayDate, LocalDate.now()).toInt()

    val birthdayDate: LocalDate
        get() {
            // A null or empty birthday falls back to 30 years before today; otherwise the string
            // must be ISO yyyy-MM-dd, or parsing throws.
            return if (TextUtils.isEmpty(birthday)) {
                LocalDate.now().minusYears(30)
            } else {
                LocalDate.parse(birthday!!, DateTimeFormatter.ISO_LOCAL_DATE)
            }
        }

    val targetEnergy: Int
        get() {
            // A manual target is returned as-is, ignoring every other field.
            if (manualTargetEnergy != null) {
                return manualTargetEnergy!!
            }

            val safeGender = gender ?: User.Gender.FEMALE
            val safeWeight = weight ?: User.getDefaultWeight(safeGender)
            val safeHeight = height ?: User.getDefaultHeight(safeGender)
            val safeWeightGoal = weightGoal ?: safeWeight
            val safeWeightChangeWeeklyRate = weightChangeWeeklyRate
                    ?: User.getDefaultWeightChangeWeeklyRate(safeWeight, safeWeightGoal)

            // The default activity level depends on age, which itself may come from the 30-year
            // fallback.
            val activityLevelSafe = activityLevel ?: User.getDefaultActivityLevel(age)

            var rate = MeasurementCalculator.calculateMaxWeightChangeRate(safeHeight, safeWeight, age, safeGender, safeWeightGoal)
            var safeRate = correctRateSign(safeWeightChangeWeeklyRate, safeWeight, safeWeightGoal)
            // Limits the requested rate by the maximum in the same direction, e.g. max -0.8 and
            // requested -1.0 gives -0.8, while max 0.5 and requested 0.7 gives 0.5.
            rate = if (rate < 0) if (safeRate < rate) rate else safeRate else if (safeRate > rate) rate else safeRate

            val (_, second) = MeasurementCalculator.calculateCalorieVariables(
                    safeGender,
                    safeWeight,
                    safeHeight,
                    Period.between(birthdayDate, LocalDate.now()).years,
                    activityLevelSafe,
                    trainingActivityLevel ?: User.getDefaultTrainingActivityLevel()
            )
            // Adds the limited rate times 1100 to the calculator's second value and rounds, e.g.
            // 2000 + 0.5 × 1100 = 2550.
            return (second!! + rate * 1100).roundToInt()
        }

    /**
     * True when the local deleted flag is set or deletedAt holds any non-empty text.
     */
    val isDeletedOrMarkedForDeletion: Boolean
        get() = isDeleted || !TextUtils.isEmpty(deletedAt)
}
