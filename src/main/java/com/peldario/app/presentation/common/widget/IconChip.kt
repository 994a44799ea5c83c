/*
 * Shows an icon beside a text label in an inflated layout that is exposed publicly as binding. The
 * initial icon and text come from IconChip XML attributes, and the setters replace them at
 * runtime. The class is open for subclassing.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldario.app.R.styleable
import com.peldario.app.databinding.ViewIconChipBinding

open class IconChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewIconChipBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, styleable.IconChip, defStyleAttr, 0)
            try {
                binding.apply {
                    // Attributes are read by positions 0 and 1 of the styleable array rather than
                    // by named index constants. A missing attribute yields a null drawable and
                    // null text.
                    icon.setImageDrawable(attributes.getDrawable(0))
                    text.text = attributes.getString(1)
                }
            } finally {
                attributes.recycle()
            }
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }
}
