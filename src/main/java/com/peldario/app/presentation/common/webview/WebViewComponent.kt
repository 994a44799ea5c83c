/*
 * Wraps a WebView and a progress bar, both inflated into this FrameLayout. The WebViewClient set
 * in init shows the bar when a page starts and hides it when the page finishes. It also asks
 * onLinkClicked whether to take over a followed link. loadUrl just forwards to the inner web view.
 */
package com.peldario.app.presentation.common.webview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.peldario.app.databinding.ViewWebViewComponentBinding

/**
 * A web view with a progress bar shown while a page loads.
 */
class WebViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewWebViewComponentBinding = ViewWebViewComponentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Called for a link the user follows; returns true when it handled the link itself.
     */
    var onLinkClicked: ((String) -> Boolean)? = null

    init {
        // JavaScript is turned on for every page this component loads.
        binding.componentWebView.settings.javaScriptEnabled = true
        binding.componentWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.componentProgressBar.show()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.componentProgressBar.hide()
            }

            // With no onLinkClicked set, or when it returns false, the result is false and the web
            // view loads the link itself.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                onLinkClicked?.invoke(url) ?: false
        }
    }

    fun loadUrl(url: String) {
        binding.componentWebView.loadUrl(url)
    }
}
