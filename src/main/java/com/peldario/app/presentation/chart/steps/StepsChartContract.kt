/*
 * An MVP contract for the steps chart. The view shows step counts, errors, Google Fit dialogs and
 * day or week mode, and opens the step-count editor. The presenter reacts to user clicks, Google
 * Fit results and the editor's result.
 */
package com.peldario.app.presentation.chart.steps

import com.peldario.app.domain.entity.fit.DayStepsCount
import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

interface StepsChartContract {

    interface View {

        fun showGoogleFitDialog(code: Int)

        fun enableGoogleFit(code: Int)

        fun showStepsRefreshError()

        fun showStepsUpdateError()

        /**
         * Both counts are given so the user can compare the current value with the new one before
         * confirming.
         */
        fun showConfirmStepsUpdate(previousStepCount: Int, stepCount: Int)

        fun showStepsPermissionMissingError()

        fun showGoogleFitError()

        fun showGoogleFitDisabledView()

        fun showGoogleFitCalorieAllocationDialog()

        fun showStepCount(state: StepsChartState)

        fun setDayMode()

        fun setWeekMode()

        fun navigateToEditStepCount(date: LocalDate, stepCount: Int, fieldType: Int)
    }

    interface Presenter : BasePresenter {

        fun onGoogleFitEnabled(code: Int)

        fun onGoogleFitDisabled()

        fun onGoogleFitError()

        fun onActivateGoogleFitClicked()

        fun onSkipGoogleFitClicked()

        /**
         * Takes either a week interval or a single day, as the two ChartTimePeriod cases.
         */
        fun update(timePeriod: ChartTimePeriod)

        fun onStepsUpdateConfirmed()

        fun onStepsUpdateCancelled()

        fun onGoogleFitRefreshClicked()

        fun onEditStepCountClicked()

        fun onEnableGoogleFitClicked(code: Int)

        fun onEditStepCountResult(stepsCount: DayStepsCount?)

        fun onGoogleFitCalorieAllocationDialogAdjustCaloriesClicked()

        fun onGoogleFitCalorieAllocationDialogDoNotAdjustCaloriesClicked()
    }
}
