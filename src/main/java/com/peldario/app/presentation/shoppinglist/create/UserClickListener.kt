/*
 * Forwards a tap on a row's user view to ClickListener.onUserClick with that row's item.
 */
package com.peldario.app.presentation.shoppinglist.create

import android.view.View

class UserClickListener(activity: CreateShoppingListActivity, private val item: ListItem) : View.OnClickListener {
    private val listener: ListViewAdapter.ClickListener = activity

    override fun onClick(view: View) {
        listener.onUserClick(item)
    }
}
