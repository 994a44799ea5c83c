/*
 * Shows a two-position picker for whether breastfeeding is on, plus a warning view that is visible
 * only when it is. User changes and restored state go up to the host through
 * BreastfeedingStateListener. WizardStateChangedEvent messages from the bus come down and update
 * the picker without being reported back. While the fragment is hidden, incoming state is written
 * into its arguments, which onViewStateRestored reads to rebuild the picker.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardBreastfeedingBinding
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe

class BreastfeedingFragment : Fragment(R.layout.fragment_wizard_breastfeeding),
    NumberPicker.OnValueChangeListener {

    private val binding by viewBinding(FragmentWizardBreastfeedingBinding::bind)
    lateinit var listener: BreastfeedingStateListener

    companion object {
        const val ARGS_BREASTFEEDING = "args_breastfeeding_enabled"
    }

    interface BreastfeedingStateListener {

        fun onBreastfeedingStateChanged(breastfeedingEnabled: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement BreastfeedingStateListener, or this cast throws
        // ClassCastException.
        listener = context as BreastfeedingStateListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val breastfeedingEnabled = event.data.isBreastfeeding

        // While hidden, keep the state in the arguments so it is applied when the view is restored
        if (!isVisible) {
            arguments?.putBoolean(ARGS_BREASTFEEDING, breastfeedingEnabled)
        } else {
            binding.numberPicker.value = if (breastfeedingEnabled) 1 else 0
            // notify is false so state that came from the wizard is not sent back to the host, and
            // setting value in code does not fire onValueChange either.
            onBreastfeedingStateChanged(breastfeedingEnabled, false)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A missing key reads as false, so the picker then starts on the disabled entry.
        val breastfeedingEnabled = arguments?.getBoolean(ARGS_BREASTFEEDING) ?: false

        with(binding) {
            numberPicker.setOnValueChangedListener(this@BreastfeedingFragment)
            numberPicker.apply {
                wrapSelectorWheel = false
                minValue = 0
                maxValue = 1
                // Index 0 shows the disabled text and index 1 the enabled text, matching the 1/0
                // mapping used in onEvent and onValueChange.
                displayedValues = arrayOf(
                    getString(R.string.wizard_breastfeeding_value_disabled),
                    getString(R.string.wizard_breastfeeding_value_enabled),
                )
                value = if (breastfeedingEnabled) 1 else 0
            }
        }
        onBreastfeedingStateChanged(breastfeedingEnabled, true)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        onBreastfeedingStateChanged(newVal != 0, true)
    }

    override fun onStart() {
        super.onStart()
        // Bus events reach onEvent only between onStart and onStop.
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    fun onBreastfeedingStateChanged(breastfeedingEnabled: Boolean, notify: Boolean) {
        binding.viewWarning.visibility = when (breastfeedingEnabled) {
            true -> View.VISIBLE
            // INVISIBLE keeps the warning's space in the layout, so toggling it does not move the
            // other views.
            false -> View.INVISIBLE
        }
        if (notify) {
            listener.onBreastfeedingStateChanged(breastfeedingEnabled)
        }
    }
}
