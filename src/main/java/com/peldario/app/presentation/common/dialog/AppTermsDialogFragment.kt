package com.peldario.app.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.peldario.app.databinding.DialogContentConfirmationBinding

import ee.geneto.app.R

/**
 * Asks the user to accept the terms of use and the privacy policy. The answer reaches the
 * screen as a DialogEvent tagged with the tag the dialog was shown with.
 */
class AppTermsDialogFragment : DialogContainerFragment() {

    override fun onCreateConfiguration(context: Context, arguments: Bundle): Configuration {
        val binding = DialogContentConfirmationBinding.inflate(LayoutInflater.from(context))
        binding.textMessage.text = context.getString(R.string.app_terms_dialog_message)
        return Configuration(
            contentView = binding.root,
            title = context.getString(R.string.app_terms_dialog_title),
            buttonPositive = context.getString(R.string.app_terms_dialog_accept),
            buttonNegative = context.getString(R.string.app_terms_dialog_decline),
        )
    }
}
