/*
 * Posts a given runnable to the scroll view's message queue and returns whether posting succeeded.
 */
package com.peldario.app.presentation.day

import androidx.core.widget.NestedScrollView

internal class DayFragmentScrollToTop(
    private val scrollView: NestedScrollView
) : (Runnable) -> Boolean {
    override fun invoke(runnable: Runnable): Boolean {
        return scrollView.post(runnable)
    }
}
