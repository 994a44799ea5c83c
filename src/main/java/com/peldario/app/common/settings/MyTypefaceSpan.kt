/*
 * Text span that applies one typeface to both drawing and measuring and turns on subpixel text
 * positioning.
 */
package com.peldario.app.common.settings

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class MyTypefaceSpan(private val spanTypeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.let {
            // A null typeface resets the paint to the default typeface.
            it.typeface = spanTypeface
            it.flags = it.flags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = spanTypeface
        paint.flags = paint.flags or Paint.SUBPIXEL_TEXT_FLAG
    }
}
