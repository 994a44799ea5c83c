/*
 * Shows a wizard page whose two buttons pass the user's choice to the host. onAttach takes the
 * host context as the listener. Once the view state is restored, the positive button reports
 * editing meal plan settings now and the negative button reports skipping.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentWizardMealPlanSettingsBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class WizardMealPlanSettingsFragment : Fragment(R.layout.fragment_wizard_meal_plan_settings) {

    private val binding by viewBinding(FragmentWizardMealPlanSettingsBinding::bind)

    lateinit var listener: WizardMealPlanSettingsListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener, otherwise this cast throws
        // ClassCastException during attach.
        listener = context as WizardMealPlanSettingsListener
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.buttonPositive.setOnClickListener {
            listener.onEditMealPlanSettingsNowClicked()
        }
        binding.buttonNegative.setOnClickListener {
            listener.onSkipEditingClicked()
        }
    }

    interface WizardMealPlanSettingsListener {
        fun onEditMealPlanSettingsNowClicked()
        fun onSkipEditingClicked()
    }

    companion object
}
