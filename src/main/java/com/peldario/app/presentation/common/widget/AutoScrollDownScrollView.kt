/*
 * Keeps the view scrolled to the end of its content as that content grows or shrinks. Each layout
 * pass measures the last child's bottom plus vertical padding. When that differs from the previous
 * pass, any pending scroll is replaced with one posted 250 ms later, so a burst of layouts yields
 * a single scroll.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * ScrollView that scrolls to the bottom shortly after the height of its content changes,
 * as long as [autoScrollEnabled] is set.
 */
class AutoScrollDownScrollView : ScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    var autoScrollEnabled = true
    private var lastContentBottom = 0

    private val scrollToBottomRunnable = Runnable {
        val child = getChildAt(childCount - 1) ?: return@Runnable
        // Distance from the visible bottom to the content end: an end of 1200 with height 800 and
        // scrollY 300 gives 100.
        val diff = child.bottom + paddingBottom + paddingTop - (height + scrollY)
        smoothScrollBy(0, diff)
    }

    override fun onDetachedFromWindow() {
        // Cancels a posted scroll so it doesn't run on a detached view.
        removeCallbacks(scrollToBottomRunnable)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (!autoScrollEnabled) {
            return
        }

        val child = getChildAt(childCount - 1) ?: return
        val contentBottom = child.bottom + paddingBottom + paddingTop
        if (contentBottom == lastContentBottom) {
            return
        }
        lastContentBottom = contentBottom
        removeCallbacks(scrollToBottomRunnable)
        postDelayed(scrollToBottomRunnable, 250)
    }
}
