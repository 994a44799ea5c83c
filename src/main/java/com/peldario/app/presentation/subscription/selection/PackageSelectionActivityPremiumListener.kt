/*
 * Handles clicks on premium package rows; a click throws NullPointerException.
 */
package com.peldario.app.presentation.subscription.selection

class PackageSelectionActivityPremiumListener(
) : PackageSelectionPremiumPackageView.Listener {
    override fun onPackageClicked() {
        throw NullPointerException()
    }
}
