package com.peldario.app.domain.workout

import com.peldario.app.data.UserWorkout
import kotlin.math.roundToInt

/**
 * A workout hour burns the zone's caloric multiplier times a basal hour (the same measure as the
 * training level's 8 basal hours a day): 1649 kcal/day, 1 hour in MEDIUM (8) gives 550 kcal.
 */
class CalculateWorkoutBurnedEnergyUseCase {

    fun execute(basalMetabolism: Int, durationSeconds: Int?, heartRateZone: UserWorkout.HeartRateZone?): Int {
        val zone = heartRateZone ?: UserWorkout.HeartRateZone.DEFAULT_HEART_RATE_ZONE
        val hours = (durationSeconds ?: 0) / 3600.0
        return (basalMetabolism / 24.0 * zone.getCaloricMultiplier() * hours).roundToInt()
    }
}
