package com.peldario.app.presentation.traininghub

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Pads the view by the top and bottom system bar insets.
class SparqTrainingActivityLambda2 : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars: androidx.core.graphics.Insets = insets.getInsets(519)
        // Left and right padding are set to 0, replacing any existing horizontal padding.
        v.setPadding(0, bars.top, 0, bars.bottom)
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
