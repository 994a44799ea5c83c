/*
 * Turns the days into one Data record, rounding the energy figures to whole numbers. An empty list
 * returns Data(0) at once, which also avoids every division by zero below. The energy result is
 * consumed energy minus basal rate, activity and workouts. The step goal is read from
 * StepGoal.current, not from the days.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.StepGoal
import com.peldario.app.data.UserDay

import io.reactivex.rxjava3.functions.Function

import kotlin.math.abs

// Averages the nutritional data of the given days.
class MainToolbarPresenterLoadDataNutritionalDataFlowable1 : Function<List<UserDay>, MainToolbarPresenter.Data> {
    override fun apply(days: List<UserDay>): MainToolbarPresenter.Data {
        val count = days.size.toDouble()
        if (count == 0.0) {
            return MainToolbarPresenter.Data(0)
        }
        // Consumed macros are summed across the days, then divided by the day count.
        val consumedMacros = MacroWeights.sum(days.map { it.consumedMacrosWeight }).div(count)
        val targetCarbs = days.sumOf { it.calculatedTargetCarbsWeight } / count
        val targetProteins = days.sumOf { it.calculatedTargetProteinsWeight } / count
        val targetFats = days.sumOf { it.calculatedTargetFatsWeight } / count
        val targetFibers: Double = days.sumOf { it.calculatedTargetFibersWeight } / count
        val targetMacros = MacroWeights(targetCarbs, targetProteins, targetFats, targetFibers)

        // This is a var because it may be snapped to the target below.
        var consumedEnergy = (days.sumOf { it.consumedCalories } / count).safeRoundToInt()
        val targetEnergy = (days.sumOf { it.calculatedTargetEnergyWithWorkouts } / count).safeRoundToInt()
        // Small deviations from the target count as reaching it
        if (abs(consumedEnergy - targetEnergy) <= 5) {
            // For example, target 2000 with consumed 1996 differs by 4 and becomes 2000, while
            // 2006 differs by 6 and is kept.
            consumedEnergy = targetEnergy
        }
        val basalMetabolicRate = (days.sumOf { it.calculatedBasalMetabolicRate } / count).safeRoundToInt()
        val activityLevelEnergy = (days.sumOf { it.calculatedActivityLevelEnergy } / count).safeRoundToInt()
        val workoutsEnergy = (days.sumOf { it.burnedCaloriesFromWorkouts } / count).safeRoundToInt()
        // For example, consumed 2000 minus basal 1500, activity 300 and workouts 100 gives 100. A
        // positive result means more was eaten than burned.
        val energyResult = consumedEnergy - basalMetabolicRate - activityLevelEnergy - workoutsEnergy

        // Days with no step count add 0 but still count in the divisor. The division is on
        // integers, so 1000, null and 2001 give 3001 / 3 = 1000.
        val averageSteps = days.sumOf { it.steps ?: 0 } / days.size

        return MainToolbarPresenter.Data(
            consumedEnergy,
            targetEnergy,
            energyResult,
            consumedMacros,
            targetMacros,
            averageSteps,
            StepGoal.current,
        )
    }
}
