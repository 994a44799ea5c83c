/*
 * The login form passes every edit and button tap to the presenter and draws only what the
 * presenter asks for: the two field errors, the refused-login alert and the move to the reset
 * screen. onCreate binds to the view that the parent already set up and then wires the listeners.
 * Every onStart calls start on the presenter again, so its start has to be safe to repeat.
 */
package com.peldario.app.presentation.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import com.peldario.app.databinding.ActivityLoginBinding
import com.peldario.app.presentation.auth.AuthActivity
import com.peldario.app.presentation.auth.resetpassword.ResetPasswordActivity

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Login screen. AuthActivity has already set activity_login as the content, so the binding is
 * made over that view.
 */
class LoginActivity : AuthActivity(), LoginContract.View {

    /**
     * Koin builds the presenter lazily on first use and gets this screen as its view.
     */
    override val presenter: LoginContract.Presenter by inject { parametersOf(this) }

    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first child of the content frame is the layout set by the parent. Binding over it
        // instead of inflating again keeps a single view tree.
        binding = ActivityLoginBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        attachListeners()
    }

    override fun attachListeners() {
        super.attachListeners()
        binding.loginButton.setOnClickListener { presenter.onLoginClick() }
        // Each edit sends the whole current text, so the presenter always holds the latest value.
        binding.emailEditText.doAfterTextChanged { presenter.onEmailChanged(it.toString()) }
        binding.passwordEditText.doAfterTextChanged { presenter.onPasswordChanged(it.toString()) }
        binding.loginRefusedActionButton.setOnClickListener { presenter.onLoginRefusedActionClick() }
        binding.resetPasswordButton.setOnClickListener { presenter.onResetPasswordClick() }
        binding.termsOfUseButton.setOnClickListener { presenter.onTermsOfServiceButtonClicked() }
        binding.privacyPolicyButton.setOnClickListener { presenter.onPrivacyPolicyButtonClicked() }
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun showLoginRefused() {
        binding.loginRefusedAlert.isVisible = true
        // The alert sits at the top of the form.
        binding.loginScroll.smoothScrollTo(0, 0)
    }

    override fun hideLoginRefused() {
        binding.loginRefusedAlert.isVisible = false
    }

    override fun showEmailValid() {
        // A null error removes the message under the field.
        binding.emailLayout.error = null
    }

    override fun showEmailInvalid() {
        binding.emailLayout.error = getString(R.string.validation_invalid_email)
    }

    override fun showPasswordValid() {
        binding.passwordLayout.error = null
    }

    override fun showPasswordInvalid() {
        binding.passwordLayout.error = getString(R.string.validation_invalid_new_password)
    }

    override fun navigateToResetPassword(email: String?) {
        // The email goes under the "email" extra, and it is null when the presenter passes none.
        startActivity(Intent(this, ResetPasswordActivity::class.java).putExtra("email", email))
    }
}
