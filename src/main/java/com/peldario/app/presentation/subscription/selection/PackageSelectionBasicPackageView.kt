/*
 * Shows one basic subscription package as a padded, clickable block of text lines and forwards
 * taps to a listener. Each non-null params assignment rebuilds the text from the period, the
 * formatted per-month price, an optional total and an optional badge. The listener is read on
 * every click, so it can be set or replaced at any time before a tap.
 */
package com.peldario.app.presentation.subscription.selection

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.billingclient.api.ProductDetails

import ee.geneto.app.R

class PackageSelectionBasicPackageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    interface Listener {
        fun onPackageClicked()
    }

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

    private val text = TextView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    /**
     * Shows the package: its period, the price per month, the total and the badge of the yearly one.
     */
    var params: Params? = null
        set(value) {
            field = value
            // Assigning null keeps the last text on screen.
            if (value == null) return
            // listOfNotNull drops absent parts, so with no total and no badge only two lines show:
            // the period and the monthly price.
            text.text = listOfNotNull(
                value.period,
                context.getString(R.string.package_selection_price_per_month, value.pricePerMonth),
                value.totalPrice,
                if (value.showBadge) context.getString(R.string.package_selection_badge) else null,
            ).joinToString("\n")
        }

    init {
        // Converts 16 dp to pixels; at density 2.0 this is 32 px on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { listener?.onPackageClicked() }
    }
}
