package com.peldario.app.presentation.subscription.selection

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.billingclient.api.ProductDetails

class PackageSelectionBasicPackageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    interface Listener {
        fun onPackageClicked()
    }

    /**
     * details and offerToken form the same pair that ShowBasicPackageSubscriptionFlow carries;
     * totalPrice may be null, while pricePerMonth is always set.
     */
    data class Params(
        val details: ProductDetails,
        val offerToken: String,
        val period: String,
        val periodInMonths: Int,
        val totalPrice: String?,
        val pricePerMonth: String,
        val showBadge: Boolean,
    )

    var listener: Listener? = null
}
