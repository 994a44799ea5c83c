/*
 * Defines the two sides of the family-member wizard. The View renders pages, buttons, the loading
 * and error overlays, and finishes; the Presenter receives each input and page event and decides
 * what the View does next. Presenter extends BasePresenter, and the activity calls its start and
 * stop in onCreate and onDestroy.
 */
package com.peldario.app.presentation.family.wizard

import com.peldario.app.data.User
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.wizard.WizardPage
import com.peldario.app.presentation.wizard.WizardState
import org.threeten.bp.LocalDate
import java.util.ArrayList

interface FamilyMemberWizardContract {

    interface View {
        fun setResultMemberAddedAndFinish()

        fun navigateBack()
        fun hideButtons()
        fun showPage(page: Int)
        fun showLoading()
        fun hideNetworkError()
        /**
         * The activity puts both values into the intent that opens the manual calorie screen.
         */
        fun showEnterManualCalories(requiredCalories: Int, basalMetabolicRate: Int)
        fun showWizard(fragmentList: ArrayList<WizardPage>, wizardState: WizardState)
        fun goToNextPage()
    }

    interface Presenter : BasePresenter {

        fun onHeightChanged(height: Int)

        fun onWeightGoalChanged(weightGoal: Double)

        fun onWeightChanged(weight: Double)

        fun onEnterCaloriesManuallyClicked()

        fun onNameChanged(name: String)

        fun onGenderChanged(gender: User.Gender)

        fun onBirthDayChanged(birthDate: LocalDate)

        fun onActivityLevelChanged(activityLevel: User.ActivityLevel)

        fun onTrainingActivityLevelChanged(trainingActivityLevel: User.TrainingActivityLevel)

        fun onWeightChangeWeeklyRateChanged(weeklyRate: Double)

        fun onDailyConsumptionChanged(dailyConsumption: Int)

        fun onDoneClicked()

        fun onCaloriesManuallyEntered(calories: Int)

        fun onBackPressed()

        fun onCloseClicked()

        /**
         * currentPosition is the pager's index when the button is clicked; the presenter answers
         * with showPage.
         */
        fun onPreviousPageButtonClicked(currentPosition: Int)

        /**
         * The activity also calls this from goToNextPage, so page-driven and button-driven
         * advances take the same path.
         */
        fun onNextPageButtonClicked(currentPosition: Int)

        fun onRetryClicked()

        fun onChooseCaloriesByRateClicked()

        fun onPhoneChanged(phone: String)

        fun onFamilyMemberNameDoneClicked(name: String)
    }

}
