/*
 * Shows a three-row trimester picker and reports each choice to the host activity through
 * SelectTrimesterListener. Wizard state arrives as bus events only between onStart and onStop.
 * While the fragment is visible the picker is updated directly; otherwise the value waits in the
 * arguments. onViewStateRestored sets up the picker from those arguments and reports the restored
 * value once.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.NumberPicker.OnValueChangeListener

import androidx.fragment.app.Fragment

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardTrimesterBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe

class TrimesterFragment : Fragment(R.layout.fragment_wizard_trimester), OnValueChangeListener {

    interface SelectTrimesterListener {
        fun onTrimesterSelected(trimester: Int)
    }

    private val binding by viewBinding(FragmentWizardTrimesterBinding::bind)

    companion object {
        private const val ARGS_TRIMESTER = "args_trimester"
    }

    private lateinit var listener: SelectTrimesterListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SelectTrimesterListener, or this cast throws
        // ClassCastException on attach.
        listener = context as SelectTrimesterListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val state = event.data as WizardState
        // A state with no trimester yet falls back to the first trimester.
        val trimester = state.trimester ?: 1
        // While hidden, keep the value in the arguments so it is applied when the view is restored
        if (isVisible) binding.numberPicker.value = trimester
        else arguments?.putInt(ARGS_TRIMESTER, trimester)
    }

    override fun onStart() {
        super.onStart()
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        listener.onTrimesterSelected(newVal)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws if the fragment was created without arguments, and a missing key reads as 0.
        val trimester = requireArguments().getInt(ARGS_TRIMESTER)
        binding.numberPicker.apply {
            wrapSelectorWheel = false
            setOnValueChangedListener(this@TrimesterFragment)
            minValue = 1
            maxValue = 3
            // These labels map in order to the values 1, 2 and 3.
            displayedValues = arrayOf(
                getString(R.string.wizard_trimester_row_first),
                getString(R.string.wizard_trimester_row_second),
                getString(R.string.wizard_trimester_row_third)
            )
            value = trimester
            // Setting value in code does not fire onValueChange, so the restored value is reported
            // to the listener here.
            this@TrimesterFragment.listener.onTrimesterSelected(value)
        }
    }
}
