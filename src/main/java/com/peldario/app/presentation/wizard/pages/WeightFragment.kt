/*
 * Shows a weight on two NumberPickers, whole units and tenths, and reports each user change to the
 * host, which must implement SelectWeightListener. The starting weight and the family-member flag
 * come from the fragment arguments and are applied in onViewStateRestored. Between onStart and
 * onStop the fragment also gets WizardStateChangedEvent updates from Bus. It writes them to the
 * pickers when visible, or into the arguments otherwise, so the next view restore picks them up.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.databinding.FragmentWizardWeightBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import kotlin.math.roundToLong
import org.greenrobot.eventbus.Subscribe

class WeightFragment : Fragment(R.layout.fragment_wizard_weight) {
    private val binding by viewBinding(FragmentWizardWeightBinding::bind)

    private lateinit var listener: SelectWeightListener

    interface SelectWeightListener {
        fun onWeightSelected(weight: Double)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement SelectWeightListener.
        listener = context as SelectWeightListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val weight = (event.data as WizardState).weight
        //Got update when not in view? Store value in the arguments for later
        if (!isVisible) {
            // If the fragment has no arguments, the update is dropped.
            arguments?.putDouble(ARGS_WEIGHT, weight)
            return
        }

        binding.wholeNumberPicker.value = weight.toInt()
        // Takes the tenths digit: for 72.4, 724 % 10 gives 4.
        binding.decimalNumberPicker.value = (weight * 10 % 10).roundToLong().toInt()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val weight = requireArguments().getDouble(ARGS_WEIGHT)
        val isFamilyMember = requireArguments().getBoolean(ARGS_IS_FAMILY_MEMBER)

        with(binding.wholeNumberPicker) {
            wrapSelectorWheel = false
            setOnValueChangedListener(pickerListener)
            // The lower bound depends on the family-member flag. The range is set before the
            // values below, so the stored weight lands inside it.
            minValue = if (isFamilyMember) safeRoundToInt(10.0) else safeRoundToInt(20.0)
            maxValue = safeRoundToInt(200.0)
        }

        with(binding.decimalNumberPicker) {
            wrapSelectorWheel = false
            setOnValueChangedListener(pickerListener)
            minValue = 0
            maxValue = 9
        }

        // NumberPicker.setValue does not fire the change listener, so restoring the stored weight
        // does not report it back to the host.
        binding.wholeNumberPicker.value = weight.toInt()
        binding.decimalNumberPicker.value = (weight * 10 % 10).roundToLong().toInt()

        binding.textWeightTitle.text = getString(if (isFamilyMember) R.string.text_weight else R.string.wizard_weight)
    }

    /**
     * Rebuilds the weight from both pickers, whichever one moved: whole 72 and tenths 4 give 72.4.
     */
    private val pickerListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        val value = binding.wholeNumberPicker.value.toDouble() + (binding.decimalNumberPicker.value).toDouble() / 10
        listener.onWeightSelected(value)
    }

    override fun onStart() {
        super.onStart()
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    companion object {
        private const val ARGS_WEIGHT = "args_weight"
        private const val ARGS_IS_FAMILY_MEMBER = "args_is_family_member"
    }
}
