/*
 * Asks whether the user likes the app and offers three answers: yes, remind me later and no. Each
 * answer is a MaterialButton from createButton, added to the layout's rootView. Each click runs
 * the matching listener callback and then calls close(). The listener comes from the target
 * fragment or, failing that, the host context in onAttach. Cancelling the dialog reports
 * onAppReviewDialogClosedWithoutAnswering.
 */
package com.peldario.app.presentation.common.dialog.appreview

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import com.peldario.app.databinding.DialogContentAskForAppReviewBinding
import com.peldario.app.presentation.common.dialog.DialogContainerFragment
import com.google.android.material.button.MaterialButton

import ee.geneto.app.R

class AskForAppReviewDialogFragment : DialogContainerFragment() {
    interface AskForAppReviewDialogFragmentListener {
        fun onYesLikesAppClicked()
        fun onNoDoNotLikeAppClicked()
        fun onRemindMeLaterClicked()
        fun onAppReviewDialogClosedWithoutAnswering()
    }

    private val binding: DialogContentAskForAppReviewBinding by lazy { DialogContentAskForAppReviewBinding.inflate(LayoutInflater.from(context)) }
    private var listener: AskForAppReviewDialogFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = targetFragment as? AskForAppReviewDialogFragmentListener ?: context as? AskForAppReviewDialogFragmentListener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs when the dialog is cancelled, for example by the back button, so the caller can
        // tell a dismissal from an answer.
        listener?.onAppReviewDialogClosedWithoutAnswering()
    }

    override fun onCreateConfiguration(
        context: Context,
        arguments: Bundle
    ): Configuration {
        // Only the positive answer uses the filled style; the other two are bordered. The buttons
        // are appended to rootView in the order they are created.
        createButton(context, false).apply {
            this.text = this.resources.getString(R.string.ask_for_app_review_do_you_like_app_positive)
            this.setOnClickListener {
                listener?.onYesLikesAppClicked()
                close()
            }
            binding.rootView.addView(this)
        }

        createButton(context, true).apply {
            this.text = this.resources.getString(R.string.ask_for_app_review_do_you_like_app_ask_later)
            this.setOnClickListener {
                listener?.onRemindMeLaterClicked()
                close()
            }
            binding.rootView.addView(this)
        }

        createButton(context, true).apply {
            this.text = this.resources.getString(R.string.ask_for_app_review_do_you_like_app_negative)
            this.setOnClickListener {
                listener?.onNoDoNotLikeAppClicked()
                close()
            }
            binding.rootView.addView(this)
        }

        return Configuration(
            contentView = binding.rootView,
            title = resources.getString(R.string.ask_for_app_review_do_you_like_app_question),
        )
    }

    /**
     * Maps isBordered to a style: true gives AppButton_Material_Bordered_Medium and false gives
     * AppButton_Material. The style wraps the context as a theme and is also passed as the third
     * constructor argument.
     */
    private fun createButton(context: Context, isBordered: Boolean): MaterialButton {
        @StyleRes
        val style = if (isBordered) {
            R.style.AppButton_Material_Bordered_Medium
        } else {
            R.style.AppButton_Material
        }
        return MaterialButton(ContextThemeWrapper(context, style), null, style)
    }
}
