/*
 * Wraps the water intake list item layout in a FrameLayout by inflating it without attaching and
 * then adding its root as a child. The binding is exposed so callers can reach the item's views.
 */
package com.peldario.app.presentation.day.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.peldario.app.databinding.ListitemDayWaterIntakeBinding

class WaterIntakeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ListitemDayWaterIntakeBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }
}
