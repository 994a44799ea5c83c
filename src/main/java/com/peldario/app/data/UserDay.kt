/*
 * Holds one day's snapshot of a user's profile and derives that day's energy and macro targets
 * from it. Basal rate comes from weight, height, age and gender. It feeds activity energy, then
 * maintenance energy, then target energy. Grams-mode macro targets or a manual target take
 * precedence over that chain. Workout bonus energy is added on top and then split into macro
 * energy and grams. The meals and workouts lists are assigned after construction, and the consumed
 * totals fold over the meals whose isConsumed is true.
 */
package com.peldario.app.data

import com.peldario.app.common.roundToNearest
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.local.model.WorkoutWithSport
import com.peldario.app.data.remote.Exclude
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class UserDay(
  @Exclude
  override val localId: Long = 0,

  @Exclude
  override val isLocal: Boolean = false,

  @Exclude
  override val isModified: Boolean = false,

  @Exclude
  override val isDeleted: Boolean = false,

  val id: Long? = null,

  val dayDate: LocalDate = LocalDate.MIN,

  val gender: User.Gender? = null,

  val isBreastfeeding: Boolean = false,

  val isPregnant: Boolean = false,

  val trimester: Int? = null,

  val weight: Double? = null,

  val measuredWeight: Double? = null,

  val steps: Int? = null,

  val stepsSource: StepsSource? = null,

  @Exclude
  val stepsManuallyEnteredAt: OffsetDateTime? = null,

  val googleFitSteps: Int? = null,

  val appleHealthSteps: Int? = null,

  val height: Int? = null,

  val birthday: LocalDate? = null,

  val activityLevel: User.ActivityLevel? = null,

  val trainingActivityLevel: User.TrainingActivityLevel? = null,

  val weightGoal: Double? = null,

  val weightChangeWeeklyRate: Double? = null,

  val generateMeals: Boolean = false,

  val generateWorkouts: Boolean = false,

  val preferredMeatAmount: User.MeatAmount? = null,

  val isSnack1Enabled: Boolean = false,
  val isSnack2Enabled: Boolean = false,
  val isSnack3Enabled: Boolean = false,

  val age: Int? = null,

  val basalMetabolicRate: Int = 0,

  val activityLevelEnergy: Int = 0,

  val trainingActivityLevelEnergy: Int = 0,

  val weightMaintenanceEnergy: Int = 0,

  val targetEnergy: Int = 0,

  val manualTargetEnergy: Int? = null,

  val targetCarbsEnergyPercentage: Int = 0,

  val targetProteinsEnergyPercentage: Int = 0,

  val targetFatsEnergyPercentage: Int = 0,

  val macroInputMode: User.MacroInputMode? = null,

  val targetCarbsGrams: Int? = null,

  val targetProteinsGrams: Int? = null,

  val targetFatsGrams: Int? = null,

  val consumedWater: Int? = null,

  val requestedAt: OffsetDateTime? = null,

  val createdAt: OffsetDateTime? = null,

  val updatedAt: OffsetDateTime? = null
) : Local {

  // Declared in the class body, so meals and workouts take no part in equals, hashCode or
  // toString, and copy() resets them to empty lists.
  @Exclude
  var meals: List<UserMeal> = listOf()

  @Exclude
  var workouts: List<WorkoutWithSport> = listOf()

  // Unlike meals and workouts, this list carries no @Exclude.
  var mealPlanWarnings: List<String> = listOf()

  enum class StepsSource {
    @SerializedName("manual")
    MANUAL,

    @SerializedName("google_fit")
    GOOGLE_FIT,

    @SerializedName("apple_health")
    APPLE_HEALTH
  }

  companion object {
    const val STEPS_MAX = 999999
  }

  // region Energy Expenditure
  // ===============================================================================================

  val calculatedBasalMetabolicRate: Int
    inline get() {
      val gender = this.gender
      val weight = this.weight
      val height = this.height
      val age = this.age
      if (gender != null && weight != null && height != null && age != null) {
        val genderFix = if (gender == User.Gender.MALE) 5 else -161
        // Returns 0 when any input is null, and that 0 then flows into every derived energy.
        // Example: male, 80 kg, 180 cm, 30 years gives 800 + 1125 - 150 + 5 = 1780.
        return safeRoundToInt(10 * weight + 6.25 * height - 5 * age + genderFix)
      }

      return 0
    }

  val calculatedActivityLevelEnergy: Int
    inline get() {
      // A missing activity level is treated as LOW, so activity energy is never skipped.
      val activityLevel = this.activityLevel ?: User.ActivityLevel.LOW
      val activityLevelEnergyTemp = safeRoundToInt(activityLevel.multiplier * calculatedBasalMetabolicRate)
      val breastfeedingFix = if (isBreastfeeding) 500 else 0

      // Pregnancy adds energy only for trimesters 1 to 3; any other or null trimester adds 0.
      val pregnancyFix = if (isPregnant) {
        when (trimester) {
          1 -> 130
          2 -> 330
          3 -> 540
          else -> 0
        }
      } else {
        0
      }

      return activityLevelEnergyTemp + breastfeedingFix + pregnancyFix
    }

  val calculatedTrainingActivityLevel: Int
    inline get() {
      val trainingActivityLevel = trainingActivityLevel ?: return 0
      // Weekly training hours become hours per day. Example: 7 hours gives 1.0, and with BMR 1780
      // and activity energy 2000 the result is 593.33 - 83.33 = 510.
      val multiplier = trainingActivityLevel.hours / 7.0
      return safeRoundToInt((calculatedBasalMetabolicRate / 24.0) * 8.0 * multiplier -
          (calculatedActivityLevelEnergy / 24.0) * multiplier)
    }

  inline val calculatedWeightMaintenanceEnergy: Int
    get() = calculatedBasalMetabolicRate + calculatedActivityLevelEnergy

  // Only workouts that are done and not deleted count. Each one adds its burned energy times its
  // meal percentage, so 400 kcal at 50% adds 200.
  inline val workoutMealBonusEnergy: Int
    get() = workouts
      .asSequence()
      .filter { it.isDone && !it.isDeleted }
      .fold(0) { accumulator, sport ->
        accumulator + safeRoundToInt(sport.energyBurned.toDouble() * sport.energyPercentageAllocatedToMeals.toDouble() / 100.0)
      }

  val burnedCaloriesFromWorkouts: Int
    inline get() = workouts
      .asSequence()
      .filter { it.isDone && !it.isDeleted }
      .fold(0) { acc, sport -> acc + sport.energyBurned }

  val calculatedTargetEnergy: Int
    inline get() {
      // Grams mode wins first, then the manual target, then the weekly rate. Example: 200 g carbs,
      // 150 g protein and 70 g fat give 800 + 600 + 630 = 2030. A maintenance of 2500 at rate -0.5
      // gives 1950, and a null rate gives 0.
      gramsModeTargets?.let { (carbsGrams, proteinsGrams, fatsGrams) ->
        return carbsGrams * 4 + proteinsGrams * 4 + fatsGrams * 9
      }

      manualTargetEnergy?.let { return it }

      return weightChangeWeeklyRate?.let { weightChangeWeeklyRate ->
        safeRoundToInt(calculatedWeightMaintenanceEnergy + weightChangeWeeklyRate * 1100)
      } ?: 0
    }

  val calculatedTargetEnergyWithWorkouts: Int
    inline get() {
      return workoutMealBonusEnergy + calculatedTargetEnergy
    }

  // ===============================================================================================
  // endregion

  // region Macro Energy
  // ===============================================================================================

  val calculatedTargetCarbsEnergy: Int
    // The percentages apply to the target including the workout bonus.
    inline get() = safeRoundToInt(calculatedTargetEnergyWithWorkouts.toDouble() * targetCarbsEnergyPercentage / 100.0)

  val calculatedTargetProteinsEnergy: Int
    inline get() = safeRoundToInt(calculatedTargetEnergyWithWorkouts.toDouble() * targetProteinsEnergyPercentage / 100.0)

  val calculatedTargetFatsEnergy: Int
    inline get() = safeRoundToInt(calculatedTargetEnergyWithWorkouts.toDouble() * targetFatsEnergyPercentage / 100.0)

  val calculatedTargetFibersWeight: Double
    inline get() {
      // In grams mode the fiber target ignores the workout bonus. At 13 g per 1000 kcal, 2000 kcal
      // gives 26.0 g.
      val energy = if (gramsModeTargets != null) calculatedTargetEnergy else calculatedTargetEnergyWithWorkouts
      return roundToNearest(energy.toDouble() / 1000.0 * 13.0, 0.1)
    }

  // ===============================================================================================
  // endregion

  // region Macro Weights
  // ===============================================================================================

  private inline val gramsModeWorkoutScale: Double
    get() = calculatedTargetEnergyWithWorkouts.toDouble() / calculatedTargetEnergy.toDouble()

  // Grams-mode weights are scaled by the with-workouts over without-workouts energy ratio. That
  // divisor is at least 17 here, because each gram target is positive.
  val calculatedTargetCarbsWeight: Double
    get() {
      // Example: 200 g carbs with target 2030 and bonus 203 gives a scale of 1.1 and 220 g, left
      // unrounded.
      gramsModeTargets?.let { (carbsGrams, _, _) ->
        return carbsGrams * gramsModeWorkoutScale
      }

      // Twice the fiber target is taken off the carbs energy before converting to grams
      val fiberTarget = calculatedTargetEnergyWithWorkouts.toDouble() / 1000 * 13.0 * 2
      // Example: 2000 kcal at 50% carbs is 1000 kcal, and the fiber deduction is 52, giving (1000
      // - 52) / 4 = 237.0 g. The result is clamped so it never goes negative.
      return roundToNearest(((calculatedTargetCarbsEnergy.toDouble() - fiberTarget) / 4.0)
        .coerceAtLeast(0.0), 0.1)
    }

  val calculatedTargetProteinsWeight: Double
    get() {
      gramsModeTargets?.let { (_, proteinsGrams, _) ->
        return proteinsGrams * gramsModeWorkoutScale
      }

      // Protein and carbs use 4 kcal per gram, fat uses 9, matching the grams-mode energy formula.
      return roundToNearest(calculatedTargetProteinsEnergy.toDouble() / 4.0, 0.1)
    }

  val calculatedTargetFatsWeight: Double
    get() {
      gramsModeTargets?.let { (_, _, fatsGrams) ->
        return fatsGrams * gramsModeWorkoutScale
      }

      return roundToNearest(calculatedTargetFatsEnergy.toDouble() / 9.0, 0.1)
    }

  // Each consumed meal computes its weights against this day before they are summed.
  val consumedMacrosWeight: MacroWeights
    get() = MacroWeights.sum(
      meals
        .filter { it.isConsumed }
        .map { it.macroWeights(this) }
    )

  val consumedFatBreakdown: FatBreakdown
    get() = meals
      .filter { it.isConsumed }
      .map { it.fatBreakdown(this) }
      .fold(FatBreakdown(), FatBreakdown::plus)

  // Contributors from all consumed meals are merged and ordered largest grams first.
  val satFatContributors: List<SatFatContributor>
    get() = meals
      .filter { it.isConsumed }
      .flatMap { it.satFatContributors(this) }
      .sortedByDescending { it.grams }

  val consumedCalories: Int
    get() = meals
      .filter { it.isConsumed }
      .sumOf { it.energy(this) }

  // ===============================================================================================
  // endregion

  inline val gramsModeTargets: Triple<Int, Int, Int>?
    get() {
      // Returns null unless the mode is GRAMS and all three gram targets are present and positive.
      // A single missing or zero value sends every calculation back to percentage mode.
      if (macroInputMode != User.MacroInputMode.GRAMS) {
        return null
      }

      val carbsGrams = targetCarbsGrams ?: return null
      val proteinsGrams = targetProteinsGrams ?: return null
      val fatsGrams = targetFatsGrams ?: return null

      if (carbsGrams <= 0 || proteinsGrams <= 0 || fatsGrams <= 0) {
        return null
      }

      return Triple(carbsGrams, proteinsGrams, fatsGrams)
    }
}
