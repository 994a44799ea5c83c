/*
 * Feedback screen on the shared web view activity, with Koin lazily injecting its presenter and
 * this activity as the view.
 */
package com.peldario.app.presentation.feedback

import com.peldario.app.presentation.common.webview.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FeedbackActivity : WebViewActivity(), FeedbackContract.View {

    override val presenter: FeedbackContract.Presenter by inject { parametersOf(this) }
}
