/*
 * Lets the user pick female or male with two buttons and reports each tap to the host through
 * SelectGenderListener. Button highlighting and error toasts come from WizardStateChangedEvent
 * messages received on the bus. While the fragment is hidden, those events store the gender and
 * error resource id in the arguments instead, and onViewStateRestored applies them when the view
 * comes back.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.data.User.Gender
import com.peldario.app.databinding.FragmentWizardGenderBinding
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe

class GenderFragment : Fragment(R.layout.fragment_wizard_gender) {

    val binding by viewBinding(FragmentWizardGenderBinding::bind)
    lateinit var listener: SelectGenderListener
    
    interface SelectGenderListener {
        fun onGenderSelected(gender: Gender)
    }

    companion object {
        const val ARGS_GENDER = "args_gender"
        const val ARGS_GENDER_ERROR = "args_gender_error"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement SelectGenderListener, or this cast throws
        // ClassCastException.
        listener = context as SelectGenderListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val state = event.data
        val gender = state.gender
        val genderErrorResId = state.genderErrorResId

        // While hidden, keep the state in the arguments so it is applied when the view is restored
        if (!isVisible) {
            arguments?.apply {
                putSerializable(ARGS_GENDER, gender)
                // A null error removes the key, so an earlier error is not toasted again when the
                // view is restored.
                if (genderErrorResId != null) putInt(ARGS_GENDER_ERROR, genderErrorResId)
                else remove(ARGS_GENDER_ERROR)
            }
        } else {
            updateButtons(gender)
            updateErrors(genderErrorResId)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(binding) {
            // Taps only notify the host and do not touch the buttons here; only updateButtons sets
            // isSelected.
            femaleButton.setOnClickListener { listener.onGenderSelected(Gender.FEMALE) }
            maleButton.setOnClickListener { listener.onGenderSelected(Gender.MALE) }

            val gender = requireArguments().getSerializable(ARGS_GENDER) as Gender
            updateButtons(gender)

            val isEditingMember: Boolean = requireArguments().getBoolean("args_is_family_member")

            genderText.text = getString(if (isEditingMember) R.string.text_gender else R.string.wizard_gender_title)
        }

        // A missing key reads as 0, which updateErrors treats as no error. A stored error is
        // toasted again on every restore.
        val genderErrorResId = arguments?.getInt(ARGS_GENDER_ERROR)
        updateErrors(genderErrorResId)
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

    fun updateButtons(gender: Gender) {
        with(binding) {
            femaleButton.isSelected = gender == Gender.FEMALE
            maleButton.isSelected = gender == Gender.MALE
        }
    }

    fun updateErrors(@StringRes genderError: Int?) {
        // Both null and 0 mean no error and give a null message, so no toast is shown.
        val genderErrorMessage = genderError.takeIf { it != null && it != 0 }?.let { getString(it) }
        if (TextUtils.isEmpty(genderErrorMessage).not()) {
            Toast.makeText(context, genderErrorMessage, Toast.LENGTH_LONG).show()
        }
    }
}
