/*
 * Builds the content of a confirmation dialog for DialogContainerFragment. newInstance stores the
 * title, message, button labels and an extras bundle in the arguments. onCreateConfiguration reads
 * them back, fills the message view and returns a Configuration that describes the dialog.
 */
package com.peldario.app.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf

import com.peldario.app.databinding.DialogContentConfirmationBinding

class NewConfirmationDialogFragment : DialogContainerFragment() {

    /**
     * Inflated once on first access, so a context must be attached by then; every later access
     * reuses the same views.
     */
    private val binding by lazy { DialogContentConfirmationBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreateConfiguration(context: Context, args: Bundle): Configuration {
        val message = args.getString(ARG_MESSAGE)
        with(binding) {
            // A null, empty or whitespace-only message hides the text view, so no blank gap is
            // left.
            if (message.isNullOrBlank()) {
                textMessage.visibility = View.GONE
            } else {
                textMessage.text = message
                textMessage.visibility = View.VISIBLE
            }
            return Configuration(
                contentView = root,
                title = args.getString(ARG_TITLE),
                buttonPositive = args.getString(ARG_BUTTON_POS),
                buttonNegative = args.getString(ARG_BUTTON_NEG),
                extras = args.getBundle(ARG_EXTRAS),
            )
        }
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_BUTTON_POS = "ARG_BUTTON_POS"
        private const val ARG_BUTTON_NEG = "ARG_BUTTON_NEG"
        private const val ARG_EXTRAS = "ARG_EXTRAS"

        /**
         * Only buttonPos must be non-null; a null title, message, negative label or extras value
         * is stored as is and read back as null.
         */
        fun newInstance(
            title: String?, message: String? = null, buttonPos: String,
            buttonNeg: String? = null, extras: Bundle? = null,
        ) = NewConfirmationDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title, ARG_MESSAGE to message, ARG_BUTTON_POS to buttonPos,
                ARG_BUTTON_NEG to buttonNeg, ARG_EXTRAS to extras,
            )
        }
    }
}
