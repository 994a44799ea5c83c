/*
 * Represents one navigation item of the bottom bar: it inflates its icon-and-label layout and
 * fills both from the BottomButtonBarItem XML attributes.
 */
package com.peldario.app.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldario.app.R
import com.peldario.app.databinding.ViewBottomButtonBarItemBinding

class BottomButtonBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        ViewBottomButtonBarItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // When created from code without attributes, the icon and label stay as the layout defines
        // them.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BottomButtonBarItem, defStyleAttr, 0)
            try {
                // Indices 0 and 1 follow the attribute order of the styleable; an attribute that
                // is not set gives a null drawable or null text.
                binding.imageBottomNavItem.setImageDrawable(typedArray.getDrawable(0))
                binding.textBottomNavItem.text = typedArray.getString(1)
            } finally {
                // Recycling in finally returns the typed array even if setting the icon or text
                // throws.
                typedArray.recycle()
            }
        }
    }
}
