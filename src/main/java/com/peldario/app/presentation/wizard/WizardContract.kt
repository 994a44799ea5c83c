/*
 * Defines the contract between the wizard screen and its presenter. Each user edit and button
 * click reaches the presenter as a separate callback, and the presenter drives the View back
 * through show/hide, page and navigation calls. The wizard is built from a list of WizardPage
 * values with a WizardState, and the button layout is set per page through
 * WizardButtonConfiguration.
 */
package com.peldario.app.presentation.wizard

import com.peldario.app.data.User
import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

interface WizardContract {

    interface View {

        fun showNoConnection()

        fun hideNetworkError()

        fun showLoading()

        fun hideLoading()

        fun showNetworkError()

        /**
         * Takes a java.util.ArrayList rather than a Kotlin List, so callers must pass that
         * concrete type.
         */
        fun showWizard(pages: java.util.ArrayList<WizardPage>, state: WizardState)

        /**
         * Opens the manual entry with the current calories; below minCalories it warns.
         */
        fun showEnterManualCalories(calories: Int, minCalories: Int)

        fun showCloseButton()

        fun hideCloseButton()

        fun showPage(position: Int)

        fun navigateBack()

        fun showButtons(configuration: WizardButtonConfiguration)

        fun finishWithResultAndShowMealPlanSettings()

        fun showAnalysisComingSoonDialog()

        fun closeApp()

        fun finishWithResult()

    }

    interface Presenter: BasePresenter {

        fun onNameChanged(name: String)

        fun onPhoneChanged(phone: String)

        fun onDailyConsumptionChanged(dailyConsumption: Int)

        fun onBreastfeedingStateChanged(isBreastfeeding: Boolean)

        fun onPregnancyStateChanged(isPregnant: Boolean)

        fun onTrimesterSelected(trimester: Int)

        fun onGenderChanged(gender: User.Gender)

        fun onBirthDayChanged(birthDay: LocalDate)

        fun onHeightChanged(height: Int)

        fun onWeightChanged(weight: Double)

        fun onWeightGoalChanged(weightGoal: Double)

        fun onActivityLevelChanged(activityLevel: User.ActivityLevel)

        fun onWeightChangeWeeklyRateChanged(weightChangeWeeklyRate: Double)

        /**
         * Navigation callbacks carry the position the view is showing, so the presenter can
         * respond with showPage or navigateBack.
         */
        fun onNextPageButtonClicked(currentPos: Int)

        fun onPreviousPageButtonClicked(currentPos: Int)

        fun onPageShown(page: WizardPage)

        fun onRetryClicked()

        fun onCaloriesManuallyEntered(calories: Int)

        fun onEnterCaloriesManuallyClicked()

        fun onDoneClicked()

        /**
         * Consent answers carry the page position, like the navigation callbacks.
         */
        fun onPromotionConsentYesClicked(pos: Int)

        fun onPromotionConsentNoClicked(pos: Int)

        fun onChooseCaloriesByRateClicked()

        fun onEditMealPlanSettingsClicked()

        fun onCloseClicked()

        fun onBackPressed()

        fun mealPlanOnboardingOnRegularMealPlanClicked(currentPos: Int)

        fun mealPlanOnboardingOnStartThreeDayAnalysisClicked()

        /**
         * Reports the pressed button of the dialog opened by showAnalysisComingSoonDialog as an
         * Int code.
         */
        fun onAnalysisComingSoonDialogButtonClicked(button: Int)

    }

}
