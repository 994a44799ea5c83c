/*
 * Runs the food search screen: the user types a query, toggles four category chips and picks a
 * result, which is handed back to the launching activity through setResult. The activity only
 * relays input to the injected presenter and draws what the presenter asks for through the
 * SearchFoodContract.View methods. When the launching intent carries "ingredient_recipe_name" the
 * screen is in recipe ingredient mode, and a picked food goes through FoodAmountActivity before
 * the result is returned. The launching intent itself is reused as the result intent, so its
 * original extras travel back to the caller. onCreate reports the initial chip states to the
 * presenter before presenter.start(), and onCreateOptionsMenu later signals onSearchBarCreated
 * once the search view is laid out.
 */
package com.peldario.app.presentation.searchfood

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldario.app.common.setLeftDrawable
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.databinding.ActivitySearchFoodBinding
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.barcode.BarcodeActivity
import com.peldario.app.presentation.foodamount.FoodAmountAction
import com.peldario.app.presentation.foodamount.FoodAmountActivity
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCaptureActivity
import com.peldario.app.presentation.product.details.ProductDetailsActivity
import com.peldario.app.presentation.recipe.details.RecipeDetailsActivity
import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.overlay.BalloonOverlayRect
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import timber.log.Timber
import kotlin.math.min

/**
 * Acts as both the presenter's view and the list adapter's click listener, so every row tap and
 * info tap is forwarded straight to the presenter.
 */
class SearchFoodActivity : BaseActivity(), SearchFoodContract.View,
    SearchFoodListAdapter.OnFoodItemClickListener {

    /**
     * Assigned in onCreate; any view method the presenter calls before that point would throw
     * because the property is still uninitialised.
     */
    lateinit var binding: ActivitySearchFoodBinding

    /**
     * Updated on every query text change and sent back as "search_query" in the plain (non-recipe)
     * result, so the caller can restore the last query.
     */
    var searchedText = ""

    /**
     * Koin resolves the presenter on first access and passes this activity as its parameter, which
     * is how the presenter gets its view.
     */
    internal val presenter: SearchFoodContract.Presenter by inject {
        parametersOf(this)
    }

    /**
     * Starts empty; showResults replaces its data wholesale.
     */
    val adapter = SearchFoodListAdapter(this, ArrayList())

    /**
     * Lazy because resources are not usable until the activity is attached; the titles are read
     * only when showResultCounts first runs.
     */
    private val recipeTitle by lazy { getString(R.string.text_recipe) }
    private val productTitle by lazy { getString(R.string.text_product) }
    private val foodTitle by lazy { getString(R.string.text_food) }
    private val preparedFoodTitle by lazy { getString(R.string.text_prepared_food) }

    // item: 0 = prepared food, 1 = recipe, 2 = product, 3 = food
    fun setChipText(item: Int, title: String, count: Int?) {
        // Category indices are shared with the onChip*Toggled methods and showResultCounts: 0
        // prepared food, 1 recipe, 2 product, 3 food. An unknown index leaves every chip
        // unchanged.
        val chip: AppCompatToggleButton? = when (item) {
            1 -> binding.chipRecipe
            2 -> binding.chipProduct
            3 -> binding.chipIngredient
            0 -> binding.chipPreparedFood
            else -> null
        }
        chip ?: return
        // Counts are capped for display: 42 gives "title 42", 150 gives "title 99+", and null
        // shows the bare title.
        val b = StringBuilder(title)
        if (count != null) {
            b.append(" ${min(count, 99)}")
            if (count > 99) {
                b.append('+')
            }
        }
        val s = b.toString()
        // A toggle button swaps its text to textOn or textOff whenever its checked state changes,
        // so all three are set to keep the count visible after a toggle.
        chip.text = s
        chip.textOff = s
        chip.textOn = s
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchFoodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses do not finish directly; the presenter decides, for example by calling
        // navigateBack.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackPressed()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        // Recipe context banner
        val recipeName = getRecipeName()
        // Recipe ingredient mode. Only the icon changes: the navigation button still reports
        // android.R.id.home, so onOptionsItemSelected finishes without setting a result and the
        // caller receives RESULT_CANCELED.
        if (recipeName != null) {
            binding.recipeContextHeader.visibility = View.VISIBLE
            binding.recipeContextName.text = getString(R.string.recipe_ingredient_context, recipeName)

            // Override toolbar navigation for cancel (shows "X" close icon)
            binding.toolbar.setNavigationIcon(R.drawable.ic_close_small)
            binding.toolbar.navigationContentDescription = getString(R.string.recipe_ingredient_cancel)

        }

        with(binding.listView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SearchFoodActivity)
            adapter = this@SearchFoodActivity.adapter
        }

        val cbPreparedFood = binding.chipPreparedFood
        val cbProduct = binding.chipProduct
        val cbFood = binding.chipIngredient
        val cbRecipe = binding.chipRecipe

        // Initial chip states come from the extras written by startForResult. A missing extra
        // counts as unchecked.
        cbPreparedFood.isChecked =
            intent.getBooleanExtra("prepared_food_selected", false)
        cbRecipe.isChecked = intent.getBooleanExtra("recipe_selected", false)
        cbProduct.isChecked = intent.getBooleanExtra("product_selected", false)
        cbFood.isChecked = intent.getBooleanExtra("food_selected", false)

        // When the caller selected no category at all, recipes and foods are searched by default.
        if (!intent.getBooleanExtra("recipe_selected", false) &&
            !intent.getBooleanExtra("product_selected", false) &&
            !intent.getBooleanExtra("food_selected", false) &&
            !intent.getBooleanExtra("prepared_food_selected", false)) {

            cbRecipe.isChecked = true
            cbFood.isChecked = true
        }

        // Listeners are attached only after the initial states are set, so the assignments above
        // do not reach the presenter twice.
        cbPreparedFood.setOnCheckedChangeListener { _, isChecked ->
            onChipPreparedFoodToggled(isChecked)
        }
        cbRecipe.setOnCheckedChangeListener { _, isChecked ->
            onChipRecipeToggled(isChecked)
        }
        cbProduct.setOnCheckedChangeListener { _, isChecked ->
            onChipProductToggled(isChecked)
        }
        cbFood.setOnCheckedChangeListener { _, isChecked ->
            onChipIngredientToggled(isChecked)
        }
        // Reports each chip's initial state to the presenter once and sets its icon. This has to
        // happen before presenter.start() so the first search uses the right categories.
        onChipPreparedFoodToggled(cbPreparedFood.isChecked)
        onChipRecipeToggled(cbRecipe.isChecked)
        onChipProductToggled(cbProduct.isChecked)
        onChipIngredientToggled(cbFood.isChecked)

        presenter.start()
    }

    /**
     * Tells the presenter whether category 0 is on and swaps the chip icon to match. The other
     * three toggle handlers follow the same pattern with their own index.
     */
    fun onChipPreparedFoodToggled(isChecked: Boolean) {
        if (isChecked) {
            presenter.onChipSelected(0)
        } else {
            presenter.onChipDeselected(0)
        }
        binding.chipPreparedFood.setLeftDrawable(this, if (isChecked)
            R.drawable.ic_chip_prepared_food_selected else R.drawable.ic_chip_prepared_food)
    }

    fun onChipRecipeToggled(isChecked: Boolean) {
        if (isChecked) {
            presenter.onChipSelected(1)
        } else {
            presenter.onChipDeselected(1)
        }
        binding.chipRecipe.setLeftDrawable(this, if (isChecked)
            R.drawable.ic_chip_recipe_selected else R.drawable.ic_chip_recipe)
    }

    fun onChipProductToggled(isChecked: Boolean) {
        if (isChecked) {
            presenter.onChipSelected(2)
        } else {
            presenter.onChipDeselected(2)
        }
        binding.chipProduct.setLeftDrawable(this, if (isChecked)
            R.drawable.ic_chip_product_selected else R.drawable.ic_chip_product)
    }

    fun onChipIngredientToggled(isChecked: Boolean) {
        if (isChecked) {
            presenter.onChipSelected(3)
        } else {
            presenter.onChipDeselected(3)
        }
        binding.chipIngredient.setLeftDrawable(this, if (isChecked)
            R.drawable.ic_chip_ingredient_selected else R.drawable.ic_chip_ingredient)
    }

    /**
     * Builds the toolbar search: the search item is expanded at once, so the field shows without a
     * tap.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_food, menu)
        val itemSearch = menu.findItem(R.id.action_search)
        val searchView = itemSearch.actionView as SearchView
        itemSearch.expandActionView()
        searchView.queryHint = if (getRecipeName() != null) {
            getString(R.string.recipe_ingredient_search)
        } else {
            getString(R.string.food_search_hint)
        }

        // Hide camera icon in recipe ingredient mode
        if (getRecipeName() != null) {
            menu.findItem(R.id.action_photograph_food)?.isVisible = false
        }

        // When the presenter asks for it, focus is removed so the soft keyboard does not open on
        // entry.
        if (presenter.shouldCloseKeyboard()) {
            searchView.isFocusable = false
            searchView.clearFocus()
            currentFocus?.clearFocus()
        }

        // Both callbacks return false, so SearchView keeps its default handling. Only a text
        // change updates searchedText.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                searchedText = newText
                presenter.onSearchTextChanged(newText)
                return false
            }

            // The submitted query is sent again and the keyboard is hidden, because a submit means
            // the user has finished typing.
            override fun onQueryTextSubmit(query: String): Boolean {
                presenter.onSearchTextChanged(query)
                val imm = this@SearchFoodActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchView.rootView.windowToken, 0)
                return false
            }
        })

        itemSearch.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Collapsing the search hands the current query to the presenter. Returning true
            // allows the collapse.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                presenter.onSearchViewClosed(searchView.query)
                return true // Return true to collapse action view
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true // Return true to expand action view
            }
        })

        // Pre-fills the query with submit set to true, which runs the listeners above, so the
        // presenter searches it and the keyboard is hidden.
        if (intent.getStringExtra("search_query") != "") {
            searchView.setQuery(intent.getStringExtra("search_query"), true)
        }

        val observer = searchView.viewTreeObserver
        // Waits for the first layout pass after the menu is built, then removes itself, so
        // onSearchBarCreated runs at most once. The observer is fetched again because the one
        // captured earlier may no longer be alive. Any failure is only logged.
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    val current = searchView.viewTreeObserver
                    if (current.isAlive) {
                        current.removeOnGlobalLayoutListener(this)
                        presenter.onSearchBarCreated()
                    } else {
                        current.removeOnGlobalLayoutListener(this)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its work when the screen is destroyed, after the framework
        // teardown.
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish() // close this activity and return to previous activity (if there is any)
                return true
            }

            // Barcode and photo actions go through the presenter, which decides whether to call
            // the navigate methods below.
            R.id.action_scan_barcode -> {
                presenter.onScanBarcodeClick()
                return true
            }

            R.id.action_photograph_food -> {
                presenter.onPhotographFoodClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(food: FoodSearchItem.Result) {
        presenter.onFoodClicked(food)
    }

    override fun onInfoClick(food: FoodSearchItem.Result) {
        presenter.onInfoClicked(food)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * Hides the list while a search runs; showResults reverses both changes.
     */
    override fun showLoading() {
        binding.progressBar.show()
        binding.listView.visibility = View.GONE
    }

    /**
     * The tooltip is anchored to the toolbar, where the search field and scan action sit.
     */
    override fun showSearchTooltip(tooltipService: TooltipService) {
        tooltipService.trigger(this, TooltipService.Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN, binding.toolbar,
            resources.getString(R.string.tooltip_search_title),
            resources.getString(R.string.tooltip_search_body),
            BalloonOverlayRect
        )
    }

    override fun showChips() {
        binding.chipCloud.visibility = View.VISIBLE
    }

    override fun hideChips() {
        binding.chipCloud.visibility = View.GONE
    }

    override fun showTab(item: Int) {
        binding.tabLayout.getTabAt(item)?.select()
    }

    override fun showTabs() {
        // Adds a listener on every call, so calling this more than once would report each tab
        // selection several times.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                presenter.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Maps each count to its chip index, as in setChipText.
     */
    override fun showResultCounts(recipeResults: Int?, productResults: Int?, foodResults: Int?, preparedFoodResults: Int?) {
        setChipText(1, recipeTitle, recipeResults)
        setChipText(2, productTitle, productResults)
        setChipText(3, foodTitle, foodResults)
        setChipText(0, preparedFoodTitle, preparedFoodResults)
    }

    override fun showResults(data: ArrayList<FoodSearchItem>) {
        binding.progressBar.hide()
        binding.listView.visibility = View.VISIBLE
        // Replaces the whole list and redraws every row; there is no item-level diffing.
        adapter.data = data
        adapter.notifyDataSetChanged()
    }

    override fun navigateToBarcodeActivity() {
        val intent = Intent(this, BarcodeActivity::class.java)
        intent.action = "action_for_result"
        intent.putExtra("analytics_source", "search")
        // Uses the food details request code, so a scanned product comes back through the same
        // onActivityResult branch as a picked food.
        startActivityForResult(intent, REQUEST_CODE_FOOD_DETAILS)
    }

    override fun navigateToPhotographFoodActivity() {
        // Today's date is passed as an epoch day for the photographed meal.
        val mealDate = LocalDate.now()
        val intent = Intent(this, FoodPhotoCaptureActivity::class.java)
        intent.putExtra("extra_for_result", true)
        intent.putExtra("extra_meal_date_epoch_day", mealDate.toEpochDay())
        startActivityForResult(intent, REQUEST_CODE_PHOTOGRAPH_FOOD)
    }

    override fun navigateToRecipeDetails(recipeId: Long, amountGrams: Double) {
        RecipeDetailsActivity.start(this, recipeId, amountGrams, false, false, "")
    }

    override fun navigateBack() {
        finish()
    }

    override fun navigateToProductDetails(itemId: Long) {
        ProductDetailsActivity.start(this, itemId, false, "")
    }

    /**
     * Dispatches by request code. In each successful branch the result is passed on and the
     * activity finishes. No other result, including a cancel, reaches the caller from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result from ingredient amount selection (recipe ingredient flow)
        if (requestCode == REQUEST_CODE_FOOD_AMOUNT) {
            // The amount screen's result intent is forwarded unchanged to this activity's caller.
            if (resultCode == RESULT_OK) {
                // Forward the ingredient result to our caller
                setResult(RESULT_OK, data)
                finish()
            } else if (data?.getBooleanExtra("cancel_ingredient_selection", false) == true) {
                // The amount screen asked to cancel the whole ingredient selection, so the caller
                // gets RESULT_CANCELED. A plain back from that screen leaves the search open.
                cancelSearch()
            }
            return
        }

        if (requestCode == REQUEST_CODE_FOOD_DETAILS && resultCode == RESULT_OK &&
            getRecipeName() != null) {

            // Directly handle recipe ingredient selection
            val foodId = data?.getLongExtra("extra_food_id", 0L)?.takeIf { it > 0 }
            if (foodId != null) {
                returnResultsToCallingActivity(foodId)
            }
        } else if (requestCode == REQUEST_CODE_FOOD_DETAILS && resultCode == RESULT_OK) {
            // The launching intent is reused, so the caller gets back its own extras plus
            // "extra_food_id", which is 0 when the details screen sent none.
            val resultIntent = intent
            intent.putExtra(
                "extra_food_id",
                data?.getLongExtra("extra_food_id", 0L) ?: 0L)

            setResult(RESULT_OK, resultIntent)
            finish()
            return
        } else if (requestCode == REQUEST_CODE_PHOTOGRAPH_FOOD && resultCode == RESULT_OK) {
            val resolved = data?.getParcelableArrayListExtra<MealIngredient>(
                "extra_resolved_ingredients"
            )
            // An empty or missing ingredient list leaves the search screen open.
            if (resolved != null && resolved.isNotEmpty()) {
                val resultIntent = intent
                intent.putParcelableArrayListExtra(
                    "extra_photo_estimate_ingredients",
                    resolved)
                setResult(RESULT_OK, resultIntent)
                finish()
                return
            }
        }
    }

    /**
     * Returns the recipe name if in recipe ingredient mode, null otherwise.
     */
    fun getRecipeName(): String? {
        return intent.getStringExtra("ingredient_recipe_name")
    }

    /**
     * Returns the localId of the food to exclude from the results, if any.
     */
    override fun getExcludedFoodLocalId(): Long? {
        // startForResult stores 0 when nothing is excluded, so 0 and negative values both mean no
        // exclusion.
        val localId = intent.getLongExtra("ingredient_excluded_food", 0L)
        return if (localId > 0) localId else null
    }

    /**
     * Cancels the recipe ingredient search and returns to the calling Activity.
     */
    override fun cancelSearch() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Central exit for a picked food. Picking the excluded food is silently ignored and the screen
     * stays open.
     */
    override fun returnResultsToCallingActivity(foodId: Long) {
        val excludedId = getExcludedFoodLocalId()
        if (excludedId != null && foodId == excludedId) {
            // Don't allow selecting the excluded food
            return
        }

        if (getRecipeName() != null) {
            // Recipe ingredient mode: let the user pick the amount first
            val recipeName = getRecipeName()
            // Opens the amount picker with no preset amount. Its result comes back under
            // REQUEST_CODE_FOOD_AMOUNT and is forwarded in onActivityResult.
            val foodAction = FoodAmountAction.Add(foodId, null)
            val intent = Intent(this, FoodAmountActivity::class.java).apply {
                putExtra("ARG_FOOD_AMOUNT_ACTION", foodAction)
                putExtra("ingredient_recipe_name", recipeName)
            }
            startActivityForResult(intent, REQUEST_CODE_FOOD_AMOUNT)
            return
        }

        // Plain mode reuses the launching intent as the result and adds the food id and last typed
        // query. The ingredient being replaced is copied back even when it is null.
        val resultIntent = intent
        intent.putExtra("extra_food_id", foodId)
        intent.putExtra("search_query", searchedText)
        // Forward the ingredient being replaced, if any
        val sourceIngredient = getIntent().getParcelableExtra<MealIngredient>("ingredient_to_replace")
        intent.putExtra("ingredient_to_replace", sourceIngredient)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * The request codes only have to differ from one another, since each onActivityResult
         * branch is chosen by them.
         */
        private const val REQUEST_CODE_FOOD_DETAILS = 1
        private const val REQUEST_CODE_PHOTOGRAPH_FOOD = 3001
        private const val REQUEST_CODE_FOOD_AMOUNT = 3002

        /**
         * Starts SearchFoodActivity for a result.
         *
         * @param activity The calling activity
         * @param requestCode The request code for onActivityResult
         * @param searchQuery The search query to pre-populate
         * @param search_recipes Whether to search recipes
         * @param search_products Whether to search products
         * @param search_food Whether to search food
         * @param search_prepared_food Whether to search prepared food
         * @param ingredientToReplace The ingredient being replaced, if any
         * @param recipeName The recipe name for recipe ingredient mode
         * @param excludedFoodLocalId The localId of the food to exclude from the results
         */
        fun startForResult(
            activity: BaseActivity,
            requestCode: Int,
            searchQuery: String,
            search_recipes: Boolean,
            search_products: Boolean,
            search_food: Boolean,
            search_prepared_food: Boolean,
            ingredientToReplace: MealIngredient? = null,
            recipeName: String? = null,
            excludedFoodLocalId: Long? = null
        ) {
            // The chip flags are read back in onCreate. A null excluded id is stored as 0, which
            // getExcludedFoodLocalId treats as none. The recipe name is always written, so a null
            // name leaves the screen in plain mode.
            val intent = Intent(activity, SearchFoodActivity::class.java)
            intent.putExtra("search_query", searchQuery)
            intent.putExtra("ingredient_recipe_name", recipeName)
            intent.putExtra("ingredient_excluded_food", excludedFoodLocalId ?: 0L)
            intent.putExtra("recipe_selected", search_recipes)
            intent.putExtra("product_selected", search_products)
            intent.putExtra("food_selected", search_food)
            intent.putExtra("prepared_food_selected", search_prepared_food)
            // Written only when present; returnResultsToCallingActivity reads it back into the
            // result.
            if (ingredientToReplace != null) {
                intent.putExtra("ingredient_to_replace", ingredientToReplace)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
