/*
 * Drives the debug screen. On start it loads the Firebase installation id on an IO thread, shows
 * it on the main thread, and pushes the current tooltip and meal-plan onboarding experiment values
 * into the view. The switch callbacks write straight into the experiment service's preferences,
 * and the button callbacks reset the review or tooltip settings or forward to the view. stop
 * clears the pending id lookup without disposing the container, so start can run again later.
 */
package com.peldario.app.presentation.debug

import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.settings.TooltipSettings
import com.peldario.app.service.experiments.DebugExperimentService
import com.peldario.app.service.experiments.Experiments
import com.peldario.app.service.fcm.FirebaseInstallationIdProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Debug screen Presenter.
 */
class DebugPresenter(
    private val view: DebugContract.View,
    private val firebaseInstallationIdProvider: FirebaseInstallationIdProvider,
    private val experiments: DebugExperimentService,
    private val askForReview: AskForReview,
    private val tooltipSettings: TooltipSettings
) : DebugContract.Presenter {

    private val disposables by lazy { CompositeDisposable() }

    override fun start() {
        disposables +=
            firebaseInstallationIdProvider.getInstallationId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.showFirebaseId(it)
                    },
                    {
                        // A failed id lookup is only logged, and showFirebaseId is not called.
                        Timber.e(it, "onFirebaseIdLoadError")
                    }
                )

        val isTooltipsExperimentEnabled = experiments.tooltipsEnabled
        view.setExperimentTooltipsSwitchState(isTooltipsExperimentEnabled)
        view.setMealPlanOnboardingStyle(experiments.mealPlanOnboarding)
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onShareFirebaseIdClicked(firebaseId: String) {
        view.shareFirebaseId(firebaseId)
    }

    override fun onTriggerAppReviewButtonClicked() {
        with(askForReview) {
            // clear runs before onSubscribed, so the review flow is triggered from reset state.
            clear()
            onSubscribed()
        }
    }

    override fun onResetAskForAppReviewButtonClicked() {
        with(askForReview) {
            clear()
        }
    }

    override fun onSetTooltipsEnabledSwitched(isChecked: Boolean) {
        experiments.prefs.edit().putBoolean("tooltipsEnabled", isChecked).apply()
    }

    override fun onSetMealPlanOnboardingStyleSwitched(style: Experiments.MealPlanOnboardingStyle?) {
        // A null style is saved as the literal string "null", which the view contract treats as no
        // onboarding. Any other style is saved as its toString value.
        experiments.prefs.edit().putString("KEY_MEAL_PLAN_ONBOARDING_STYLE", style?.toString() ?: "null").apply()
    }

    override fun onShowTooltipsAgainButtonClicked() {
        with(tooltipSettings) {
            clear()
        }
    }

    override fun onShowInAppMessageButtonCLicked(viewCode: String?, viewData: String?, action: String?, title: String?, body: String?, linkText: String?, linkUrl: String?, closeText: String?) {
        view.startRouter(viewCode, viewData, action, title, body, linkText, linkUrl, closeText)
    }
}
