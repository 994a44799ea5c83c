/*
 * Runs the ingredient step of a recipe draft. It shows the ingredient list, the servings and
 * final-weight inputs and a yield preview, and passes user actions to a presenter that is built
 * from the launching intent's action and draft. The presenter drives the screen back through the
 * View methods. The activity in turn opens the food search, food amount and recipe steps screens
 * with numbered request codes, and onActivityResult routes their results back to the presenter.
 * Text watchers on both inputs report every edit, so the show methods skip setText when the text
 * is already the same.
 */
package com.peldario.app.presentation.recipe.new_.ingredients

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.peldario.app.data.FoodAmount
import com.peldario.app.databinding.ActivityRecipeIngredientsBinding
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.domain.recipe.salt.RecipeSaltContext
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.foodamount.FoodAmountAction
import com.peldario.app.presentation.foodamount.FoodAmountActivity
import com.peldario.app.presentation.recipe.lock.RecipeLockBottomSheet
import com.peldario.app.presentation.recipe.lock.hideRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.markAsLockedRecipeRow
import com.peldario.app.presentation.recipe.lock.renderRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.showRecipeCopyCreated
import com.peldario.app.presentation.recipe.lock.showRecipeLockSheet
import com.peldario.app.presentation.recipe.new_.IngredientListItem
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.RecipeDraftYieldPreview
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.google.android.material.snackbar.Snackbar

import ee.geneto.app.R

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Acts as the contract View, the row click listener for the adapter and the lock sheet listener,
 * so all three kinds of callbacks arrive here and are passed on to the presenter.
 */
class RecipeIngredientsActivity : BaseActivity(), RecipeIngredientsContract.View,
    IngredientsListAdapter.OnFoodItemClickListener, RecipeLockBottomSheet.Listener {

    /**
     * Assigned only when onCreate accepts the intent, and reading it before then throws, as with
     * any lateinit property.
     */
    private lateinit var binding: ActivityRecipeIngredientsBinding
    /**
     * Created with an empty list before any view exists. Its data, highlightedIndex and locked are
     * replaced later by the show methods.
     */
    private val adapter = IngredientsListAdapter(this, ArrayList())
    /**
     * Set by showRecipeContext, with null turned into an empty string, and passed to the food
     * search launch.
     */
    private var recipeName: String = ""

    /**
     * Lets onDestroy call stop only on a presenter that onCreate actually started.
     */
    private var presenterStarted = false

    /**
     * Null until showRecipeContext sets it. It is passed unchanged as the last argument of the
     * food search launch.
     */
    private var excludedFoodLocalId: Long? = null
    /**
     * Koin resolves this lazily on first access, so the intent is read at that moment. A missing
     * action falls back to the add action.
     */
    private val presenter: RecipeIngredientsContract.Presenter by inject {
        parametersOf(this, intent.action ?: kAction_Add, intent.getParcelableExtra<RecipeDraft>("extra_recipe"))
    }

    /**
     * The screen needs both an intent action and an "extra_recipe" draft. If either is missing, it
     * finishes without inflating the layout or starting the presenter.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        val action = intent.action
        if (action != null && intent.getParcelableExtra<RecipeDraft>("extra_recipe") != null) {
            binding = ActivityRecipeIngredientsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // System back goes to the presenter, which decides whether to leave through
            // navigateToBack.
            onBackPressedDispatcher.addCallback(this) { presenter.onBackClicked() }
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            binding.addButton.setOnClickListener { presenter.onAddIngredientClick() }
            binding.confirmButton.setOnClickListener { presenter.onConfirmClick() }
            // Each edit sends the whole current text as a raw string, and null becomes empty, so
            // all parsing is left to the presenter.
            binding.finalWeightText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    presenter.onFinalWeightChanged(s?.toString().orEmpty())
                }
            })
            binding.servingsText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    presenter.onServingsChanged(s?.toString().orEmpty())
                }
            })
            // Same presenter call as the lock sheet's copy button in onRecipeLockSheetCopyClicked.
            binding.lockHeaderCopyLink.setOnClickListener { presenter.onLockSheetCopyClicked() }

            binding.ingredientsListView.setHasFixedSize(false)
            binding.ingredientsListView.layoutManager = LinearLayoutManager(this)
            binding.ingredientsListView.adapter = adapter
            // Started last because the show methods it may call use binding and adapter, which are
            // set up above.
            presenter.start()
            presenterStarted = true
            return
        }

        finish()
    }

    public override fun onStart() {
        super.onStart()
        // Records this class name while the screen is in use; onDestroy clears it.
        setRunningActivity(RecipeIngredientsActivity::class.java.getName())
    }

    override fun onDestroy() {
        super.onDestroy()
        setRunningActivity(null)
        if (presenterStarted) {
            presenter.stop()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            presenter.onBackClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showRecipeContext(name: String?, excludedFoodLocalId: Long?) {
        recipeName = name ?: ""
        this.excludedFoodLocalId = excludedFoodLocalId
        binding.recipeContextName.visibility = View.VISIBLE
        binding.recipeContextName.text = getString(R.string.recipe_ingredient_context, recipeName)
    }

    /**
     * Null shows an empty field. For servings 4, a field already reading "4" is left alone, so the
     * watcher does not send onServingsChanged back to the presenter.
     */
    override fun showServings(data: Int?) {
        val text = data?.toString() ?: ""
        // Nenastavuj text znova, ak sa nezmenil – setText by spustil TextWatcher.
        if (binding.servingsText.text.toString() != text) {
            binding.servingsText.setText(text)
        }
    }

    /**
     * Null hides the whole block. Otherwise the raw total is always shown, the cooked line only
     * when cookedWeightGrams is non-null, and the portion line only when both serving weight and
     * serving kcal are non-null.
     */
    override fun showYieldPreview(preview: RecipeDraftYieldPreview?) {
        if (preview == null) {
            binding.yieldBlock.visibility = View.GONE
            return
        }
        val rawWeight = preview.rawWeightGrams
        binding.yieldBlock.visibility = View.VISIBLE
        binding.ingredientsTotalText.text =
            getString(R.string.new_recipe_ingredients_total, rawWeight.toString())

        val cookedWeight = preview.cookedWeightGrams
        if (cookedWeight == null) {
            binding.yieldPreviewText.visibility = View.GONE
        } else {
            binding.yieldPreviewText.visibility = View.VISIBLE
            binding.yieldPreviewText.text = getString(
                R.string.new_recipe_ingredients_preview_yield,
                rawWeight.toString(),
                cookedWeight.toString()
            )
        }

        val servingWeight = preview.servingWeightGrams
        val servingKcal = preview.servingKcal
        if (servingWeight == null || servingKcal == null) {
            binding.portionPreviewText.visibility = View.GONE
        } else {
            binding.portionPreviewText.visibility = View.VISIBLE
            binding.portionPreviewText.text = getString(
                R.string.new_recipe_ingredients_preview_portion,
                servingWeight.toString(),
                servingKcal.toString()
            )
        }
    }

    /**
     * Shows at most two decimals with no trailing zeros, and US symbols give a dot separator on
     * any device locale. For example, 350.0 becomes "350" and 412.456 becomes "412.46".
     */
    private val valueFormatter = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    /**
     * Null gives an empty field. An unchanged text is skipped for the same watcher reason as in
     * showServings.
     */
    override fun showFinalWeight(data: Double?) {
        val text = data?.let { valueFormatter.format(it) }.orEmpty()
        // Nenastavuj text znova, ak sa nezmenil – setText by spustil TextWatcher.
        if (binding.finalWeightText.text.toString() != text) {
            binding.finalWeightText.setText(text)
        }
    }

    /**
     * Every reload clears any highlight, and the button switches from the first-ingredient label
     * to the normal add label.
     */
    override fun showIngredients(data: ArrayList<IngredientListItem>) {
        binding.emptyText.visibility = View.GONE
        binding.addButton.setText(R.string.recipe_ingredient_add)
        adapter.data = data
        adapter.highlightedIndex = null
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the adapter and the highlight before showing the empty text and the first-ingredient
     * label on the add button.
     */
    override fun showIngredientsEmpty() {
        adapter.data = emptyList()
        adapter.highlightedIndex = null
        adapter.notifyDataSetChanged()
        binding.emptyText.visibility = View.VISIBLE
        binding.addButton.setText(R.string.recipe_ingredient_add_first)
    }

    /**
     * Redraws all rows without replacing the adapter data.
     */
    override fun notifyAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Waits for the next layout, so the new row exists before it is asked to come on screen.
     */
    override fun scrollToAddedIngredient() {
        // Po dalsom layoute posun na posledne pridanu ingredienciu.
        binding.ingredientsListView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so later layout passes, such as the keyboard opening, do not
                // scroll again.
                view.removeOnLayoutChangeListener(this)
                // With empty data the index is -1, and getChildAt returns null for an out-of-range
                // index, so nothing happens.
                val child = binding.ingredientsListView.getChildAt(adapter.data.size - 1) ?: return
                child.requestRectangleOnScreen(Rect(0, 0, child.width, child.height), false)
            }
        })
    }

    override fun setNextStepEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    /**
     * The adapter is redrawn only when the lock state actually changes. While locked, adding is
     * hidden and the final-weight input is disabled and dimmed. Taps on its column go to the
     * presenter instead.
     */
    override fun showCompositionLock(locked: Boolean) {
        if (adapter.locked != locked) {
            adapter.locked = locked
            adapter.notifyDataSetChanged()
        }
        binding.lockHeader.visibility = if (locked) View.VISIBLE else View.GONE
        binding.addButton.visibility = if (locked) View.GONE else View.VISIBLE
        binding.finalWeightLockBadge.visibility = if (locked) View.VISIBLE else View.GONE
        binding.finalWeightText.isEnabled = !locked
        binding.finalWeightText.alpha = if (locked) 0.6f else 1f
        if (locked) {
            binding.finalWeightColumn.setOnClickListener { presenter.onLockedCompositionClicked() }
            val hint = getString(R.string.new_recipe_details_final_weight_hint)
            // Uses the field's text at the time of this call, so the row description shows
            // whatever the final weight was then.
            val value = binding.finalWeightText.text
            binding.finalWeightColumn.markAsLockedRecipeRow(
                getString(R.string.recipe_lock_row_description, hint, "$value ${getString(R.string.weight_unit_gram)}")
            )
        } else {
            // Removes the click handling, the description and the accessibility delegate, so the
            // column no longer acts as a tappable locked row.
            binding.finalWeightColumn.setOnClickListener(null)
            binding.finalWeightColumn.isClickable = false
            binding.finalWeightColumn.contentDescription = null
            ViewCompat.setAccessibilityDelegate(binding.finalWeightColumn, null)
        }
    }

    override fun showCopyMode(copyMode: Boolean) {
        binding.copyBadge.visibility = if (copyMode) View.VISIBLE else View.GONE
    }

    /**
     * Returns the draft under the same "extra_recipe" key this screen was launched with.
     */
    override fun navigateToBack(draft: RecipeDraft) {
        val intent = Intent()
        intent.putExtra("extra_recipe", draft)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The add and edit variants differ only in the action. Both forward "action_my_food", empty if
     * absent, and use request code 2.
     */
    override fun navigateToAddRecipeSteps(draft: RecipeDraft) {
        val isMyFood = intent.getStringExtra("action_my_food") ?: ""
        val recipeIntent = Intent(this, RecipeStepsActivity::class.java).apply {
            action = kAction_Add
            putExtra("extra_recipe_draft", draft)
            putExtra("action_my_food", isMyFood)
        }
        @Suppress("DEPRECATION")
        startActivityForResult(recipeIntent, 2)
    }

    override fun navigateToEditRecipeSteps(draft: RecipeDraft) {
        val isMyFood = intent.getStringExtra("action_my_food") ?: ""
        val recipeIntent = Intent(this, RecipeStepsActivity::class.java).apply {
            action = kAction_Edit
            putExtra("extra_recipe_draft", draft)
            putExtra("action_my_food", isMyFood)
        }
        @Suppress("DEPRECATION")
        startActivityForResult(recipeIntent, 2)
    }

    /**
     * Request code 1. The positional flags and the empty string are passed as
     * SearchFoodActivity.startForResult takes them, followed by the recipe context from
     * showRecipeContext.
     */
    override fun navigateToSearchFoodActivityForResult() {
        SearchFoodActivity.startForResult(
            this,
            1,
            "", true, true, true, true, null, recipeName, excludedFoodLocalId
        )
    }

    // Request kody: 1 = vyhladanie potraviny, 2 = kroky receptu, 3 = pridanie mnozstva, 4 = uprava mnozstva.
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only RESULT_OK counts. The search may return a finished FoodAmount or only a food
            // id, and a missing id becomes 0.
            1 -> {
                if (resultCode != RESULT_OK) return
                val foodAmount: FoodAmount? = data?.getParcelableExtra("EXTRA_FOOD_AMOUNT_RESULT")
                if (foodAmount != null) {
                    presenter.onResultFromFoodAmount(foodAmount)
                } else {
                    presenter.onResultFromSearchFood(data?.getLongExtra("extra_food_id", 0L) ?: 0L)
                }
            }

            // Runs for any result code. The presenter gets the returned draft or null first, then
            // an optional focus index. A missing or negative index means no focus, while for
            // example 2 leads to onFocusIngredientRequested(2).
            2 -> {
                val draft: RecipeDraft? = data?.getParcelableExtra("extra_recipe_draft")
                presenter.onNextStepClosed(draft)
                val focusIndex = data?.getIntExtra("extra_focus_ingredient_index", -1)
                    ?.takeIf { it >= 0 }
                if (focusIndex != null) {
                    presenter.onFocusIngredientRequested(focusIndex)
                }
            }

            3, 4 -> {
                // The swap check comes before the cancel check, so a swap request is handled even
                // with RESULT_CANCELED. The boolean tells the presenter whether the swap came from
                // editing, which is request code 4.
                val swapRequested = data?.getBooleanExtra("swap_ingredient", false) ?: false
                if (swapRequested) {
                    presenter.onSwapIngredientRequested(requestCode == 4)
                    return
                }
                val editMode = requestCode == 4
                val foodAmount: FoodAmount? = data?.getParcelableExtra("EXTRA_FOOD_AMOUNT_RESULT")
                if (resultCode == RESULT_CANCELED) {
                    presenter.onFoodAmountFlowCancelled()
                    return
                }
                // A non-cancelled result without an amount is only logged, and the list stays
                // unchanged.
                if (foodAmount == null) {
                    Timber.w("FoodAmountActivity RESULT_OK with no data")
                    return
                }
                if (editMode) {
                    presenter.onResultFromEditFoodAmount(foodAmount)
                } else {
                    presenter.onResultFromFoodAmount(foodAmount)
                }
            }
        }
    }

    override fun hideLockSheet() {
        hideRecipeLockSheet()
    }

    override fun showLockSheet(stateCode: Int?) {
        // Delegates to the lock sheet helpers. stateCode is passed through unchanged.
        showRecipeLockSheet(stateCode, true)
    }

    override fun renderCopyState(state: RecipeDraftCopyController.State) {
        renderRecipeLockSheet(state)
    }

    override fun showCopyCreated() {
        showRecipeCopyCreated()
    }

    /**
     * The sheet's copy button does the same as the header copy link.
     */
    override fun onRecipeLockSheetCopyClicked() {
        presenter.onLockSheetCopyClicked()
    }

    /**
     * Anchored on the content root, so it works whatever layout is shown.
     */
    override fun showMessage(messageRes: Int) {
        val rootView = findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, getString(messageRes), Snackbar.LENGTH_SHORT).show()
    }

    override fun onClick(position: Int, item: IngredientListItem) {
        presenter.onEditIngredientClick(position, item)
    }

    override fun onDeleteClick(position: Int) {
        presenter.onDeleteIngredientClick(position)
    }

    /**
     * Shown for LENGTH_LONG, with the swapped ingredient's name inserted into the string resource.
     */
    override fun showIngredientSwapped(ingredientName: String) {
        val rootView = findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, getString(R.string.recipe_salt_check_swapped, ingredientName), Snackbar.LENGTH_LONG).show()
    }

    /**
     * If the row is already highlighted, only the scroll is repeated. Otherwise the highlight is
     * set first, and the scroll is posted so it runs after the adapter change has been laid out.
     */
    override fun highlightIngredient(index: Int) {
        if (adapter.highlightedIndex == index) {
            binding.ingredientsListView.post {
                val manager = binding.ingredientsListView.layoutManager as? LinearLayoutManager
                manager?.scrollToPositionWithOffset(index, 0)
            }
            return
        }
        // Index mimo zoznamu zrusi zvyraznenie.
        adapter.highlightedIndex = if (index in adapter.data.indices) index else null
        adapter.notifyDataSetChanged()
        binding.ingredientsListView.post {
            val manager = binding.ingredientsListView.layoutManager as? LinearLayoutManager
            manager?.scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * Request code 3 makes onActivityResult send the result to onResultFromFoodAmount. The recipe
     * name extra is set explicitly to null.
     */
    override fun showAskFoodAmountAdd(amount: Long, salt: RecipeSaltContext) {
        val intent = Intent(this, FoodAmountActivity::class.java)
        val action = FoodAmountAction.Add(amount, salt)
        intent.putExtra("ARG_FOOD_AMOUNT_ACTION", action)
        intent.putExtra("ingredient_recipe_name", null as String?)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 3)
    }

    /**
     * The edit action carries the amount with its name, per-100-gram macros, kcal, unit amount,
     * unit name and salt context. Request code 4 sends the result to onResultFromEditFoodAmount.
     */
    override fun showAskFoodAmountEdit(amount: FoodAmount, salt: RecipeSaltContext) {
        val intent = Intent(this, FoodAmountActivity::class.java)
        val action = FoodAmountAction.Edit(
            amount,
            amount.name,
            amount.macrosPer100Grams(),
            amount.kcal,
            amount.unitAmount,
            amount.unitName,
            salt
        )
        intent.putExtra("ARG_FOOD_AMOUNT_ACTION", action)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 4)
    }

    /**
     * The add action is the fallback when the launching intent has no action. Each action is also
     * set on the steps screen launch.
     */
    companion object {
        private const val kAction_Add = "action_add"
        private const val kAction_Edit = "action_edit"
    }
}
