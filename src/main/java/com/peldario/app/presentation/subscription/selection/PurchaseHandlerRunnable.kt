/*
 * Passes one acknowledged purchase to the view model's handlePurchase; the activity posts it with
 * runOnUiThread.
 */
package com.peldario.app.presentation.subscription.selection

import com.android.billingclient.api.Purchase

class PurchaseHandlerRunnable(
    private val activity: PackageSelectionActivity,
    private val purchase: Purchase
) : Runnable {

    override fun run() {
        activity.viewModel.handlePurchase(purchase)
    }
}
