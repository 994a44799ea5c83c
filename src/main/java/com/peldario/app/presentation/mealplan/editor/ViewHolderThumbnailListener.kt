/*
 * Keeps the row item it was created with and passes it to onThumbnailClick on each click.
 */
package com.peldario.app.presentation.mealplan.editor

import android.view.View

class ViewHolderThumbnailListener(
    private val listener: ListAdapter.ListClickListener,
    private val item: ListItem
) : View.OnClickListener {
  override fun onClick(v: View) {
    listener.onThumbnailClick(item)
  }
}
