/*
 * Keeps the row item it was created with, and each click passes that same item to onListItemClick.
 */
package com.peldario.app.presentation.mealplan.editor

import android.view.View

class ViewHolderListItemListener(
    private val listener: ListAdapter.ListClickListener,
    private val item: ListItem
) : View.OnClickListener {
  override fun onClick(v: View) {
    listener.onListItemClick(item)
  }
}
