/*
 * Holds the date, the original count and the target for one edit. start fills the view's input and
 * progress, and a save runs the use case on the io scheduler and delivers the result on the main
 * scheduler. Success hands the returned day to the view to finish with a result. Failure logs the
 * error and shows an error. At most one save subscription is kept, and stop disposes it.
 */
package com.peldario.app.presentation.steps

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.dispose
import com.peldario.app.common.log.Logger
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase

import io.reactivex.rxjava3.disposables.Disposable

import org.threeten.bp.LocalDate

import timber.log.Timber

class EditStepCountPresenter(
    private val view: EditStepCountContract.View,
    private val date: LocalDate,
    private val count: Int,
    private val targetCount: Int,
    private val updateUserDayStepsCountUseCase: UpdateUserDayStepsCountUseCase,
    private val schedulers: SchedulerProvider,
    private val logger: Logger
) : EditStepCountContract.Presenter {

    private var saveDisposable: Disposable? = null

    /**
     * Back button was clicked.
     */
    override fun onBackClicked() {
        view.navigateBack()
    }

    /**
     * Save button was clicked with the step count.
     */
    override fun onSaveClicked(stepCount: Int) {
        // Disposes any in-flight save, so only the latest tap's result reaches the view.
        saveDisposable?.dispose()
        saveDisposable = updateUserDayStepsCountUseCase.execute(date, stepCount)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { userDay ->
                    view.setResultAndFinish(userDay)
                },
                { throwable ->
                    Timber.w(throwable, "save() error")
                    // The error goes to both Timber and the injected logger before the user is
                    // told.
                    logger.log(throwable)

                    view.showSaveError()
                }
            )
    }

    /**
     * Initialise the presenter.
     */
    override fun start(stepCountInputSaved: Int?) {
        // For example, a restored 1200 is shown instead of the original count; on a fresh start
        // the original count is used.
        view.setStepCountInput(stepCountInputSaved ?: count)
        // Progress always reflects the original count, not the restored input.
        view.updateStepCountProgress(count, targetCount)
    }

    /**
     * Clean up. Dispose of rx observables.
     */
    override fun stop() {
        // Prevents a pending save from calling back into a destroyed view.
        saveDisposable?.dispose()
    }
}
