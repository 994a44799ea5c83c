/*
 * Builds a survey dialog inside DialogContainerFragment from a Survey in the arguments under
 * ARG_SURVEY: an optional message and one styled button per answer, with the survey title passed
 * in the Configuration. Results go to a SurveyDialogListener found in onAttach, from the target
 * fragment first and otherwise from the host context. A button click reports the survey and that
 * button's event, then dismisses. Cancelling reports onClosedWithoutAnswering instead.
 */
package com.peldario.app.presentation.common.dialog.survey

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.peldario.app.databinding.DialogContentSurveyBinding
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.peldario.app.presentation.common.dialog.DialogContainerFragment
import com.google.android.material.button.MaterialButton
import ee.geneto.app.R

class SurveyDialogFragment :
	DialogContainerFragment() {
	val binding: DialogContentSurveyBinding by lazy {
			DialogContentSurveyBinding.inflate(layoutInflater)
	}

	private var listener: SurveyDialogListener? = null

	public override fun onAttach(context: Context) {
		super.onAttach(context)
		// Stays null if neither implements the interface, and every listener call is then skipped
		// by ?.
		listener = ((targetFragment as? SurveyDialogListener?) ?: (context as? SurveyDialogListener))

	 }

	/**
	 * Called for back press or outside touch, not for dismiss() from an answer button, so an
	 * answered survey is not also reported as closed without answering.
	 */
	public override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		val survey = arguments?.getParcelable<Survey?>(ARG_SURVEY)
		if(survey != null) {
			listener?.onClosedWithoutAnswering(survey)
		} 
	 }

	override fun onCreateConfiguration(context: Context, args: Bundle): Configuration {
		val survey = args.getParcelable<Survey?>(ARG_SURVEY)
		if(survey == null) {
			// Without a survey the dialog gets no title and the layout as inflated.
			return Configuration(binding.rootView, null, null, null)
		} 
		val message = survey.message
		val textMessage = binding.textMessage
		if(!message.isNullOrBlank()) {
			textMessage.text = message
			textMessage.visibility = View.VISIBLE
		} else {
			textMessage.visibility = View.GONE
		}
		val buttons = survey.buttons
		// One button per survey answer; clicking reports its event and closes the dialog
		for(button in buttons) {
			val button2 = MaterialButton(ContextThemeWrapper(context, R.style.AppButton_Material), null, R.style.AppButton_Material)
			button2.text = button.title
			button2.setOnClickListener { view ->
				listener?.onButtonClicked(survey, button.event)
				dismiss()
			 }
			binding.rootView.addView(button2)
		}
		return Configuration(binding.rootView, survey.title, null, null)
	 }

	public interface SurveyDialogListener {
		public fun onButtonClicked(
			survey: Survey,
			event: String?,
		)

		public fun onClosedWithoutAnswering(survey: Survey)

	 }

	companion object {
		private const val ARG_SURVEY = "ARG_SURVEY"
	}
}
