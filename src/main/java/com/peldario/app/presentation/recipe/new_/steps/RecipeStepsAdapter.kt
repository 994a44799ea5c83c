/*
 * Shows an editable list of recipe steps in a RecyclerView with one header row and one footer row
 * around them, so adapter position p maps to steps[p - 1]. The activity passed in supplies the
 * presenter and the ItemTouchHelper. The adapter forwards text edits, button taps, drags and
 * accessibility actions to them, and also writes typed text straight into its own steps list. The
 * header reads stepCount, ingredientsSummary, isCopy and importedStepCount, and the footer reads
 * addStepEnabled, so callers set these fields and then notify the affected row. pendingFocusIndex
 * is consumed by the next bind of that step.
 */
package com.peldario.app.presentation.recipe.new_.steps

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.databinding.ItemRecipeStepBinding
import com.peldario.app.databinding.ItemRecipeStepsFooterBinding
import com.peldario.app.databinding.ItemRecipeStepsHeaderBinding

import ee.geneto.app.R

class RecipeStepsAdapter(
    val listener: RecipeStepsActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The text watcher updates entries in place, so this list tracks typed text without a rebind.
     */
    val steps = ArrayList<String>()
    /**
     * Only the header text uses this count; nothing here derives it from steps.size.
     */
    var stepCount: Int = 0
    var ingredientsSummary: String? = null
    var isCopy: Boolean = false
    /**
     * Null hides the import notice; any number, including 0, shows it.
     */
    var importedStepCount: Int? = null
    var addStepEnabled: Boolean = true
    /**
     * Index into steps, not an adapter position; it is cleared on the first bind of that step, so
     * focus is requested only once.
     */
    var pendingFocusIndex: Int? = null

    /**
     * For example, three steps give five rows: the header at 0, the steps at 1 to 3 and the footer
     * at 4.
     */
    override fun getItemCount() = steps.size + 2
    override fun getItemViewType(pos: Int) = when (pos) { 0 -> TYPE_HEADER; steps.size + 1 -> TYPE_FOOTER; else -> TYPE_STEP }

    override fun onCreateViewHolder(p: ViewGroup, vt: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(p.context)
        return when (vt) {
            TYPE_HEADER -> HeaderHolder(ItemRecipeStepsHeaderBinding.inflate(inf, p, false))
            TYPE_FOOTER -> FooterHolder(ItemRecipeStepsFooterBinding.inflate(inf, p, false))
            else -> StepHolder(ItemRecipeStepBinding.inflate(inf, p, false))
        }
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int) {
        when (h) {
            is HeaderHolder -> {
                val ctx = h.binding.root.context
                h.binding.copyBadge.visibility = if (isCopy) View.VISIBLE else View.GONE
                h.binding.ingredientsSummary.visibility = if (ingredientsSummary != null) View.VISIBLE else View.GONE
                h.binding.ingredientsSummaryText.text = ingredientsSummary
                h.binding.stepCountText.text = ctx.resources.getQuantityString(R.plurals.recipe_steps_count, stepCount, stepCount)
                h.binding.importNotice.visibility = if (importedStepCount != null) View.VISIBLE else View.GONE
                if (importedStepCount != null)
                    h.binding.importNoticeTitle.text = ctx.getString(R.string.recipe_steps_import_title, importedStepCount)
            }
            is FooterHolder -> h.binding.addStepButton.isEnabled = addStepEnabled
            is StepHolder -> {
                val si = pos - 1
                // While this flag is set the text watcher ignores changes, so filling the field
                // from steps is not reported back to the presenter as an edit.
                h.isBinding = true
                val t = steps[si]
                // setText is skipped when the text already matches, which keeps the cursor where
                // the user left it.
                if (h.binding.stepText.text.toString() != t) h.binding.stepText.setText(t)
                h.isBinding = false
                h.bindNumber(si)
                if (pendingFocusIndex == si) {
                    pendingFocusIndex = null
                    // Posting defers focus, cursor placement and the keyboard request until the
                    // view has been attached and laid out.
                    h.binding.stepText.post {
                        h.binding.stepText.requestFocus()
                        h.binding.stepText.setSelection(h.binding.stepText.text.length)
                        val imm = h.binding.stepText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(h.binding.stepText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }

    /**
     * An empty payload list, or any payload other than "number", falls back to a full bind.
     */
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int, p: MutableList<Any>) {
        // Payloads made up only of "number" rebind just the step number
        if (h is StepHolder && p.isNotEmpty()) { if (p.all { it == "number" }) h.bindNumber(pos - 1) else onBindViewHolder(h, pos) }
        else onBindViewHolder(h, pos)
    }

    inner class HeaderHolder(val binding: ItemRecipeStepsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.importMergeButton.setOnClickListener { listener.presenter.onMergeIntoOneStepClicked() }
            binding.importAcceptButton.setOnClickListener { listener.presenter.onImportNoticeAccepted() }
        }
    }

    inner class FooterHolder(val binding: ItemRecipeStepsFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        init { binding.addStepButton.setOnClickListener { listener.presenter.onAddStepClicked() } }
    }

    inner class StepHolder(val binding: ItemRecipeStepBinding) : RecyclerView.ViewHolder(binding.root) {
        var isBinding = false
        val accessibilityActionIds = mutableListOf<Int>()
        val touchSlop: Int = ViewConfiguration.get(binding.root.context).scaledTouchSlop

        init {
            // Limits each step to 5000 characters.
            binding.stepText.filters = arrayOf(InputFilter.LengthFilter(5000))
            binding.stepText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val si = stepIndex
                    // stepIndex is -2 when the holder has no adapter position (NO_POSITION is -1),
                    // and it can be stale during changes, so writes are made only for an index
                    // inside steps.
                    if (!isBinding && si >= 0 && si < steps.size) {
                        val newText = s?.toString() ?: ""
                        steps[si] = newText
                        listener.presenter.onStepTextChanged(si, newText)
                    }
                }
            })
            binding.stepHandle.setOnClickListener { v -> stepIndex.takeIf { it >= 0 && it < steps.size }?.let { listener.onStepMenuRequested(v, it) } }
            // The long click returns true, so the click listener does not also fire after the menu
            // opens.
            binding.stepHandle.setOnLongClickListener { v -> stepIndex.takeIf { it >= 0 && it < steps.size }?.let { listener.onStepMenuRequested(v, it) }; true }
            // Starts dragging the step once the handle moves beyond the touch slop
            var tsX = 0f; var tsY = 0f; var dragStarted = false
            // ACTION_DOWN returns false so that clicks and long clicks still receive the gesture.
            // For example, with a touch slop of 8 px, a 10 px vertical move starts the drag,
            // cancels the pending long press and consumes the rest of the moves.
            binding.stepHandle.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> { tsX = event.x; tsY = event.y; dragStarted = false; false }
                    MotionEvent.ACTION_MOVE -> {
                        if (!dragStarted && (Math.abs(event.y - tsY) > touchSlop || Math.abs(event.x - tsX) > touchSlop)) {
                            dragStarted = true; v.cancelLongPress()
                            listener.itemTouchHelper.startDrag(this)
                        }
                        dragStarted
                    }
                    else -> false
                }
            }
        }

        /**
         * Previously added actions are removed first, so repeated binds do not stack duplicates.
         * Move up and move down are offered only when the presenter allows them, while remove is
         * always offered. Each action re-reads stepIndex when it runs, because the row may have
         * moved since it was added.
         */
        private fun ensureAccessibilityActions() {
            val root = binding.root; val ctx = root.context
            accessibilityActionIds.forEach { id ->
                ViewCompat.removeAccessibilityAction(root, id)
            }
            accessibilityActionIds.clear()
            val si = stepIndex.takeIf { it >= 0 } ?: return
            if (listener.presenter.canMoveUp(si))
                accessibilityActionIds += ViewCompat.addAccessibilityAction(root, ctx.getString(R.string.recipe_steps_move_up)) { _, _ ->
                    stepIndex.takeIf { it >= 0 }?.let { listener.presenter.onMoveStepUp(it) }; true
                }
            if (listener.presenter.canMoveDown(si))
                accessibilityActionIds += ViewCompat.addAccessibilityAction(root, ctx.getString(R.string.recipe_steps_move_down)) { _, _ ->
                    stepIndex.takeIf { it >= 0 }?.let { listener.presenter.onMoveStepDown(it) }; true
                }
            accessibilityActionIds += ViewCompat.addAccessibilityAction(root, ctx.getString(R.string.recipe_steps_remove)) { _, _ ->
                stepIndex.takeIf { it >= 0 }?.let { listener.presenter.onRemoveStep(it) }; true
            }
        }

        /**
         * Takes a step index, not an adapter position, so step 0 is shown as 1, and it also
         * refreshes the accessibility actions for the new position.
         */
        fun bindNumber(pos: Int) {
            val ctx = binding.root.context; val n = pos + 1
            binding.stepNumber.text = n.toString()
            binding.stepText.hint = ctx.getString(R.string.recipe_steps_placeholder, n)
            binding.stepHandle.contentDescription = ctx.getString(R.string.recipe_steps_handle_description, n)
            ensureAccessibilityActions()
        }

        // Position of the step in the list, skipping the header row
        val stepIndex: Int
            get() = bindingAdapterPosition - 1
    }

    /**
     * View types returned by getItemViewType and used in onCreateViewHolder to choose the holder.
     */
    companion object { private const val TYPE_HEADER = 0; private const val TYPE_STEP = 1; private const val TYPE_FOOTER = 2 }
}
