/*
 * Holds a private copy of the recipe draft while the user marks which meals the recipe suits, and
 * hands it on through the view's navigation calls. start renders the add/edit header, switches on
 * the chips whose flags are set, and draws the lock and crowdsourcing state. Chip and checkbox
 * callbacks replace the draft with edited copies. Copying a locked recipe goes through
 * copyController: its isCopying flag blocks confirm, and stop disposes its subscription.
 * onNextStepClosed takes back the draft returned by the following screen and redraws the lock
 * state.
 */
package com.peldario.app.presentation.recipe.new_.recommendation

import com.peldario.app.data.Food
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.presentation.recipe.new_.RecipeDraft

import ee.geneto.app.R

import timber.log.Timber

class NewRecipeRecommendationPresenter(
    private val view: NewRecipeRecommendationContract.View,
    private val action: String,
    draft: RecipeDraft,
    private val copyController: RecipeDraftCopyController,
) : NewRecipeRecommendationContract.Presenter {

    /**
     * Never mutated in place; every edit assigns a new copy, and the view only sees it through the
     * navigation calls.
     */
    private var draft: RecipeDraft = draft.copy()

    override fun start() {
        // Any other action string shows neither header variant.
        when (action) {
            "action_add" -> view.showAddCopy()
            "action_edit" -> view.showEditCopy()
        }
        // Only set flags are pushed, so a false flag leaves that chip as the view drew it.
        if (draft.isRecommendedForBreakfast) view.updateBreakfastChip()
        if (draft.isRecommendedForDinner) view.updateDinnerChip()
        if (draft.isRecommendedForLunch) view.updateLunchChip()
        if (draft.isRecommendedForSnack) view.updateSnackChip()

        updateLockUi()
    }

    /**
     * Clearing isCopying here matters because onConfirmButtonClicked returns early while it is
     * true; a copy cut off by leaving the screen would otherwise keep confirm blocked.
     */
    override fun stop() {
        copyController.disposable?.dispose()
        copyController.disposable = null
        copyController.isCopying = false
    }

    override fun onBackClicked() {
        view.navigateToBack(draft)
    }

    override fun onChipSelected(position: Int) {
        onChipSelectionChanged(position, selected = true)
    }

    override fun onChipDeselected(position: Int) {
        onChipSelectionChanged(position, selected = false)
    }

    /**
     * Position 1 is lunch and 2 is dinner (see Chips); an unknown position leaves the draft
     * unchanged but is still logged.
     */
    private fun onChipSelectionChanged(position: Int, selected: Boolean) {
        when (position) {
            Chips.BREAKFAST -> draft = draft.copy(isRecommendedForBreakfast = selected)
            Chips.DINNER -> draft = draft.copy(isRecommendedForDinner = selected)
            Chips.LUNCH -> draft = draft.copy(isRecommendedForLunch = selected)
            Chips.SNACK -> draft = draft.copy(isRecommendedForSnack = selected)
        }
        Timber.e("onChipSelectionChanged position=$position selected=$selected draft=$draft")
    }

    override fun onConfirmButtonClicked() {
        // While a copy runs, its callback may still replace the draft, so confirm waits for it.
        if (copyController.isCopying) return

        when {
            // Example: status WAITING_FOR_REVIEW with instructions "  " shows the message and
            // stays here; with a null status, blank instructions pass to confirmation.
            draft.crowdsourcingStatus != null && draft.instructions.isNullOrBlank() -> {
                view.showMessage(R.string.new_recipe_details_missing_instructions)
            }
            action == "action_add" -> view.navigateToAddRecipeConfirmation(draft)
            action == "action_edit" -> view.navigateToEditRecipeConfirmation(draft)
        }
    }

    override fun onNextStepClosed(draft: RecipeDraft?) {
        if (draft == null) return
        this.draft = draft
        updateLockUi()
    }

    override fun onLockedTagsClicked() {
        view.showLockSheet(draft.usedByOthersCount)
    }

    override fun onLockSheetCopyClicked() {
        // The state callback drives the view's copy progress; the result callback swaps in the
        // copied draft.
        copyController.copy(
            draft,
            { state -> view.renderCopyState(state) },
            { copied -> draft = copied },
        )
    }

    override fun onCrowdsourcingCheckBoxToggled(checked: Boolean) {
        // Matches updateLockUi, which leaves the checkbox alone when the composition is locked.
        if (draft.isCompositionLocked) return
        draft = draft.copy(
            crowdsourcingStatus = if (checked) Food.CrowdsourcingStatus.WAITING_FOR_REVIEW else null,
        )
    }

    /**
     * Runs on start and after the next screen returns, since the returned draft may differ in lock
     * or copy state.
     */
    private fun updateLockUi() {
        val isLocked = draft.isCompositionLocked
        view.showAcceptedRecipeInfo(isLocked)
        if (!isLocked) {
            view.setCrowdsourcingCheckBoxChecked(
                draft.crowdsourcingStatus == Food.CrowdsourcingStatus.WAITING_FOR_REVIEW,
            )
        }
        view.showCopyMode(draft.isCopy)
    }

    private object Chips {
        const val BREAKFAST = 0
        const val LUNCH = 1
        const val DINNER = 2
        const val SNACK = 3
    }
}
