/*
 * Marker interfaces tying the FAQ view and presenter to the shared web view contract.
 */
package com.peldario.app.presentation.faq

import com.peldario.app.presentation.common.webview.WebViewContract

interface FaqContract {

    interface View : WebViewContract.View

    interface Presenter : WebViewContract.Presenter
}
