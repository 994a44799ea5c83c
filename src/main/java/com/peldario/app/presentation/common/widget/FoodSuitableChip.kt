/*
 * An IconChip whose setSuitable picks a matching icon and label from one flag.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import ee.geneto.app.R

class FoodSuitableChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : IconChip(context, attrs, defStyleAttr) {

    fun setSuitable(suitable: Boolean) {
        // Icon and text both follow the same flag, so each call replaces both together.
        setIcon(if (suitable) R.drawable.ic_tags_suitable else R.drawable.ic_tags_not_suitable)

        val textId = if (suitable) R.string.text_food_suitable else R.string.text_food_not_suitable
        setText(context.getString(textId))
    }
}
