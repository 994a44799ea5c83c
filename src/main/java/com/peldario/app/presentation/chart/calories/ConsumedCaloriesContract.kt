/*
 * Declares the calorie chart's screen contract: the view receives signed calorie figures, a
 * colored net result and two weights, and the presenter reloads them for a chosen WeekInterval.
 */
package com.peldario.app.presentation.chart.calories

import com.peldario.app.data.WeekInterval
import com.peldario.app.presentation.BasePresenter

interface ConsumedCaloriesContract {

    interface View {

        fun showConsumedCalories(calories: Int)

        fun showBMRCalories(calories: Int)

        fun showWorkCalories(calories: Int)

        fun showWorkoutCalories(calories: Int)

        fun showResultCalories(calories: Int, colorRes: Int)

        fun showCurrentWeight(weight: Double)

        fun showWeightGoal(weight: Double)
    }

    interface Presenter : BasePresenter {

        fun update(interval: WeekInterval)
    }
}
