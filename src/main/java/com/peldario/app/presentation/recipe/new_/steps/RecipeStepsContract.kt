package com.peldario.app.presentation.recipe.new_.steps

import androidx.annotation.StringRes

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.recipe.new_.RecipeDraft

/**
 * MVP contract for the recipe instructions screen of the Add/Edit Recipe wizard. The user
 * edits the steps one by one instead of writing a single free-text blob.
 *
 * Steps live in the draft's [RecipeDraft.instructions] field as blank-line-separated text.
 */
interface RecipeStepsContract {

    interface View {

        /**
         * Sent again whenever a returning screen hands back a draft.
         */
        fun showCopyMode(isCopy: Boolean)

        /** Renders the editable step list, optionally focusing one step. */
        fun showSteps(steps: List<String>, focusedIndex: Int?)

        /**
         * Counts only non-blank steps, so empty rows are not included.
         */
        fun showStepCount(count: Int)

        /**
         * null when there are no ingredients or their names join to blank text.
         */
        fun showIngredientsSummary(summary: String?)

        /**
         * Shows the notice that the saved instructions were split into several steps, with an
         * option to merge them back into one. `null` hides it.
         */
        fun showImportNotice(importedStepCount: Int?)

        /**
         * False once the list holds 50 rows, the same cap onAddStepClicked enforces.
         */
        fun setAddStepEnabled(enabled: Boolean)

        /** Shown after a step deletion, with an undo chip. */
        fun showStepRemovedUndo()

        fun showMessage(@StringRes messageRes: Int)

        fun navigateToAddRecipeRecommendation(draft: RecipeDraft)

        fun navigateToEditRecipeRecommendation(draft: RecipeDraft)

        fun navigateToBack(draft: RecipeDraft)
    }

    interface Presenter : BasePresenter {

        /**
         * Out-of-range positions are ignored. The view is not re-rendered for its own edit.
         */
        fun onStepTextChanged(position: Int, text: String)

        /** Whether a step can be moved up / down by one position. */
        fun canMoveUp(position: Int): Boolean

        fun canMoveDown(position: Int): Boolean

        fun onMoveStepUp(position: Int)

        fun onMoveStepDown(position: Int)

        /** Drag-and-drop move. */
        fun onMoveStep(fromPosition: Int, toPosition: Int)

        fun onRemoveStep(position: Int)

        /** Re-inserts the last removed step at its old position. No-op without a removal. */
        fun onUndoRemoveClicked()

        /** Dismisses the import notice as-is — the split stays. */
        fun onImportNoticeAccepted()

        /** Collapses the steps back into one free-text step (restoring the original blob). */
        fun onMergeIntoOneStepClicked()

        fun onAddStepClicked()

        fun onBackClicked()

        fun onConfirmClicked()

        /**
         * null means the next screen returned no draft, and the current draft is kept.
         */
        fun onNextStepClosed(draft: RecipeDraft?)
    }
}
