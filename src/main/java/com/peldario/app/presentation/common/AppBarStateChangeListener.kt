/*
 * Each offset is mapped to a state, and onStateChanged fires only when that state differs from the
 * last one. An offset of 0 means expanded, and an absolute offset of at least totalScrollRange
 * means collapsed. IDLE is the starting state, so the first IDLE is not reported.
 */
package com.peldario.app.presentation.common

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Reports an app bar's offset changes as a state: fully expanded, fully collapsed, or between. */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var currentState = State.IDLE

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }
}
