/*
 * Shows the water intake instructions: it fills the message text of the shared confirmation layout
 * and hands that view, with a title, to DialogContainerFragment as a Configuration.
 */
package com.peldario.app.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.peldario.app.databinding.DialogContentConfirmationBinding

import ee.geneto.app.R

class WaterIntakeInfoDialogFragment : DialogContainerFragment() {
    /**
     * Inflated on first access, so the fragment's context must be available when
     * onCreateConfiguration first touches it.
     */
    private val binding: DialogContentConfirmationBinding by lazy { DialogContentConfirmationBinding.inflate(
        LayoutInflater.from(context)
    ) }

    override fun onCreateConfiguration(
        context: Context,
        arguments: Bundle
    ): Configuration {
        binding.textMessage.visibility = View.VISIBLE
        binding.textMessage.text = getString(R.string.water_intake_instructions_dialog_body)

        return Configuration(
            contentView = binding.rootView,
            title = getString(R.string.water_intake_instructions_dialog_title),
        )
    }
}
