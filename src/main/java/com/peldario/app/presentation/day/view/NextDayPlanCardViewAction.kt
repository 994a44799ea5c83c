/*
 * Adapts a no-argument callback into a View-taking function that ignores the view.
 */
package com.peldario.app.presentation.day.view

import android.view.View

class NextDayPlanCardViewAction(val target: () -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {
        target()
    }
}
