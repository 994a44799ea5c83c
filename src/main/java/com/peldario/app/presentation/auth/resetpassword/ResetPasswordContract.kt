/*
 * Defines both sides of the reset-password screen: the display operations the presenter drives on
 * the view, and the user events the presenter handles on top of BasePresenter's lifecycle.
 */
package com.peldario.app.presentation.auth.resetpassword

import com.peldario.app.presentation.BasePresenter

interface ResetPasswordContract {

    interface View {

        fun showMessage(message: String)

        fun showNoConnectionMessage()

        fun showLoading()

        fun hideLoading()

        fun showEmailValid()

        fun showEmailInvalid()

        fun showSuccess(email: String)

        fun navigateBack()
    }

    interface Presenter : BasePresenter {

        fun onSubmitClick()

        fun onEmailChanged(email: String)

        fun onSuccessMessageAcknowledged()
    }
}
