/*
 * Defines the two sides of the plan-meal dialog. The presenter takes user clicks and pushes the
 * title, option visibility and selection highlights to the view. The view hands the final choice
 * outward through its notify methods or closes the dialog with cancelDialog.
 */
package com.peldario.app.presentation.meal.plan

import androidx.annotation.StringRes

import com.peldario.app.data.UserMeal

interface PlanMealDialogContract {

    interface View {
        fun setTitle(@StringRes id: Int)
        fun setCopyButtonVisibility(isVisible: Boolean)
        fun showEarlySnack()
        fun hideEarlySnack()
        fun showSnack()
        fun hideSnack()
        fun showLateSnack()
        fun hideLateSnack()
        fun setBreakfastSelected(isSelected: Boolean)
        fun setLunchSelected(isSelected: Boolean)
        fun setEarlySnackSelected(isSelected: Boolean)
        fun setSnackSelected(isSelected: Boolean)
        fun setDinnerSelected(isSelected: Boolean)
        fun setLateSnackSelected(isSelected: Boolean)
        /**
         * Result path for a chosen meal type; copying the previous meal and cancelling have their
         * own calls.
         */
        fun notifyMealTypeSelected(meal: UserMeal.MealType)
        fun notifyCopyPreviousMealSelected()
        fun cancelDialog()
    }

    interface Presenter {
        /**
         * Takes a previously held selection, which may be null; the presenter then falls back to
         * the dialog's suggested meal type.
         */
        fun start(selected: UserMeal.MealType?)
        fun getButtonConfiguration(): ButtonConfiguration
        /**
         * Returns the current selection, the same value start accepts as its argument.
         */
        fun getState(): UserMeal.MealType?

        fun onNegativeButtonClicked()
        fun onPositiveButtonClicked()
        fun onCopyPreviousMealSelected()

        fun onPlanBreakfastClicked()
        fun onPlanLunchClicked()
        fun onPlanEarlySnackClicked()
        fun onPlanSnackClicked()
        fun onPlanDinnerClicked()
        fun onPlanLateSnackClicked()
    }
}
