/*
 * Defines the view and presenter sides of the main toolbar. The presenter receives date changes
 * and taps on the toolbar and each widget. The view draws the steps, energy result, energy
 * balance, macros and weight widgets from plain values.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import com.peldario.app.data.MacroWeights
import com.peldario.app.data.WeekInterval
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.chart.weight.WeightChartPeriod

interface MainToolbarContract {

    interface View {
        fun showToolbar()
        fun showSyncButton()
        fun hideSyncButton()
        fun showStepsWidget(steps: Int, goalSteps: Int)
        /**
         * subtitle may be null.
         */
        fun showTitle(title: String, subtitle: String?)
        /**
         * The sign of energyGoal chooses the goal direction that EnergyResultWidget uses to colour
         * the result.
         */
        fun showEnergyResultWidget(energyResult: Int, energyGoal: Double)
        fun showEnergyBalanceWidget(consumed: Int, target: Int)
        fun showMacrosWidget(
            consumedKcal: Int,
            targetKcal: Int,
            consumedWeights: MacroWeights,
            targetWeights: MacroWeights,
        )

        /**
         * descriptionResId is a string resource id for the widget's description text.
         */
        fun showWeightWidget(
            currentWeight: Double,
            targetWeight: Double,
            initialWeight: Double,
            descriptionResId: Int,
        )
    }

    interface Presenter : BasePresenter {
        fun onDateChanged(week: WeekInterval)
        fun onToolbarSelected()
        fun onEnergyResultWidgetSelected()
        fun onEnergyBalanceWidgetSelected()
        fun onMacrosWidgetSelected()
        fun onStepsWidgetSelected()
        /**
         * Receives the chart period that goes with the tapped weight widget.
         */
        fun onWeightWidgetSelected(period: WeightChartPeriod)
    }
}
