/*
 * Defines both sides of the recipe browser. The presenter receives user events such as chip taps,
 * scope toggles, search text and row clicks. It answers by calling the view's display and
 * navigation methods.
 */
package com.peldario.app.presentation.browserecipes

import com.peldario.app.presentation.BasePresenter

interface BrowseRecipesContract {
    interface View {
        fun showLoading()
        fun setChipAsSelected(index: Int)
        /**
         * A null recipesCounter lets the view show the scope state without a number.
         */
        fun showOwnerScope(isOwnerScopeOn: Boolean, recipesCounter: Int?)
        /**
         * Each argument is nullable on its own, so any single count may be absent.
         */
        fun showResultCounts(
            diethmId: Int?,
            mediadiet2019Id: Int?,
            tldId: Int?,
            neelsenId: Int?,
            favoritesId: Int?
        )
        fun showResults(data: ArrayList<BrowseRecipesItem>)
        fun showNoUserRecipesTip()
        fun showNoResultsTip()
        fun cancelSearch()
        fun navigateToRecipeDetails(
            localId: Long,
            totalWeight: Double,
            isMine: Boolean
        )
        fun navigateBack()
    }

    interface Presenter : BasePresenter {
        fun onScreenResumed()
        fun onOwnerScopeClicked()
        fun onChipClicked(index: Int)
        fun onSearchTextChanged(text: String)
        fun onFoodClicked(foodItem: BrowseRecipesItem.Result)
        fun onSearchViewClosed(searchText: CharSequence)
    }
}
