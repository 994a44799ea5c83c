/*
 * Asks the user whether they want to give feedback and reports the answer to a listener found in
 * onAttach. onCreateConfiguration adds two MaterialButtons to the layout's rootView. Each click
 * runs the matching listener callback and then calls close(). Cancelling the dialog reports
 * onAppFeedbackDialogClosedWithoutAnswering instead. If nothing implements the listener interface,
 * clicks still close the dialog but no callback runs.
 */
package com.peldario.app.presentation.common.dialog.appreview

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.view.ContextThemeWrapper
import com.peldario.app.databinding.DialogContentAskForAppReviewBinding
import com.peldario.app.presentation.common.dialog.DialogContainerFragment
import com.google.android.material.button.MaterialButton

import ee.geneto.app.R

class AskForAppFeedbackDialogFragment : DialogContainerFragment() {
    interface AskForAppFeedbackDialogFragmentListener {
        fun onYesGiveFeedbackClicked()
        fun onNoDoNotGiveFeedbackClicked()
        fun onAppFeedbackDialogClosedWithoutAnswering()
    }

    private val binding: DialogContentAskForAppReviewBinding by lazy { DialogContentAskForAppReviewBinding.inflate(LayoutInflater.from(context)) }
    private var listener: AskForAppFeedbackDialogFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers the target fragment and falls back to the host context, usually the activity; if
        // neither implements the interface, the listener stays null.
        listener = targetFragment as? AskForAppFeedbackDialogFragmentListener ?: context as? AskForAppFeedbackDialogFragmentListener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onAppFeedbackDialogClosedWithoutAnswering()
    }

    override fun onCreateConfiguration(
        context: Context,
        arguments: Bundle
    ): Configuration {

        // The style is used both as the theme for the wrapped context and as the third constructor
        // argument, so the yes button gets the filled look and the no button the bordered one.
        val buttonYes = MaterialButton(ContextThemeWrapper(context, R.style.AppButton_Material), null, R.style.AppButton_Material)
        buttonYes.text = buttonYes.resources.getString(R.string.ask_for_app_review_ask_for_feedback_positive)
        buttonYes.setOnClickListener {
            listener?.onYesGiveFeedbackClicked()
            close()
        }
        binding.rootView.addView(buttonYes)

        val buttonNo = MaterialButton(ContextThemeWrapper(context, R.style.AppButton_Material_Bordered_Medium), null, R.style.AppButton_Material_Bordered_Medium)
        buttonNo.text = buttonNo.resources.getString(R.string.ask_for_app_review_ask_for_feedback_negative)
        buttonNo.setOnClickListener {
            listener?.onNoDoNotGiveFeedbackClicked()
            close()
        }
        binding.rootView.addView(buttonNo)

        return Configuration(
            contentView = binding.rootView,
            title = resources.getString(R.string.ask_for_app_review_ask_for_feedback_question),
        )
    }
}
