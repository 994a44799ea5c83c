package com.peldario.app.presentation.common.webview

import com.peldario.app.presentation.BasePresenter

/**
 * A screen that shows one web page; its presenter decides which.
 */
interface WebViewContract {

    interface View {
        fun loadUrl(url: String)
    }

    interface Presenter : BasePresenter
}
