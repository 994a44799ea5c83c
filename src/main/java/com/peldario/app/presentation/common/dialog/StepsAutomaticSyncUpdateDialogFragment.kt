/*
 * Fills the content of a dialog that compares the stored step count with a newly synced one and
 * returns its Configuration with fixed title and button texts. Each count becomes a plural phrase,
 * that phrase is placed into a sentence, and the phrase is then made bold.
 */
package com.peldario.app.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater

import com.peldario.app.common.addBoldFontSpan
import com.peldario.app.databinding.DialogContentStepsAutomaticSyncUpdateBinding

import ee.geneto.app.R

class StepsAutomaticSyncUpdateDialogFragment : DialogContainerFragment() {

    private val binding by lazy { DialogContentStepsAutomaticSyncUpdateBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreateConfiguration(context: Context, args: Bundle): Configuration {
        // getInt gives 0 for a missing key and the elvis covers absent arguments, so both counts
        // fall back to 0.
        val currentStepCount = arguments?.getInt(ARG_CURRENT_COUNT) ?: 0
        val newStepCount = arguments?.getInt(ARG_NEW_COUNT) ?: 0
        // The count both selects the plural form and fills the phrase; in English, for example, 1
        // takes the singular form and 2500 takes the plural form.
        val currentStepsText = resources.getQuantityString(R.plurals.x_steps, currentStepCount, currentStepCount)
        // The span helper receives the same phrase that was inserted into the sentence, so the
        // bold part matches the formatted count.
        binding.textCurrentCount.text = SpannableString(
            binding.rootView.context.getString(
                R.string.dialog_steps_sync_update_current_count_x,
                currentStepsText,
            ),
        ).apply { addBoldFontSpan(binding.rootView.context, currentStepsText) }

        val newStepsText = resources.getQuantityString(R.plurals.x_steps, newStepCount, newStepCount)
        binding.textNewCount.text = SpannableString(
            binding.rootView.context.getString(
                R.string.dialog_steps_sync_update_new_count_x,
                newStepsText,
            ),
        ).apply { addBoldFontSpan(binding.rootView.context, newStepsText) }

        return Configuration(
            contentView = binding.root,
            title = context.getString(R.string.dialog_steps_sync_update_title),
            buttonPositive = context.getString(R.string.dialog_steps_sync_update_button_positive),
            buttonNegative = context.getString(R.string.dialog_steps_sync_update_button_negative),
        )
    }

    companion object {
        private const val ARG_CURRENT_COUNT = "ARG_CURRENT_COUNT"
        private const val ARG_NEW_COUNT = "ARG_NEW_COUNT"
    }
}
