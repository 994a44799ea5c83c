/*
 * Forwards every app bar state change reported through the AppBarStateChangeListener base to the
 * week fragment's presenter, which decides how to react.
 */
package com.peldario.app.presentation.week

import com.peldario.app.presentation.common.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout

class WeekAppBarStateChangeListener(
  private val fragment: WeekFragment
) : AppBarStateChangeListener() {
  override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) =
    fragment.presenter.onToolbarStateChanged(state)
}
