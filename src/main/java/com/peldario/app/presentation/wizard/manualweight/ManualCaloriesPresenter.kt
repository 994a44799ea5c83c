package com.peldario.app.presentation.wizard.manualweight

import com.peldario.app.common.dispose
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the preset calories and the BMR given at construction. start shows either the restored
 * value or the preset, each input change compares the value with the BMR to toggle the warning,
 * and save hands the value back to the view unchanged.
 */
class ManualCaloriesPresenter(
    private val view: ManualCaloriesContract.View,
    private val calories: Int,
    private val bmr: Int
) : ManualCaloriesContract.Presenter {


    private var disposable: Disposable? = null


    override fun start(initialInputValue: Int?) {
        val caloriesToDisplay = initialInputValue ?: calories
        view.setCaloriesInput(caloriesToDisplay)
    }

    override fun stop() {
        dispose(disposable)
    }

    override fun onBackClicked() {
        view.navigateBack()
    }

    override fun onSaveClicked(inputValue: Int) {
        dispose(disposable)
        view.setResultAndFinish(inputValue)
    }

    override fun onInputChanged(inputValue: Int) {
        // Strictly below: with a BMR of 1500, 1499 shows the warning and 1500 hides it, and an
        // empty field (0) shows it whenever the BMR is positive.
        if (inputValue < bmr) {
            view.showCaloriesUnderBMRWarning()
        } else {
            view.hideCaloriesUnderBMRWarning()
        }
    }


}
