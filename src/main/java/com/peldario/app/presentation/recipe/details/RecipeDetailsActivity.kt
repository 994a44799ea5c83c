/*
 * Shows the details of one recipe and acts as the passive view for a presenter that Koin injects.
 * The presenter receives this activity plus the food id, weight and add-as-meal flag read from the
 * launch intent. It is started in onCreate and stopped in onDestroy, and it drives the screen back
 * through the View methods: title, food card, ingredient rows, instructions, owner status, cooking
 * button, and the copy and edit sheets. Menu picks, card taps and sheet callbacks go straight back
 * to the presenter. Navigation to cooking mode, add-meal, feedback and the edit screen leaves from
 * here with intent extras.
 */
package com.peldario.app.presentation.recipe.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf

import com.peldario.app.data.Food
import com.peldario.app.databinding.ActivityRecipeDetailsBinding
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.common.dialog.FoodSuitableTagsOverviewDialog
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.common.widget.foodcard.FoodCardView
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.AddMealFromBrowsedRecipe
import com.peldario.app.presentation.recipe.cooking.CookingModeActivity
import com.peldario.app.presentation.recipe.lock.RecipeEditChoiceBottomSheet
import com.peldario.app.presentation.recipe.lock.RecipeLockBottomSheet
import com.peldario.app.presentation.recipe.lock.hideRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.renderRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.showRecipeLockSheet
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.common.formatTwoPlacesDecimal
import com.google.android.material.snackbar.Snackbar

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class RecipeDetailsActivity :
    BaseActivity(),
    RecipeDetailsContract.View,
    RecipeEditChoiceBottomSheet.Listener,
    RecipeLockBottomSheet.Listener {

    /**
     * The injection is lazy, so the intent extras are read on first access, which is
     * presenter.start() in onCreate. Missing extras fall back to 0, 0.0 and false.
     */
    val presenter by inject<RecipeDetailsContract.Presenter> {
        parametersOf(
            this,
            intent.getLongExtra(EXTRA_FOOD_LOCAL_ID, 0),
            intent.getDoubleExtra(EXTRA_WEIGHT, 0.0),
            intent.getBooleanExtra(EXTRA_CAN_BE_ADDED_AS_MEAL, false),
        )
    }

    private lateinit var binding: ActivityRecipeDetailsBinding

    // Where the user entered the edit flow from; passed on to the edit screen.
    private var editFlowFrom: String = EXTRA_FLOW_FROM_MY_FOOD

    companion object {
        val TAG_DIALOG_TAGS_OVERVIEW = "${this::class.simpleName}.TAG_DIALOG_TAGS_OVERVIEW"

        /**
         * These keys are private, so start() is the only code here that builds a matching launch
         * intent.
         */
        private const val EXTRA_FOOD_LOCAL_ID = "extra_food_local_id"
        private const val EXTRA_WEIGHT = "extra_weight"
        private const val EXTRA_EDITABLE = "extra_editable"
        private const val EXTRA_CAN_BE_ADDED_AS_MEAL = "extra_can_be_added_as_meal"
        /**
         * This key is reused by navigateToEdit when it passes the origin on to the edit screen.
         */
        private const val EXTRA_FLOW_FROM = "action_my_food"
        private const val EXTRA_FLOW_FROM_MY_FOOD = "action_my_food"
        private const val EXTRA_FLOW_FROM_BROWSE = "browse_recipes"

        /**
         * flowFrom may be null. A null extra is treated the same as the my-food origin wherever it
         * is read back.
         */
        fun start(
            context: Context,
            foodLocalId: Long,
            weight: Double,
            isEditable: Boolean,
            canBeAddedAsMeal: Boolean,
            flowFrom: String? = EXTRA_FLOW_FROM_MY_FOOD,
        ) {
            val intent =
                Intent(context, RecipeDetailsActivity::class.java)
                    .putExtra(EXTRA_FOOD_LOCAL_ID, foodLocalId)
                    .putExtra(EXTRA_WEIGHT, weight)
                    .putExtra(EXTRA_EDITABLE, isEditable)
                    .putExtra(EXTRA_CAN_BE_ADDED_AS_MEAL, canBeAddedAsMeal)
                    .putExtra(EXTRA_FLOW_FROM, flowFrom)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_details, menu)
        // A missing EXTRA_EDITABLE counts as false, and then the first item of the inflated menu
        // is hidden.
        if (!intent.getBooleanExtra(EXTRA_EDITABLE, false)) {
            menu.getItem(0)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation just finishes this activity rather than rebuilding a parent stack.
                finish()
                return true
            }

            R.id.changeFood -> {
                val flowFrom = intent.getStringExtra(EXTRA_FLOW_FROM)
                // Any value other than browse, including a missing or null extra, collapses to
                // my-food. This field is set only when the edit menu item is picked.
                editFlowFrom =
                    if (flowFrom == EXTRA_FLOW_FROM_BROWSE)
                        EXTRA_FLOW_FROM_BROWSE
                    else
                        EXTRA_FLOW_FROM_MY_FOOD
                presenter.onEditClicked()
                return true
            }

            R.id.menu_report_bug -> {
                // The report choice in the edit sheet reaches this same presenter method too.
                presenter.onReportBugClicked()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    /**
     * Only the click handler uses the arguments. Tapping builds the cooking-mode extras at that
     * moment from the captured lists.
     */
    override fun showStartCookingButton(
        foodName: String,
        recipeSteps: List<String>,
        recipeFoodId: Long,
        recipeModePhotoUrl: String?,
        ingredients: ArrayList<ListSubItem>,
    ) {
        binding.buttonStartCooking.visibility = View.VISIBLE
        binding.buttonStartCooking.setOnClickListener {
            // Names and amounts are both mapped from the same list in order, so index i in one
            // matches index i in the other.
            val ingredientNames = ArrayList(ingredients.map { it.foodName })
            val ingredientAmounts =
                ArrayList(
                    ingredients.map { item ->
                        val g = getString(R.string.weight_unit_gram)
                        val defaultUnitAmount = item.defaultUnitAmount
                        val defaultUnitName = item.defaultUnitName
                        // An ingredient's default unit is used only when both the amount and the
                        // unit name are present. If either is null, the amount falls back to its
                        // weight with the gram unit. For example, an amount of 2.0 with a unit
                        // name formats 2.0 with that name, while a null name formats the weight
                        // with the gram unit.
                        if (defaultUnitName != null && defaultUnitAmount != null) {
                            resources.getString(
                                R.string.amount_x_unit_y,
                                formatTwoPlacesDecimal(defaultUnitAmount),
                                defaultUnitName
                            )
                        } else {
                            resources.getString(
                                R.string.amount_x_unit_y,
                                formatTwoPlacesDecimal(item.weight),
                                g
                            )
                        }
                    },
                )
            // With no steps, the tap does nothing, yet the button stays visible.
            if (recipeSteps.isEmpty()) return@setOnClickListener
            val intent =
                Intent(this, CookingModeActivity::class.java).apply {
                    putExtra("extra_recipe_name", foodName)
                    putStringArrayListExtra("extra_steps", ArrayList(recipeSteps))
                    putExtra("extra_food_id", recipeFoodId)
                    putExtra("extra_photo_url", recipeModePhotoUrl)
                    putStringArrayListExtra("extra_ingredient_names", ingredientNames)
                    putStringArrayListExtra("extra_ingredient_amounts", ingredientAmounts)
                }
            startActivity(intent)
        }
    }

    override fun hideStartCookingButton() {
        binding.buttonStartCooking.visibility = View.GONE
    }

    override fun showFoodCard(data: FoodCardData.Recipe) {
        binding.foodDetailsCard.setData(data)
        // The listener is replaced on every call, so only the latest card data's handlers stay
        // active.
        binding.foodDetailsCard.listener = object : FoodCardView.Listener {
            override fun onConsumedClicked(
                data: FoodCardData,
                isChecked: Boolean
            ) { /** no-op */
            }

            override fun onAddAsMealClicked(data: FoodCardData) {
                presenter.onAddAsMealClicked(data)
            }

            override fun onTagsClicked(data: FoodCardData) {
                presenter.onFoodTagsClicked(data)
            }
        }
    }

    override fun navigateToAddAsMeal(food: Food) {
        // finish() only schedules this activity's end, so the add-meal screen still starts from
        // this context. The meal is dated today.
        finish()
        val date = LocalDate.now()
        startActivity(AddMealActivity.getIntent(this, AddMealFromBrowsedRecipe(food.localId, date)))
    }

    override fun navigateToReportBug(food: Food) {
        val action = UserFeedbackAction.FoodInfoReport(food)
        val intent = Intent(this, UserFeedbackActivity::class.java)
        intent.putExtra("EXTRA_ACTION", action)
        startActivity(intent)
    }

    override fun showFoodTagsOverview(data: FoodCardData) {
        // Copying into HashSets gives the dialog Serializable arguments and drops any duplicate
        // entries.
        val foodTags = data.tags.toHashSet()
        val suitabilities = data.foodTagIds.toHashSet()
        val excluded = data.userExcludedTagIds.toHashSet()
        FoodSuitableTagsOverviewDialog()
            .apply {
                arguments =
                    Bundle().apply {
                        putSerializable("ARG_TAGS", foodTags)
                        putSerializable("ARG_FOOD_TAG_IDS", suitabilities)
                        putSerializable("ARG_EXCLUDED_TAG_IDS", excluded)
                    }
            }.show(supportFragmentManager, TAG_DIALOG_TAGS_OVERVIEW)
    }

    /**
     * Rows are appended without clearing the container, so a second call adds to the rows already
     * shown. Every row, the last included, is followed by a divider.
     */
    override fun showIngredients(ingredients: ArrayList<ListItem>) {
        for (ingredient in ingredients) {
            binding.ingredientsContainer.addView(ListItemView(this, ingredient))
            binding.ingredientsContainer.addView(ListDividerView(this))
        }
    }

    override fun showInstructions(instructions: String) {
        binding.instructionsContainer.visibility = View.VISIBLE
        binding.instructionsText.text = instructions
    }

    override fun hideInstructions() {
        binding.instructionsContainer.visibility = View.GONE
    }

    /**
     * This fills the same container as showIngredients, so calling both places these rows after
     * the earlier ones.
     */
    override fun showTopLevelIngredients(ingredients: ArrayList<ListSubItem>) {
        for (ingredient in ingredients) {
            binding.ingredientsContainer.addView(ListSubItemView(this, ingredient))
            binding.ingredientsContainer.addView(ListDividerView(this))
        }
    }

    override fun showTotalWeight(weight: Int) {
        binding.mealDetailsTotalIngredientWeightText.text =
            getString(R.string.meal_details_total_weight_unit, weight)
    }

    override fun showPublicStatus(viewCount: Int?) {
        binding.ownerStatusRow.visibility = View.VISIBLE
        binding.ownerStatusIcon.setImageResource(R.drawable.ic_recipe_globe)
        binding.ownerStatusIcon.setColorFilter(getColor(R.color.geneto_tint_green_fg))
        binding.ownerStatusTitle.setText(R.string.recipe_status_public)
        // A null or zero count hides the subtitle. Otherwise the plural resource picks its form
        // from the count, for example the "one" form for 1.
        if (viewCount != null && viewCount > 0) {
            binding.ownerStatusSubtitle.visibility = View.VISIBLE
            binding.ownerStatusSubtitle.text =
                resources.getQuantityString(
                    R.plurals.recipe_status_used_count,
                    viewCount,
                    viewCount,
                )
        } else {
            binding.ownerStatusSubtitle.visibility = View.GONE
        }
    }

    /**
     * Unlike the public state, the private state always shows a fixed subtitle.
     */
    override fun showPrivateStatus() {
        binding.ownerStatusRow.visibility = View.VISIBLE
        binding.ownerStatusIcon.setImageResource(R.drawable.ic_recipe_eye_off)
        binding.ownerStatusIcon.setColorFilter(getColor(R.color.geneto_text_secondary))
        binding.ownerStatusTitle.setText(R.string.recipe_status_private_title)
        binding.ownerStatusSubtitle.visibility = View.VISIBLE
        binding.ownerStatusSubtitle.setText(R.string.recipe_status_private_subtitle)
    }

    override fun showErrorMessage() {
        Toast.makeText(this, R.string.error_generic, Toast.LENGTH_LONG).show()
    }

    override fun hideOwnerStatus() {
        binding.ownerStatusRow.visibility = View.GONE
    }

    /**
     * The false flag is passed through unchanged to the shared lock-sheet helper.
     */
    override fun showCopyRequiredNotice(previewFoodId: Int?) {
        showRecipeLockSheet(previewFoodId, false)
    }

    override fun hideCopyRequiredNotice() {
        hideRecipeLockSheet()
    }

    override fun showEditChoices(title: String) {
        // Showing a dialog after the state is saved would throw, and the tag check stops a second
        // sheet from stacking. The same tag string is used to find the sheet in hideEditChoices
        // and renderCopyState.
        if (supportFragmentManager.isStateSaved || supportFragmentManager.findFragmentByTag("RecipeEditChoiceBottomSheet") != null) return
        RecipeEditChoiceBottomSheet()
            .apply { arguments = bundleOf("title" to title) }
            .show(supportFragmentManager, "RecipeEditChoiceBottomSheet")
    }

    /**
     * Dismissing with state loss still works after onSaveInstanceState, when a normal dismiss
     * could throw.
     */
    override fun hideEditChoices() {
        (supportFragmentManager.findFragmentByTag("RecipeEditChoiceBottomSheet") as? RecipeEditChoiceBottomSheet)
            ?.dismissAllowingStateLoss()
    }

    override fun renderCopyState(state: RecipeDraftCopyController.State) {
        // The lock sheet handles the state itself while it is showing.
        if (renderRecipeLockSheet(state)) return
        // Otherwise update the edit-choice sheet, if it is shown.
        val sheet = supportFragmentManager.findFragmentByTag("RecipeEditChoiceBottomSheet") as? RecipeEditChoiceBottomSheet
        // Each branch ends in applyState, so the sheet redraws from its copying flag. If the sheet
        // is absent, only the Failed branch has a visible effect.
        when (state) {
            RecipeDraftCopyController.State.Copying -> sheet?.also { it.copying = true; it.applyState() }
            RecipeDraftCopyController.State.Idle -> sheet?.also { it.copying = false; it.applyState() }
            is RecipeDraftCopyController.State.Failed -> {
                // The sheet is reset and then closed. The Snackbar is shown on the content root
                // whether or not the sheet existed.
                sheet?.also { it.copying = false; it.applyState() }
                sheet?.dismissAllowingStateLoss()
                val root = findViewById<View>(android.R.id.content)
                // The offline flag on the failure selects the offline message over the generic
                // copy error.
                val messageRes = if (state.offline) R.string.recipe_copy_offline_title else R.string.recipe_copy_error
                Snackbar.make(root, root.resources.getText(messageRes), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * This screen stays in the back stack under the edit screen. The key literals match what the
     * edit screen is launched with here.
     */
    override fun navigateToEdit(
        foodLocalId: Long,
        isCopy: Boolean,
    ) {
        // This carries the origin taken from the launch extras, so the edit screen knows
        // whether the user came from browsing or from their own food.
        val flowFrom =
            if (intent.getStringExtra(EXTRA_FLOW_FROM) == EXTRA_FLOW_FROM_BROWSE)
                EXTRA_FLOW_FROM_BROWSE
            else
                EXTRA_FLOW_FROM_MY_FOOD
        val intent =
            Intent(this, NewRecipeDetailsActivity::class.java).apply {
                // The edit screen receives the "action_edit" action, the food id and the copy
                // flag, so it opens as an edit rather than a new recipe.
                action = "action_edit"
                putExtra("extra_food_local_id", foodLocalId)
                putExtra("extra_is_copy", isCopy)
                putExtra(EXTRA_FLOW_FROM, flowFrom)
            }
        startActivity(intent)
    }

    /**
     * Copying from the lock sheet and copying from the edit-choice sheet both call the same
     * presenter action.
     */
    override fun onRecipeLockSheetCopyClicked() = presenter.onCopyAndEditClicked()

    override fun onRecipeEditChoiceCopy() = presenter.onCopyAndEditClicked()

    /**
     * Editing in place goes through its own presenter method, separate from onEditClicked on the
     * menu item, which first decides which sheet to show.
     */
    override fun onRecipeEditChoiceEdit() = presenter.onEditChoiceEditClicked()

    override fun onRecipeEditChoiceReport() = presenter.onReportBugClicked()
}
