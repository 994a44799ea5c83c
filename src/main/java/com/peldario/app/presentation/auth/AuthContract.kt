/*
 * Declares both sides of the login screen's presenter–view split. The presenter receives button
 * clicks and provider tokens, while the view shows progress and messages, starts each provider's
 * login flow and navigates to the terms, privacy or main screens.
 */
package com.peldario.app.presentation.auth

import com.peldario.app.presentation.BasePresenter

interface AuthContract {

    interface View {
        fun showProgress()
        fun hideProgress()
        fun showLoginRefused()
        fun showNoConnectionMessage()
        fun showMessage(message: String)

        fun startGoogleLogin()
        fun startFacebookLogin()

        fun navigateToTosText()
        fun navigateToPrivacyPolicy()

        fun navigateToMain()
    }

    interface Presenter : BasePresenter {
        fun onTermsOfServiceButtonClicked()
        fun onPrivacyPolicyButtonClicked()

        fun onGoogleClick()
        fun onFacebookClick()

        fun onGoogleTokenReceived(token: String)
        fun onFacebookTokenReceived(token: String)
    }
}
