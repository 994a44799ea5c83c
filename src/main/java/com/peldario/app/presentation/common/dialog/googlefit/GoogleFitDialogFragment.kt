/*
 * Shows a custom dialog asking whether to turn on Google Fit and reports the answer to the parent
 * through the fragment result API under the request key "GoogleFitDialogFragment", with a Boolean
 * at KEY_ENABLE. The enable button sends true, records that in enableChosen and dismisses. Every
 * way the dialog closes reaches onDismiss, which sends false unless enableChosen is set, so the
 * enable path does not also send false.
 */
package com.peldario.app.presentation.common.dialog.googlefit

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.peldario.app.databinding.DialogGoogleFitBinding
import ee.geneto.app.R

class GoogleFitDialogFragment :
    DialogFragment(R.layout.dialog_google_fit) {
    private var _binding: DialogGoogleFitBinding? = null
    /**
     * Set only by the enable button; onDismiss reads it to skip sending false.
     */
    private var enableChosen = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogGoogleFitBinding.inflate(layoutInflater)
        _binding = binding
        // The leading part of the text, as long as the bold string, is shown in bold
        val boldText = SpannableStringBuilder(
            getString(R.string.dialog_google_fit_text)
        )
        // The span runs from 0 to the bold string's length. For example, a bold string of 7 chars
        // styles indices 0 to 6. The bold string must not be longer than the full text, or setSpan
        // throws.
        boldText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            getString(R.string.dialog_google_fit_text_bold).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.text1TextView.text = boldText
        binding.enableButton.setOnClickListener {
            val result = Bundle()
            result.putBoolean(KEY_ENABLE, true)
            enableChosen = true
            setFragmentResult("GoogleFitDialogFragment", result)
            this.dismiss()
        }
        binding.skipButton.setOnClickListener {
            this.dialog?.dismiss()
        }
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (enableChosen) return
        val result = Bundle()
        result.putBoolean(KEY_ENABLE, false)
        setFragmentResult("GoogleFitDialogFragment", result)
    }

    companion object {
        internal var KEY_ENABLE = "KEY_ENABLE"
    }
}
