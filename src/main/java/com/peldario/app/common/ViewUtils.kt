package com.peldario.app.common

import android.content.Context
import android.view.View
import android.widget.Toast

fun showToast(context: Context?, messageRes: Int) {
    // Without a context nothing is shown.
    context?.let {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
    }
}

@JvmName("showToastOn")
fun Context?.showToast(messageRes: Int) = showToast(this, messageRes)

/** Makes the view visible and fades it in; [endAction] runs when the fade ends. */
fun View.fadeIn(endAction: (() -> Unit)? = null) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(200L).withEndAction { endAction?.invoke() }.start()
}

/** Fades the view out and then hides it (GONE); [endAction] runs when the fade ends. */
fun View.fadeOut(endAction: (() -> Unit)? = null) {
    animate().cancel()
    animate().alpha(0f).setDuration(200L).withEndAction {
        visibility = View.GONE
        endAction?.invoke()
    }.start()
}
