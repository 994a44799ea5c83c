/*
 * Shows a searchable list of the user's foods, filtered by a row of three chips and a search box,
 * and hands every list, menu and search action to a presenter that Koin builds with this activity
 * as its view. Each search copies the box text into query and calls presenter.searchFoods with the
 * current type. The presenter answers through showRecipes or one of the navigateTo methods. type
 * and query are saved with the instance state and restored in onCreate before the first search, so
 * a recreated screen repeats its last filter. The presenter is started in onResume and stopped in
 * onPause and again in onDestroy.
 */
package com.peldario.app.presentation.recipe.recipes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.addCallback
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.peldario.app.common.addChip
import com.peldario.app.common.setChipListener
import com.peldario.app.common.setSelectedChip
import com.peldario.app.data.Food
import com.peldario.app.databinding.ActivityRecipesBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.barcode.BarcodeActivity
import com.peldario.app.presentation.common.widget.SubQuickMenu
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.AddMealFoodPreselected
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.product.details.ProductDetailsActivity
import com.peldario.app.presentation.recipe.details.RecipeDetailsActivity
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsActivity

import ee.geneto.app.R

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class RecipesActivity : BaseActivity(), RecipesContract.View,
    ListAdapter.ListClickListener, SubQuickMenu.OnSubLargeMenuClickListener {

    /**
     * Built on first use, with this activity passed as the parameter. SYNCHRONIZED makes sure only
     * one instance is created, even if it is first touched from several threads.
     */
    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RecipesContract.Presenter> {
            parametersOf(this)
        }
    }
    /**
     * Holds a Food.FoodType string, or "" for no type filter. Chip selection and restored state
     * keep it in sync with the chips.
     */
    private var type: String = ""
    /**
     * Last searched text. It changes only through getAndSetQuery or clearSearch, so typing alone
     * does not update it until a search runs.
     */
    private var query: String = ""

    private lateinit var binding: ActivityRecipesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the sub menu is open, back closes it. Otherwise the callback disables itself and
        // dispatches back again, so the default handling runs. Without disabling it first, the
        // dispatch would land back in this callback.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.subMenu.isVisible) {
                binding.subMenu.toggle()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Restored before the chips and the first search are set up, so both use the saved filter
        // and text.
        savedInstanceState?.let {
            type = it.getString(STATE_TYPE) ?: ""
            query = it.getString(STATE_QUERY) ?: ""
            binding.queryText.setText(query)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = ListAdapter(this, this)

        // Maps the saved type to the chip's position, for example PRODUCT gives 1. An empty or
        // unknown type gives null, and then no chip is preselected.
        val selectedChipId = when (type) {
            Food.FoodType.RECIPE.toString() -> 0
            Food.FoodType.PRODUCT.toString() -> 1
            Food.FoodType.INGREDIENT.toString() -> 2
            else -> null
        }
        binding.chipCloud.addChip(getString(R.string.text_recipe))
        binding.chipCloud.addChip(getString(R.string.text_product))
        binding.chipCloud.addChip(getString(R.string.text_food))
        selectedChipId?.let { binding.chipCloud.setSelectedChip(it) }
        // The first lambda drops the type filter and searches again. The second maps the chip
        // index back to a type and searches with the current box text.
        binding.chipCloud.setChipListener(
            {
                type = ""
                presenter.searchFoods(type, getAndSetQuery())
            },
            { index ->
                // Chip positions follow the order in which the chips were added above
                type = if (index == 0) {
                    Food.FoodType.RECIPE.toString()
                } else if (index == 1) {
                    Food.FoodType.PRODUCT.toString()
                } else if (index == 2) {
                    Food.FoodType.INGREDIENT.toString()
                } else {
                    ""
                }
                presenter.searchFoods(type, getAndSetQuery())
            }
        )

        // Starts hidden. Its isVisible value decides what back does.
        binding.subMenu.visibility = View.INVISIBLE
        binding.subMenu.setOnLargeMenuClickListener(this)

        // Only the keyboard's search action runs a search; returning false for other actions
        // leaves them to default handling. A fresh View stands in when nothing has focus, so there
        // is always a window token reference to pass when hiding the keyboard.
        binding.queryText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchFoods(type, getAndSetQuery())
                var view: View? = this.currentFocus
                if (view == null) {
                    view = View(this)
                }
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.addButton.setOnClickListener {
            toggleSubMenu()
        }

        // Uses the restored query rather than reading the box. The box was set to the same text
        // above, so the results match.
        presenter.searchFoods(type, query)
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
        // Clears the running-activity marker that onStart set.
        setRunningActivity(null)
    }

    override fun onStart() {
        super.onStart()
        // Records this screen as the running activity each time it becomes visible.
        setRunningActivity(RecipesActivity::class.java.name)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TYPE, type)
        outState.putString(STATE_QUERY, query)
    }

    /**
     * Both branches diff the adapter's current rows against the new list, then swap the data
     * before dispatching, so the adapter reports changes against the list it now holds. Example:
     * three rows shown and an empty result gives three removals, and the no-result label is shown.
     * The label is hidden again whenever any rows come back.
     */
    override fun showRecipes(data: List<ListItem>) {
        if (data.isEmpty()) {
            binding.noResult.visibility = View.VISIBLE
            val adapter = binding.recyclerView.adapter as? ListAdapter
            adapter?.let {
                val diff = ListAdapter.DiffCallback(it.data, listOf())
                val result = DiffUtil.calculateDiff(diff)
                it.data = listOf()
                result.dispatchUpdatesTo(it)
            }
        } else {
            binding.noResult.visibility = View.GONE
            val adapter = binding.recyclerView.adapter as? ListAdapter
            adapter?.let {
                val diff = ListAdapter.DiffCallback(it.data, data)
                val result = DiffUtil.calculateDiff(diff)
                it.data = data
                result.dispatchUpdatesTo(it)
            }
        }
    }

    override fun navigateToAddRecipe() {
        val intent = Intent(this, NewRecipeDetailsActivity::class.java)
        intent.action = "action_add"
        intent.putExtra("action_my_food", "")
        startActivity(intent)
    }

    override fun navigateToNewFood() {
        val intent = Intent(this, AddProductOneActivity::class.java)
        intent.action = "action_food"
        intent.putExtra("action_add", "action_add")
        intent.putExtra("action_my_food", "action_my_food")
        startActivity(intent)
    }

    override fun navigateToRecipeDetails(foodLocalId: Long, servingSize: Double, isFood: Boolean) {
            RecipeDetailsActivity.start(
                this,
                foodLocalId,
                servingSize,
                isFood,
                false,
                "action_my_food"
            )
    }

    override fun navigateToProductDetails(foodLocalId: Long, isFood: Boolean) {
            ProductDetailsActivity.start(this, foodLocalId, isFood, "action_my_food")
    }

    /**
     * Started for a result with REQUEST_CODE_FOOD_ADDED, so onActivityResult can pass the chosen
     * meal date to the presenter.
     */
    override fun navigateToAddMeal(foodLocalId: Long, path: LocalDate) {
        this.startActivityForResult(
            AddMealActivity.getIntent(
                this,
                AddMealFoodPreselected(foodLocalId, path)
            ),
            REQUEST_CODE_FOOD_ADDED
        )
    }

    override fun navigateToMain(date: LocalDate) {
        MainActivity.start(this, date)
    }

    override fun navigateToEditRecipe(foodLocalId: Long) {
        val intent = Intent(this, NewRecipeDetailsActivity::class.java)
        intent.action = "action_edit"
        intent.putExtra("extra_food_local_id", foodLocalId)
        intent.putExtra("extra_is_copy", false)
        intent.putExtra("action_my_food", "action_my_food")
        startActivity(intent)
    }

    override fun navigateToEditProduct(foodLocalId: Long) {
        val intent = Intent(this, AddProductOneActivity::class.java)
        intent.action = "action_product"
        intent.putExtra("extra_food_local_id", foodLocalId)
        intent.putExtra("action_edit", "action_edit")
        intent.putExtra("action_my_food", "action_my_food")
        startActivity(intent)
    }

    override fun navigateToEditFood(foodLocalId: Long) {
        val intent = Intent(this, AddProductOneActivity::class.java)
        intent.action = "action_food"
        intent.putExtra("extra_food_local_id", foodLocalId)
        intent.putExtra("action_edit", "action_edit")
        intent.putExtra("action_my_food", "action_my_food")
        startActivity(intent)
    }

    override fun navigateToBarcodeActivity() {
        val intent = Intent(this, BarcodeActivity::class.java)
        intent.putExtra("analytics_source", "my_foods")
        startActivity(intent)
    }

    override fun onListItemClick(item: ListItem) {
        presenter.onRecipeClicked(item)
    }

    override fun onAddMealClicked(item: ListItem) {
        presenter.onAddMealClicked(item)
    }

    override fun onDeleteClicked(item: ListItem) {
        presenter.onDeleteRecipeClicked(item)
    }

    override fun onEditClicked(item: ListItem) {
        presenter.onEditRecipeClicked(item)
    }

    override fun onSubMenuShown() {
        // Turns the add icon 45 degrees over 350 ms to show the menu is open. Setting
        // isAppearanceLightStatusBars to false switches the status bar to light icons while the
        // menu covers the screen.
        binding.addButtonIcon.animate().rotation(45f).setDuration(350)
            .setInterpolator(AnticipateOvershootInterpolator()).start()
        WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = false
    }

    override fun onSubMenuHidden() {
        // Reverses onSubMenuShown: the icon goes back to 0 degrees and the status bar returns to
        // dark icons.
        binding.addButtonIcon.animate().rotation(0f).setDuration(350)
            .setInterpolator(AnticipateOvershootInterpolator()).start()
        WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Empties both the box and the stored query, then redraws the current rows without changing
     * the adapter's data.
     */
    override fun clearSearch() {
        binding.queryText.setText("")
        query = ""
        val adapter = binding.recyclerView.adapter as? ListAdapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Copies the box text into query so the search and the saved state agree.
     */
    internal fun getAndSetQuery(): String{
        query = binding.queryText.text.toString()
        return query
    }

    /**
     * Reacts only to a successful add-meal result. A missing extra, or one that is not a
     * LocalDate, is ignored, and the presenter is not told.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FOOD_ADDED) {
            val date =
                data?.getSerializableExtra("extra_user_meal_date") as? LocalDate
            date?.let {
                presenter.onMealAdded(date)
            }
        }
    }

    private fun toggleSubMenu() {
        binding.subMenu.toggle()
    }

    override fun onNewFoodButtonClick() {
        presenter.onNewFoodClicked()
    }

    override fun onAddRecipeButtonClick() {
        presenter.onAddRecipeClicked()
    }

    override fun onBarcodeButtonClick() {
        presenter.onBarcodeButtonClicked()
    }

    private companion object {
        /**
         * Request code that links navigateToAddMeal to onActivityResult.
         */
        private const val REQUEST_CODE_FOOD_ADDED = 1
        /**
         * Bundle keys for type and query, used in onSaveInstanceState and in onCreate.
         */
        private const val STATE_TYPE = "state_type"
        private const val STATE_QUERY = "state_query"
    }
}
