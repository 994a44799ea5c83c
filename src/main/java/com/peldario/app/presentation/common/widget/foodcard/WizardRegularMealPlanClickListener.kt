/*
 * Forwards every click to the onboarding fragment's listener as a request for the regular meal
 * plan, ignoring the clicked view.
 */
package com.peldario.app.presentation.common.widget.foodcard

import android.view.View
import com.peldario.app.presentation.wizard.pages.WizardMealPlanOnboardingFragment

class WizardRegularMealPlanClickListener(private val fragment: WizardMealPlanOnboardingFragment): View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.listener.onRegularMealPlanClicked()
    }
}
