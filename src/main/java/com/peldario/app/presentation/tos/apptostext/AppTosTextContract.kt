/*
 * Reuses the web view contract unchanged for the app terms screen.
 */
package com.peldario.app.presentation.tos.apptostext

import com.peldario.app.presentation.common.webview.WebViewContract

interface AppTosTextContract {
    interface View : WebViewContract.View
    interface Presenter : WebViewContract.Presenter
}
