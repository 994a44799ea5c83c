/*
 * Retries after a fullscreen error by switching to Loading. It then either registers again a
 * purchase the view model kept as failed, or asks the activity to query product details again.
 */
package com.peldario.app.presentation.subscription.selection

import com.peldario.app.presentation.common.widget.ErrorRetryView

import mobi.evraren.mvvm.Event

class PackageSelectionActivityErrorRetryListener(
    private val activity: PackageSelectionActivity
) : ErrorRetryView.Listener {

    override fun onErrorRetryButtonClicked() {
        val viewModel = activity.viewModel

        // The stored purchase is read and cleared before handlePurchase runs, so the retry starts
        // with no failed purchase stored.
        val failedPurchase = viewModel.failedPurchase
        viewModel._state.value = PackageSelectionViewModel.State.Loading
        if (failedPurchase != null) {
            viewModel.failedPurchase = null
            viewModel.handlePurchase(failedPurchase)
        } else {
            viewModel._action.value = Event(PackageSelectionViewModel.Action.RetryLoadPackages)
        }
    }
}
