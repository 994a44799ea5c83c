/*
 * Defines the contract between the personalization level card's view and its presenter. The
 * presenter receives button clicks and the start/stop calls inherited from BasePresenter. The view
 * receives title, text, progress, badge and button-visibility commands, plus navigation requests.
 */
package com.peldario.app.presentation.profile.cards.personalizationlevel

import androidx.annotation.StringRes
import com.peldario.app.presentation.BasePresenter

interface PersonalizationLevelCardContract {
    interface View {
        fun showTitle(@StringRes res: Int)
        fun showText(@StringRes res: Int)
        fun showProgress(progress: Int)

        fun showPreferencesBadgeEnabled()
        fun showPreferencesBadgeDisabled()

        fun showGoogleFitBadgeEnabled()
        fun showGoogleFitBadgeDisabled()

        fun showFillPreferencesButton()
        fun hideFillPreferencesButton()

        fun showActivateGoogleFitButton()
        fun hideActivateGoogleFitButton()

        fun hideTakeGeneTestButton()

        fun hideGeneTestBadge()

        fun hideButtons()
        fun navigateToPreferences()
        /**
         * Receives a URL to open rather than a screen; the presenter calls it only when a
         * non-blank URL is configured.
         */
        fun navigateToSubscription(subScriptionUrl: String)
        fun activateGoogleFit()
    }

    interface Presenter: BasePresenter {
        fun onFillPreferenceClicked()
        fun onActivateGoogleFitClicked()
        fun onTakeGeneTestButtonClicked()
    }
}
