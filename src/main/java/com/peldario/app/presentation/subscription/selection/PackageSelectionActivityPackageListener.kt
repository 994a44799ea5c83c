/*
 * Handles a click on one basic package row. It emits an action that makes the activity launch the
 * billing flow for the row's product and offer token, records the product id as selected and logs
 * a tap event.
 */
package com.peldario.app.presentation.subscription.selection

import com.peldario.app.common.analytics.Analytics

import mobi.evraren.mvvm.Event

class PackageSelectionActivityPackageListener(
    private val activity: PackageSelectionActivity,
    private val params: PackageSelectionBasicPackageView.Params
) : PackageSelectionBasicPackageView.Listener {

    override fun onPackageClicked() {
        val viewModel = activity.viewModel

        val basicPackageIdentifier = params.details.productId
        viewModel._action.value = Event(
            PackageSelectionViewModel.Action.ShowBasicPackageSubscriptionFlow(
                params.details,
                params.offerToken
            )
        )
        viewModel.selectedPackageIdentifier = basicPackageIdentifier
        // The tap is logged only when the product id is non-null; the selection is stored either
        // way.
        if (basicPackageIdentifier != null) {
            viewModel.analytics.logEvent(Analytics.Event.PackageTapped(viewModel.openedVia(), basicPackageIdentifier))
        }
    }
}
