/*
 * Hosts the recipe-steps editing screen, where the view renders whatever the presenter pushes and
 * forwards each user action back to it. The activity receives a recipe draft in its intent and
 * finishes at once if none is present. It shows the steps in a list: row 0 is a header, rows 1 to
 * steps.size hold the steps, and an add-step row follows them. Steps can be reordered by dragging
 * or through a per-row popup menu. The activity can open a recommendation screen for a result, and
 * when it closes it returns the edited draft to its caller.
 */
package com.peldario.app.presentation.recipe.new_.steps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ActivityRecipeStepsBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.recommendation.NewRecipeRecommendationActivity
import com.google.android.material.snackbar.Snackbar
import ee.geneto.app.R
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class RecipeStepsActivity : BaseActivity(), RecipeStepsContract.View {
    private var presenterStarted = false
    /**
     * Set only when the recommendation screen returns a focus index; navigateToBack then passes it
     * on to this screen's caller.
     */
    private var pendingFocusIngredientIndex: Int? = null

    private lateinit var binding: ActivityRecipeStepsBinding
    private val adapter = RecipeStepsAdapter(this)

    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * The presenter is built lazily on first access, with the view, the intent action (or
     * "action_add" if there is none) and the draft. Because of this, nothing may touch the
     * presenter before the draft check in onCreate passes.
     */
    private val presenterDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RecipeStepsContract.Presenter> {
            parametersOf(this, intent.action ?: "action_add", intent.getParcelableExtra<RecipeDraft>(KEY_DRAFT))
        }
    }
    val presenter: RecipeStepsContract.Presenter get() = presenterDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exits before the presenter is created, so presenterStarted stays false and onDestroy
        // will not create or stop a presenter that was never started.
        if (intent.getParcelableExtra<RecipeDraft>(KEY_DRAFT) == null) {
            finish()
            return
        }

        binding = ActivityRecipeStepsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackClicked()
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The bottom padding is the larger of the navigation bar and keyboard insets. For
            // example, with a 48px bar and an 800px keyboard it becomes 800, so the list ends
            // above the keyboard.
            view.updatePadding(
                left = bars.left,
                top = bars.top,
                right = bars.right,
                bottom = maxOf(bars.bottom, ime.bottom)
            )
            val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // While the keyboard is open, its toolbar replaces the regular action panel.
            binding.keyboardBar.isVisible = keyboardVisible
            binding.actionPanel.isVisible = !keyboardVisible
            // Keep focused row in view while IME opens/resizes
            if (keyboardVisible) {
                val focused = currentFocus ?: return@setOnApplyWindowInsetsListener insets
                // Posted so that the scroll runs after the layout has applied the new padding.
                binding.stepsList.post {
                    val rect = Rect()
                    focused.getDrawingRect(rect)
                    focused.requestRectangleOnScreen(rect, false)
                }
            }
            insets
        }

        binding.stepsList.layoutManager = LinearLayoutManager(this)
        binding.stepsList.adapter = adapter

        itemTouchHelper = ItemTouchHelper(DragCallback())
        itemTouchHelper.attachToRecyclerView(binding.stepsList)

        // Hides the keyboard first, so its inset change does not overlap whatever confirming
        // triggers.
        binding.confirmButton.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.root.rootView.windowToken, 0)
            presenter.onConfirmClicked()
        }
        binding.keyboardAddStepButton.setOnClickListener {
            presenter.onAddStepClicked()
        }
        binding.keyboardDoneButton.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.root.rootView.windowToken, 0)
        }

        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // This check prevents the lazy delegate from building a presenter just to stop it when
        // onCreate exited early.
        if (presenterStarted) presenter.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RECOMMENDATION) {
            // The returned draft may be null when no result intent came back, and the presenter
            // receives it as is.
            presenter.onNextStepClosed(data?.getParcelableExtra(KEY_DRAFT))
            // A default of -1 stands for "no index", so only values of zero or more are honoured.
            val focusIndex = data?.getIntExtra(KEY_FOCUS_INGREDIENT_INDEX, -1)
            if (focusIndex != null && focusIndex >= 0) {
                pendingFocusIngredientIndex = focusIndex
                presenter.onBackClicked()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            presenter.onBackClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun navigateToAddRecipeRecommendation(draft: RecipeDraft) {
        // Passes on the "action_my_food" extra from this screen's intent, using an empty string
        // when it is absent.
        val copiedFrom = intent.getStringExtra("action_my_food") ?: ""
        val intent = Intent(this, NewRecipeRecommendationActivity::class.java).apply {
            action = "action_add"
            putExtra(KEY_DRAFT, draft)
            putExtra("action_my_food", copiedFrom)
        }
        startActivityForResult(intent, REQUEST_RECOMMENDATION)
    }

    /**
     * Same as the add variant except for the "action_edit" action.
     */
    override fun navigateToEditRecipeRecommendation(draft: RecipeDraft) {
        val copiedFrom = intent.getStringExtra("action_my_food") ?: ""
        val intent = Intent(this, NewRecipeRecommendationActivity::class.java).apply {
            action = "action_edit"
            putExtra(KEY_DRAFT, draft)
            putExtra("action_my_food", copiedFrom)
        }
        startActivityForResult(intent, REQUEST_RECOMMENDATION)
    }

    override fun navigateToBack(draft: RecipeDraft) {
        // Returns the draft with RESULT_OK, plus the pending ingredient index if one was stored,
        // and then closes the screen.
        Intent().apply {
            putExtra(KEY_DRAFT, draft)
            pendingFocusIngredientIndex?.let { putExtra(KEY_FOCUS_INGREDIENT_INDEX, it) }
        }.let { intent -> setResult(Activity.RESULT_OK, intent) }
        finish()
    }

    override fun showSteps(steps: List<String>, focusIndex: Int?) {
        adapter.steps.clear()
        adapter.steps.addAll(steps)
        adapter.pendingFocusIndex = focusIndex
        // The whole list is rebound because the number and order of steps may have changed.
        adapter.notifyDataSetChanged()

        if (focusIndex != null) {
            // Posted so that the rows are laid out before focus is requested.
            binding.stepsList.post { focusStepRow(focusIndex) }
        }
    }

    override fun showStepCount(count: Int) {
        // Returns early when the count is unchanged, which avoids rebinding the header on every
        // update.
        if (adapter.stepCount == count) return
        adapter.stepCount = count
        // Header values live in adapter row 0, so only that row is rebound.
        adapter.notifyItemChanged(0)
    }

    override fun showIngredientsSummary(summary: String?) {
        adapter.ingredientsSummary = summary
        adapter.notifyItemChanged(0)
    }

    override fun showCopyMode(isCopy: Boolean) {
        adapter.isCopy = isCopy
        adapter.notifyItemChanged(0)
    }

    override fun showImportNotice(count: Int?) {
        adapter.importedStepCount = count
        adapter.notifyItemChanged(0)
    }

    override fun setAddStepEnabled(enabled: Boolean) {
        adapter.addStepEnabled = enabled
        // Add-step row is the last item (index = steps.size + 1)
        adapter.notifyItemChanged(adapter.steps.size + 1)
        binding.keyboardAddStepButton.isEnabled = enabled
    }

    override fun showMessage(stringId: Int) {
        Snackbar.make(binding.root, stringId, Snackbar.LENGTH_SHORT).show()
    }

    override fun showStepRemovedUndo() {
        // Uses a custom 5000 ms duration, and the Undo action hands control back to the presenter.
        Snackbar.make(binding.root, R.string.recipe_steps_removed, 5000)
            .setAction(R.string.recipe_steps_undo) { presenter.onUndoRemoveClicked() }
            .show()
    }

    private fun focusStepRow(position: Int) {
        val recycler = binding.stepsList
        val viewHolder = recycler.findViewHolderForAdapterPosition(position)
        // If the row is already bound, it is focused directly, but only when its item view is an
        // EditText.
        if (viewHolder != null) {
            (viewHolder.itemView as? EditText)?.requestFocus()
            return
        }
        // If the row is off screen, the list scrolls to it and focus is retried after the next
        // layout pass.
        recycler.scrollToPosition(position)
        recycler.post {
            recycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        }
    }

    /**
     * The menu item ids 1, 2 and 3 stand for up, down and remove. Up and down are enabled only
     * when the presenter allows the move from this position.
     */
    fun onStepMenuRequested(anchor: View, position: Int) {
        PopupMenu(this, anchor).apply {
            menu.add(0, 1, 0, R.string.recipe_steps_move_up).isEnabled =
                presenter.canMoveUp(position)
            menu.add(0, 2, 1, R.string.recipe_steps_move_down).isEnabled =
                presenter.canMoveDown(position)
            menu.add(0, 3, 2, R.string.recipe_steps_remove)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    1 -> presenter.onMoveStepUp(position)
                    2 -> presenter.onMoveStepDown(position)
                    3 -> presenter.onRemoveStep(position)
                }
                // Returns true so that every click is treated as handled.
                true
            }
            show()
        }
    }

    /**
     * Drag moves are shown live during the gesture, but the presenter is told only once, when the
     * gesture ends.
     */
    private inner class DragCallback : ItemTouchHelper.Callback() {
        /**
         * dragFrom keeps the position where the gesture started, while dragTo follows the latest
         * target.
         */
        private var dragFrom: Int? = null
        private var dragTo: Int? = null

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val position = viewHolder.bindingAdapterPosition
            val dragFlag =
                if (position in 1..adapter.steps.size) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlag, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = source.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            // Moves onto the header or the add-step row are rejected.
            if (toPosition !in 1..adapter.steps.size) return false
            // Only the first move of a gesture sets dragFrom. For example, dragging from row 2 to
            // row 4 calls onMove(2,3) and then onMove(3,4), which leaves dragFrom = 2 and dragTo =
            // 4.
            if (dragFrom == null) dragFrom = fromPosition
            dragTo = toPosition
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val from = dragFrom
            val to = dragTo
            dragFrom = null
            dragTo = null
            // A drop at the starting position changes nothing, so the presenter is not called.
            if (from != null && to != null && from != to) {
                // Subtracting 1 turns adapter positions into step indices, skipping the header. In
                // the earlier example, the call becomes onMoveStep(1, 3).
                presenter.onMoveStep(from - 1, to - 1)
                recyclerView.post {
                    // The "number" payload rebinds only the step numbering, and it is posted so
                    // that it runs after the drag animation has finished.
                    adapter.notifyItemRangeChanged(1, adapter.steps.size, "number")
                }
            }
        }
    }

    private companion object {
        const val KEY_DRAFT = "extra_recipe_draft"
        const val KEY_FOCUS_INGREDIENT_INDEX = "extra_focus_ingredient_index"
        /**
         * Request code that identifies the result coming back from the recommendation screen in
         * onActivityResult.
         */
        const val REQUEST_RECOMMENDATION = 1
    }
}
