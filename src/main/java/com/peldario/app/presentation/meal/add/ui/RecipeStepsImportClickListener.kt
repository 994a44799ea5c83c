/*
 * Forwards a tap to the presenter, reached through the adapter's listener, as acceptance of the
 * import notice.
 */
package com.peldario.app.presentation.meal.add.ui

import android.view.View
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsAdapter

private class RecipeStepsImportClickListener(private val adapter: RecipeStepsAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.presenter.onImportNoticeAccepted()
    }
}
