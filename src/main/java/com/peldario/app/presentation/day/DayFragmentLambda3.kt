/*
 * Forwards a tap on the water intake info button to the day presenter; the view argument is
 * unused.
 */
package com.peldario.app.presentation.day

import android.view.View

class DayFragmentLambda3(val fragment: DayFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.onWaterIntakeInfoButtonClicked()
    }
}
