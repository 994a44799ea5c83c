/*
 * Defines the presenter and view sides of the food search screen. The presenter receives user
 * events such as query changes, tab and chip selection, scan and photo buttons, result taps and
 * pause, and the view exposes what the presenter drives in reply: rows, counts, tabs, chips,
 * tooltips and navigation. Data enters as FoodSearchItem.Result taps and leaves as lists of
 * FoodSearchItem.
 */
package com.peldario.app.presentation.searchfood

import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.presentation.BasePresenter

import java.util.ArrayList

interface SearchFoodContract {

  interface Presenter : BasePresenter {

    fun onSearchTextChanged(query: String)
    fun onSearchBarCreated()
    fun onSearchViewClosed(text: CharSequence?)
    fun onTabSelected(index: Int)
    fun onChipSelected(index: Int)
    fun onChipDeselected(index: Int)
    fun shouldCloseKeyboard(): Boolean

    fun onScanBarcodeClick()
    fun onPhotographFoodClick()
    fun onBackPressed()
    fun onFoodClicked(result: FoodSearchItem.Result)
    fun onInfoClicked(result: FoodSearchItem.Result)
    fun onPause()
  }

  interface View {
    fun showLoading()
    fun hideChips()
    fun cancelSearch()
    fun showTabs()
    fun showChips()
    fun navigateToBarcodeActivity()
    fun navigateToPhotographFoodActivity()
    fun showResults(items : ArrayList<FoodSearchItem>)
    fun showTab(index: Int)
    fun showResultCounts(allResultsCount: Int?, recipeCount: Int?, productCount: Int?, ingredientCount: Int?)
    fun navigateToProductDetails(productId: Long)
    /**
     * Recipe details take an amount as well as the id, while product details take only the id.
     */
    fun navigateToRecipeDetails(recipeId: Long, amount: Double)
    fun getExcludedFoodLocalId(): Long?
    fun returnResultsToCallingActivity(recipeId: Long)
    fun navigateBack()
    fun showSearchTooltip(tooltip: TooltipService)
  }
}
