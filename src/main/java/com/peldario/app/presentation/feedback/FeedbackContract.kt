/*
 * Marker interfaces tying the feedback view and presenter to the shared web view contract.
 */
package com.peldario.app.presentation.feedback

import com.peldario.app.presentation.common.webview.WebViewContract

interface FeedbackContract {

    interface View : WebViewContract.View

    interface Presenter : WebViewContract.Presenter
}
