/*
 * Runs one of two actions picked by classId: 0 calls ComponentActivity's lambdaCallback on the
 * activity, and any other value smooth-scrolls an AutoScrollDownScrollView toward its last child's
 * bottom.
 */
package androidx.activity

import android.view.KeyEvent

import com.peldario.app.presentation.common.widget.AutoScrollDownScrollView

class ComponentActivityRunnable(
    private val callback: KeyEvent.Callback,
    private val classId: Int,
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> ComponentActivity.lambdaCallback(callback as ComponentActivity)
            else -> {
                val container = callback as AutoScrollDownScrollView
                // With no children the index is -1 and getChildAt returns null, so no scroll
                // happens.
                val child = container.getChildAt(container.childCount - 1)
                if (child != null) {
                    // Example: child bottom 900, paddings 10 and 10, scrollY 100, height 700 gives
                    // 920 - 800 = 120 pixels down.
                    val diff = child.bottom + (container.paddingBottom + container.paddingTop) - (container.scrollY + container.height)
                    container.smoothScrollBy(0, diff)
                }
            }
        }
    }
}
