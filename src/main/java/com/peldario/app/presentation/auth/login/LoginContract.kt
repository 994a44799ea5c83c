package com.peldario.app.presentation.auth.login

import com.peldario.app.presentation.auth.AuthContract

/**
 * Login with email and password. Field validity is shown only after the first login click; a
 * refused login offers a password reset.
 */
interface LoginContract {

    interface View : AuthContract.View {
        fun hideLoginRefused()
        fun showEmailValid()
        fun showEmailInvalid()
        fun showPasswordValid()
        fun showPasswordInvalid()

        /**
         * The email is passed on only when it is valid, and null otherwise.
         */
        fun navigateToResetPassword(email: String?)
    }

    interface Presenter : AuthContract.Presenter {
        fun onEmailChanged(email: String)
        fun onPasswordChanged(password: String)
        fun onLoginClick()
        fun onLoginRefusedActionClick()
        fun onResetPasswordClick()
    }
}
