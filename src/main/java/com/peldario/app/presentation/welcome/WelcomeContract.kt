/*
 * Pairs the welcome view with its presenter: the presenter receives the two button clicks and
 * drives the view through navigation, loading, dialog and provider-logout calls.
 */
package com.peldario.app.presentation.welcome

import com.peldario.app.presentation.BasePresenter

interface WelcomeContract {
    interface View {
        fun navigateToLogin()
        fun navigateToSignUp()
        fun showLoading()
        fun hideLoading()
        fun showUnauthenticatedDialog()
        fun showUnauthorizedDialog()
        fun showSignUpFailed()
        fun logoutFromLoginProviders()
    }

    interface Presenter : BasePresenter {
        fun onLoginClick()
        fun onSignUpClick()
    }
}
