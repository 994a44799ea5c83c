/*
 * Runs the reset-password screen as a passive view. It inflates the layout, passes button clicks
 * and every edit of the email text to the injected presenter, and shows whatever the presenter
 * asks for: snackbars, the loading state, a field error or a success dialog. The presenter gets
 * this activity as its view through Koin parameters. It is started in onCreate after the listeners
 * are attached and stopped in onDestroy before super runs. On first creation only, an "email"
 * extra fills the field, and the text watcher also passes that value to the presenter.
 */
package com.peldario.app.presentation.auth.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.peldario.app.databinding.ActivityResetPasswordBinding
import com.peldario.app.presentation.BaseActivity
import com.google.android.material.snackbar.Snackbar

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ResetPasswordActivity : BaseActivity(), ResetPasswordContract.View {

    private lateinit var binding: ActivityResetPasswordBinding

    /**
     * Injected lazily with this activity as its parameter, so every view callback the presenter
     * makes reaches this instance.
     */
    private val presenter: ResetPasswordContract.Presenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Submit button click
        binding.submitButton.setOnClickListener {
            presenter.onSubmitClick()
        }

        // Email text watcher
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Each edit sends the whole current text, so the presenter always validates the
                // latest value rather than a single change.
                presenter.onEmailChanged(p0.toString())
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { /* Nothing */ }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { /* Nothing */ }
        })

        // Runs before the prefill below, so the presenter has already reset the loading UI when
        // the extra's text reaches onEmailChanged through the watcher.
        presenter.start()

        // Only on fresh creation, so a recreated activity does not overwrite the field with the
        // extra again.
        if (savedInstanceState == null) {
            // Restore possible email address that was passed to this Activity via an Extra
            intent.getStringExtra("email")?.let {
                binding.emailEditText.setText(it)
                // Moves the cursor to the end of the prefilled address.
                binding.emailEditText.setSelection(it.length)
            }
        }
    }

    override fun onDestroy() {
        // Lets the presenter clear its pending request subscriptions before teardown, so no result
        // callback reaches a destroyed activity.
        presenter.stop()

        super.onDestroy()
    }

    override fun showMessage(message: String) {
        val rootView = findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showNoConnectionMessage() {
        val rootView = findViewById<View>(android.R.id.content)
        val message = getString(R.string.no_connection)
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoading() {
        // The button is hidden while the progress bar shows, so a second submit cannot start
        // during a running request.
        binding.submitButton.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.submitButton.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showSuccess(email: String) {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.reset_password_sent_title)
            setMessage(getString(R.string.reset_password_success, email))
            // The button hands control back to the presenter, which calls navigateBack to finish
            // the activity; cancelling the dialog instead leaves the screen open.
            setPositiveButton(R.string.reset_password_success_btn_text) { _, _ ->
                presenter.onSuccessMessageAcknowledged()
            }
            setCancelable(true)
        }.show()
    }

    override fun navigateBack() {
        finish()
    }

    override fun showEmailValid() {
        // Setting null removes any earlier error from the layout.
        binding.emailLayout.error = null
    }

    override fun showEmailInvalid() {
        binding.emailLayout.error = "Email on vigane"
    }
}
