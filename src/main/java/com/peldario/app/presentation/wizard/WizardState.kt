/*
 * Holds the answers the profile wizard collects and derives three page states from them. All
 * derived values are getters with no cache, so every read recomputes them. bmr, maintenanceEnergy
 * and maxWeightChangeRate come from MeasurementCalculator. weightChangeRate fits the user's chosen
 * rate into the allowed range and gives it the goal's sign, and energyAt turns a rate into a daily
 * energy. weightChangeRateState, energySummaryState and weightGoalState combine these into
 * Parcelable snapshots, so a copy with any changed field changes what all three report.
 */
package com.peldario.app.presentation.wizard

import android.os.Parcelable
import com.peldario.app.common.BmiCategory
import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.User
import com.peldario.app.data.User.ActivityLevel
import com.peldario.app.data.User.Gender
import com.peldario.app.data.User.TrainingActivityLevel
import com.peldario.app.service.experiments.Experiments.MealPlanOnboardingStyle
import ee.geneto.app.R
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import kotlin.math.abs
import kotlin.math.ceil

/**
 * What the profile wizard has collected so far. The page states are computed from it: the daily
 * energy is the maintenance energy of MeasurementCalculator plus the weekly rate times 1100 kcal,
 * as the user's day targets count it.
 */
data class WizardState(
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val fullNameDirty: Boolean = false,
    val askFullName: Boolean = false,
    val fullNameErrorResId: Int? = null,
    val askPhone: Boolean = false,
    val phone: String? = null,
    val phoneErrorResId: Int? = null,
    val gender: Gender = Gender.UNKNOWN,
    val genderErrorResId: Int? = null,
    val height: Int = User.getDefaultHeight(Gender.UNKNOWN),
    val weight: Double = User.getDefaultWeight(Gender.UNKNOWN),
    val weightGoal: Double = User.getDefaultWeight(Gender.UNKNOWN),
    val weightGoalChanged: Boolean = false,
    val weightChangeWeeklyRate: Double = User.MIN_WEIGHT_CHANGE_WEEKLY_RATE,
    val manualTargetEnergy: Int? = null,
    val activityLevel: ActivityLevel = User.getDefaultActivityLevel(30),
    val trainingActivityLevel: TrainingActivityLevel = User.getDefaultTrainingActivityLevel(),
    val birthday: LocalDate = User.getDefaultBirthday(Gender.UNKNOWN),
    val age: Int = 30,
    val isBreastfeeding: Boolean = false,
    val isPregnant: Boolean = false,
    val trimester: Int? = null,
    val promotionsEnabled: Boolean = false,
    val termsOfPromotionsUrl: String? = null,
    val isFamilyMember: Boolean = false,
    val mealPlanOnboardingStyle: MealPlanOnboardingStyle? = null,
) {

    /**
     * Recomputed from weight, height, age and gender on every read. It is also the fallback when
     * MeasurementCalculator gives no maintenance energy, and the floor that changeRateWarning
     * compares against.
     */
    val bmr: Double
        get() = MeasurementCalculator.basalMetabolicRate(weight, height, age, gender)

    /** Energy that keeps the weight: basal rate, daily activity and training. */
    private val maintenanceEnergy: Double
        get() = MeasurementCalculator.calculateCalorieVariables(
            gender, weight, height, age, activityLevel, trainingActivityLevel,
        ).second ?: bmr

    /** The most the weight may change in a week towards the goal; negative when losing. */
    private val maxWeightChangeRate: Double
        get() = MeasurementCalculator.calculateMaxWeightChangeRate(height, weight, age, gender, weightGoal)

    /** The chosen weekly rate, signed towards the goal and kept within the allowed maximum. */
    private val weightChangeRate: Double
        get() {
            // The sign of the allowed maximum sets the direction, and the user's rate only sets
            // the size.
            val max = maxWeightChangeRate
            return when {
                // Losing: the size is capped at the maximum's size and then negated. For example,
                // a max of -0.8 with a chosen 1.0 gives -0.8, and a chosen 0.3 gives -0.3.
                max < 0 -> -abs(weightChangeWeeklyRate).coerceAtMost(abs(max))
                // Gaining: a max of 0.5 with a chosen 0.7 gives 0.5, and any negative chosen rate
                // is made positive first.
                max > 0 -> abs(weightChangeWeeklyRate).coerceAtMost(max)
                else -> 0.0
            }
        }

    /**
     * For example, a maintenance energy of 2000 with a rate of -0.5 gives 2000 - 550 = 1450. The
     * sum is turned into an Int with safeRoundToInt.
     */
    private fun energyAt(rate: Double): Int = (maintenanceEnergy + rate * 1100).safeRoundToInt()

    /** The weekly rate that gives this daily energy. */
    fun toRate(dailyEnergy: Int): Double = (dailyEnergy - maintenanceEnergy) / 1100

    /**
     * Backs the weekly rate page. The rate here is always the clamped one, never the raw
     * weightChangeWeeklyRate.
     */
    val weightChangeRateState: WeightChangeRateState
        get() {
            val rate = weightChangeRate
            // This is the energy for the clamped rate; it ignores manualTargetEnergy.
            val dailyEnergy = energyAt(rate)
            val maxRate = maxWeightChangeRate
            // Loss is judged by the sign of the allowed maximum, not by comparing weight with
            // weightGoal.
            val wantsToLoseWeight = maxRate < 0
            // Null at rate 0, which avoids a division by zero. For example, 80 kg towards 75 kg at
            // -0.5 a week gives 10 weeks, and the goal date is 70 days after today.
            val weeks = if (rate != 0.0) abs(weight - weightGoal) / abs(rate) else null
            // The slider bounds are the energies at rate 0 and at the maximum rate, ordered with
            // minOf/maxOf, because when losing the maximum rate gives the lower energy. The
            // warning uses the manual energy when one is set.
            return WeightChangeRateState(
                wantsToLoseWeight = wantsToLoseWeight,
                weightChangeRate = rate,
                minWeightChangeRate = User.MIN_WEIGHT_CHANGE_WEEKLY_RATE,
                maxWeightChangeRate = maxRate,
                dailyEnergy = dailyEnergy,
                minDailyEnergy = minOf(energyAt(0.0), energyAt(maxRate)),
                maxDailyEnergy = maxOf(energyAt(0.0), energyAt(maxRate)),
                weightGoal = weightGoal,
                weightGoalDate = weeks?.let { LocalDate.now().plusDays(ceil(it * 7).toLong()) },
                manualTargetEnergy = manualTargetEnergy,
                changeRateWarning = (manualTargetEnergy ?: dailyEnergy) < bmr,
            )
        }

    /**
     * Backs the energy summary. Its parts add up as basal plus activity plus weight change; total
     * only matches that sum when no manual energy is set.
     */
    val energySummaryState: EnergySummaryState
        get() {
            // The same clamped rate as the rate page, so the two pages agree on the weight change
            // energy.
            val rate = weightChangeRate
            // Activity energy is 0 when maintenanceEnergy has fallen back to bmr. The direction
            // flags compare the weights after safeRoundToInt, so weights that round to the same
            // whole number count as maintaining.
            return EnergySummaryState(
                basalMetabolicRate = bmr,
                dailyActivityEnergy = maintenanceEnergy - bmr,
                weightChange = rate * 1100,
                total = (manualTargetEnergy ?: energyAt(rate)).toDouble(),
                wantsToLoseWeight = weightGoal.safeRoundToInt() < weight.safeRoundToInt(),
                wantsToGainWeight = weightGoal.safeRoundToInt() > weight.safeRoundToInt(),
                wantsToMaintainWeight = weightGoal.safeRoundToInt() == weight.safeRoundToInt(),
                manualTargetEnergy = manualTargetEnergy,
            )
        }

    /**
     * Backs the goal weight page.
     */
    val weightGoalState: WeightGoalState
        get() {
            // The slider bounds come from the current weight, not from the goal.
            val (minWeight, maxWeight) = MeasurementCalculator.calculateMinMaxWeight(weight, height, age, gender)
            // The category and the image follow the goal weight.
            val bmiCategory = MeasurementCalculator.calculateBmiCategory(weightGoal, height, age, gender)
            return WeightGoalState(
                minWeight = minWeight,
                maxWeight = maxWeight,
                weightGoal = weightGoal,
                bmiCategory = bmiCategory,
                imageResourceId = when (bmiCategory) {
                    // Any category not listed below, including NORMAL, falls through to the normal
                    // image.
                    BmiCategory.UNDERWEIGHT -> R.drawable.img_weight_goal_under
                    BmiCategory.OVERWEIGHT, BmiCategory.VERY_OVERWEIGHT, BmiCategory.OBESE -> R.drawable.img_weight_goal_over
                    else -> R.drawable.img_weight_goal_normal
                },
            )
        }

    /**
     * Snapshot of the rate page. The defaults are zeros and nulls with no warning.
     */
    @Parcelize
    data class WeightChangeRateState(
        val wantsToLoseWeight: Boolean = false,
        val weightChangeRate: Double = 0.0,
        val minWeightChangeRate: Double = 0.0,
        val maxWeightChangeRate: Double = 0.0,
        val dailyEnergy: Int = 0,
        val minDailyEnergy: Int = 0,
        val maxDailyEnergy: Int = 0,
        val weightGoal: Double = 0.0,
        val weightGoalDate: LocalDate? = null,
        val manualTargetEnergy: Int? = null,
        val changeRateWarning: Boolean = false,
    ) : Parcelable

    /**
     * Snapshot of the energy summary. By default it reports maintaining, since both other
     * direction flags are false.
     */
    @Parcelize
    data class EnergySummaryState(
        val basalMetabolicRate: Double = 0.0,
        val dailyActivityEnergy: Double = 0.0,
        val weightChange: Double = 0.0,
        val total: Double = 0.0,
        val wantsToLoseWeight: Boolean = false,
        val wantsToGainWeight: Boolean = false,
        val wantsToMaintainWeight: Boolean = true,
        val manualTargetEnergy: Int? = null,
    ) : Parcelable

    /**
     * Snapshot of the goal page. The defaults pair NORMAL with the normal image, matching the
     * mapping in weightGoalState.
     */
    @Parcelize
    data class WeightGoalState(
        val minWeight: Int = 0,
        val maxWeight: Int = 0,
        val weightGoal: Double = 0.0,
        val bmiCategory: BmiCategory = BmiCategory.NORMAL,
        val imageResourceId: Int = R.drawable.img_weight_goal_normal,
    ) : Parcelable
}
