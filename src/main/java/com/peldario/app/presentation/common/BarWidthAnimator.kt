/*
 * Every frame writes the width into the same layout params and sets them back on the view, over a
 * 500 ms decelerating run.
 */
package com.peldario.app.presentation.common

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/** Animates [view]'s layout width from its current width to [targetWidth] pixels. */
class BarWidthAnimator(private val view: View, private val targetWidth: Int) {
    fun start() {
        val params = view.layoutParams ?: return
        // A negative width is MATCH_PARENT or WRAP_CONTENT, so the measured width is used as the
        // starting point instead.
        val from = if (params.width >= 0) params.width else view.width
        ValueAnimator.ofInt(from, targetWidth).apply {
            duration = 500L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                params.width = it.animatedValue as Int
                view.layoutParams = params
            }
            start()
        }
    }
}
