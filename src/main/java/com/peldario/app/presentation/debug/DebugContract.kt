package com.peldario.app.presentation.debug

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.service.experiments.Experiments

/**
 * Contract of Debug screen.
 */
interface DebugContract {

    interface View {
        /**
         * Sets the state of the tooltips experiment switch.
         */
        fun setExperimentTooltipsSwitchState(isChecked: Boolean)

        fun showFirebaseId(id: String)

        fun shareFirebaseId(firebaseId: String)

        /**
         * Every argument may be null and arrives exactly as passed to
         * onShowInAppMessageButtonCLicked.
         */
        fun startRouter(viewCode: String?, viewData: String?, action: String?, title: String?, body: String?, linkText: String?, linkUrl: String?, closeText: String?)

        /**
         * A null style selects "no onboarding".
         */
        fun setMealPlanOnboardingStyle(style: Experiments.MealPlanOnboardingStyle?)
    }

    /**
     * Presenter for Debug screen.
     *
     * [onX] methods can be calls from View - usually these methods express interaction
     * between user and UI, they are also reactions for UI changes.
     * [start] and [stop] methods starts and stops communication between Presenter and View.
     */
    interface Presenter : BasePresenter {
        // Interactions.
        fun onShareFirebaseIdClicked(firebaseId: String)
        fun onTriggerAppReviewButtonClicked()
        fun onResetAskForAppReviewButtonClicked()
        fun onSetTooltipsEnabledSwitched(isChecked: Boolean)
        fun onShowTooltipsAgainButtonClicked()
        fun onShowInAppMessageButtonCLicked(viewCode: String?, viewData: String?, action: String?, title: String?, body: String?, linkText: String?, linkUrl: String?, closeText: String?)

        /**
         * A null style is accepted; the presenter stores it as the text "null" rather than
         * removing the preference.
         */
        fun onSetMealPlanOnboardingStyleSwitched(style: Experiments.MealPlanOnboardingStyle?)
    }

}
