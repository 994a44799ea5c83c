/*
 * Shows the final confirmation screen for a recipe draft passed in the launching intent. It
 * renders the food card, ingredient rows, instructions, yield and serving text, and salt findings
 * whenever the presenter calls the View methods. Every click, back press and add-meal result is
 * forwarded to a presenter built from this activity, the intent action (defaulting to
 * "action_add") and the draft. onCreate must check for the draft before anything touches the
 * lazily injected presenter or the binding. Going back returns the draft as an activity result; a
 * successful save opens a dialog that leads either to adding a meal or to the main or recipes
 * screen.
 */
package com.peldario.app.presentation.recipe.new_.confirm

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.peldario.app.common.formatOptionalDecimalSeparator
import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.databinding.ActivityRecipeConfirmBinding
import com.peldario.app.databinding.ListitemNewRecipeIngredientItemBinding
import com.peldario.app.databinding.ListitemRecipeSaltSummaryBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.common.dialog.ConfirmSuccessDialog
import com.peldario.app.presentation.common.dialog.FoodSuitableTagsOverviewDialog
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.common.widget.foodcard.FoodCardView
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.AddMealFoodPreselected
import com.peldario.app.presentation.recipe.new_.IngredientListItem
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.RecipeYieldSummary
import com.peldario.app.presentation.recipe.recipes.RecipesActivity

import ee.geneto.app.R

import java.util.Objects

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

import timber.log.Timber

class RecipeConfirmActivity : BaseActivity(), RecipeConfirmContract.View, ConfirmSuccessDialog.SuccessDialogListener {

    /**
     * Koin resolves this on first access, so the action and draft are read from the intent at that
     * moment. In onCreate that first access is presenter.start(), which runs after the draft
     * check, because the click and back lambdas only touch the presenter when they fire.
     */
    private val presenter: RecipeConfirmContract.Presenter by inject {
        parametersOf(this, intent.action ?: "action_add", intent.getParcelableExtra<RecipeDraft>("extra_recipe_draft"))
    }

    /**
     * Set only in onCreate, after the draft check; if the activity finishes early, it stays
     * uninitialised.
     */
    private lateinit var binding: ActivityRecipeConfirmBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing before inflating means no presenter is ever created for a missing draft.
        if (intent.getParcelableExtra<Parcelable>("extra_recipe_draft") == null) { finish(); return }

        binding = ActivityRecipeConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System back and the toolbar Up arrow both go to presenter.onBackClicked, so the
        // presenter alone decides how the screen is left.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackClicked()
        }

        // Clicks on the Up arrow arrive in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.addIngredientButton.setOnClickListener { presenter.onAddIngredientButtonClicked() }
        binding.doneButton.setOnClickListener { presenter.onDoneButtonClicked() }
        presenter.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to this screen's add-meal request with data is handled. The as?
        // cast turns a missing or wrongly typed date into null, so such results are ignored.
        if (requestCode == REQUEST_CODE_ADD_MEAL && resultCode == RESULT_OK && data != null) {
            val date = data.getSerializableExtra("extra_user_meal_date") as? LocalDate
            if (date != null) presenter.onResultFromAddMeal(date)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onBackClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The success dialog's action button (add meal) starts the add-meal path through the
     * presenter.
     */
    override fun onSuccessDialogActionClicked() {
        presenter.onAddMealClicked()
    }

    override fun onSuccessDialogClosed() {
        Timber.e("onSuccessDialogClosed")
        presenter.onSuccessDialogClosed()
    }

    // #### RecipeConfirmContract.View ####

    override fun hideInstructions() {
        binding.instructionsContainer.isVisible = false
    }

    override fun navigateToAddFood() {
        Toast.makeText(this, "todo", Toast.LENGTH_SHORT).show()
    }

    /**
     * Started for a result under REQUEST_CODE_ADD_MEAL so that onActivityResult can pass the
     * chosen meal date back to the presenter.
     */
    override fun navigateToAddMeal(foodId: Long, date: LocalDate) {
        val intent = AddMealActivity.getIntent(this, AddMealFoodPreselected(foodId, date))
        startActivityForResult(intent, REQUEST_CODE_ADD_MEAL)
    }

    override fun navigateToBack(updatedRecipeDraft: RecipeDraft) {
        // The draft goes back under the same "extra_recipe_draft" key that launched this screen,
        // so the caller reads it the same way it sent it.
        val resultData = Intent().apply { putExtra("extra_recipe_draft", updatedRecipeDraft) }
        setResult(RESULT_OK, resultData)
        finish()
    }

    override fun navigateToIngredient(recipeDraft: RecipeDraft, ingredientIndex: Int) {
        // Same result as navigateToBack, plus the index of the ingredient the caller should focus.
        val resultData = Intent().apply {
            putExtra("extra_recipe_draft", recipeDraft)
            putExtra("extra_focus_ingredient_index", ingredientIndex)
        }
        setResult(RESULT_OK, resultData)
        finish()
    }

    override fun navigateToMain(date: LocalDate) {
        // True only when the intent carries a string extra under "action_my_food" whose value is
        // that same text.
        val opensMyFoods = intent.getStringExtra("action_my_food") == "action_my_food"
        if (opensMyFoods) {
            val intent = Intent(this, RecipesActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing
                // RecipesActivity and reuses that instance instead of creating a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        } else {
            MainActivity.start(this, date)
        }
    }

    override fun navigateToSuccessDialog() {
        // "action_edit" gets the edit title and no message. Any other action, including null, gets
        // the creation title plus a hint message. Both variants offer the add-meal button.
        val dialogArgs = when (intent.action) {
            "action_edit" -> ConfirmSuccessDialog.Arguments(
                    title = Objects.requireNonNull(getString(R.string.recipe_confirm_edit_success_dialog_title)),
                    actionTitle = getString(R.string.recipe_confirm_success_dialog_button_add_meal))
            else -> ConfirmSuccessDialog.Arguments(
                    title = Objects.requireNonNull(getString(R.string.recipe_confirm_success_dialog_title)),
                    message = getString(R.string.hint_manage_food_under_account),
                    actionTitle = getString(R.string.recipe_confirm_success_dialog_button_add_meal))
        }
        ConfirmSuccessDialog().apply {
            // The arguments travel in the fragment's arguments bundle, which the fragment manager
            // restores if the dialog is recreated.
            arguments = Bundle().apply { putParcelable(KEY_ARGUMENTS, dialogArgs) }
        }.show(supportFragmentManager, "javaClass")
    }

    override fun showError() {
        Toast.makeText(this, R.string.recipe_confirm_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The listener is replaced on each call. Only tag clicks are acted on; add-as-meal and
     * consumed clicks do nothing on this screen.
     */
    override fun showFoodCard(data: FoodCardData.Recipe) {
        binding.foodDetailsCard.setData(data)
        binding.foodDetailsCard.listener = object : FoodCardView.Listener {
            override fun onAddAsMealClicked(data: FoodCardData) {
                // Ignored
            }

            override fun onTagsClicked(data: FoodCardData) {
                presenter.onFoodTagsClicked(data)
            }

            override fun onConsumedClicked(data: FoodCardData, isConsumed: Boolean) {
                // Ignored
            }
        }
    }

    override fun showFoodTagsOverview(data: FoodCardData) {
        val tags = data.tags
        val foodTagIds = data.foodTagIds
        val excludedTagIds = data.userExcludedTagIds

        val dialog = FoodSuitableTagsOverviewDialog().apply {
            // The three collections are copied into HashSets so they can be stored with
            // putSerializable.
            arguments = Bundle().apply {
                putSerializable("ARG_TAGS", tags.toHashSet())
                putSerializable("ARG_FOOD_TAG_IDS", foodTagIds.toHashSet())
                putSerializable("ARG_EXCLUDED_TAG_IDS", excludedTagIds.toHashSet())
            }
        }
        dialog.show(supportFragmentManager, TAG_DIALOG_TAGS_OVERVIEW)
    }

    override fun showIngredientsList(ingredients: ArrayList<IngredientListItem>) {
        // Rows are appended without clearing the container, so each call adds to the rows already
        // shown. A null unit name falls back to the gram label.
        ingredients.forEach {
            val row = ListitemNewRecipeIngredientItemBinding.inflate(layoutInflater, binding.ingredientsContainer)
            row.name.text = it.foodName
            row.amount.text = it.unitAmount.formatOptionalDecimalSeparator()
            row.unit.text = it.unitName ?: getString(R.string.weight_unit_gram)

            binding.ingredientsContainer.addView(row.root)
        }
    }

    override fun showInstructions(instructions: String) {
        binding.instructionsContainer.isVisible = true
        binding.instructionsText.text = instructions
    }

    override fun showMessage(@StringRes messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
    }

    override fun showSaltSummary(summary: RecipeSaltSummary?) {
        // Old rows are removed first, so each call replaces the list rather than adding to it.
        binding.saltSummaryRows.removeAllViews()
        val findings = summary?.findings.orEmpty()
        // The card is hidden both for a null summary and for one with no findings.
        if (summary == null || findings.isEmpty()) {
            binding.saltSummaryCard.isVisible = false
            return
        }
        binding.saltSummaryCard.isVisible = true
        // The singular title is used for exactly one finding; otherwise the count goes in as text,
        // e.g. 3 findings gives the argument "3".
        binding.saltSummaryTitle.text = if (findings.size == 1) {
            getString(R.string.recipe_salt_check_summary_one)
        } else {
            getString(R.string.recipe_salt_check_summary_many, findings.size.toString())
        }
        // The footer text depends on whether the summary marks all findings as likely intentional.
        binding.saltSummaryFooter.text = if (summary.allLikelyIntentional) {
            getString(R.string.recipe_salt_check_summary_free_salty)
        } else {
            getString(R.string.recipe_salt_check_summary_free)
        }

        for (finding in findings) {
            val row = ListitemRecipeSaltSummaryBinding
                .inflate(layoutInflater, binding.saltSummaryRows, false)
            row.saltSummaryName.text = finding.name
            val valueView = row.saltSummaryValue
            valueView.text = getString(
                R.string.recipe_salt_check_summary_row,
                finding.amountLabel,
                finding.weightGrams.formatTwoPlacesDecimal(),
                finding.saltPer100g.formatTwoPlacesDecimal()
            )
            // The name, the formatted value line and a view label are joined so a screen reader
            // announces the whole clickable row at once.
            row.root.contentDescription =
                "${finding.name}, ${valueView.text}, ${getString(R.string.recipe_salt_check_summary_view)}"
            // Each row hands its own finding to the presenter.
            row.root.setOnClickListener { presenter.onSaltFindingClicked(finding) }
            binding.saltSummaryRows.addView(row.root)
        }
    }

    override fun showYieldSummary(summary: RecipeYieldSummary?) {
        // A null summary hides both lines.
        if (summary == null) {
            binding.yieldText.isVisible = false
            binding.servingText.isVisible = false
            return
        }

        binding.yieldText.isVisible = true
        binding.yieldText.text = getString(
            R.string.recipe_confirm_yield,
            summary.rawWeight.formatTwoPlacesDecimal(),
            summary.finishedWeight.formatTwoPlacesDecimal())

        val servings = summary.servings
        val servingWeight = summary.servingWeight
        val servingKcal = summary.servingKcal
        // The serving line needs all three values. If any is null, only the yield line stays
        // visible.
        if (servings == null || servingWeight == null || servingKcal == null) {
            binding.servingText.isVisible = false
            return
        }

        binding.servingText.isVisible = true
        binding.servingText.text = getString(
            R.string.recipe_confirm_serving,
            servings,
            servingWeight.formatTwoPlacesDecimal(),
            servingKcal)
    }

    companion object {
        private const val KEY_ARGUMENTS: String = "KEY_ARGUMENTS"
        /**
         * Matched in onActivityResult to recognise the add-meal result.
         */
        private const val REQUEST_CODE_ADD_MEAL: Int = 1
        /**
         * Companion::class.simpleName is "Companion", so the tag is
         * "Companion.TAG_DIALOG_TAGS_OVERVIEW".
         */
        val TAG_DIALOG_TAGS_OVERVIEW: String = "${Companion::class.simpleName}.TAG_DIALOG_TAGS_OVERVIEW"
    }
}
