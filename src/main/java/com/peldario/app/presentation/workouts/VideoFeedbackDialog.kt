/*
 * Shows a feedback dialog with a rating bar and a text field. Submit passes the rating and text to
 * listener and dismisses; Skip only dismisses. Every dismissal then runs onDismissed. Both
 * callbacks are cleared in onDestroyView, so a host that keeps the dialog must set them again.
 */
package com.peldario.app.presentation.workouts

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peldario.app.databinding.DialogVideoFeedbackBinding

/** Receives the rating and text the user sends from the feedback dialog. */
interface FeedbackDialogListener {
    fun onSubmitFeedback(rating: Int, feedback: String)
}

class VideoFeedbackDialog : DialogFragment() {

    var listener : FeedbackDialogListener? = null

    var onDismissed : (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogVideoFeedbackBinding.inflate(LayoutInflater.from(requireContext()))
        binding.buttonSubmit.setOnClickListener {
            val rating = binding.ratingBar.rating
            val feedback = binding.editFeedback.text.toString()
            // The rating bar gives a Float, and toInt truncates it, so 3.5 stars arrives as 3.
            listener?.onSubmitFeedback(rating.toInt(), feedback)
            dismiss()
        }
        binding.buttonSkip.setOnClickListener {
            dismiss()
        }
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        onDismissed = null
    }

}
