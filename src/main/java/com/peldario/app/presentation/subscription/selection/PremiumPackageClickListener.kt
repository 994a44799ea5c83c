/*
 * Forwards clicks to the premium view's listener, read on each click; nothing happens while that
 * listener is null.
 */
package com.peldario.app.presentation.subscription.selection

import android.view.View

class PremiumPackageClickListener(
    private val packageView: PackageSelectionPremiumPackageView,
    private val params: PackageSelectionPremiumPackageView.Params,
) : View.OnClickListener {

    override fun onClick(v: View) {
        packageView.listener?.onPackageClicked()
    }
}
