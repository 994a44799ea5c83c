package com.peldario.app.presentation.common.stepsbonus

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

/**
 * Helpers for the steps bonus intro bottom sheet.
 */
object StepsBonusIntroSheet {

    /**
     * Bolds the lead clause of [text]: the part before the first " — ". If there is none, the
     * text is returned unchanged.
     */
    fun boldLead(text: String): CharSequence {
        val dash = text.indexOf(" — ")
        // A separator at index 0 leaves no lead to bold. "Walk more — earn kcal" bolds "Walk
        // more".
        if (dash <= 0) return text
        return SpannableStringBuilder(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, dash, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
