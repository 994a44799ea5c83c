/*
 * Drives a recipe-browsing screen as a passive view for a presenter. Chip taps, search text, the
 * "my recipes" toggle and grid item taps are forwarded to the presenter. The presenter calls back
 * into the show methods to switch between loading, a results grid and one of two empty-state tips.
 * The five meal chips share the indices 0–4 across their click listeners, setChipText and
 * setChipAsSelected. onViewCreated wires everything, applies any query passed in the arguments,
 * then calls presenter.start; onDestroyView drops view references and stops the presenter.
 */
package com.peldario.app.presentation.browserecipes

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.peldario.app.common.reserveBottomNavInsetAsMargin
import com.peldario.app.databinding.FragmentBrowseRecipesBinding
import com.peldario.app.presentation.recipe.details.RecipeDetailsActivity
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import androidx.fragment.app.Fragment

class BrowseRecipesFragment : Fragment(R.layout.fragment_browse_recipes), BrowseRecipesContract.View,
    BrowseRecipesListAdapter.OnFoodItemClickListener {

    companion object {
        /**
         * Upper limit for a count shown on a chip; larger counts are shown as this value followed
         * by "+".
         */
        private const val MAX_COUNT = 99
        /**
         * Argument key; a non-empty value is typed into the search field and submitted once the
         * view is created.
         */
        const val EXTRA_SEARCH_QUERY = "search_query"
    }

    /**
     * The presenter is resolved with this fragment as its parameter, so it can call back through
     * the View contract.
     */
    private val presenter: BrowseRecipesContract.Presenter by inject { parametersOf(this) }
    private val binding by viewBinding(FragmentBrowseRecipesBinding::bind)
    /**
     * The adapter belongs to the fragment, not the view, so it survives view recreation and is
     * reattached to each new list.
     */
    private val adapter = BrowseRecipesListAdapter(this, arrayListOf())
    var searchView: SearchView? = null
    private val allTitle: String by lazy { getString(R.string.all) }
    private val breakfastTitle: String by lazy { getString(R.string.add_food_breakfast) }
    private val lunchTitle: String by lazy { getString(R.string.add_food_lunch) }
    private val dinnerTitle: String by lazy { getString(R.string.add_food_dinner) }
    private val snackTitle: String by lazy { getString(R.string.add_food_snack) }
    private val myRecipesTitle: String by lazy { getString(R.string.food_my_recipes_chip) }
    var chips: List<TextView> = listOf()
    /**
     * Suppresses the refresh on the first onResume after view creation, because presenter.start
     * has only just run.
     */
    private var skipNextResumeRefresh = true

    /**
     * Builds a chip label from a title and an optional count; for example, 42 gives "Lunch 42",
     * 150 gives "Lunch 99+", and null gives just "Lunch".
     */
    private fun createChipTitleString(title: String, resultsCount: Int?): String =
        with(StringBuilder(title)) {
            if (resultsCount != null) {
                append(" ${min(resultsCount, MAX_COUNT)}")

                if (resultsCount > MAX_COUNT) {
                    append('+')
                }
            }

            toString()
        }

    private fun setChipText(mealType: Int, title: String, resultsCount: Int?) {
        // Index mapping matches the chips list and the click listeners; any other index leaves
        // every chip unchanged.
        val chipView = when (mealType) {
            0 -> binding.chipAll
            1 -> binding.chipBreakfast
            2 -> binding.chipLunch
            3 -> binding.chipDinner
            4 -> binding.chipSnack
            else -> null
        }
        chipView?.text = createChipTitleString(title, resultsCount)
    }

    override fun cancelSearch() {
        (activity as? Host)?.closeBrowseRecipes()
    }

    override fun navigateBack() {
        (activity as? Host)?.closeBrowseRecipes()
    }

    /**
     * The no-results tip is toggled through the parent of tipFilter so that its whole container
     * hides with it.
     */
    private fun hideEmptyStates() {
        (binding.searchTipNoResults.tipFilter.parent as View).isVisible = false
        binding.noUserRecipesTip.isVisible = false
    }

    override fun showOwnerScope(enabled: Boolean, resultCount: Int?) {
        binding.chipMyRecipes.apply {
            text = createChipTitleString(myRecipesTitle, resultCount)
            // The label is set before this check, so the count still updates without a context;
            // only the styling is skipped.
            val context = this@BrowseRecipesFragment.context ?: return
            if (enabled) {
                setBackgroundResource(R.drawable.bg_accent_rounded_100dp)
                setTextColor(context.getColor(R.color.colorWhite))
                setTypeface(null, Typeface.BOLD)
            } else {
                background = context.getDrawable(R.drawable.bg_white_rounded_100dp)
                setTextColor(context.getColor(R.color.colorDarkGray))
                setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    override fun navigateToRecipeDetails(
        foodId: Long,
        grams: Double,
        replaceMealRecipe: Boolean,
    ) {
        RecipeDetailsActivity.start(
            requireContext(), foodId, grams, replaceMealRecipe, true, "browse_recipes"
        )
    }

    override fun onClick(item: BrowseRecipesItem.Result) {
        presenter.onFoodClicked(item)
    }

    /**
     * View references are cleared so the fragment does not keep views alive after they are
     * destroyed, and the presenter is stopped before super tears down the view.
     */
    override fun onDestroyView() {
        searchView = null
        chips = listOf()
        presenter.stop()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The first resume after onViewCreated is consumed here without asking the presenter to
        // reload.
        if (skipNextResumeRefresh) {
            skipNextResumeRefresh = false
            return
        }

        // A fragment hidden by a show/hide transaction does not refresh.
        if (!isHidden) {
            presenter.onScreenResumed()
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // keep the content clear of the bottom navigation bar
        binding.rootView.reserveBottomNavInsetAsMargin()

        // List order fixes the indices 0–4 used by setChipAsSelected; the "my recipes" chip is
        // left out and is styled only by showOwnerScope.
        chips = listOf(
            binding.chipAll,
            binding.chipBreakfast,
            binding.chipLunch,
            binding.chipDinner,
            binding.chipSnack
        )

        binding.listView.apply {
            setHasFixedSize(true)
            // Results are laid out in a two-column grid.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@BrowseRecipesFragment.adapter
        }

        binding.chipAll.setOnClickListener { presenter.onChipClicked(0) }
        binding.chipBreakfast.setOnClickListener { presenter.onChipClicked(1) }
        binding.chipLunch.setOnClickListener { presenter.onChipClicked(2) }
        binding.chipDinner.setOnClickListener { presenter.onChipClicked(3) }
        binding.chipSnack.setOnClickListener { presenter.onChipClicked(4) }
        binding.chipMyRecipes.setOnClickListener { presenter.onOwnerScopeClicked() }

        binding.toolbar.apply {
            // Clearing first keeps the menu from gaining duplicate items when the view is
            // recreated.
            menu.clear()
            inflateMenu(R.menu.menu_browse_recipes)
            val menuItem = menu.findItem(R.id.action_search)
            val searchView = menuItem.actionView as SearchView
            this@BrowseRecipesFragment.searchView = searchView
            // The search field is expanded at once but left unfocused, so the keyboard does not
            // open on entry.
            menuItem.expandActionView()
            searchView.queryHint = getString(R.string.food_search_hint)
            searchView.isFocusable = false
            searchView.clearFocus()
            activity?.currentFocus?.clearFocus()
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    presenter.onSearchTextChanged(newText)

                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    presenter.onSearchTextChanged(query)
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // A submit also closes the soft keyboard.
                    inputMethodManager.hideSoftInputFromWindow(searchView.rootView.windowToken, 0)

                    return false
                }
            })

            menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Collapsing passes the current query to the presenter; returning true allows
                    // the collapse to proceed.
                    presenter.onSearchViewClosed(searchView.query)

                    return true
                }
            })
        }

        // With submit set to true, setQuery reaches the presenter through both the text-change and
        // submit callbacks, and this happens before presenter.start.
        val requestedQuery = arguments?.getString(EXTRA_SEARCH_QUERY).orEmpty()
        if (requestedQuery.isNotEmpty()) {
            searchView?.setQuery(requestedQuery, true)
        }

        // Reset on every view creation, because the fragment instance can outlive its view, for
        // example on the back stack.
        skipNextResumeRefresh = true
        presenter.start()
    }

    /**
     * Every meal chip is first reset to the unselected style and then one is highlighted;
     * selectedChipIndex must be in 0–4, or the list lookup throws.
     */
    override fun setChipAsSelected(selectedChipIndex: Int) {
        chips.forEach {
            val context = context ?: return@forEach
            it.background = context.getDrawable(R.drawable.bg_white_rounded_100dp)
            it.setTextColor(context.getColor(R.color.colorDarkGray))
            it.setTypeface(null, Typeface.NORMAL)
        }

        chips[selectedChipIndex].apply {
            val context = this@BrowseRecipesFragment.context ?: return@apply
            setBackgroundResource(R.drawable.bg_accent_rounded_100dp)
            setTextColor(context.getColor(R.color.colorWhite))
            setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Shows only the spinner; the list and both tips are hidden.
     */
    override fun showLoading() {
        binding.progressBar.show()
        hideEmptyStates()
        binding.listView.isGone = true
    }

    override fun showResultCounts(
        allCount: Int?,
        breakfastCount: Int?,
        lunchCount: Int?,
        dinnerCount: Int?,
        snackCount: Int?
    ) {
        setChipText(0, allTitle, allCount)
        setChipText(1, breakfastTitle, breakfastCount)
        setChipText(2, lunchTitle, lunchCount)
        setChipText(3, dinnerTitle, dinnerCount)
        setChipText(4, snackTitle, snackCount)
    }

    /**
     * Replaces the adapter's whole data set and redraws all items.
     */
    override fun showResults(results: ArrayList<BrowseRecipesItem>) {
        binding.progressBar.hide()
        hideEmptyStates()
        binding.listView.isVisible = true

        adapter.data = results
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows the no-results tip and hides the other tip, the list and the spinner, so only one
     * state is visible.
     */
    override fun showNoResultsTip() {
        binding.progressBar.hide()
        binding.listView.isGone = true
        binding.noUserRecipesTip.isGone = true
        (binding.searchTipNoResults.tipFilter.parent as View).isVisible = true
    }

    /**
     * Counterpart of showNoResultsTip for when the user has no recipes of their own.
     */
    override fun showNoUserRecipesTip() {
        binding.progressBar.hide()
        binding.listView.isGone = true
        (binding.searchTipNoResults.tipFilter.parent as View).isGone = true
        binding.noUserRecipesTip.isVisible = true
    }

    /**
     * The hosting activity implements this to close the screen; if the activity does not implement
     * it, cancelSearch and navigateBack do nothing.
     */
    interface Host {
        fun closeBrowseRecipes()
    }
}
