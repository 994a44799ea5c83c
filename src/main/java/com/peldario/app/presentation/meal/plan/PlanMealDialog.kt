/*
 * Shows a dialog where the user picks a meal type or chooses to copy a previous meal, acting as
 * the passive view for a presenter that Koin injects with this view and the parcelable arguments.
 * Each button click goes straight to the presenter, which calls back into the view to mark buttons
 * selected, show or hide the snack rows and the copy row, and report the result. Results reach the
 * host context through PlanMealDialogListener, which is set in onAttach. The binding is created in
 * onCreateDialog, so it exists before onViewCreated and onStart use it. The presenter's selected
 * meal type is saved and restored across recreation.
 */
package com.peldario.app.presentation.meal.plan

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.peldario.app.data.UserMeal.MealType
import com.peldario.app.databinding.DialogPlanMealBinding
import com.google.android.material.snackbar.Snackbar

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PlanMealDialog : DialogFragment(R.layout.dialog_plan_meal), PlanMealDialogContract.View {

    // dialog view
    private var _binding: DialogPlanMealBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding.
     */
    private val binding get() = _binding!!
    // presenter
    private val presenter: PlanMealDialogContract.Presenter by inject {
        // Resolved lazily on first use, which happens in onCreateDialog; requireArguments throws
        // without an arguments bundle, and the !! throws if "ARG_ARGUMENTS" is absent.
        parametersOf(this, requireArguments().getParcelable<PlanMealDialogArgs>("ARG_ARGUMENTS")!!)
    }
    // parent controller
    private var listener: PlanMealDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement PlanMealDialogListener, otherwise this cast throws
        // ClassCastException while attaching.
        listener = context as PlanMealDialogListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs for a back press or outside touch, and also after cancelDialog, because
        // dialog.cancel() is routed here.
        listener?.onPlanMealDialogCancelled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The restored value is null on first creation; after recreation it is the MealType
        // written in onSaveInstanceState, so the presenter can restore the selection.
        presenter.start(savedInstanceState?.getSerializable(STATE_SELECTED) as MealType?)

        Snackbar.make(binding.contextView, "", Snackbar.LENGTH_LONG)
            .view
            .setBackgroundColor(resources.getColor(R.color.colorOrange))

        binding.buttonPlanBreakfast.setOnClickListener {
            presenter.onPlanBreakfastClicked()
        }
        binding.buttonPlanLunch.setOnClickListener {
            presenter.onPlanLunchClicked()
        }
        binding.buttonPlanSnack.setOnClickListener {
            presenter.onPlanSnackClicked()
        }
        binding.buttonPlanDinner.setOnClickListener {
            presenter.onPlanDinnerClicked()
        }
        binding.buttonPlanLateSnack.setOnClickListener {
            presenter.onPlanLateSnackClicked()
        }
        binding.buttonPlanEarlySnack.setOnClickListener {
            presenter.onPlanEarlySnackClicked()
        }
        binding.buttonCopyPreviousMeal.setOnClickListener {
            presenter.onCopyPreviousMealSelected()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        _binding = DialogPlanMealBinding.inflate(layoutInflater)


        // dynamic button set
        val confirmButtons = presenter.getButtonConfiguration()
        val builder = AlertDialog.Builder(requireContext()).setView(binding.root)
        // Without an Enabled configuration the dialog has no confirm buttons; the null listeners
        // are placeholders, because the real handlers are attached in onStart.
        if (confirmButtons is ButtonConfiguration.Enabled) {
            builder.setPositiveButton(confirmButtons.positiveId, null)
            builder.setNegativeButton(confirmButtons.negativeId, null)
        }

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // AlertDialog returns its buttons only after it has been shown, which super.onStart does,
        // so the listeners are replaced here. Replacing the builder's default listener stops the
        // automatic dismiss, leaving the presenter to decide whether the dialog closes.
        val buttonConf = presenter.getButtonConfiguration()
        // The type check guards the cast on the next line; a null dialog simply skips both buttons
        // through the safe calls.
        if (buttonConf is ButtonConfiguration.Enabled && (dialog == null || dialog is AlertDialog)) {
            val dlg = dialog as AlertDialog?
            (dlg?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setOnClickListener {
                    presenter.onPositiveButtonClicked() // overridden to consume event
                })
            (dlg?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setOnClickListener {
                    presenter.onNegativeButtonClicked() // overridden to consume event
                })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when the presenter returns null, so the next onViewCreated passes
        // null to start.
        presenter.getState()?.let { outState.putSerializable(STATE_SELECTED, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun notifyMealTypeSelected(type: MealType) {
        listener?.onMealTimeSelected(type)
        // Picking a meal type closes the dialog, while the copy path below leaves it open.
        dismiss()
    }

    override fun notifyCopyPreviousMealSelected() {
        listener?.onCopyPreviousMealChosen()
    }

    override fun cancelDialog() {
        // Uses cancel rather than dismiss, so onCancel also tells the listener the dialog was
        // cancelled.
        dialog?.cancel()
    }

    override fun setTitle(textRes: Int) {
        binding.textTitle.setText(textRes)
    }

    override fun setBreakfastSelected(selected: Boolean) {
        binding.buttonPlanBreakfast.isSelected = selected
    }

    override fun setLunchSelected(selected: Boolean) {
        binding.buttonPlanLunch.isSelected = selected
    }

    override fun setSnackSelected(selected: Boolean) {
        binding.buttonPlanSnack.isSelected = selected
    }

    override fun setDinnerSelected(selected: Boolean) {
        binding.buttonPlanDinner.isSelected = selected
    }

    override fun setLateSnackSelected(selected: Boolean) {
        binding.buttonPlanLateSnack.isSelected = selected
    }

    override fun setEarlySnackSelected(selected: Boolean) {
        binding.buttonPlanEarlySnack.isSelected = selected
    }

    override fun showSnack() {
        // GONE takes the button out of the layout so the remaining buttons close the gap; VISIBLE
        // puts it back.
        binding.buttonPlanSnack.visibility = View.VISIBLE
    }

    override fun hideSnack() {
        binding.buttonPlanSnack.visibility = View.GONE
    }

    override fun showLateSnack() {
        binding.buttonPlanLateSnack.visibility = View.VISIBLE
    }

    override fun hideLateSnack() {
        binding.buttonPlanLateSnack.visibility = View.GONE
    }

    override fun showEarlySnack() {
        binding.buttonPlanEarlySnack.visibility = View.VISIBLE
    }

    override fun hideEarlySnack() {
        binding.buttonPlanEarlySnack.visibility = View.GONE
    }

    override fun setCopyButtonVisibility(visible: Boolean) {
        binding.layoutCopy.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface PlanMealDialogListener {
        fun onMealTimeSelected(timeOfDay: MealType)
        fun onCopyPreviousMealChosen()
        fun onPlanMealDialogCancelled()
    }

    companion object {
        private const val STATE_SELECTED = "STATE_SELECTED"
    }
}
