/*
 * Defines the MVP pair for the meal-recommendation step. The presenter receives user events and
 * the draft returned by the next step. The view renders titles, the checkbox, one chip per meal
 * and lock-sheet state through RecipeCopyView, and performs navigation that carries the draft.
 */
package com.peldario.app.presentation.recipe.new_.recommendation

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.recipe.lock.RecipeCopyView
import com.peldario.app.presentation.recipe.new_.RecipeDraft

interface NewRecipeRecommendationContract {
    interface Presenter : BasePresenter {
        /**
         * recipeDraft is null when the next step returned no data.
         */
        fun onNextStepClosed(recipeDraft: RecipeDraft?)
        fun onBackClicked()
        fun onConfirmButtonClicked()
        fun onCrowdsourcingCheckBoxToggled(checked: Boolean)
        fun onChipSelected(index: Int)
        fun onChipDeselected(index: Int)
        fun onLockedTagsClicked()
        fun onLockSheetCopyClicked()
    }

    interface View : RecipeCopyView {
        fun showAddCopy()
        fun showEditCopy()
        fun setCrowdsourcingCheckBoxChecked(checked: Boolean)
        fun updateBreakfastChip()
        fun updateLunchChip()
        fun updateDinnerChip()
        fun updateSnackChip()
        fun navigateToBack(recipeDraft: RecipeDraft)
        fun navigateToAddRecipeConfirmation(recipeDraft: RecipeDraft)
        fun navigateToEditRecipeConfirmation(recipeDraft: RecipeDraft)
        fun showMessage(messageId: Int)
        fun showAcceptedRecipeInfo(showInfo: Boolean)
        fun showCopyMode(visible: Boolean)
    }
}
