/*
 * Privacy-policy names for the web view contract; neither interface adds members.
 */
package com.peldario.app.presentation.tos.privacypolicy

import com.peldario.app.presentation.common.webview.WebViewContract

interface PrivacyPolicyContract {

    interface Presenter : WebViewContract.Presenter

    interface View : WebViewContract.View
}
