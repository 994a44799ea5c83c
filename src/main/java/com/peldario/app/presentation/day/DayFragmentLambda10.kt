/*
 * Two screens share this click listener. Kind 0 reports a dismissed steps nudge to the day
 * presenter, and any other kind sends chip index 4 to the browse-recipes presenter.
 */
package com.peldario.app.presentation.day

import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment

// Shared click listener; kind selects which fragment action runs.
class DayFragmentLambda10(val fragment: Fragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // A kind that does not match the fragment's type fails with a ClassCastException.
            0 -> (fragment as DayFragment).presenter.onStepsNudgeDismissed()
            else -> (fragment as BrowseRecipesFragment).presenter.onChipClicked(4)
        }
    }
}
