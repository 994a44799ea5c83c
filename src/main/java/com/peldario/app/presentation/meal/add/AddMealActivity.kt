/*
 * Runs the screen for adding or editing a meal as the passive view of an
 * AddMealContract.Presenter. Header, ingredient list, family list, food-card pager, menu and
 * back-press input is forwarded to the presenter, which calls back the show, hide and navigate
 * methods to update the screen or open other screens. Child screens are started for a result under
 * request codes 1 to 6, and onActivityResult decodes each reply and hands it back to the
 * presenter. Dialog results come back through the listener interfaces or, for the delete
 * confirmation, through the event bus, which is subscribed only between onStart and onStop.
 */
package com.peldario.app.presentation.meal.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.showToast
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMeal.MealType
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.ActivityAddMealBinding
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.chart.UpdateableFragment
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.common.dialog.FoodSuitableTagsOverviewDialog
import com.peldario.app.presentation.common.dialog.NewConfirmationDialogFragment
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.common.widget.foodcard.FoodCardView
import com.peldario.app.presentation.common.widget.mealheader.MealDetailsHeader
import com.peldario.app.presentation.common.widget.nutrition.NutritionFacts
import com.peldario.app.presentation.common.widget.nutrition.NutritionTableBottomSheet
import com.peldario.app.presentation.foodamount.FoodAmountAction
import com.peldario.app.presentation.foodamount.FoodAmountActivity
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.adapter.AddMealFamilyAdapter
import com.peldario.app.presentation.meal.add.adapter.AddMealListItemAdapter
import com.peldario.app.presentation.meal.add.adapter.FoodCardPagerAdapter
import com.peldario.app.presentation.meal.add.data.AddMealListItem
import com.peldario.app.presentation.meal.add.data.MealFamilyItem
import com.peldario.app.presentation.meal.copy.CopyMealAction
import com.peldario.app.presentation.meal.copy.CopyMealActivity
import com.peldario.app.presentation.meal.copy.CopyMealResult
import com.peldario.app.presentation.meal.copy.CopyMealSource
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialog
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogArgs
import com.peldario.app.presentation.meal.plan.PlanMealDialog
import com.peldario.app.presentation.meal.plan.PlanMealDialogArgs
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity

import com.skydoves.balloon.overlay.BalloonOverlayCircle

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

import timber.log.Timber

class AddMealActivity : BaseActivity(), AddMealContract.View, AddMealFamilyAdapter.Listener,
    PlanMealDialog.PlanMealDialogListener, CopyPreviousMealDialog.CopyPreviousMealDialogListener {

    companion object {
        /**
         * The prefix is the companion object's own simple name, so the tag reads
         * "Companion.TAG_DIALOG_TAGS_OVERVIEW"; showFoodTagsOverview uses it as the fragment tag.
         */
        val TAG_DIALOG_TAGS_OVERVIEW = "${Companion::class.simpleName}.TAG_DIALOG_TAGS_OVERVIEW"

        /**
         * The action is stored under "extra_action", the same key the presenter injection reads,
         * so every launch should go through here to pass an action.
         */
        fun getIntent(context: Context, action: AddMealAction): Intent {
            return Intent(context, AddMealActivity::class.java).apply {
                putExtra("extra_action", action)
            }
        }

        /**
         * The caller gets the result under request code 1 in its own onActivityResult; EditMeal
         * carries only the meal id.
         */
        fun startEditForResult(activity: FragmentActivity, mealId: Long) {
            Timber.d("startEditForResult $mealId")
            activity.startActivityForResult(
                getIntent(activity, EditMeal(mealId)),
                1
            )
        }

        /**
         * The request code is chosen by the caller, so it can tell this result apart from its
         * other child screens.
         */
        fun startAddForResult(activity: FragmentActivity, resultCallback: Int, date: LocalDate) {
            activity.startActivityForResult(
                getIntent(activity, AddMeal(date)),
                resultCallback
            )
        }
    }

    /**
     * Assigned in onCreate; any view method called before that would fail on the lateinit access.
     */
    private lateinit var binding: ActivityAddMealBinding
    /**
     * Stays null until the first showFoodCards call creates the pager adapter; later calls reuse
     * it.
     */
    private var pagerAdapter: FoodCardPagerAdapter? = null

    /**
     * Search text last given by setSearchParams; only navigateToSearchFood and
     * navigateToSearchRecipeReplace pass it on, the other searches start empty.
     */
    private var query = ""
    /**
     * Read only by onPrepareOptionsMenu, and only matters in edit mode; the show and hide copy
     * methods toggle it.
     */
    private var showToolbarMenuCopyItem = true

    /**
     * Built while the activity is constructed; its listener reaches the presenter only when a
     * click happens, so the lazy presenter is already available by then.
     */
    private val ingredientsAdapter = AddMealListItemAdapter().apply {
        listener = object : AddMealListItemAdapter.Listener {
            override fun onItemClicked(item: AddMealListItem) {
                presenter.onMealItemClicked(item)
            }

            override fun onItemChangeAmountClicked(item: AddMealListItem) {
                presenter.onMealItemChangeAmountClicked(item)
            }

            override fun onItemNutritionClicked(item: AddMealListItem) {
                // Items with no ingredient do nothing when their nutrition button is pressed.
                val ingredient = item.ingredient ?: return
                val food = ingredient.food
                val weight = ingredient.weight
                // The display name falls back from name to shortName to an empty string, so the
                // facts sheet always gets a non-null title.
                val name = food.name ?: food.shortName ?: ""
                val facts = NutritionFacts(
                    name,
                    weight,
                    food.kcal,
                    food.carbs,
                    food.proteins,
                    food.fats,
                    food.fibers,
                    food.sugars,
                    food.saturatedFats,
                    food.monounsaturatedFats,
                    food.polyunsaturatedFats,
                    food.salt
                )
                // The nutrition sheet is shown directly without involving the presenter; the facts
                // travel in the arguments bundle under "argument_facts".
                NutritionTableBottomSheet().apply {
                    arguments = bundleOf("argument_facts" to facts)
                }.show(supportFragmentManager, "NutritionTableSheet")
            }

            override fun onItemDeleteClicked(item: AddMealListItem) {
                presenter.onMealItemDeleteClicked(item)
            }

            override fun onItemReplaceClicked(item: AddMealListItem) {
                presenter.onMealItemReplaceClicked(item)
            }

            override fun onItemRecipeExpandClicked(item: AddMealListItem.Recipe) {
                presenter.onMealItemRecipeExpandClicked(item)
            }
        }
        // Stable ids let the RecyclerView match rows across the full notifyDataSetChanged
        // refreshes done in showMealFoods.
        setHasStableIds(true)
    }

    /**
     * Resolved lazily by Koin on first use, with this view and the action from the launching
     * intent; when no action extra exists the screen falls back to adding a meal for today.
     */
    private val presenter: AddMealContract.Presenter by inject { parametersOf(this, intent.getParcelableExtra<AddMealAction>("extra_action") ?: AddMeal(LocalDate.now())) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddMealBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System back is routed to the presenter instead of closing the screen; the activity
        // closes only when the presenter calls one of the navigateBack methods.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackClicked()
        }

        // The toolbar lives inside the meal header view, so the header must be inflated before it
        // becomes the action bar.
        setSupportActionBar(binding.header.getToolbar())
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        binding.header.listener = object : MealDetailsHeader.MealDetailsHeaderListener {
            override fun onDateSelected(date: LocalDate?) {
                // A null date from the header is dropped and never reaches the presenter.
                date?.let { presenter.onDateSelected(it) }
            }

            override fun onMealTypeSelected(type: UserMeal.MealType) {
                presenter.onMealTypeSelected(type)
            }

            override fun onToolbarClicked() {
                // Scroll the content back to the top
                binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
            }
        }
        // The add button asks the presenter for a new search; the presenter decides which search
        // screen to open.
        binding.addFoodButton.setOnClickListener {
            presenter.onNewSearchFoodClicked()
        }
        binding.apply {
            rvMealFamilyMembers.apply {
                this.layoutManager = LinearLayoutManager(context)
                this.setHasFixedSize(true)
                val dividerItemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
                this.addItemDecoration(dividerItemDecoration)
                // The adapter reports check changes back to this activity through
                // onFamilyMemberChecked.
                adapter = AddMealFamilyAdapter(this@AddMealActivity)
            }
            foodsList.apply {
                layoutManager = LinearLayoutManager(context)
                // Nested scrolling is off so the ingredient list moves with the enclosing scroll
                // view instead of scrolling on its own.
                isNestedScrollingEnabled = false
                adapter = ingredientsAdapter
            }
        }

        // The presenter starts on a fresh launch, and in edit mode also after recreation; an
        // add-mode screen restored from saved state skips start.
        if (savedInstanceState == null || presenter.isEditAction())
            presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_meal, menu)
        return true
    }

    /**
     * Called again after each invalidateOptionsMenu; replace is visible only in edit mode, and
     * copy only in edit mode while the copy flag is set.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val copyMenuItem = menu.findItem(R.id.menu_copy_meal)
        val replaceMenuItem = menu.findItem(R.id.menu_replace_meal)
        if (presenter.isEditAction()) {
            replaceMenuItem.isVisible = true
            copyMenuItem.isVisible = showToolbarMenuCopyItem
        } else {
            replaceMenuItem.isVisible = false
            copyMenuItem.isVisible = false
        }
        return true
    }

    /**
     * Home, done, replace, copy and report-bug are all forwarded to the presenter and reported as
     * handled; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onBackClicked()
                true
            }
            R.id.set_consumed -> {
                presenter.onDoneClicked()
                true
            }
            R.id.menu_replace_meal -> {
                presenter.onReplaceMealClicked()
                return true
            }
            R.id.menu_copy_meal -> {
                presenter.onCopyMealClicked()
                return true
            }
            R.id.menu_report_bug -> {
                presenter.onReportBugClicked()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The running-activity marker is cleared before the presenter is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        setRunningActivity(null)
        presenter.stop()
    }

    /**
     * The marker set here is cleared in onDestroy, not in onStop, so it stays set while the screen
     * is stopped but not destroyed.
     */
    override fun onStart() {
        super.onStart()
        setRunningActivity(AddMealActivity::class.java.name)
        Bus.subscribe(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }


    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    /**
     * Handles results from the delete-meal confirmation, matched by its fragment tag; events with
     * any other tag are ignored.
     */
    @Subscribe
    fun onEvent(event: DialogEvent) {
        if (TextUtils.equals(event.tag, "TAG_DIALOG_CONFIRM_DELETE_MEAL")) {
            when (event.action) {
                // The positive button leads to adding food and the negative button to deleting the
                // meal, matching the button labels given in showConfirmDeleteMeal.
                DialogEvent.Action.BUTTON_POSITIVE -> presenter.onDeleteMealAddFood()
                DialogEvent.Action.BUTTON_NEGATIVE -> presenter.onDeleteMealConfirmed()
                DialogEvent.Action.CANCELLED -> {
                    //Do Nothing
                }
            }
        }
    }

    /**
     * Called by the plan-meal dialog when a meal type is picked for a new meal.
     */
    override fun onMealTimeSelected(mealType: MealType) {
        presenter.onNewMealTypeSelected(mealType)
    }

    override fun onFamilyMemberChecked(familyMember: FamilyMember, isChecked: Boolean) {
        presenter.onFamilyMemberChecked(familyMember, isChecked)
    }

    /**
     * Request codes map to child screens: 1 is a food search, 2 a search that replaces an
     * ingredient, 3 copying a meal, 4 adding an amount, 5 editing an amount, 6 a search that
     * replaces a recipe.
     */
    override public fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A copy screen closed without RESULT_OK is ignored, and the presenter is not told about
        // it.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getParcelableExtra<CopyMealResult>("EXTRA_RESULT")
                presenter.onResultFromCopyMeal(result)
            }
        } else if (requestCode == 1) {
            // Callback from SearchFoodActivity
            val estimatedIngredients = data?.getParcelableArrayListExtra<MealIngredient>("extra_photo_estimate_ingredients")
            // Photo-estimated ingredients take priority: when the list is present and not empty,
            // the single food id is not read. An empty list falls through to the food id branch.
            if (resultCode == Activity.RESULT_OK && estimatedIngredients != null && estimatedIngredients.isNotEmpty()) {
                presenter.onResultFromFoodPhotoEstimate(estimatedIngredients)
            } else if (resultCode == Activity.RESULT_OK) {
                // A missing food id arrives as 0, and the presenter gets it along with the search
                // text, which falls back to an empty string.
                val foodId = data?.getLongExtra("extra_food_id", 0) ?: 0
                val searchQuery = data?.getStringExtra("search_query").orEmpty()
                presenter.onResultFromSearchFood(foodId, searchQuery, null)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than OK and CANCELED are ignored for a food search.
                presenter.onCancelFromSearchFood()
            }
        } else if (requestCode == 2) {
            // Callback from SearchFoodActivity
            if (resultCode == Activity.RESULT_OK) {
                val foodId = data?.getLongExtra("extra_food_id", 0) ?: 0
                val searchQuery = data?.getStringExtra("search_query").orEmpty()
                // The ingredient to replace comes back in the result, so this branch does not need
                // to keep it while the search is open.
                val ingredientToReplace = data?.getParcelableExtra<MealIngredient>("ingredient_to_replace")
                presenter.onResultFromSearchFood(foodId, searchQuery, ingredientToReplace)
            }
        } else if (requestCode == 4 || requestCode == 5) {
            // Callback from FoodAmountActivity
            val isEdit = requestCode == 5
            val isCancelled = resultCode == Activity.RESULT_CANCELED
            val foodAmount = data?.getParcelableExtra<FoodAmount>("EXTRA_FOOD_AMOUNT_RESULT")

            // Cancellation is checked first, so a cancelled result is reported even when it
            // carries an amount.
            if (isCancelled) {
                if (isEdit) {
                    presenter.onEditMealItemAmountCancelled()
                } else {
                    presenter.onAddMealItemCancelled()
                }
            } else if (foodAmount != null) {
                if (isEdit) {
                    presenter.onEditMealItemAmountResult(foodAmount)
                } else {
                    presenter.onAddMealItemResult(foodAmount)
                }
            } else {
                // A non-cancelled result with no amount is only logged; the presenter is not told,
                // and the add or edit is left unfinished.
                Timber.w("FoodAmountActivity RESULT_OK with no data")
            }
        } else if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                // The id is null only when no result intent came back; a missing extra still
                // arrives as 0 and is forwarded.
                val foodId = data?.getLongExtra("extra_food_id", 0)
                foodId?.let { presenter.onResultFromSearchRecipeReplace(it) }
            }
        }
    }

    /**
     * The tooltip needs the button's real size, so it waits for the next global layout and removes
     * the listener on its first call to run only once.
     */
    override fun showAddToMealTooltip(tooltipService: TooltipService) {
        val observer = binding.addFoodButton.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    if (observer.isAlive) {
                        observer.removeOnGlobalLayoutListener(this)
                        val tooltipAnchor = binding.addFoodButton
                        // The overlay circle's radius is half the button width: for a button 112
                        // pixels wide the highlight radius is 56.
                        tooltipService.trigger(
                            this@AddMealActivity,
                            TooltipService.Tooltip.MEAL_DETAILS_PLUS_BUTTON,
                            tooltipAnchor,
                            resources.getString(R.string.tooltip_meal_title),
                            resources.getString(R.string.tooltip_meal_body),
                            BalloonOverlayCircle(tooltipAnchor.width / 2.0f)
                        )
                    } else {
                        observer.removeOnGlobalLayoutListener(this)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })

    }

    override fun showSelectedFoodNotApplicable(foodName: String?) {
        // Uses the application context and a long toast; a null food name is still passed to the
        // format string.
        Toast.makeText(
            applicationContext,
            getString(R.string.text_food_x_does_not_contain_enough_calories, foodName),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showMealCopied() {
        showToast(this, R.string.text_meal_copied)
    }

    override fun navigateToCopyMeal(mealId: Long, allDay: Boolean, type: MealType) {
        // The source marks this as a copy from meal details; allDay and type tell the copy screen
        // what to copy.
        val copyAction = CopyMealAction(CopyMealSource.MEAL_DETAILS, allDay, mealId, type)
        val intent = Intent(this, CopyMealActivity::class.java)
        intent.putExtra("EXTRA_ACTION", copyAction)
        // The copy result comes back under request code 3.
        startActivityForResult(intent, 3)
        // Passing zero for both animations switches off the transition, both here and in
        // navigateBack.
        overridePendingTransition(0, 0)
    }

    override fun navigateToReportBug(userMeal: UserMeal?, food: Food?) {
        val intent = Intent(this, UserFeedbackActivity::class.java)
        // Either the meal or the food may be null; both are passed as given in the feedback
        // action.
        intent.putExtra("EXTRA_ACTION", UserFeedbackAction.MealReport(userMeal, food))
        startActivity(intent)
    }

    override fun navigateToSearchRecipeReplace() {
        // Request code 6 routes the chosen recipe to onResultFromSearchRecipeReplace; the stored
        // search text is passed along.
        SearchFoodActivity.startForResult(
            this,
            6,
            query,
            true,
            false,
            false,
            false
        )
    }

    override fun navigateToSearchFoodReplace(mealIngredient: MealIngredient?) {
        // Always starts with empty search text; the ingredient is passed along and returned in the
        // result under request code 2.
        SearchFoodActivity.startForResult(
            this,
            2,
            "",
            false,
            false,
            true,
            false,
            mealIngredient
        )
    }

    override fun navigateToSearchFood() {
        // Shares request code 1 with navigateToNewSearchFood; the only difference is that this one
        // reuses the stored search text.
        SearchFoodActivity.startForResult(
            this,
            1,
            query,
            true,
            false,
            true,
            false
        )
    }

    override fun navigateToNewSearchFood() {
        SearchFoodActivity.startForResult(
            this,
            1,
            "",
            true,
            false,
            true,
            false
        )
    }

    /**
     * Reuses the launching intent as the result data, adding the chosen date so the caller can
     * show it.
     */
    override fun navigateBackSetResult(selectedDate: LocalDate) {
        intent.putExtra("extra_user_meal_date", selectedDate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun navigateBack() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * A fresh intent carries the copied meal id under result code 101, so the caller can tell a
     * copy apart from a plain RESULT_OK.
     */
    override fun navigateBackSetMealCopiedResult(mealId : Long) {
        val intent = Intent()
        intent.putExtra("copied_meal_id", mealId)
        setResult(101, intent)
        finish()
    }

    override fun navigateToDayViewWithMealAdded(date: LocalDate, mealType: MealType) {
        // The when expression must cover every MealType, so adding a type without a label here
        // fails to compile.
        val mealTypeName = getString(
            when(mealType) {
                MealType.BREAKFAST_1 -> R.string.text_breakfast_6_00_9_00
                MealType.SNACK_2 -> R.string.snack_early_snack
                MealType.LUNCH_3 -> R.string.text_lunch_12_15
                MealType.SNACK_4 -> R.string.text_snack_15_18
                MealType.DINNER_5 -> R.string.text_dinner_18_20
                MealType.SNACK_6 -> R.string.text_late_snack_20_21
            }
        )
        Toast.makeText(
            applicationContext,
            getString(R.string.meal_added_toast, mealTypeName),
            Toast.LENGTH_SHORT
        ).show()
        // Opens the main screen at the meal's date and then closes this screen; no result is set.
        MainActivity.start(this, date)
        finish()
    }

    override fun navigateToCopyPreviousMeal(previousMealInfo: CopyPreviousMealDialogArgs?) {
        // Showing the dialog is deferred until the activity is resumed, which avoids committing a
        // fragment after its state has been saved.
        lifecycleScope.launchWhenResumed {
            val dialog = CopyPreviousMealDialog()
            val bundle = Bundle()
            bundle.putParcelable("ARG_ARGS", previousMealInfo)
            dialog.arguments = bundle
            dialog.show(
                supportFragmentManager,
                "TAG_DIALOG_COPY_PREVIOUS_MEAL"
            )
        }
    }

    override fun navigateToMealTypeSelectionForPreviousMeal(date: LocalDate, mealType: MealType) {
        lifecycleScope.launchWhenResumed {
            // Copying a previous meal reuses the plan-meal dialog with its own title and the last
            // flag fixed to false. Both cancellation callbacks lead to onNewMealTypeCancelled.
            val dialogArgs = PlanMealDialogArgs(
                date,
                mealType,
                R.string.copy_meal_type_dialog_title,
                false
            )
            val dialog = PlanMealDialog()
            val bundle = Bundle()
            bundle.putParcelable("ARG_ARGUMENTS", dialogArgs)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TAG_DIALOG_NEW_MEAL_TYPE")
        }
    }

    override fun showMaleUserLogo() {
        binding.icMealFamUser.setImageDrawable(getDrawable(R.drawable.ic_fam_male))
    }

    override fun showFemaleUserLogo() {
        binding.icMealFamUser.setImageDrawable(getDrawable(R.drawable.ic_fam_female))
    }

    /**
     * The flag change only shows once the menu is rebuilt, so the menu is invalidated right away.
     */
    override fun hideCopyMenuItem() {
        showToolbarMenuCopyItem = false
        invalidateOptionsMenu()
    }

    override fun showCopyMenuItem() {
        showToolbarMenuCopyItem = true
        invalidateOptionsMenu()
    }

    /**
     * The first call creates the pager adapter and attaches the page listener, so the listener is
     * added only once. Later calls replace the card data in place and refresh every page.
     */
    override fun showFoodCards(data: List<FoodCardData>) {
        val adapter = pagerAdapter
        if (adapter == null) {
            pagerAdapter = FoodCardPagerAdapter(this, data).apply {
                listener = object : FoodCardView.Listener {
                    override fun onTagsClicked(data: FoodCardData) {
                        presenter.onFoodTagsClicked(data)
                    }

                    override fun onConsumedClicked(data: FoodCardData, consumed: Boolean) {
                        presenter.onFoodConsumedClicked(data, consumed)
                    }

                    override fun onAddAsMealClicked(data: FoodCardData) {
                        // No action
                    }
                }
            }
            // pagerListener is a property set during construction, so it is ready by the time the
            // first cards arrive.
            binding.viewPager.apply {
                addOnPageChangeListener(pagerListener)
                this.adapter = pagerAdapter
            }
        } else {
            adapter.data.clear()
            adapter.data.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setSearchParams(query: String?) {
        this.query = query ?: ""
    }

    override fun onPlanMealDialogCancelled() {
        presenter.onNewMealTypeCancelled()
    }

    override fun onCopyPreviousMealDialogCancelled() {
        presenter.onNewMealTypeCancelled()
    }

    override fun onPreviousMealSelected(
        mealId: Long,
        mealTypeToAddTo: MealType,
        mealDate: LocalDate
    ) {
        presenter.onPreviousMealSelected(mealId, mealTypeToAddTo, mealDate)
    }

    override fun onCopyPreviousMealChosen() {
        presenter.onCopyPreviousMealClicked()
    }

    override fun showHeader(date: LocalDate, mealType: UserMeal.MealType) {
        // The macro summary is refreshed for a one-day interval starting and ending on the meal
        // date; if that fragment is missing or not updateable, nothing happens.
        binding.header.presenter.init(date, mealType)
        (supportFragmentManager.findFragmentById(R.id.macroSummary) as? UpdateableFragment)?.update(WeekInterval(date, date))
    }

    override fun showUserInformation(percentage: Int, grams: Int, name: String?) {
        binding.tvMealFamilyUserName.text = name
        binding.tvMealFamUserCaloriesTarget.text =
            getString(R.string.user_name_and_x_percentage_and_x_grams, percentage, grams)
    }

    /**
     * Replaces the whole list and refreshes every row, then rebuilds the menu so the replace and
     * copy items are checked again.
     */
    override fun showMealFoods(data: ArrayList<AddMealListItem>) {
        ingredientsAdapter.data = data
        ingredientsAdapter.notifyDataSetChanged()
        invalidateOptionsMenu()
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun showFamilyMembers(familyMembers: List<MealFamilyItem>) {
        // The container becomes visible at once, while the list is handed to the adapter only
        // after the RecyclerView's pending work has run.
        with(binding.containerMealFamilyMembers) {
            visibility = View.VISIBLE
            binding.rvMealFamilyMembers.post {
                (binding.rvMealFamilyMembers.adapter as? AddMealFamilyAdapter)?.submitList(familyMembers)
            }
        }
    }

    override fun hideFamilyMembers() {
        binding.containerMealFamilyMembers.visibility = View.GONE
    }

    /**
     * The last dialog argument is true only when the meal has linked meal ids; the dialog shares
     * its tag with the copy-type dialog.
     */
    override fun showAskNewMealType(
        mealDate: LocalDate,
        mealType: MealType,
        linkedMealIds: List<Long>
    ) {
        lifecycleScope.launchWhenResumed {
            val dialogArgs = PlanMealDialogArgs(
                mealDate,
                mealType,
                R.string.text_dialog_plan_meal_new_meal,
                linkedMealIds.isNotEmpty()
            )
            val dialog = PlanMealDialog()
            val bundle = Bundle()
            bundle.putParcelable("ARG_ARGUMENTS", dialogArgs)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TAG_DIALOG_NEW_MEAL_TYPE")
        }
    }

    /**
     * An index past the end of the card list is ignored: with three cards, index 2 is updated but
     * index 3 is not.
     */
    override fun updateFoodCard(index: Int, data: FoodCardData) {
        pagerAdapter?.apply {
            if (index < this.data.size) {
                this.data[index] = data
                // Update the cached page view directly when it is available
                val key = cache.indexOfKey(index)
                val foodCard = if (key >= 0) cache[index].get() else null
                if (foodCard == null) {
                    Timber.d("updateData cached not found, notifyDataSetChanged()")
                    notifyDataSetChanged()
                } else {
                    Timber.d("updateData cached found, update cached item")
                    foodCard.setData(data)
                }
            }
        }
    }

    override fun showTotalIngredientWeight(weight: Int) {
        binding.totalIngredientWeightText.text = getString(R.string.meal_details_total_weight_unit, weight)
    }

    /**
     * Uses the ingredient's current amount and per-100-gram macros and calories; the result comes
     * back under request code 5.
     */
    override fun showEditMealItemAmount(ingredient: MealIngredient) {
        val foodAmount = ingredient.foodAmount
        val foodName = ingredient.name(resources)
        val macroWeights = ingredient.macroWeightsPer100Grams()
        val kcal = ingredient.caloriesPer100Grams()
        val foodAmountAction = FoodAmountAction.Edit(
            foodAmount,
            foodName,
            macroWeights,
            kcal,
            foodAmount.unitAmount,
            foodAmount.unitName,
            null
        )
        val intent = Intent(this, FoodAmountActivity::class.java)
        intent.putExtra("ARG_FOOD_AMOUNT_ACTION", foodAmountAction)
        startActivityForResult(intent, 5)
    }

    /**
     * Unlike showEditMealItemAmount, this sends the unit's enum name and the source meal, with the
     * date as an epoch day, so 1970-01-11 becomes 10.
     */
    override fun showEditMealItemAmountWithSuggestion(ingredient: MealIngredient, mealTypeFrom: MealType, mealDateFrom: LocalDate) {
        val foodAmount = ingredient.foodAmount
        val foodName = ingredient.name(resources)
        val macroWeights = ingredient.macroWeightsPer100Grams()
        val kcal = ingredient.caloriesPer100Grams()
        val foodAmountAction = FoodAmountAction.EditWithAmountSuggestion(
            foodAmount,
            foodName,
            macroWeights,
            kcal,
            foodAmount.unitAmount,
            foodAmount.unit.name,
            mealTypeFrom,
            mealDateFrom.toEpochDay()
        )
        val intent = Intent(this, FoodAmountActivity::class.java)
        intent.putExtra("ARG_FOOD_AMOUNT_ACTION", foodAmountAction)
        startActivityForResult(intent, 5)
    }

    /**
     * Code 4 marks an add; the recipe-name extra is set to null explicitly.
     */
    override fun showAddMealItem(foodId: Long) {
        val foodAmountAction = FoodAmountAction.Add(foodId, null)
        val intent = Intent(this, FoodAmountActivity::class.java)
        intent.putExtra("ARG_FOOD_AMOUNT_ACTION", foodAmountAction)
        intent.putExtra("ingredient_recipe_name", null as String?)
        startActivityForResult(intent, 4)
    }

    override fun showAddMealItemWithSuggestion(foodId: Long, mealTypeFrom: MealType, mealDateFrom: LocalDate) {
        val foodAmountAction = FoodAmountAction.AddWithAmountSuggestion(foodId, mealTypeFrom, mealDateFrom.toEpochDay())
        val intent = Intent(this, FoodAmountActivity::class.java)
        intent.putExtra("ARG_FOOD_AMOUNT_ACTION", foodAmountAction)
        startActivityForResult(intent, 4)
    }

    override fun showAddMealItemToMealType(
        foodId: Long,
        mealType: MealType,
        date: LocalDate
    ) {
        // Same as the suggestion add, but the target meal type is also sent as a separate extra.
        val foodAmountAction = FoodAmountAction.AddWithAmountSuggestion(foodId, mealType, date.toEpochDay())
        val intent = Intent(this, FoodAmountActivity::class.java)
        intent.putExtra("ARG_FOOD_AMOUNT_ACTION", foodAmountAction)
        intent.putExtra("adding_to_meal_type", mealType)
        startActivityForResult(intent, 4)
    }

    override fun showFoodTagsOverview(data: FoodCardData) {
        lifecycleScope.launchWhenResumed {
            val dialog = FoodSuitableTagsOverviewDialog()
            val bundle = Bundle().apply {
                // Each collection is copied into a HashSet because putSerializable needs a
                // Serializable value.
                putSerializable("ARG_TAGS", data.tags.toHashSet())
                putSerializable("ARG_FOOD_TAG_IDS", data.foodTagIds.toHashSet())
                putSerializable("ARG_EXCLUDED_TAG_IDS", data.userExcludedTagIds.toHashSet())
            }
            dialog.arguments = bundle
            dialog.show(
                supportFragmentManager,
                TAG_DIALOG_TAGS_OVERVIEW
            )
        }
    }

    override fun showSaveError() {
        showToast(this, R.string.error_generic)
    }

    override fun showConfirmDeleteMeal() {
        lifecycleScope.launchWhenResumed {
            val dialog = NewConfirmationDialogFragment.newInstance(
                getString(R.string.add_meal_dialog_delete_meal_title),
                getString(R.string.add_meal_dialog_delete_meal_message),
                getString(R.string.add_meal_add_food),
                getString(R.string.add_meal_dialog_delete_meal_button_delete_meal)
            )
            // This tag must match the one checked in onEvent, or the button presses are lost.
            dialog.show(supportFragmentManager, "TAG_DIALOG_CONFIRM_DELETE_MEAL")
        }
    }

    // Notifies the presenter about the selected food card
    private val pagerListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}

        // Only page selection is reported to the presenter, with the card's zero-based position;
        // scroll progress and state changes are ignored.
        override fun onPageSelected(position: Int) {
            presenter.onFoodCardSelected(position)
        }
    }
}
