/*
 * Pairs the scales view with its presenter. The presenter is started, stopped and updated with a
 * `WeekInterval`, and it pushes energy values, result text and steps-bonus state back to the view.
 */
package com.peldario.app.presentation.chart.scales

import com.peldario.app.data.WeekInterval
import com.peldario.app.presentation.BasePresenter

interface ScalesContract {

    interface View {

        fun showResult(consumedEnergy: Int)
        fun showOverResult(consumedEnergy: Int)
        fun hideResult()
        fun showScaleValues(consumedEnergy: Int, targetEnergy: Int)
        fun showStepsBonus(bonus: Int)
        fun showStepsWorkoutDayNote()
        fun hideStepsBonusViews()
    }

    interface Presenter : BasePresenter {

        fun update(interval: WeekInterval)
    }
}
