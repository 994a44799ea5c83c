/*
 * Shows the wizard's calorie summary: basal, activity and total energy, plus a weight loss or
 * weight gain row. The view is first filled from the parcelable state in the fragment arguments.
 * It is then refilled from each WizardStateChangedEvent that Bus delivers between onStart and
 * onStop.
 */
package com.peldario.app.presentation.wizard.pages

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardEnergySummaryBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe

class WizardEnergySummaryFragment : Fragment(R.layout.fragment_wizard_energy_summary) {
    private val binding by viewBinding(FragmentWizardEnergySummaryBinding::bind)

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        // Every WizardStateChangedEvent must carry a WizardState; any other data type throws
        // ClassCastException here.
        update((event.data as WizardState).energySummaryState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unsubscribe in onStop, so events update the binding only while the
        // fragment is started.
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs each time the view is created, before onStart, so the argument state is shown
        // until the first event arrives; with no argument an empty EnergySummaryState() is shown.
        update(arguments?.getParcelable("args_wizard_state") ?: WizardState.EnergySummaryState())
    }

    /**
     * Each value is rounded to the nearest integer, so 1523.6 becomes 1524, and formatted with the
     * same calories string; a NaN value makes roundToInt throw.
     */
    fun update(state: WizardState.EnergySummaryState) {
        state.run {
            binding.basalMetabolicRateCalories.text = resources.getString(R.string.wizard_energy_summary_calories, basalMetabolicRate.roundToInt())
            binding.dailyActivityCalories.text = resources.getString(R.string.wizard_energy_summary_calories, dailyActivityEnergy.roundToInt())
            binding.totalEnergyCalories.text = resources.getString(R.string.wizard_energy_summary_calories, total.roundToInt())

            // The loss row shows only when the user wants to lose weight and the change is
            // nonzero, and its text is set even while hidden; the gain row below follows the same
            // rule.
            binding.layoutWeightLoss.isVisible = wantsToLoseWeight && weightChange != 0.0
            binding.weightLossCalories.text = resources.getString(R.string.wizard_energy_summary_calories, weightChange.roundToInt())

            binding.layoutWeightGain.isVisible = wantsToGainWeight && weightChange != 0.0
            binding.weightGainCalories.text = resources.getString(R.string.wizard_energy_summary_calories, weightChange.roundToInt())

            binding.totalEnergyDescription.text = when {
                wantsToMaintainWeight -> resources.getString(R.string.wizard_energy_summary_total_description_maintain)
                else -> resources.getString(R.string.wizard_energy_summary_total_description)
            }
        }
    }

    companion object
}
