/*
 * Shows one wizard page that either shows the computed daily energy or a manually entered calorie
 * target, with an optional rate warning. The page's WeightChangeRateState comes from the fragment
 * arguments when the view is restored, and from WizardStateChangedEvent posts on the Bus while the
 * fragment is started. Each update writes the state back into the arguments, and updateUi reads it
 * from there. Button clicks go to the host if the host implements the listener interface.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardWeightMaintenanceBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe

class WeightMaintenanceFragment : Fragment(R.layout.fragment_wizard_weight_maintenance) {
    private val binding by viewBinding(FragmentWizardWeightMaintenanceBinding::bind)
    private var listener: WeightMaintenanceFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, listener stays null and every click
        // handler does nothing.
        listener = context as? WeightMaintenanceFragmentListener
    }

    /**
     * Events only arrive between onStart and onStop, because the fragment subscribes and
     * unsubscribes there.
     */
    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        update(event.data.weightChangeRateState)
    }

    override fun onStart() {
        super.onStart()
        Bus.subscribe(this@WeightMaintenanceFragment)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this@WeightMaintenanceFragment)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        updateUi()

        binding.enterCaloriesManuallyButton.setOnClickListener {
            listener?.onEnterCaloriesManuallyClicked()
        }

        binding.manualCaloriesPerDay.setOnClickListener {
            listener?.onEnterCaloriesManuallyClicked()
        }

        binding.buttonEditCaloriesManuallyAgain.setOnClickListener {
            listener?.onEnterCaloriesManuallyClicked()
        }

        binding.caloriesByRateButton.setOnClickListener {
            listener?.onChooseCaloriesByRateClicked()
        }

        // Falls back to a default state when no state was stored in the arguments.
        val state = arguments?.getParcelable<WizardState.WeightChangeRateState>(
            ARGS_STATE
        ) ?: WizardState.WeightChangeRateState()
        update(state)
    }

    private fun update(state: WizardState.WeightChangeRateState) {
        val manualTargetEnergy = state.manualTargetEnergy
        // The state is stored before the visibility check, so an event received while the page is
        // hidden still shows up on the next restore. Nothing is stored if the fragment has no
        // arguments.
        arguments?.putParcelable(ARGS_STATE, state)
        if (!isVisible) {
            return
        }
        updateUi()
        // A non-null manual target hides the maintenance layout and shows the manual-calories
        // layout instead.
        if (manualTargetEnergy != null) {
            val text = getString(
                R.string.manual_calories_result_calories_per_day,
                manualTargetEnergy
            )
            binding.manualCaloriesPerDay.text = text
            binding.manualCaloriesWarning.isVisible = state.changeRateWarning
            binding.manualCaloriesLayout.isVisible = true
            binding.weightMaintenanceLayout.isVisible = false
        } else {
            binding.manualCaloriesLayout.isVisible = false
            binding.weightMaintenanceLayout.isVisible = true
        }
    }

    private fun updateUi() {
        // requireArguments throws if the fragment was created without an arguments bundle.
        val isFamilyMember = requireArguments().getBoolean(ARGS_IS_FAMILY_MEMBER)
        val familyMemberName = requireArguments().getString(ARGS_FAMILY_MEMBER_NAME)
        val wizardState = requireArguments().getParcelable<WizardState.WeightChangeRateState>(ARGS_STATE)
        binding.textWeightMaintenanceSubtitle.text = if (isFamilyMember)
            getString(R.string.wizard_weight_maintenance_x_should_eat, familyMemberName)
        else
            getString(R.string.wizard_weight_maintenance_title)
        // dailyEnergy comes from the state that update last stored in the arguments.
        binding.textWeightMaintenanceEnergy.text =
            getString(R.string.wizard_weight_change_rate_calories, wizardState?.dailyEnergy)
    }

    interface WeightMaintenanceFragmentListener {
        fun onEnterCaloriesManuallyClicked()
        fun onChooseCaloriesByRateClicked()
    }

    companion object {
        private const val ARGS_STATE = "args_wizard_state"
        private const val ARGS_IS_FAMILY_MEMBER = "args_is_family_member"
        private const val ARGS_FAMILY_MEMBER_NAME = "args_family_member_name"
    }
}
