/*
 * Shows a number picker for the user's height and passes every user change to the host through
 * SelectHeightListener. WizardStateChangedEvent messages from the bus set the picker directly
 * while the fragment is visible. While it is hidden, they are saved in the arguments so
 * onViewStateRestored can configure the picker with the latest height.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardHeightBinding
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe

class HeightFragment : Fragment(R.layout.fragment_wizard_height),
    NumberPicker.OnValueChangeListener {

    val binding by viewBinding(FragmentWizardHeightBinding::bind)
    lateinit var listener: SelectHeightListener

    companion object {
        const val ARGS_HEIGHT = "args_height"
    }

    interface SelectHeightListener {
        fun onHeightSelected(height: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement SelectHeightListener, or this cast throws
        // ClassCastException.
        listener = context as SelectHeightListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val height = event.data.height

        // While hidden, keep the state in the arguments so it is applied when the view is restored
        if (!isVisible) {
            arguments?.putInt(ARGS_HEIGHT, height)
        } else {
            // Setting value in code does not fire onValueChange, so state from the wizard is not
            // reported back to the host.
            binding.numberPicker.value = height
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A missing key reads as 0.
        val height = requireArguments().getInt(ARGS_HEIGHT)

        with(binding) {
            // With wrapping off, scrolling past either end stops there instead of jumping to the
            // other end.
            numberPicker.wrapSelectorWheel = false
            numberPicker.setOnValueChangedListener(this@HeightFragment)
            numberPicker.init(
                100,
                250,
                height,
                1,
                R.string.wizard_height_value
            )
        }

        val isEditingMember: Boolean =
            requireArguments().getBoolean("is_family_member")
        binding.textHeightTitle.text = getString(if (isEditingMember) R.string.text_height else R.string.wizard_height)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        listener.onHeightSelected(newVal)
    }

    override fun onStart() {
        super.onStart()
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }
}
