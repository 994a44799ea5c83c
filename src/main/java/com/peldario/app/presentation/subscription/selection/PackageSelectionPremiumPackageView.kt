/*
 * Holds a premium package's display data and routes taps to a listener. Each non-null params
 * assignment installs a new PremiumPackageClickListener, which reads this view's listener when the
 * click happens. Assigning null leaves the previous click handler in place.
 */
package com.peldario.app.presentation.subscription.selection

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import org.threeten.bp.Duration

class PackageSelectionPremiumPackageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    interface Listener {
        fun onPackageClicked()
    }

    data class Params(
        val type: Type,
        val title: String,
        val price: String,
        val appUsageIncluded: Boolean?,
        val duration: Duration,
        val showBadge: Boolean,
    )

    enum class Type {
        PREMIUM,
        PREMIUM_PLUS,
    }

    var listener: Listener? = null

    var params: Params? = null
        set(value) {
            field = value
            if (value != null) setOnClickListener(PremiumPackageClickListener(this, value))
        }
}
