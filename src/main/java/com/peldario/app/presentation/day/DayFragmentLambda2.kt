/*
 * Routes a tap on the edit meal plan button to the day presenter, ignoring the clicked view.
 */
package com.peldario.app.presentation.day

import android.view.View

class DayFragmentLambda2(val fragment: DayFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.onEditMealPlanButtonClicked()
    }
}
