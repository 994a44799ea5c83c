/*
 * A ViewPager that returns false from both touch hooks, so swipes never change pages and only code
 * does.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Only the two-argument constructor exists, so instances come from XML inflation or need a
 * non-null AttributeSet.
 */
class NotSwipeableViewPager(context: Context, attributeSet: AttributeSet) :
    ViewPager(context, attributeSet) {
    override fun onInterceptTouchEvent(ev: MotionEvent?) = false

    override fun onTouchEvent(ev: MotionEvent?) = false
}
