/*
 * Makes the menu VISIBLE as its fade-in starts, so it can be seen and touched while alpha rises
 * from 0.
 */
package com.peldario.app.presentation.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ShowAnimationListener(
    private val menu: QuickMenu,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        menu.visibility = View.VISIBLE
    }
}
