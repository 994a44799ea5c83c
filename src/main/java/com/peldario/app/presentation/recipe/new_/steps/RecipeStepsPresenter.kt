/*
 * Edits the recipe instructions as a list of steps held in a RecipeStepsEditor and writes them
 * into the draft only on back or confirm. Each view callback changes editor.steps, marks the
 * editor touched and mostly redraws through renderSteps; typing only refreshes the step count, and
 * drag moves only hide the notice. importNoticeVisible starts true when the editor reports a split
 * that doesn't join back to the saved text, and any structural change hides it. currentDraft joins
 * the steps into instructions, or passes the incoming text through untouched. Only the most recent
 * non-blank removal can be undone.
 */
package com.peldario.app.presentation.recipe.new_.steps

import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsEditor.Companion.joinSteps

import ee.geneto.app.R

class RecipeStepsPresenter(
    private val view: RecipeStepsContract.View,
    private val action: String,
    draft: RecipeDraft,
) : RecipeStepsContract.Presenter {

    /**
     * Holds one removal at a time; a later removal replaces it, and removing a blank step clears
     * it.
     */
    private var lastRemoved: RecipeStepsEditor.RemovedStep? = null

    private var draft: RecipeDraft = draft

    /**
     * Built once from the draft given at construction; a draft returned by onNextStepClosed does
     * not reload the steps.
     */
    private val editor = RecipeStepsEditor(draft.instructions)

    private var importNoticeVisible: Boolean = editor.importedStepCount != null

    override fun start() {
        view.showCopyMode(draft.isCopy)
        // Example: ingredients named Rice and Milk give "Rice · Milk"; no ingredients give an
        // empty string and so null.
        view.showIngredientsSummary(
            draft.ingredients
                .joinToString(separator = " · ") { it.name }
                .takeIf { it.isNotBlank() },
        )
        renderSteps(focusIndex = null)
    }

    override fun stop() = Unit

    override fun onStepTextChanged(position: Int, text: String) {
        // Out-of-range positions and unchanged text leave isTouched as it was, so a plain redraw
        // does not count as an edit.
        val steps = editor.steps
        if (position in steps.indices && steps[position] != text) {
            steps[position] = text
            editor.isTouched = true
        }
        // No re-render: the text is the view's own edit.
        view.showStepCount(nonEmptyStepCount())
    }

    override fun onAddStepClicked() {
        // Same limit as the enabled check in renderSteps.
        val limit = 50
        val newIndex = editor.steps.let { steps ->
            if (steps.size < limit) {
                steps.add("")
                editor.isTouched = true
                steps.lastIndex
            } else {
                null
            }
        }
        when {
            newIndex == null -> view.showMessage(R.string.recipe_steps_limit_reached)
            else -> {
                // Only a successful add hides the import notice; hitting the limit leaves it
                // showing.
                importNoticeVisible = false
                renderSteps(focusIndex = newIndex)
            }
        }
    }

    /**
     * Example with three steps (lastIndex 2): up is allowed for 1 and 2, down for 0 and 1; a
     * single step allows neither.
     */
    override fun canMoveUp(position: Int): Boolean = position in 1..editor.steps.lastIndex

    override fun canMoveDown(position: Int): Boolean = position in 0 until editor.steps.lastIndex

    override fun onMoveStepUp(position: Int) {
        if (canMoveUp(position) && editor.move(position, position - 1)) {
            importNoticeVisible = false
            renderSteps(focusIndex = null)
        }
    }

    override fun onMoveStepDown(position: Int) {
        if (canMoveDown(position) && editor.move(position, position + 1)) {
            importNoticeVisible = false
            renderSteps(focusIndex = null)
        }
    }

    /**
     * No full redraw, only hiding the notice.
     */
    override fun onMoveStep(fromPosition: Int, toPosition: Int) {
        if (editor.move(fromPosition, toPosition)) {
            if (importNoticeVisible) {
                importNoticeVisible = false
                view.showImportNotice(null)
            }
        }
    }

    override fun onRemoveStep(position: Int) {
        val steps = editor.steps
        // Even an out-of-range position clears lastRemoved and hides the notice below.
        lastRemoved = if (position in steps.indices) {
            val text = steps.removeAt(position)
            // Never let the list go empty: the screen always shows at least one step field.
            if (steps.isEmpty()) steps.add("")
            editor.isTouched = true
            // An empty step has nothing to undo back.
            RecipeStepsEditor.RemovedStep(position, text).takeIf { text.isNotBlank() }
        } else {
            null
        }
        importNoticeVisible = false
        renderSteps(focusIndex = null)
        // Offered only when there is something to restore, matching the blank check above.
        if (lastRemoved != null) view.showStepRemovedUndo()
    }

    override fun onUndoRemoveClicked() {
        val removed = lastRemoved ?: return
        lastRemoved = null
        val steps = editor.steps
        // Drop the transient placeholder row a removal of the only step leaves behind.
        if (steps.size == 1 && steps[0].isEmpty()) {
            steps.clear()
        }
        // Clamped because the list may have shrunk since the removal: index 4 with two steps left
        // inserts at 2, the end.
        val index = removed.index.coerceIn(0, steps.size)
        steps.add(index, removed.text)
        editor.isTouched = true
        renderSteps(focusIndex = null)
    }

    override fun onImportNoticeAccepted() {
        importNoticeVisible = false
        view.showImportNotice(null)
    }

    override fun onMergeIntoOneStepClicked() {
        val steps = editor.steps
        steps.clear()
        // Uses the same line-ending normalization and trim as the editor's importedStepCount
        // check, so the merged step matches the saved text.
        steps.add((editor.incomingInstructions ?: "").replace("\r\n", "\n").replace('\r', '\n').trim())
        editor.isTouched = true
        importNoticeVisible = false
        renderSteps(focusIndex = null)
    }

    override fun onConfirmClicked() {
        val finalDraft = currentDraft()
        when (action) {
            "action_add" -> view.navigateToAddRecipeRecommendation(finalDraft)
            "action_edit" -> view.navigateToEditRecipeRecommendation(finalDraft)
        }
    }

    override fun onBackClicked() {
        view.navigateToBack(currentDraft())
    }

    /**
     * Only the draft and copy mode update; the editor's steps stay as they are.
     */
    override fun onNextStepClosed(draft: RecipeDraft?) {
        if (draft == null) return
        this.draft = draft
        view.showCopyMode(this.draft.isCopy)
    }

    /** Folds the editor's step state into the draft; the only place that touches `instructions`. */
    private fun currentDraft(): RecipeDraft {
        // Example: touched steps ["Boil ", "", "Serve"] join to "Boil\n\nServe"; steps that are
        // all blank join to "" and become null.
        val joined = if (editor.isTouched) {
            editor.steps.joinSteps().ifEmpty { null }
        } else {
            // Untouched: hand the incoming instructions through unchanged.
            editor.incomingInstructions
        }
        // Also stored, so later calls start from the folded draft.
        draft = draft.copy(instructions = joined)
        return draft
    }

    private fun nonEmptyStepCount(): Int = editor.steps.count { it.isNotBlank() }

    private fun renderSteps(focusIndex: Int?) {
        // The split count shows only while the notice is still visible; otherwise null hides it.
        val importedStepCount = editor.importedStepCount.takeIf { importNoticeVisible }
        view.showImportNotice(importedStepCount)
        view.showSteps(editor.steps.toList(), focusIndex)
        view.showStepCount(nonEmptyStepCount())
        view.setAddStepEnabled(editor.steps.size < 50)
    }
}
