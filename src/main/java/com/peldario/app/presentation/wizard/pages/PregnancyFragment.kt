/*
 * Shows a two-value no/yes picker for pregnancy in the wizard and reports the choice to the host
 * context, which must implement PregnancyStateListener. The starting value comes from the fragment
 * arguments in onViewStateRestored, where the picker is set up and the host is told the current
 * state even if the user never touches the picker. While the fragment is started, wizard state
 * events either move the picker directly when the fragment is visible, or are written back into
 * the arguments so the next view restore starts from them.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardPregnancyBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe

class PregnancyFragment : Fragment(R.layout.fragment_wizard_pregnancy),
    NumberPicker.OnValueChangeListener {

    /**
     * Assigned in onAttach from the host context, so any use before attach throws because it is
     * still uninitialized.
     */
    private lateinit var listener: PregnancyStateListener
    private val binding by viewBinding(FragmentWizardPregnancyBinding::bind)

    interface PregnancyStateListener {
        fun onPregnancyStateChanged(enabled: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement PregnancyStateListener.
        listener = context as PregnancyStateListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val state = event.data as WizardState
        // Picker index 0 means no and 1 means yes, matching the order of displayedValues set in
        // onViewStateRestored.
        val isPregnant = if (state.isPregnant) 1 else 0
        if (isVisible) {
            // NumberPicker does not call its value-change listener for programmatic value changes,
            // so the host is not notified from here.
            binding.numberPicker.value = isPregnant
        } else {
            // Update arguments so if this fragment will be shown again, the correct value will
            // be already selected
            arguments?.putBoolean(ARGS_PREGNANCY_ENABLED, isPregnant == 1)
        }
    }

    override fun onStart() {
        super.onStart()
        // The @Subscribe handler is registered only between onStart and onStop.
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Missing arguments or a missing key both give false, which selects no.
        val pregnancyEnabled = arguments?.getBoolean(ARGS_PREGNANCY_ENABLED) == true

        val numberPicker = binding.numberPicker
        numberPicker.setOnValueChangedListener(this)
        numberPicker.wrapSelectorWheel = false
        numberPicker.minValue = 0
        numberPicker.maxValue = 1
        // Two labels for the range 0 to 1; the array length must equal maxValue - minValue + 1.
        numberPicker.displayedValues = arrayOf<String>(
            getString(R.string.wizard_pregnancy_no),
            getString(R.string.wizard_pregnancy_yes)
        )
        binding.numberPicker.value = if (pregnancyEnabled) 1 else 0
        // Reported on every view restore because setting the value above does not trigger
        // onValueChange.
        listener.onPregnancyStateChanged(pregnancyEnabled)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Any nonzero index counts as pregnant; with the range 0 to 1 that is only 1.
        val pregnancyEnabled = newVal != 0
        listener.onPregnancyStateChanged(pregnancyEnabled)
    }

    companion object {
        private const val ARGS_PREGNANCY_ENABLED = "args_pregnancy_enabled"
    }
}
