/*
 * Shows the amount screen for one food as a passive view: a presenter, injected with this fragment
 * and the FoodAmountAction from the arguments, gets every user input (typed amount, unit taps,
 * save, back, reset, suggest, swap, info, report bug) and calls the View methods here to fill the
 * title, photo, macros, formula, units, salt warning and errors, or to finish the activity with a
 * result. Work that needs laid-out views goes through postViewAction and is tracked by
 * PendingViewActions, which onDestroyView cancels after stopping the presenter. The recycler,
 * layout manager and photo references are set in onViewCreated and nulled in onDestroyView, so
 * late callbacks find null and return.
 */
package com.peldario.app.presentation.foodamount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.common.showToast
import com.peldario.app.common.tooltips.*
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.FoodPhoto
import com.peldario.app.common.PhotoUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.model.FoodUnitAndUnit
import com.peldario.app.databinding.FragmentFoodAmountBinding
import com.peldario.app.presentation.foodamount.ui.StartSnapHelper
import com.peldario.app.presentation.foodamount.ui.UnitsAdapter
import com.peldario.app.presentation.product.details.ProductDetailsActivity
import com.peldario.app.presentation.recipe.details.RecipeDetailsActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import kotlin.LazyThreadSafetyMode
import mobi.evraren.clippedimageview.ClippedImageView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FoodAmountFragment : Fragment(R.layout.fragment_food_amount), FoodAmountContract.View {

    /**
     * Resolved on first use rather than at construction, because getString needs the fragment to
     * be attached.
     */
    private val carbsTitle by lazy { getString(R.string.macros_widget_carbs) }
    private val proteinsTitle by lazy { getString(R.string.meals_proteins) }
    private val fatsTitle by lazy { getString(R.string.meals_fats) }
    private val unitGrams by lazy { getString(R.string.food_amount_unit_grams) }

    /**
     * These view references live only from onViewCreated to onDestroyView; presenter callbacks
     * that arrive outside that window read null and return early.
     */
    private var unitsRecyclerView: RecyclerView? = null
    private var unitsLayoutManager: LinearLayoutManager? = null
    private var unitsScrollListener: RecyclerView.OnScrollListener? = null
    private var photoImageView: ClippedImageView? = null
    /**
     * Created once per fragment instance and kept across view recreation; onDestroyView detaches
     * it from the recycler so the old view is not held through it.
     */
    private val unitsAdapter = UnitsAdapter().apply { data = emptyList() }
    /**
     * Non-null only while a view exists, so postViewAction silently drops work posted before
     * onViewCreated or after onDestroyView.
     */
    private var pendingViewActions: PendingViewActions? = null
    /**
     * Footer padding from the layout, captured before any insets are applied, so each inset pass
     * adds to this base instead of stacking on the last inset.
     */
    private var footerBasePaddingBottom = 0
    /**
     * The first onResume follows the presenter.start() call in onViewCreated, so only later
     * resumes, such as returning from a details screen, ask the presenter to reload.
     */
    private var hasCompletedInitialResume = false
    /**
     * Lazy so there is one instance; removeTextChangedListener in showAmount and in the
     * view-destroy observer only works when handed this same object.
     */
    private val inputWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit hands the full current text to the presenter, which does parsing and
                // range checks and calls back showMinValueError, showMaxValueError or
                // showNoValueError.
                presenter.onAmountChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
    }

    /**
     * Resolved from Koin on first access with this view and the action from the arguments;
     * requireArguments and !! make it throw if the fragment was created without
     * ARG_FOOD_AMOUNT_ACTION.
     */
    private val presenter: FoodAmountContract.Presenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this, requireArguments().getParcelable<FoodAmountAction>("ARG_FOOD_AMOUNT_ACTION")!!)
    }

    private val binding: FragmentFoodAmountBinding by viewBinding(FragmentFoodAmountBinding::bind)

    override fun navigateBack() {
        activity?.finish()
    }

    /**
     * Ingredients and products open product details; any other food opens recipe details, with a
     * missing totalWeight sent as 0.0. Does nothing when the fragment has no context.
     */
    override fun navigateToFoodInfo(food: Food) {
        context?.let {
            val isEditable = food.canEditFromContext()
            if (food.isIngredient() || food.isProduct()) {
                ProductDetailsActivity.start(it, food.localId, isEditable, "")
            } else {
                RecipeDetailsActivity.start(
                    it,
                    food.localId,
                    food.totalWeight ?: 0.0,
                    isEditable,
                    false,
                    ""
                )
            }
        }
    }

    /**
     * Opens the feedback screen with the food wrapped in a FoodAmountReport action; nothing
     * happens when detached.
     */
    override fun navigateToReportBug(food: Food) {
        context?.let { context ->
            val intent = Intent(context, UserFeedbackActivity::class.java)
            intent.putExtra("EXTRA_ACTION", UserFeedbackAction.FoodAmountReport(food))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_food_amount, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The presenter is stopped first so it stops calling into the view, then queued view work is
     * cancelled, the scroll listener and the long-lived adapter are detached, and all view
     * references are cleared before super.
     */
    override fun onDestroyView() {
        presenter.stop()
        pendingViewActions?.cancelAll()
        pendingViewActions = null
        unitsScrollListener?.let { listener -> unitsRecyclerView?.removeOnScrollListener(listener) }
        unitsScrollListener = null
        unitsRecyclerView?.adapter = null
        unitsRecyclerView = null
        unitsLayoutManager = null
        photoImageView = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_report_bug -> {
                presenter.onReportBugClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume and notifies the presenter on every later one.
        if (hasCompletedInitialResume) {
            presenter.onFoodDataMayHaveChanged()
        } else {
            hasCompletedInitialResume = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pendingViewActions = PendingViewActions()
        unitsRecyclerView = binding.listUnits
        photoImageView = binding.photoImageView
        // Read here, before the insets listener is installed, so it is the layout value.
        footerBasePaddingBottom = binding.footer.paddingBottom

        // Puts the toolbar below the status bar and pads the footer by the base plus the larger
        // bottom inset. Example: base 16 px, navigation bar 48 px, keyboard 300 px gives 16 + 300
        // = 316 px; with the keyboard closed it is 16 + 48 = 64 px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { _, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBarInsets.top
            }

            // Keep the footer content above the system navigation bar or the keyboard: the larger
            // of the two, as the keyboard covers the navigation bar.
            binding.footer.updatePadding(
                bottom = footerBasePaddingBottom + maxOf(systemBarInsets.bottom, imeInsets.bottom),
            )

            // Returned unconsumed, so child views still receive the same insets.
            insets
        }
        // Asks for a fresh dispatch so the listener runs once for the current insets instead of
        // waiting for the next change.
        binding.rootView.requestApplyInsets()

        val inputAmount = binding.inputAmount
        // Focus is requested from a posted action, after onViewCreated returns, rather than
        // immediately.
        inputAmount.postViewAction {
            inputAmount.requestFocus()
        }
        // Returning false leaves the editor action unhandled, so default processing of the action
        // still happens after focus is cleared.
        inputAmount.setOnEditorActionListener { _, _, _ ->
            inputAmount.clearFocus()
            false
        }
        inputAmount.addTextChangedListener(inputWatcher)
        // Paired with the addTextChangedListener above so the watcher, and with it the presenter,
        // is not held by this view once it is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                inputAmount.removeTextChangedListener(inputWatcher)
            }
        })

        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Ingredient mode is on only when the host is FoodAmountActivity and its intent
            // carries an ingredient recipe name; it swaps icons and button labels and stacks the
            // buttons.
            val hasIngredientRecipeName = (activity as? FoodAmountActivity)
                ?.intent?.getStringExtra("ingredient_recipe_name") != null

            if (hasIngredientRecipeName) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_close_small)
                binding.toolbar.navigationContentDescription = getString(R.string.recipe_ingredient_cancel)
                binding.btnSave.setText(R.string.recipe_ingredient_add)
                binding.btnBack.setText(R.string.recipe_ingredient_back_to_search)

                // 16 dp in pixels; at density 2.75 this is 44 px, used as the side and vertical
                // gaps below.
                val gap = (16 * resources.displayMetrics.density).toInt()
                // Rebuilds the footer constraints: save is pinned to the start edge and placed
                // above back, back is pinned to the end edge, and the default-amount hint sits
                // above save, so the two buttons stack vertically.
                val set = ConstraintSet()
                set.clone(binding.footer)
                val saveId = R.id.btn_save
                set.clear(saveId, ConstraintSet.START)
                set.connect(saveId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, gap)
                set.connect(saveId, ConstraintSet.BOTTOM, R.id.btn_back, ConstraintSet.TOP)
                set.connect(R.id.btn_back, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, gap)
                set.connect(R.id.amount_default_hint, ConstraintSet.BOTTOM, saveId, ConstraintSet.TOP, gap)
                set.constrainHeight(R.id.btn_back, ViewGroup.LayoutParams.WRAP_CONTENT)
                set.constrainHeight(R.id.btn_save, ViewGroup.LayoutParams.WRAP_CONTENT)
                set.applyTo(binding.footer)

                // 48 dp minimum height for both stacked buttons; at density 2.75 this is 132 px.
                binding.btnBack.minHeight = (48 * resources.displayMetrics.density).toInt()
                binding.btnSave.minHeight = (48 * resources.displayMetrics.density).toInt()
            }
        }

        // The as? cast turns a missing extra or a value of another type into null, which hides the
        // note.
        val addingToMeal = (activity as? FoodAmountActivity)
            ?.intent
            ?.getSerializableExtra("adding_to_meal_type") as? UserMeal.MealType
        binding.addingToMealNote.visibility = if (addingToMeal != null) View.VISIBLE else View.GONE
        binding.addingToMealNote.text = addingToMeal?.let { mealType ->
            val mealLabel = when (mealType) {
                UserMeal.MealType.BREAKFAST_1 -> getString(R.string.text_breakfast_6_00_9_00)
                UserMeal.MealType.SNACK_2 -> getString(R.string.snack_early_snack)
                UserMeal.MealType.LUNCH_3 -> getString(R.string.text_lunch_12_15)
                UserMeal.MealType.SNACK_4 -> getString(R.string.text_snack_15_18)
                UserMeal.MealType.DINNER_5 -> getString(R.string.text_dinner_18_20)
                UserMeal.MealType.SNACK_6 -> getString(R.string.text_late_snack_20_21)
            }
            getString(R.string.food_amount_adding_to_meal, mealLabel)
        }

        // Started after the view wiring above; presenter callbacks that touch the units list post
        // their work, so it runs after this method has also set the layout manager.
        presenter.start()

        binding.btnSave.setOnClickListener {
            presenter.onDoneClicked()
        }

        binding.btnBack.setOnClickListener {
            presenter.onBackClicked()
        }

        binding.foodNameText.setOnClickListener {
            presenter.onInfoClicked()
        }

        binding.saltWarningSwapButton.setOnClickListener {
            presenter.onSwapIngredientClicked()
        }

        // Units recycler setup
        val listUnits = binding.listUnits
        // Horizontal, not reversed; the snap helper aligns items to the start edge when scrolling
        // settles.
        val layoutManager = LinearLayoutManager(listUnits.context, RecyclerView.HORIZONTAL, false)
        listUnits.layoutManager = layoutManager
        unitsLayoutManager = layoutManager

        val snapHelper = StartSnapHelper()
        snapHelper.attachToRecyclerView(listUnits)

        // Every scroll step re-evaluates whether the previous and next arrows are still needed.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateUnitsScrollButtonsVisibility(layoutManager)
            }
        }
        unitsScrollListener = scrollListener
        listUnits.addOnScrollListener(scrollListener)

        // Example: if item 3 is the first visible, this scrolls to 2; a first-visible result of -1
        // (nothing visible) becomes -2 and is clamped to 0.
        binding.btnUnitPrevious.setOnClickListener {
            // Scroll one item back
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            listUnits.smoothScrollToPosition((firstVisibleItem - 1).coerceAtLeast(0))
        }
        // Clamped to the last index and then to 0; with 6 units and item 4 last visible it scrolls
        // to 5, and with no units -1 is raised to 0.
        binding.btnUnitNext.setOnClickListener {
            // Scroll one item forward
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            listUnits.smoothScrollToPosition(
                (lastVisibleItem + 1).coerceAtMost(unitsAdapter.itemCount - 1).coerceAtLeast(0)
            )
        }

        // At this point the recycler has no adapter, so itemCount is 0 and both arrows and their
        // backgrounds start hidden.
        updateUnitsScrollButtonsVisibility(layoutManager)
    }

    /**
     * An arrow is hidden when the item at its end is completely visible. Example: 8 units with 0
     * to 3 fully shown hides previous and shows next; with no items, first counts as visible and
     * the last completely visible position (-1) equals itemCount - 1, so both hide.
     */
    private fun updateUnitsScrollButtonsVisibility(layoutManager: LinearLayoutManager) {
        val buttonsVisibility = layoutManager.run {
            val isFirstItemFullyVisible = itemCount == 0 || findFirstCompletelyVisibleItemPosition() == 0
            val isLastItemFullyVisible =
                findLastCompletelyVisibleItemPosition() == itemCount - 1

            (if (isFirstItemFullyVisible) View.GONE else View.VISIBLE) to
                (if (isLastItemFullyVisible) View.GONE else View.VISIBLE)
        }

        binding.btnUnitPrevious.visibility = buttonsVisibility.first
        binding.bgUnitPrevious.visibility = buttonsVisibility.first
        binding.btnUnitNext.visibility = buttonsVisibility.second
        binding.bgUnitNext.visibility = buttonsVisibility.second
    }

    /**
     * Finishes with RESULT_OK and a swap_ingredient flag instead of a food amount, so the caller
     * can tell the two results apart.
     */
    override fun returnSwapIngredientRequest() {
        activity?.let { activity ->
            val intent = Intent().putExtra("swap_ingredient", true)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * Finishes the host activity with the chosen amount under EXTRA_FOOD_AMOUNT_RESULT; nothing
     * happens when detached.
     */
    override fun returnValues(foodAmount: FoodAmount) {
        activity?.let { activity ->
            val intent = Intent()
            intent.putExtra("EXTRA_FOOD_AMOUNT_RESULT", foodAmount)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun showTitle(title: String) {
        binding.foodNameText.text = title
    }

    /**
     * Posted so the image view has been laid out and its width, which picks the photo size, is
     * known.
     */
    override fun showPhoto(foodPhotos: List<FoodPhoto>) {
        val imageView = photoImageView ?: return
        imageView.postViewAction {
            // IntRange used as a pair: first holds the left padding and last the right padding.
            val memorizedPadding = imageView.run { paddingLeft..paddingRight }
            // The load starts with radius 1 and no padding, after which the 16 dp radius and the
            // saved left and right padding are restored; top and bottom padding are set back to 0,
            // not to their earlier values.
            imageView.setClipPathRadius(1f)
            imageView.setPadding(0, 0, 0, 0)
            imageView.loadFoodDeprecated(foodPhotos.firstOrNull())
            imageView.setClipPathRadius(
                resources.displayMetrics.density * 16
            )
            imageView.setPadding(
                memorizedPadding.first,
                0,
                memorizedPadding.last,
                0,
            )
        }
    }

    /**
     * Null hides both the card and the amount hint; otherwise the card is shown in one of two
     * variants and the hint is always shown.
     */
    override fun showSaltWarning(warning: FoodAmountSaltWarning?) {
        if (warning == null) {
            binding.saltWarningCard.visibility = View.GONE
            binding.saltAmountHint.visibility = View.GONE
            return
        }

        val foodName = warning.foodName
        val amountLabel = warning.amountLabel
        // Weight, salt per 100 g and total salt are all shown with two decimals.
        val weightText = formatTwoPlacesDecimal(warning.weightGrams)
        val saltPer100Text = formatTwoPlacesDecimal(warning.saltPer100g)
        val saltAmountText = formatTwoPlacesDecimal(warning.saltGrams)

        binding.saltWarningCard.visibility = View.VISIBLE
        // Dry concentrates get the check card with the extra concentrate line, a divider and a
        // swap button that asks the presenter to swap; other salty foods get a shorter card with
        // those three hidden.
        if (warning.isDryConcentrate) {
            binding.saltWarningTitle.setText(R.string.recipe_salt_check_card_title)
            binding.saltWarningBody.text = getString(
                R.string.recipe_salt_check_card_body,
                amountLabel,
                weightText,
                saltPer100Text,
            )
            binding.saltWarningConcentrate.text = getString(
                R.string.recipe_salt_check_card_concentrate,
                foodName,
                amountLabel,
            )
            binding.saltWarningConcentrate.visibility = View.VISIBLE
            binding.saltWarningDivider.visibility = View.VISIBLE
            binding.saltWarningSwapButton.visibility = View.VISIBLE
        } else {
            binding.saltWarningTitle.setText(R.string.recipe_salt_check_salty_title)
            binding.saltWarningBody.text = getString(
                R.string.recipe_salt_check_salty_body,
                foodName,
                saltPer100Text,
            )
            binding.saltWarningConcentrate.visibility = View.GONE
            binding.saltWarningDivider.visibility = View.GONE
            binding.saltWarningSwapButton.visibility = View.GONE
        }

        binding.saltAmountHint.visibility = View.VISIBLE
        binding.saltAmountHint.text = getString(
            R.string.recipe_salt_check_amount_hint,
            amountLabel,
            weightText,
            saltAmountText,
        )
    }

    override fun setFoodSuitable(suitable: Boolean) {
        binding.foodSuitableChip.setSuitable(suitable)
    }

    override fun showMacros(
        carbsString: String,
        proteinsString: String,
        fatsString: String
    ) {
        binding.viewMacroCarbs.setValues(carbsTitle, carbsString, unitGrams)
        binding.viewMacroProteins.setValues(proteinsTitle, proteinsString, unitGrams)
        binding.viewMacroFats.setValues(fatsTitle, fatsString, unitGrams)
    }

    /**
     * Only the weight goes through formatTwoPlacesDecimal; calories and the multiplier are passed
     * as raw Doubles, so their format comes from the string resource.
     */
    override fun showWeightFormula(
        weight: Double,
        calories: Double,
        energyMultiplier: Double,
        quantityUnit: String
    ) {
        binding.formulaText.text =
            getString(
                R.string.food_amount_formula_with_double,
                formatTwoPlacesDecimal(weight),
                quantityUnit,
                calories,
                energyMultiplier,
            )
    }

    /**
     * Writes the same formulaText as showWeightFormula, so whichever of the two the presenter
     * calls last is what the user sees.
     */
    override fun showCalories(calories: Int, caloriesCoefficient: Double) {
        binding.formulaText.text = getString(
            R.string.food_amount_calories_value,
            calories,
            caloriesCoefficient
        )
    }

    /**
     * Posted, then sets data, selection and a fresh click listener, attaches the adapter and posts
     * the scroll to the selection; arrow visibility is recomputed and the presenter is told how
     * many units loaded.
     */
    override fun showUnits(units: ArrayList<FoodUnitAndUnit>, selectedUnit: FoodUnitAndUnit) {
        val showAction: (RecyclerView) -> Unit = { recyclerView ->
            unitsAdapter.data = units
            unitsAdapter.selectItem(selectedUnit)
            unitsAdapter.listener = object : UnitsAdapter.Listener {
                override fun onUnitClicked(unit: FoodUnitAndUnit) = presenter.onUnitClicked(unit)
            }
            recyclerView.adapter = unitsAdapter

            setSelectedUnit(selectedUnit)

            unitsLayoutManager?.let { updateUnitsScrollButtonsVisibility(it) }
            presenter.onUnitsLoaded(units.size)
        }
        val unitsRecyclerView = unitsRecyclerView ?: return
        unitsRecyclerView.postViewAction { showAction(unitsRecyclerView) }
    }

    /**
     * The scroll runs from a posted action; a negative selected index is clamped to 0, so the list
     * scrolls to the first unit.
     */
    override fun setSelectedUnit(selectedUnit: FoodUnitAndUnit) {
        val selectAction: (RecyclerView) -> Unit = { recyclerView ->
            unitsAdapter.selectItem(selectedUnit)

            // Scroll to selected
            recyclerView.smoothScrollToPosition(unitsAdapter.selectedIndex.coerceAtLeast(0))
        }
        val unitsRecyclerView = unitsRecyclerView ?: return
        unitsRecyclerView.postViewAction { selectAction(unitsRecyclerView) }
    }

    /**
     * Selects the whole amount so the next keystroke replaces it.
     */
    override fun setAmountSelected() {
        binding.inputAmount.setSelection(
            0,
            binding.inputAmount.text.length
        )
    }

    /**
     * The click handler is set only while shown and cleared when hidden, so a hidden button holds
     * no presenter reference.
     */
    override fun setResetAmountVisible(isVisible: Boolean) {
        binding.btnResetAmount.run {
            if (isVisible) {
                this.visibility = View.VISIBLE
                setOnClickListener { presenter.onResetAmountClicked() }
            } else {
                this.visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }

    override fun setSuggestAmountVisible(isVisible: Boolean) {
        binding.btnSuggestAmount.run {
            if (isVisible) {
                this.visibility = View.VISIBLE
                setOnClickListener { presenter.onSuggestAmountClicked() }
            } else {
                this.visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }

    override fun setDefaultAmountHintVisible(isVisible: Boolean) {
        binding.amountDefaultHint.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showAddCopy() {
        setToolbarTitle(R.string.food_amount_title_add)
    }

    override fun showEditCopy() {
        setToolbarTitle(R.string.food_amount_title_edit)
    }

    /**
     * In ingredient mode the title is always the add-ingredient string whatever resource is
     * passed, and the recipe name line is shown under it; otherwise that line is hidden and its
     * text is null.
     */
    private fun setToolbarTitle(title: Int) {
        if (activity != null && activity is AppCompatActivity) {
            val ingredientRecipeName =
                (activity as? FoodAmountActivity)?.intent?.getStringExtra("ingredient_recipe_name")

            (activity as AppCompatActivity).supportActionBar?.title =
                getString(if (ingredientRecipeName != null) R.string.recipe_ingredient_add else title)

            binding.recipeContextName.visibility =
                if (ingredientRecipeName != null) View.VISIBLE else View.GONE
            binding.recipeContextName.text =
                ingredientRecipeName?.let {
                    getString(R.string.recipe_ingredient_context, it)
                }
        }
    }

    /**
     * The watcher is removed around setText so writing the presenter's own value does not trigger
     * onAmountChanged; the cursor is placed at the end and the keyboard type is decimal or signed
     * integer before the watcher is re-added.
     */
    override fun showAmount(amountText: String, useDecimal: Boolean) {
        binding.inputAmount.run {
            removeTextChangedListener(inputWatcher)
            setText(amountText)
            setSelection(amountText.length)
            if (useDecimal) {
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            } else {
                inputType = InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
            }
            addTextChangedListener(inputWatcher)
        }
    }

    /**
     * Posted so the anchor has a position; the tooltip points at the focused unit if any, else at
     * the whole list, and is offset 8 dp, which is 22 px at density 2.75.
     */
    override fun showUnitsTooltip(tooltipService: TooltipService) {
        val unitsRecyclerView = unitsRecyclerView ?: return
        // The trailing Unit gives the lambda the () -> Unit type that postViewAction expects,
        // since activity?.let would otherwise yield a nullable value.
        val showTooltipAction = {
            activity?.let { activity ->
                tooltipService.enqueue(
                    activity = activity,
                    anchorView = unitsRecyclerView.focusedChild ?: unitsRecyclerView,
                    tooltipStyle = TooltipStyle(
                        horizontalAnchorPosition = HorizontalAnchorPosition.Start,
                        verticalAnchorPosition = VerticalAnchorPosition.Bottom,
                        horizontalAlignment = HorizontalAlignment.Start,
                        offsetPx = (8 * resources.displayMetrics.density).toInt(),
                        arrowTipAlignmentPercent = 95,
                    ),
                    dismissWhenDrawn = false,
                    tooltipBuilder = { context ->
                        Tooltip(
                            context = context,
                            text = getString(R.string.tooltip_unit_menu_click),
                            layoutParams = IcuTooltipUtils.defaultLayoutParams(context),
                            style = TooltipTextStyles.body(context),
                            tooltipPadding = IcuTooltipUtils.defaultTooltipPadding(context),
                            tooltipVariant = TooltipVariant.DARK,
                        )
                    },
                )
            }
            Unit
        }
        unitsRecyclerView.postViewAction(showTooltipAction)
    }

    /**
     * The limit shown is 0 with two decimals; the toast is skipped when the fragment has no
     * context.
     */
    override fun showMinValueError() {
        val message = getString(
            R.string.food_amount_error_min_value_x,
            formatTwoPlacesDecimal(0.0)
        )
        context.let { context ->
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The limit shown is 9999 with two decimals, followed by the current unit label.
     */
    override fun showMaxValueError(quantityUnit: String) {
        val message = getString(
            R.string.food_amount_error_max_value_x_of_y,
            formatTwoPlacesDecimal(9999.0),
            quantityUnit,
        )
        context.let { context ->
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun showNoValueError() {
        context?.showToast(R.string.food_amount_error_no_value)
    }

    /**
     * Returns without a dialog when detached; the dialog cannot be cancelled, so the user must
     * choose retry or going back through the presenter.
     */
    override fun showLoadFailed() {
        val context = context ?: return
        if (!isAdded) return

        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.food_amount_error_load_failed)
            .setPositiveButton(R.string.food_amount_error_load_retry) { _, _ ->
                presenter.onRetryLoadClicked()
            }
            .setNegativeButton(R.string.food_amount_error_load_back) { _, _ ->
                presenter.onBackClicked()
            }
            .setCancelable(false)
            .show()
    }

    // Posts the action to the view, tracked so it can be cancelled when the view is destroyed
    private fun View.postViewAction(function: () -> Unit) {
        // Zero delay: the action runs on a later main-thread pass, after the current call has
        // returned.
        pendingViewActions?.postDelayedAction(this, 0, function)
    }

    companion object
}

/** Loads the food's photo in the size that fits this view. */
private fun ImageView.loadFoodDeprecated(photo: FoodPhoto?) {
    // Width is read at call time; showPhoto calls this from a posted action rather than directly.
    // A null photo passes null to findImageUri's caller chain, loading a null model.
    Glide.with(this).load(photo?.let { PhotoUtils.findImageUri(width, listOf(it)) }).into(this)
}
