/*
 * Reports a tap on one row back through the activity as ClickListener.onClick(item).
 */
package com.peldario.app.presentation.shoppinglist.create

import android.view.View

class ItemClickListener(activity: CreateShoppingListActivity, private val item: ListItem) :
    View.OnClickListener {
    private val listener: ListViewAdapter.ClickListener = activity

    override fun onClick(view: View) {
        listener.onClick(item)
    }
}
