package com.peldario.app.presentation.learn

import android.webkit.ValueCallback

/**
 * Grows the article web view to the reported content height, converted from dp to pixels.
 */
internal class WebViewHeightCallback(private val activity: BlogDetailActivity) : ValueCallback<String> {
    /**
     * A null or non-numeric result from the script is ignored, leaving the current height
     * unchanged.
     */
    override fun onReceiveValue(jsHeight: String?) {
        val height = jsHeight?.toFloatOrNull()
        if (height != null) {
            // The reported height is in dp, so it is scaled by screen density; for example, 400 at
            // density 2.5 gives 1000 px.
            val pxHeight = (activity.resources.displayMetrics.density * height).toInt()
            // The view only ever grows, so a later, smaller measurement never shrinks it.
            if (pxHeight > activity.binding.webViewContent.layoutParams.height) {
                activity.binding.webViewContent.layoutParams.height = pxHeight
                activity.binding.webViewContent.requestLayout()
            }
        }
    }
}
