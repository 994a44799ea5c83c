/*
 * Handles taps on one family member of one row by reporting that row and member pair to the
 * activity's ClickListener.
 */
package com.peldario.app.presentation.shoppinglist.create

import android.view.View

class FamilyMemberClickListener(
    activity: CreateShoppingListActivity,
    private val item: ListItem,
    private val familyMemberItem: FamilyMemberItem
) :
    View.OnClickListener {
    private val listener: ListViewAdapter.ClickListener = activity

    override fun onClick(view: View) {
        listener.onFamilyMemberClick(item, familyMemberItem)
    }
}
