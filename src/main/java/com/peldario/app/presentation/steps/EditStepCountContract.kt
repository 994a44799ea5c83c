package com.peldario.app.presentation.steps

import com.peldario.app.domain.entity.fit.DayStepsCount

/**
 * Contract between the step count edit screen and its presenter. Save results reach the View on
 * the main scheduler.
 */
interface EditStepCountContract {

    interface View {
        /**
         * Navigate back with no action.
         */
        fun navigateBack()

        /**
         * Set the result and finish.
         */
        fun setResultAndFinish(dayStepsCount: DayStepsCount)

        /**
         * Set the current input step count value.
         */
        fun setStepCountInput(count: Int)

        /**
         * Notify the user that the step count could not be saved.
         */
        fun showSaveError()

        /**
         * Update the step count progress indicator.
         */
        fun updateStepCountProgress(count: Int, targetCount: Int)
    }

    /**
     * start takes the input restored from saved state, or null to show the count passed in at
     * creation.
     */
    interface Presenter {
        /**
         * Back button was clicked.
         */
        fun onBackClicked()

        /**
         * Save button was clicked with the step count.
         */
        fun onSaveClicked(stepCount: Int)

        /**
         * Initialise the presenter.
         */
        fun start(stepCountInputSaved: Int?)

        /**
         * Clean up. Dispose of rx observables.
         */
        fun stop()
    }
}
