/*
 * Defines the two sides of the account-deletion screen: the presenter receives user events such as
 * edits, clicks and back presses, and drives the view through display, navigation, browser and
 * logout calls.
 */
package com.peldario.app.presentation.deleteaccount

import com.peldario.app.presentation.BasePresenter

interface DeleteAccountContract {

    interface View {
        fun navigateBack()
        fun showDeleteButtonEnabled()
        fun showDeleteButtonDisabled()
        fun showLoading()
        fun showManageSubscription()
        fun hideManageSubscription()
        fun openBrowser(url: String)
        fun logOut()
    }

    interface Presenter : BasePresenter {
        fun onBackClicked()
        fun onEditTextUpdated(text: String?)
        fun onDeleteButtonClicked(emailInput: String)
        fun onManageSubscriptionClicked()
    }
}
