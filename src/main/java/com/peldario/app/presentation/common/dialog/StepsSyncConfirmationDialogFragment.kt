/*
 * Fills the content of a dialog that asks whether to replace the current step count with a newly
 * synced one, and returns its Configuration with fixed title and button texts. Counts are shown as
 * plain numbers without plural phrases, each placed into a sentence with the number in bold.
 */
package com.peldario.app.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater

import com.peldario.app.common.addBoldFontSpan
import com.peldario.app.databinding.DialogContentStepsSyncConfirmationBinding

import ee.geneto.app.R

class StepsSyncConfirmationDialogFragment : DialogContainerFragment() {

    private val binding by lazy { DialogContentStepsSyncConfirmationBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreateConfiguration(context: Context, args: Bundle): Configuration {
        // Each count falls back to 0 when its key or the whole arguments bundle is missing.
        val currentStepCount = arguments?.getInt(ARG_CURRENT_COUNT) ?: 0
        val newStepCount = arguments?.getInt(ARG_NEW_COUNT) ?: 0
        with(binding) {
            // toString adds no grouping, so 1200 enters the sentence as "1200", and that exact
            // substring is passed to the span helper to be made bold.
            textCurrentCount.text = SpannableString(
                rootView.context.getString(
                    R.string.dialog_steps_sync_confirm_current_count_x,
                    currentStepCount.toString(),
                ),
            ).apply { addBoldFontSpan(rootView.context, currentStepCount.toString()) }
            textNewCount.text = SpannableString(
                rootView.context.getString(
                    R.string.dialog_steps_sync_confirm_new_count_x,
                    newStepCount.toString(),
                ),
            ).apply { addBoldFontSpan(rootView.context, newStepCount.toString()) }
            return Configuration(
                contentView = root,
                title = context.getString(R.string.dialog_steps_sync_confirm_title),
                buttonPositive = context.getString(R.string.dialog_steps_sync_confirm_button_positive),
                buttonNegative = context.getString(R.string.dialog_steps_sync_confirm_button_negative),
            )
        }
    }

    companion object {
        private const val ARG_CURRENT_COUNT = "ARG_CURRENT_COUNT"
        private const val ARG_NEW_COUNT = "ARG_NEW_COUNT"
    }
}
