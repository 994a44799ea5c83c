/*
 * Pairs the screen's View, which shows the input, the warning and the exit, with the Presenter,
 * which receives the lifecycle calls and user events from it.
 */
package com.peldario.app.presentation.wizard.manualweight

interface ManualCaloriesContract {

    interface View {

        fun navigateBack()

        fun setCaloriesInput(value: Int)

        fun hideCaloriesUnderBMRWarning()

        fun showCaloriesUnderBMRWarning()

        fun setResultAndFinish(value: Int)
    }

    interface Presenter {

        /**
         * Null means there is no restored value to show.
         */
        fun start(initialInputValue: Int?)

        fun stop()

        fun onBackClicked()

        fun onSaveClicked(inputValue: Int)

        fun onInputChanged(inputValue: Int)
    }
}
