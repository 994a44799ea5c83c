/*
 * Passes the whole section to the activity's ClickListener on a tap, which forwards it to
 * presenter.onSelectAllClicked.
 */
package com.peldario.app.presentation.shoppinglist.create

import android.view.View

class SelectAllClickListener(
    activity: CreateShoppingListActivity,
    private val section: ListSection
) : View.OnClickListener {
    private val listener: ListViewAdapter.ClickListener = activity

    override fun onClick(view: View) {
        listener.onSelectAllClicked(section)
    }
}
