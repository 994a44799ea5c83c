/*
 * Keeps the fragment's footer clear of the system bars and the on-screen keyboard by adding the
 * larger bottom inset to the footer's base bottom padding each time window insets are dispatched.
 */
package com.peldario.app.presentation.foodamount

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class FoodAmountFragmentLambda0(
    private val fragment: FoodAmountFragment,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // Takes the larger inset instead of the sum, e.g. bars 48 and keyboard 300 give 300.
        val lowerInset = maxOf(systemInsets.bottom, imeInsets.bottom)
        fragment.binding.footer.updatePadding(
            bottom = fragment.footerBasePaddingBottom + lowerInset,
        )
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
