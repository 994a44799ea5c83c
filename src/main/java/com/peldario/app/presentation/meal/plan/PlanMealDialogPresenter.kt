/*
 * Drives the plan-meal dialog. start sets the title, highlights the initial meal type, can show or
 * hide the three snack options from the loaded user's settings, and sets the copy button's
 * visibility. Each option's click handler maps to a fixed MealType and goes through
 * handleMealTypeClicked. With dialog buttons a click only highlights, and the positive button
 * reports the choice; without them a click reports at once. The only mutable state is the selected
 * field.
 */
package com.peldario.app.presentation.meal.plan

import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.domain.LoadUserUseCase

class PlanMealDialogPresenter(
    private val view: PlanMealDialogContract.View,
    private val args: PlanMealDialogArgs,
    private val loadUserUseCase: LoadUserUseCase
) : PlanMealDialogContract.Presenter {

    /**
     * Null until start or a click sets it; read by getState and onPositiveButtonClicked.
     */
    private var selected: UserMeal.MealType? = null

    /**
     * Enabled carries the label resource ids from the args; otherwise the buttons are Disabled.
     */
    override fun getButtonConfiguration(): ButtonConfiguration {
        return if (args.showDialogButtons) {
            ButtonConfiguration.Enabled(args.positiveId, args.negativeId)
        } else {
            ButtonConfiguration.Disabled
        }
    }

    override fun getState() = selected

    /**
     * The highlight is always updated; the view is notified here only when there is no positive
     * button to confirm with.
     */
    private fun handleMealTypeClicked(mealType: UserMeal.MealType) {
        setMealSelected(mealType)
        if (!args.showDialogButtons) {
            view.notifyMealTypeSelected(mealType)
        }
    }

    override fun onCopyPreviousMealSelected() {
        view.notifyCopyPreviousMealSelected()
    }

    override fun onNegativeButtonClicked() {
        view.cancelDialog()
    }

    override fun onPlanBreakfastClicked() {
        handleMealTypeClicked(UserMeal.MealType.BREAKFAST_1)
    }

    override fun onPlanDinnerClicked() {
        handleMealTypeClicked(UserMeal.MealType.DINNER_5)
    }

    override fun onPlanEarlySnackClicked() {
        handleMealTypeClicked(UserMeal.MealType.SNACK_2)
    }

    override fun onPlanLateSnackClicked() {
        handleMealTypeClicked(UserMeal.MealType.SNACK_6)
    }

    override fun onPlanLunchClicked() {
        handleMealTypeClicked(UserMeal.MealType.LUNCH_3)
    }

    override fun onPlanSnackClicked() {
        handleMealTypeClicked(UserMeal.MealType.SNACK_4)
    }

    /**
     * With nothing selected, the positive button does nothing.
     */
    override fun onPositiveButtonClicked() {
        selected?.let { view.notifyMealTypeSelected(it) }
    }

    /**
     * All six flags are set on each call, so the old highlight is cleared and at most one option
     * stays highlighted, or none when mealType is null.
     */
    private fun setMealSelected(mealType: UserMeal.MealType?) {
        selected = mealType

        view.setBreakfastSelected(UserMeal.MealType.BREAKFAST_1 == mealType)
        view.setEarlySnackSelected(UserMeal.MealType.SNACK_2 == mealType)
        view.setLunchSelected(UserMeal.MealType.LUNCH_3 == mealType)
        view.setSnackSelected(UserMeal.MealType.SNACK_4 == mealType)
        view.setDinnerSelected(UserMeal.MealType.DINNER_5 == mealType)
        view.setLateSnackSelected(UserMeal.MealType.SNACK_6 == mealType)
    }

    override fun start(selected: UserMeal.MealType?) {
        // A passed-in selection wins over the suggestion; for example selected = null and
        // suggested = LUNCH_3 highlights lunch.
        val selectedMealType = selected ?: args.suggested

        val titleId = args.titleId
        view.setTitle(titleId)

        setMealSelected(selectedMealType)

        val showSnacksBasedOnUserPreference = args.showSnacksBasedOnUserPreference
        // When this flag is off, the snack options keep whatever visibility the view already has.
        if (showSnacksBasedOnUserPreference) {
            // blockingGet waits on the calling thread until the user is loaded.
            val user: User = loadUserUseCase.execute().blockingGet()
            // The user's three snack switches map in order to the early, middle and late snack
            // options.
            if (user.isSnack1Enabled) {
                view.showEarlySnack()
            } else {
                view.hideEarlySnack()
            }
            if (user.isSnack2Enabled) {
                view.showSnack()
            } else {
                view.hideSnack()
            }
            if (user.isSnack3Enabled) {
                view.showLateSnack()
            } else {
                view.hideLateSnack()
            }
        }

        val showCopyButton = args.showCopyButton
        view.setCopyButtonVisibility(showCopyButton)
    }
}
