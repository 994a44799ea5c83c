package com.peldario.app.presentation.learn

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Blocks navigation inside the article web view and adjusts its height once a page has finished loading.
 */
internal class ArticleWebViewClient(private val activity: BlogDetailActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // Measure now, and again after one and three seconds
        activity.updateWebViewHeight()
        // Repeated measurements pick up height changes that happen after the page reports it has
        // finished loading.
        activity.handler.postDelayed({ activity.updateWebViewHeight() }, 1_000)
        activity.handler.postDelayed({ activity.updateWebViewHeight() }, 3_000)
    }

    /**
     * Returning true for every request means links never load inside the article view.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = true
}
