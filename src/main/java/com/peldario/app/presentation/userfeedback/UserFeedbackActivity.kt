/*
 * Shows one text field for a problem report or general feedback, and sends its text through the
 * view model. The report kind arrives in the launching intent and picks the toolbar, hint and
 * button texts. Typing writes the view model's input and enable flag directly. The view model's
 * action events drive toasts and a success dialog, and closing the dialog or pressing Up sets the
 * finish flag.
 */
package com.peldario.app.presentation.userfeedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible

import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.common.showToast
import com.peldario.app.databinding.ActivityUserFeedbackBinding
import com.peldario.app.presentation.common.dialog.ConfirmSuccessDialog
import com.peldario.app.presentation.userfeedback.UserFeedbackViewModel.Action

import ee.geneto.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserFeedbackActivity : BaseMvvmActivity(), ConfirmSuccessDialog.SuccessDialogListener {
    private lateinit var binding: ActivityUserFeedbackBinding
    /**
     * The report kind that the opening screen put under EXTRA_ACTION is handed to the view model
     * as a factory parameter, and actionType below is read from the view model.
     */
    override val viewModel: UserFeedbackViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<UserFeedbackAction>("EXTRA_ACTION"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view binding
        binding = ActivityUserFeedbackBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // ui setup
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.button.setOnClickListener {
            viewModel.onSendReport(binding.input.text.toString())
        }
        // Removing the watcher before adding it keeps it from being attached twice to the field.
        binding.input.removeTextChangedListener(textListener)
        binding.input.addTextChangedListener(textListener)
        binding.input.requestFocus()
        // The keyboard's send key submits the same text as the button; returning true marks it
        // handled, and other actions fall through.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                viewModel.onSendReport(binding.input.text.toString())
                true
            } else false
        }
        // The when covers all four report kinds: food info, food amount and meal reports share the
        // problem texts, while feedback reports get their own.
        when (viewModel.actionType) {
            is UserFeedbackAction.FoodInfoReport, is UserFeedbackAction.FoodAmountReport, is UserFeedbackAction.MealReport -> {
                binding.toolbar.title = getString(R.string.report_problem_title)
                binding.textInputTitle.text = getString(R.string.report_problem_input_hint)
                binding.button.text = getString(R.string.report_problem_button)
            }
            is UserFeedbackAction.FeedbackReport -> {
                binding.toolbar.title = getString(R.string.report_problem_feedback_title)
                binding.textInputTitle.text = getString(R.string.report_problem_feedback_input_hint)
                binding.button.text = getString(R.string.report_problem_feedback_button)
            }
        }

        // view model observers
        viewModel.buttonEnabled.onEachNotNull(::buttonEnabledObserver)
        viewModel.showProgress.onEachNotNull(::showProgressObserver)
        // Each event maps to one reaction: a generic error toast, a toast with the input error's
        // message resource, or the success dialog.
        viewModel.action.onEachEvent {
            when (it) {
                Action.ShowError -> showToast(this, R.string.error_generic)
                is Action.ShowInputError -> showToast(this, it.messageRes)
                Action.ShowSuccess -> {
                    val arguments = ConfirmSuccessDialog.Arguments(
                        getString(R.string.report_problem_dialog_success_title),
                        getString(R.string.report_problem_dialog_success_message),
                        null
                    )
                    val dialog = ConfirmSuccessDialog()
                    dialog.arguments = Bundle().apply {
                        putParcelable("KEY_ARGUMENTS", arguments)
                    }
                    dialog.show(
                        supportFragmentManager,
                        "TAG_DIALOG_CONFIRM_SUCCESS"
                    )
                }
            }
        }
    }

    private fun buttonEnabledObserver(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    private fun showProgressObserver(show: Boolean) {
        binding.containerProgressOverlay.isVisible = show
    }

    /**
     * As a property it is initialized at construction, so it exists before onCreate attaches it.
     */
    private val textListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val newInput = s?.toString()
            // Unchanged text returns early, so the view model is only written when the input
            // differs from what it holds.
            if (newInput == viewModel.input) return
            viewModel.input = newInput
            // Blank text disables sending: "  " gives false, "a" gives true.
            viewModel._buttonEnabled.value = !newInput.isNullOrBlank()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * The dialog's action button does nothing here; only closing it ends the screen.
     */
    override fun onSuccessDialogActionClicked() {}

    override fun onSuccessDialogClosed() {
        // Instead of calling finish() itself, the screen sets the view model's finish flag, which
        // the Up button also does.
        viewModel.finish.value = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in onCreate is consumed here by returning true; other items go
            // to default handling.
            android.R.id.home -> {
                viewModel.finish.value = true
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
