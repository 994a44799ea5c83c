/*
 * Forwards a click on one recipe row to the fragment, passing the result bound to that row. The
 * fragment must implement the adapter's food-item click listener.
 */
package com.peldario.app.presentation.browserecipes

import android.view.View

class BrowseRecipesViewHolderOnClickListener(
    fragment: BrowseRecipesFragment,
    private val result: BrowseRecipesItem.Result
) : View.OnClickListener {
    private val listener: BrowseRecipesListAdapter.OnFoodItemClickListener = fragment

    override fun onClick(v: View?) {
        listener.onClick(result)
    }
}
