package com.peldario.app.presentation.recipe.new_.steps

import com.peldario.app.presentation.recipe.cooking.InstructionSteps

/**
 * The editing state of the steps screen: the in-progress step list and the entry-time split
 * notice state ([importedStepCount]).
 *
 * [RecipeStepsPresenter.currentDraft] joins [steps] only once [isTouched] is set; an untouched
 * editor hands [incomingInstructions] back unchanged.
 */
internal class RecipeStepsEditor(val incomingInstructions: String?) {

    /**
     * index is the position at removal time. Undo clamps it to the list size at that point.
     */
    data class RemovedStep(val index: Int, val text: String)

    /** Set on any change to the steps; gates write-back in [RecipeStepsPresenter.currentDraft]. */
    var isTouched = false

    /** The in-progress step list — never empty (one blank row at minimum). */
    val steps: MutableList<String> = InstructionSteps.splitInstructionSteps(incomingInstructions)
        .ifEmpty { listOf("") }
        .toMutableList()

    /**
     * Number of steps the incoming instructions were split into, when there are at least two
     * and joining them back doesn't give the original text. `null` otherwise.
     */
    val importedStepCount: Int? = steps.size
        .takeIf { it >= 2 && steps.joinSteps() != incomingInstructions.orEmpty()
            .replace("\r\n", "\n").replace('\r', '\n').trim() }

    /** Moves a step in place. Returns `false` (nothing happens) for out-of-range or equal indices. */
    fun move(from: Int, to: Int): Boolean {
        // Equal indices do not count as a change, so isTouched stays false.
        if (from !in steps.indices || to !in steps.indices || from == to) return false
        // The insert uses the already-shortened list: moving 0 to 2 in [a, b, c] gives [b, c, a].
        steps.add(to, steps.removeAt(from))
        isTouched = true
        return true
    }

    /**
     * Example: [" a ", "", "b "] joins to "a\n\nb".
     */
    companion object {

        /** Joins the trimmed, non-empty steps with blank lines. */
        fun List<String>.joinSteps(): String = map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n\n")
    }
}
