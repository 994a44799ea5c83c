/*
 * Turns a user's weight (kg), height (cm), age and gender into energy and body-mass figures, and
 * heart rates into zones, with no stored state. getBmiLimits supplies the age- and gender-specific
 * thresholds that calculateBmiCategory, calculateMinMaxWeight and defaultWeightGoal build on. The
 * category from calculateBmiCategory then drives calculateMaxWeightChangeRate and
 * defaultWeightGoal. basalMetabolicRate, which uses getKcalPerKg under age 18, feeds
 * calculateCalorieVariables.
 */
package com.peldario.app.common

import com.peldario.app.data.User
import com.peldario.app.data.UserWorkout
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToLong

object MeasurementCalculator {

   /**
    * Thresholds that rise in every table row: underweight, then overweight, then obese.
    */
   data class BmiLimits(val underweight: Double, val overweight: Double, val obese: Double)

    /**
     * For example, a 30-year-old man of 80 kg and 180 cm gives 800 + 1125 - 150 + 5 = 1780.
     */
    fun basalMetabolicRate(
        weight: Double, // weight in kilograms
        height: Int, // Height in centimeters
        age: Int,
        gender: User.Gender
    ): Double {
        /**
         * Ages up to 9, negative ones included, scale weight times getKcalPerKg by one minus the
         * LOW activity multiplier. Ages 10 to 17 use weight times getKcalPerKg alone, and only
         * adults use height.
         */
        return if (age <= 9) {
            val kcalPerKg = getKcalPerKg(age, gender)
            weight * kcalPerKg * (1.0 - User.ActivityLevel.LOW.multiplier)
        } else if (age <= 17) {
            val kcalPerKg = getKcalPerKg(age, gender)
            weight * kcalPerKg
        } else {
            // +5 for MALE, -161 for any other gender value.
            val s = if (gender == User.Gender.MALE) 5.0 else -161.0
            // Mifflin-St Jeor Equation
            (10.0 * weight + 6.25 * height - 5.0 * age + s).roundToLong().toDouble()
        }
    }

   /**
    * Ages under 5 always get NORMAL without computing BMI.
    */
   fun calculateBmiCategory(weight: Double, height: Int, age: Int, gender: User.Gender): BmiCategory {
        return if (age >= 5) {
            val bmi = weight / ((height / 100.0).pow(2))
            val (underweight, overweight, obese) = getBmiLimits(age, gender)

            // Clamped at zero, so reversed limits collapse the five lower bands onto one value.
            val diff = max(0.0, overweight - underweight)
            val limits = listOf(
                BmiCategory.UNDERWEIGHT to (underweight + diff * 0.0),
                BmiCategory.LIGHTWEIGHT to (underweight + diff * 0.25),
                BmiCategory.LIGHT_NORMAL to (underweight + diff * 0.5),
                BmiCategory.NORMAL to (underweight + diff * 0.75),
                BmiCategory.SLIGHTLY_OVERWEIGHT to (underweight + diff * 1.0),
                BmiCategory.OVERWEIGHT to (overweight + obese) / 2.0,
                BmiCategory.VERY_OVERWEIGHT to obese,
            )
            // The cut points ascend, so the first one the BMI is below names its band. For
            // example, adult male limits 18.5/25/30 give cut points 18.5, 20.125, 21.75, 23.375,
            // 25, 27.5 and 30, so 80 kg at 180 cm (BMI 24.69) is SLIGHTLY_OVERWEIGHT.
            limits.firstOrNull { bmi < it.second }?.first ?: BmiCategory.OBESE
        } else BmiCategory.NORMAL
    }

    // BMI limits based on age and gender
    fun getBmiLimits(age: Int, gender: User.Gender): BmiLimits {
        // Only whole ages 0 to 18 have their own rows, and any other age gets the last row. Any
        // gender other than MALE uses the second table.
        return if (gender == User.Gender.MALE) {
            when (age) {
                0, 1, 2, 3, 4, 5 -> BmiLimits(14.0, 18.0, 19.5)
                6 -> BmiLimits(14.0, 17.5, 19.5)
                7 -> BmiLimits(14.0, 18.0, 20.5)
                8 -> BmiLimits(14.0, 18.5, 21.5)
                9 -> BmiLimits(14.0, 19.0, 23.0)
                10 -> BmiLimits(14.5, 19.5, 24.0)
                11 -> BmiLimits(14.5, 20.5, 25.5)
                12 -> BmiLimits(15.0, 21.0, 26.0)
                13 -> BmiLimits(15.5, 22.0, 26.5)
                14 -> BmiLimits(16.0, 23.0, 27.5)
                15 -> BmiLimits(16.5, 23.5, 28.0)
                16 -> BmiLimits(17.0, 24.0, 29.0)
                17 -> BmiLimits(17.5, 24.5, 29.5)
                18 -> BmiLimits(18.0, 24.5, 30.0)
                else -> BmiLimits(18.5, 25.0, 30.0)
            }
        } else {
            when (age) {
                0, 1, 2, 3, 4, 5 -> BmiLimits(14.0, 18.0, 19.5)
                6 -> BmiLimits(13.5, 17.5, 19.5)
                7 -> BmiLimits(13.5, 18.0, 20.5)
                8 -> BmiLimits(13.0, 18.5, 21.5)
                9 -> BmiLimits(13.5, 19.0, 23.0)
                10 -> BmiLimits(13.5, 20.0, 24.0)
                11 -> BmiLimits(14.0, 21.0, 26.0)
                12 -> BmiLimits(14.5, 22.0, 27.0)
                13 -> BmiLimits(15.0, 23.0, 28.0)
                14 -> BmiLimits(16.0, 23.5, 29.0)
                15 -> BmiLimits(16.5, 24.0, 29.5)
                16 -> BmiLimits(17.0, 24.5, 29.5)
                17 -> BmiLimits(18.0, 25.0, 30.0)
                18 -> BmiLimits(18.5, 25.0, 30.0)
                else -> BmiLimits(18.5, 25.0, 30.0)
            }
        }
    }

    /**
     * Returns BMR paired with total energy: maintenance (rounded), plus BMR again, plus a rounded
     * term based on workout hours divided by 7. For example, BMR 1780, maintenance 2500 and 7
     * hours give 1780/24*8 - 2500/24 = 489.17, which rounds to 489, for a total of 4769.
     */
    fun calculateCalorieVariables(
        sex: User.Gender,
        initialWeight: Double,
        height: Int,
        age: Int,
        systemActivityFactor: User.ActivityLevel,
        workoutActivityFactor: User.TrainingActivityLevel,
    ): Pair<Double, Double?> {
        val basalMetabolicRate = basalMetabolicRate(
            weight = initialWeight,
            height = height,
            age = age,
            gender = sex
        )

        val maintenanceEnergy =
            (basalMetabolicRate * systemActivityFactor.multiplier).roundToLong().toDouble()
        val workoutHours = workoutActivityFactor.hours / 7.0

        // Calculate the additional energy expended during active periods
        val totalEnergy =
            maintenanceEnergy + basalMetabolicRate + ((basalMetabolicRate / 24.0 * 8
                    * workoutHours) - (maintenanceEnergy / 24.0 * workoutHours)).roundToLong()

        return basalMetabolicRate to totalEnergy
    }

    // Function to calculate the maximum weight change rate
    fun calculateMaxWeightChangeRate(
        height: Int,
        weight: Double,
        age: Int,
        gender: User.Gender,
        goalWeight: Double
    ): Double {
        // A gain returns 1.0, and an equal goal returns 0.0. A loss returns -0.5 for bands up to
        // NORMAL and -1.0 for the rest.
        if (weight < goalWeight) {
            return 1.0
        } else if (weight > goalWeight) {
            val bmiCategory = calculateBmiCategory(weight, height, age, gender)
            return when (bmiCategory) {
                BmiCategory.UNDERWEIGHT, BmiCategory.LIGHTWEIGHT, BmiCategory.LIGHT_NORMAL, BmiCategory.NORMAL -> -0.5
                BmiCategory.OVERWEIGHT, BmiCategory.SLIGHTLY_OVERWEIGHT, BmiCategory.VERY_OVERWEIGHT, BmiCategory.OBESE -> -1.0
            }
        } else {
            return 0.0
        }
    }


    /**
     * The lower end is the weight at the underweight BMI, pushed down to at least 1 below the
     * current weight. The upper end is the weight at the overweight BMI plus 10, raised to at
     * least current + 10. For example, an adult at 180 cm and 80 kg gets (60, 91), while at 55 kg
     * the lower end becomes 54.
     */
    fun calculateMinMaxWeight(
        weight: Double,
        height: Int,
        age: Int,
        gender: User.Gender,
    ): Pair<Int, Int> {
        val (underweight, overweight, _) = getBmiLimits(
            age, gender
        )
        var min = calculateWeightFromBmi(height, underweight)
        var max = calculateWeightFromBmi(height, overweight) + 10.0

        min = min.coerceAtMost(weight - 1.0)
        max = max.coerceAtLeast(weight + 10.0)

        return min.toInt() to max.toInt()
    }

    // Function to calculate the weight from BMI given height (in centimeters)
    fun calculateWeightFromBmi(heightCm: Int, bmi: Double): Double {
        // For example, BMI 18.5 at 180 cm is 59.94, which becomes 60.0.
        return ceil(bmi * ((heightCm / 100.0).pow(2.0)) )// weight but rounded up
    }

    fun defaultWeightGoal(
        weight: Double,
        height: Int,
        age: Int,
        gender: User.Gender
    ): Double {
        val (underweight, overweight, _) = getBmiLimits(
            age, gender
        )
        // Only UNDERWEIGHT and OVERWEIGHT move the goal: to the underweight weight, or to one
        // below the overweight weight (81 - 1 = 80 at 180 cm). Every other band returns the
        // current weight.
        return when (calculateBmiCategory(weight, height, age, gender)) {
            BmiCategory.UNDERWEIGHT -> calculateWeightFromBmi(height, underweight)
            BmiCategory.OVERWEIGHT -> calculateWeightFromBmi(height, overweight) - 1.0
            else -> weight
        }
    }


    /**
     * Ages below 0 or above 16 take the else value. Any gender other than FEMALE uses the second
     * table.
     */
    fun getKcalPerKg(age: Int, gender: User.Gender): Double {
        return if (User.Gender.FEMALE == gender) {
            when (age) {
                0, 1 -> 108.0
                2 -> 102.0
                3 -> 95.0
                4 -> 92.0
                5 -> 88.0
                6 -> 83.0
                7 -> 76.0
                8 -> 69.0
                9 -> 62.0
                10 -> 34.3
                11 -> 31.5
                12 -> 29.1
                13 -> 27.5
                14 -> 26.7
                15 -> 26.3
                16 -> 26.0
                else -> 25.9
            }
        } else {
            when (age) {
                0, 1, 2 -> 104.0
                3 -> 99.0
                4 -> 95.0
                5 -> 92.0
                6 -> 88.0
                7 -> 83.0
                8 -> 77.0
                9 -> 72.0
                10 -> 37.7
                11 -> 35.1
                12 -> 33.4
                13 -> 31.4
                14 -> 29.9
                15 -> 28.7
                16 -> 27.9
                else -> 27.5
            }
        }
    }

    /**
     * Intensity counts only when hasIntensity is true and it is 1, 2 or 3. Null or any other value
     * adds nothing.
     */
    fun maintenanceEnergy(
        initialWeight: Double,
        systemActivityFactor: User.ActivityLevel,
        hasExercise: Boolean,
        hasIntensity: Boolean,
        intensity: Int?
    ): Double {
        val energyInKcalPerW = (initialWeight * systemActivityFactor.multiplier).roundToLong().toDouble()
        val additionalExerciseEnergy = if (hasExercise) 500.0 else 0.0

        // Determine the caloric expenditure based on exercise intensity
        val additionalCaloriesPerW = when {
            hasIntensity && intensity == 1 -> 130.0
            hasIntensity && intensity == 2 -> 330.0
            hasIntensity && intensity == 3 -> 540.0
            else -> 0.0
        }

        // Calculate total energy
        return energyInKcalPerW + additionalExerciseEnergy + additionalCaloriesPerW
    }

    /**
     * For example, age 30 with a zone multiplier of 0.65 gives 0.65 * 190 = 123.5, which rounds to
     * 124.
     */
    fun toAverageHeartRate(age: Int, zone: UserWorkout.HeartRateZone): Int {
        return (zone.getAverageMultiplier() * (220 - age)).roundToLong().toInt()
    }

    /**
     * For example, 140 bpm at age 30 is 140/190 = 0.74, which is MEDIUM.
     */
    fun toHeartRateZone(age: Int, recordedHeartRate: Int): UserWorkout.HeartRateZone {
        val maxHeartRate = 220 - age
        val ratio = recordedHeartRate / maxHeartRate.toDouble()
        return when {
            ratio < 0.4 -> UserWorkout.HeartRateZone.VERY_CALM
            ratio < 0.5 -> UserWorkout.HeartRateZone.CALM
            ratio < 0.6 -> UserWorkout.HeartRateZone.VERY_LOW
            ratio < 0.7 -> UserWorkout.HeartRateZone.LOW
            ratio < 0.8 -> UserWorkout.HeartRateZone.MEDIUM
            ratio < 0.9 -> UserWorkout.HeartRateZone.HIGH
            else -> UserWorkout.HeartRateZone.VERY_HIGH
        }
    }
}
