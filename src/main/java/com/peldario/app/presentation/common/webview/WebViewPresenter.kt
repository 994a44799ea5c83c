package com.peldario.app.presentation.common.webview

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the web page presenters: start() picks the page, stop() drops what is still loading.
 */
abstract class WebViewPresenter(
    private val view: WebViewContract.View
) : WebViewContract.Presenter {

    val disposables = CompositeDisposable()

    override fun stop() {
        disposables.clear()
    }
}
