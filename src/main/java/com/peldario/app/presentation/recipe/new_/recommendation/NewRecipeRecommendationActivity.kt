/*
 * Hosts a recipe-draft step where the user picks a meal chip and sets a crowdsourcing checkbox,
 * and it forwards every such event to an injected presenter that answers through the View
 * contract. The screen needs a RecipeDraft extra and closes at once without one. The presenter
 * decides navigation: forward goes to RecipeConfirmActivity with startActivityForResult, and back
 * goes out through setResult with the updated draft. The result from the confirm step comes back
 * through onActivityResult, and a focus index in that result is relayed one step further back. The
 * lock-sheet copy flow is also routed through the presenter.
 */
package com.peldario.app.presentation.recipe.new_.recommendation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.addCallback
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.peldario.app.common.addChip
import com.peldario.app.common.setChipListener
import com.peldario.app.common.setSelectedChip
import com.peldario.app.databinding.ActivityNewRecipeRecommendationBinding
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.recipe.lock.RecipeLockBottomSheet
import com.peldario.app.presentation.recipe.lock.hideRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.renderRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.showRecipeCopyCreated
import com.peldario.app.presentation.recipe.lock.showRecipeLockSheet
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmActivity
import com.google.android.material.snackbar.Snackbar
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NewRecipeRecommendationActivity : BaseActivity(), NewRecipeRecommendationContract.View, RecipeLockBottomSheet.Listener {

    private lateinit var binding: ActivityNewRecipeRecommendationBinding
    /**
     * Lets onDestroy call stop only after start ran, since onCreate can return early without
     * starting the presenter.
     */
    private var presenterStarted: Boolean = false
    /**
     * Set when the next step returns a non-negative focus index; navigateToBack copies it into
     * this screen's result so the index travels further back.
     */
    private var pendingFocusIngredientIndex: Int? = null

    /**
     * The presenter is resolved lazily from the view, the intent action (defaulting to
     * "action_add") and the draft extra. Nothing reads it before the missing-draft check in
     * onCreate returns.
     */
    internal val presenter: NewRecipeRecommendationContract.Presenter by inject {
        parametersOf(this, intent.action ?: "action_add", intent.getParcelableExtra<RecipeDraft>(EXTRA_RECIPE_DRAFT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves binding uninitialized and presenterStarted false, so nothing else
        // may use binding on this path.
        if (intent.getParcelableExtra<RecipeDraft>(EXTRA_RECIPE_DRAFT) == null) {
            finish()
            return
        }

        binding = ActivityNewRecipeRecommendationBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        onBackPressedDispatcher.addCallback(this) { presenter.onBackClicked() }

        setSupportActionBar(binding.productToolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        binding.recommendText.setText(R.string.new_recipe_details_recommendation)

        binding.crowdsourcingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onCrowdsourcingCheckBoxToggled(isChecked)
        }

        binding.submitButton.setOnClickListener({ _: View? -> presenter.onConfirmButtonClicked() })
        binding.lockedTagsSection.setOnClickListener { presenter.onLockedTagsClicked() }
        binding.lockedTagsSection.setContentDescription(
            getString(
                R.string.recipe_lock_row_description,
                getString(R.string.recipe_lock_tags_title),
                getString(R.string.recipe_lock_tags_hint)
            )
        )
        // Announce the locked row as an actionable element for accessibility services
        ViewCompat.setAccessibilityDelegate(binding.lockedTagsSection, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        })

        binding.chipCloud.addChip(getString(R.string.new_recipe_details_recommendation_breakfast))
        binding.chipCloud.addChip(getString(R.string.new_recipe_details_recommendation_lunch))
        binding.chipCloud.addChip(getString(R.string.new_recipe_details_recommendation_dinner))
        binding.chipCloud.addChip(getString(R.string.new_recipe_details_recommendation_snack))
        // setChipListener takes the unchecked handler first, then the checked one.
        binding.chipCloud.setChipListener(
            { position -> presenter.onChipDeselected(position) },
            { position -> presenter.onChipSelected(position) }
        )
        // Start runs last, so anything the presenter renders at startup finds the listeners and
        // chips in place. A setChecked call that changes the checkbox also fires the listener
        // above and reports back to the presenter.
        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenterStarted) {
            presenter.stop()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            presenter.onBackClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // data is null when the confirm step set no result intent, and then the presenter gets a
        // null draft.
        if (requestCode == RC_RECIPE_DETAILS) {
            presenter.onNextStepClosed(data?.getParcelableExtra<RecipeDraft>(EXTRA_RECIPE_DRAFT))
            // A focused ingredient from the next step is passed further back
            val focusIndex = data?.getIntExtra(EXTRA_FOCUS_INGREDIENT_INDEX, -1)
            // A value of -1 means no index was sent. For example, a returned 2 is stored, and if
            // the presenter then calls navigateToBack, this screen's result carries 2.
            if (focusIndex != null && focusIndex >= 0) {
                pendingFocusIngredientIndex = focusIndex
                presenter.onBackClicked()
            }
        }
    }

    override fun showAddCopy() {
        getSupportActionBar()?.setTitle(R.string.new_recipe_title_recommendation)
    }

    override fun showEditCopy() {
        getSupportActionBar()?.setTitle(R.string.edit_recipe_title_recommendation)
    }

    override fun setCrowdsourcingCheckBoxChecked(checked: Boolean) {
        binding.crowdsourcingCheckBox.setChecked(checked)
    }

    override fun updateBreakfastChip() {
        binding.chipCloud.setSelectedChip(0)
    }

    override fun updateLunchChip() {
        binding.chipCloud.setSelectedChip(1)
    }

    override fun updateDinnerChip() {
        binding.chipCloud.setSelectedChip(2)
    }

    override fun updateSnackChip() {
        binding.chipCloud.setSelectedChip(3)
    }

    override fun navigateToBack(recipeDraft: RecipeDraft) {
        // The launching intent is reused as the result, so its original action and extras go back
        // along with the replaced draft.
        val intent = getIntent()
        getIntent().putExtra(EXTRA_RECIPE_DRAFT, recipeDraft)
        pendingFocusIngredientIndex?.let { index ->
            intent.putExtra(EXTRA_FOCUS_INGREDIENT_INDEX, index)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun navigateToAddRecipeConfirmation(draft: RecipeDraft) {
        // The my-food action string is passed through unchanged to the confirm step and may be
        // null.
        val action = intent.getStringExtra(EXTRA_ACTION_MY_FOOD)
        val confirmIntent = Intent(this, RecipeConfirmActivity::class.java)
        confirmIntent.setAction(ACTION_ADD)
        confirmIntent.putExtra(EXTRA_RECIPE_DRAFT, draft)
        confirmIntent.putExtra(EXTRA_ACTION_MY_FOOD, action)
        startActivityForResult(confirmIntent, RC_RECIPE_DETAILS)
    }

    override fun navigateToEditRecipeConfirmation(draft: RecipeDraft) {
        val action = intent.getStringExtra(EXTRA_ACTION_MY_FOOD)
        val confirmIntent = Intent(this, RecipeConfirmActivity::class.java)
        confirmIntent.setAction(ACTION_EDIT)
        confirmIntent.putExtra(EXTRA_RECIPE_DRAFT, draft)
        confirmIntent.putExtra(EXTRA_ACTION_MY_FOOD, action)
        startActivityForResult(confirmIntent, RC_RECIPE_DETAILS)
    }

    override fun showMessage(messageId: Int) {
        Snackbar.make(findViewById(android.R.id.content), getString(messageId), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * When true, the checkbox is swapped for the locked-tags row and the public info card; when
     * false, the reverse.
     */
    override fun showAcceptedRecipeInfo(showInfo: Boolean) {
        binding.crowdsourcingCheckBox.setVisibility(if (showInfo) View.GONE else View.VISIBLE)
        binding.lockedTagsSection.setVisibility(if (showInfo) View.VISIBLE else View.GONE)
        binding.publicInfoCard.setVisibility(if (showInfo) View.VISIBLE else View.GONE)
    }

    override fun showLockSheet(trigger: Int?) {
        showRecipeLockSheet(trigger, true)
    }

    override fun hideLockSheet() {
        hideRecipeLockSheet()
    }

    override fun renderCopyState(state: RecipeDraftCopyController.State) {
        renderRecipeLockSheet(state)
    }

    override fun onRecipeLockSheetCopyClicked() {
        presenter.onLockSheetCopyClicked()
    }

    override fun showCopyCreated() {
        showRecipeCopyCreated()
    }

    override fun showCopyMode(visible: Boolean) {
        binding.copyBadge.setVisibility(if (visible) View.VISIBLE else View.GONE)
        // Only showing copy mode changes the title; hiding it leaves the current title in place.
        if (visible) {
            getSupportActionBar()?.setTitle(R.string.edit_copy_title_recommendation)
        }
    }

    companion object {
        /**
         * The draft key is shared by the incoming extra, the confirm step's extra and both
         * directions of results.
         */
        private const val RC_RECIPE_DETAILS = 1
        private const val EXTRA_RECIPE_DRAFT = "extra_recipe_draft"
        private const val EXTRA_FOCUS_INGREDIENT_INDEX = "extra_focus_ingredient_index"
        private const val EXTRA_ACTION_MY_FOOD = "action_my_food"
        private const val ACTION_ADD = "action_add"
        private const val ACTION_EDIT = "action_edit"
    }

}
