/*
 * Hosts a WebViewComponent as the whole content view and lets a presenter from the subclass decide
 * what to show. onCreate builds the component, may route link clicks to other apps, and then
 * starts the presenter, which calls back into loadUrl. The component has to exist before
 * presenter.start(), because loadUrl reads the lateinit field. onDestroy stops the presenter.
 */
package com.peldario.app.presentation.common.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.peldario.app.presentation.BaseActivity

import timber.log.Timber

/**
 * Shows the page its presenter loads. With the extra "extra_open_links_externally" the links on
 * the page open in the browser instead of here.
 */
abstract class WebViewActivity : BaseActivity(), WebViewContract.View {

    abstract val presenter: WebViewContract.Presenter

    lateinit var webViewComponent: WebViewComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewComponent = WebViewComponent(this)
        setContentView(webViewComponent)
        // With the extra set, the handler returns true even when no activity can open the link, so
        // the web view never follows it itself.
        if (intent.getBooleanExtra("extra_open_links_externally", false)) {
            webViewComponent.onLinkClicked = { url ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "openWebUrl")
                }
                true
            }
        }
        // Started last, so webViewComponent is already initialised when the presenter calls
        // loadUrl.
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun loadUrl(url: String) {
        webViewComponent.loadUrl(url)
    }
}
