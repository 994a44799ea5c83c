/*
 * Contract for the sign-up screen. The view has a valid and an invalid state for each of name,
 * email, phone and password, plus a terms dialog. The presenter takes nullable field edits, the
 * sign-up tap and the terms confirmation.
 */
package com.peldario.app.presentation.auth.signup

import com.peldario.app.presentation.auth.AuthContract

interface SignUpContract {
    interface View : AuthContract.View{
        fun showConfirmTermsDialog()
        fun showEmailInvalid()
        fun showEmailValid()
        fun showNameInvalid()
        fun showNameValid()
        fun showPasswordInvalid()
        fun showPasswordValid()
        fun showPhoneInvalid()
        fun showPhoneValid()
    }

    interface Presenter : AuthContract.Presenter{
        fun onNameChanged(name: String?)
        fun onEmailChanged(email: String?)
        fun onPhoneChanged(phone: String?)
        fun onPasswordChanged(password: String?)
        fun onSignUpClick()
        fun onTermsConfirmed()
    }
}
