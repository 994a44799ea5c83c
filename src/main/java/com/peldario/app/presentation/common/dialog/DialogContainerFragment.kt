package com.peldario.app.presentation.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.DialogContainerBinding

import ee.geneto.app.R

/**
 * Subclasses supply the content and labels; button clicks and cancellation are posted to Bus as
 * DialogEvent tagged with this fragment's tag, and a button then closes the dialog.
 */
abstract class DialogContainerFragment : DialogFragment() {

	data class Configuration(
		val contentView: View,
		val title: CharSequence? = null,
		val buttonPositive: CharSequence? = null,
		val buttonNegative: CharSequence? = null,
		val extras: Bundle? = null
	)

	/**
	 * One binding serves both as the dialog view and as the fragment view returned by
	 * onCreateView.
	 */
	val rootBinding: DialogContainerBinding by lazy {
		DialogContainerBinding.inflate(LayoutInflater.from(requireContext()))
	}

	var configuration: Configuration? = null

	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)

		sendEvent(DialogEvent.Action.CANCELLED)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireContext()
		val builder = AlertDialog.Builder(context, R.style.Theme_Dialog_Transparent)
			.setView(rootBinding.rootView)

		// Subclasses always receive a bundle, an empty one when no arguments were set.
		configuration =
			onCreateConfiguration(context, arguments ?: Bundle())
		// Only the first four components are destructured; extras are read from configuration when
		// an event is sent.
		val (contentView, title, buttonPositive, buttonNegative) = configuration!!

		// Configure title
		if (!title.isNullOrBlank()) {
			rootBinding.textTitle.text = title
			rootBinding.textTitle.visibility = View.VISIBLE
		} else {
			rootBinding.textTitle.visibility = View.GONE
		}

		// Configure content
		rootBinding.content.removeAllViews()
		// Clearing first keeps a single content view if the dialog is created again.
		rootBinding.content.addView(contentView)

		// Configure positive as main button
		if (!buttonPositive.isNullOrBlank()) {
			rootBinding.buttonPositive.text = buttonPositive
			rootBinding.buttonPositive.visibility = View.VISIBLE
			rootBinding.buttonPositive.setOnClickListener { sendEvent(DialogEvent.Action.BUTTON_POSITIVE); dismiss() }
		} else {
			// A null or blank label hides the button and drops its listener, so it never sends an
			// event.
			rootBinding.buttonPositive.visibility = View.GONE
			rootBinding.buttonPositive.setOnClickListener(null)
		}

		// Configure negative button
		if (!buttonNegative.isNullOrBlank()) {
			rootBinding.buttonNegative.text = buttonNegative
			rootBinding.buttonNegative.visibility = View.VISIBLE
			rootBinding.buttonNegative.setOnClickListener { sendEvent(DialogEvent.Action.BUTTON_NEGATIVE); dismiss() }
		} else {
			rootBinding.buttonNegative.visibility = View.GONE
			rootBinding.buttonNegative.setOnClickListener(null)
		}

		return builder.create()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return rootBinding.rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Cancelling goes through onCancel, so the close control posts CANCELLED.
		rootBinding.containerClose.setOnClickListener { dialog?.cancel() }
	}

	/**
	 * Posts an action that occurred on the dialog to the event bus.
	 * @param action
	 *   Action that occurred on the dialog
	 */
	private fun sendEvent(action: DialogEvent.Action) {
		// A missing tag is sent as an empty string, and extras are null before configuration
		// exists.
		Bus.instance.post(DialogEvent(tag.orEmpty(), action, configuration?.extras))
	}

	/**
	 * Closes the dialog from its own content, without the CANCELLED event of onCancel.
	 */
	fun close() = dismiss()

	/**
	 * Creates the configuration describing the dialog's content and buttons.
	 */
	abstract fun onCreateConfiguration(context: Context, arguments: Bundle): Configuration

}
