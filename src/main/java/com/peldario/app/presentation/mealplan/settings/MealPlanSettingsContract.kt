/*
 * Pairs a passive View, which shows pages, warnings, alerts, progress and errors, with a Presenter
 * that gets every user action from the wizard. The View gets the page list together with the State
 * that the pages are built from. Each edit on a page reaches the Presenter through its own
 * callback.
 */
package com.peldario.app.presentation.mealplan.settings

import com.peldario.app.data.User
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsListItem

/**
 * The meal plan settings wizard: macro proportions, preferred recipe type, exclusions, snacks and
 * meal generation, one page each.
 */
interface MealPlanSettingsContract {
    interface View {
        /**
         * Passes both the pages and the State, the same two values that PagerAdapter holds.
         */
        fun showPages(pages: List<PagerAdapter.Page>, state: State)
        fun showPage(page: Int)
        fun showNextPage()
        fun hideButtons()
        fun showProgressIndicator()
        fun hideProgressIndicator()
        fun showExtremeMacroProportionsWarning()
        fun showNotRecommendedMacroProportionsWarning()
        fun showTooManyExclusionsWarning()
        fun showDeleteMealPlanAlert()
        fun showDeleteOrGenerateMealPlanAlert()
        fun showRecipesCountPickerVisible(visible: Boolean)
        fun showMessage(message: String)
        fun showNoConnectionError()
        fun showErrorScreen()
        fun showRetrySave()
        fun finish()
    }

    /**
     * Takes page navigation by position, the answers to the view's warnings and alerts, and each
     * field change. The macro callbacks take a MacroProportions either way, holding grams in
     * onMacroGramsChanged.
     */
    interface Presenter : BasePresenter {
        fun onPageShown(position: Int)
        fun onNextClicked(position: Int)
        fun onPreviousClicked(position: Int)
        fun onNotRecommendedProceedClicked()
        fun onExtremeProceedClicked()
        fun onTooManyExclusionsProceedClicked()
        fun onSaveClicked()
        fun onNewMealPlanAccepted()
        fun onNewMealPlanRejected()
        fun onMealPlanDeletionAccepted()
        fun onMealPlanDeletionRejected()
        fun onMacroProportionsChanged(macroProportions: MacroProportions)
        /**
         * The grams arrive in the same carbs, proteins, fats order as the percentages.
         */
        fun onMacroGramsChanged(macroGrams: MacroProportions)
        fun onMacroInputModeChanged(macroInputMode: User.MacroInputMode)
        fun onPreferredRecipeTypeSelected(position: Int)
        fun onUserExcludedTagChanged(excludedTagsListItem: UserExcludedTagsListItem)
        fun onSnack1Changed(enabled: Boolean)
        fun onSnack2Changed(enabled: Boolean)
        fun onSnack3Changed(enabled: Boolean)
        fun onGenerateMealsChanged(generateMeals: Boolean)
    }
}
