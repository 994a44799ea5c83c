/*
 * Profile card holding one switch whose toggles are reported to a StepsBonusSwitchListener. The
 * host pushes stored state in with setSwitchChecked. That method changes the switch without
 * calling the listener, so restoring a value is not reported back as a user change.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.peldario.app.databinding.ViewStepsBonusSwitchCardBinding

import ee.geneto.app.R

class StepsBonusSwitchCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CardView(context, attributeSet) {
    private var listener: StepsBonusSwitchListener? = null

    val binding: ViewStepsBonusSwitchCardBinding

    fun setListener(listener: StepsBonusSwitchListener) {
        this.listener = listener
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_steps_bonus_switch_card, this)

        binding = ViewStepsBonusSwitchCardBinding.bind(this)

        with(binding) {
            stepsBonusSwitch.setOnCheckedChangeListener { _, isChecked ->
                listener?.onStepsBonusSwitchChanged(isChecked)
            }
        }
    }

    fun setSwitchChecked(isChecked: Boolean) {
        with(binding) {
            // Detaching first keeps this programmatic change from firing
            // onStepsBonusSwitchChanged. A listener like the one in init is attached again
            // afterwards, so later user toggles are still reported.
            stepsBonusSwitch.setOnCheckedChangeListener(null)
            stepsBonusSwitch.isChecked = isChecked
            stepsBonusSwitch.setOnCheckedChangeListener { _, isChecked ->
                listener?.onStepsBonusSwitchChanged(isChecked)
            }
        }
    }

    interface StepsBonusSwitchListener {
        fun onStepsBonusSwitchChanged(isChecked: Boolean)
    }
}
