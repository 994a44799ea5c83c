/*
 * Routes any click on its view to the list listener's meal plan settings callback.
 */
package com.peldario.app.presentation.mealplan.editor

import android.view.View

class ViewHolderMealPlanSettingsListener(
  private val listener: ListAdapter.ListClickListener
) : View.OnClickListener {
  override fun onClick(v: View) {
    listener.onOpenMealPlanSettingsClicked()
  }
}
