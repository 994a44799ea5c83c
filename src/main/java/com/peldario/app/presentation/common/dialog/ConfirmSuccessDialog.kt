/*
 * Shows a dialog with a required title and an optional message and action button, and reports taps
 * to the host. onAttach casts the host context to SuccessDialogListener, so the host must
 * implement it. onViewCreated reads an Arguments parcelable stored under "KEY_ARGUMENTS".
 * Cancelling the dialog and tapping close both call onSuccessDialogClosed, and the action button
 * calls onSuccessDialogActionClicked.
 */
package com.peldario.app.presentation.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.peldario.app.databinding.DialogConfirmSuccessBinding

class ConfirmSuccessDialog : DialogFragment() {

    /**
     * writeToParcel and createFromParcel must keep the same field order: title, then message, then
     * actionTitle.
     */
    data class Arguments(
        val title: String,
        val message: String? = null,
        val actionTitle: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(actionTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                // The !! holds for any parcel written by writeToParcel, because title is non-null
                // and is written first.
                override fun createFromParcel(parcel: Parcel): Arguments = Arguments(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Interface for parent class to implement to communicate with this dialog.
     */
    interface SuccessDialogListener {
        /**
         * Called when the dialog has been closed.
         */
        fun onSuccessDialogClosed()

        /**
         * Called when the core action in the dialog has been clicked.
         */
        fun onSuccessDialogActionClicked()
    }

    lateinit var binding: DialogConfirmSuccessBinding
    lateinit var listener: SuccessDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context does not implement SuccessDialogListener, this cast throws
        // ClassCastException when the dialog attaches.
        listener = context as SuccessDialogListener
    }

    /**
     * Called when the dialog is cancelled, e.g. by pressing back or a click outside the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onSuccessDialogClosed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogConfirmSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set, and the !! throws if nothing is stored
        // under "KEY_ARGUMENTS", so callers must set both before showing the dialog.
        val args = requireArguments().getParcelable<Arguments>("KEY_ARGUMENTS")!!

        val title = args.title
        val message = args.message
        val actionTitle = args.actionTitle

        with(binding) {
            this.title.text = title

            // A null or empty message hides the view with GONE, so the layout leaves no blank gap
            // for it.
            if (message.isNullOrEmpty()) {
                this.message.visibility = View.GONE
            } else {
                this.message.text = message
                this.message.visibility = View.VISIBLE
            }

            if (actionTitle.isNullOrEmpty()) {
                buttonAction.visibility = View.GONE
            } else {
                buttonAction.text = actionTitle
                buttonAction.visibility = View.VISIBLE
            }
        }

        // Neither button dismisses the dialog itself, so the listener decides whether it closes.
        binding.buttonAction.setOnClickListener { listener.onSuccessDialogActionClicked() }

        binding.buttonClose.setOnClickListener {
            listener.onSuccessDialogClosed()
        }
    }

}
