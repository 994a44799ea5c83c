/*
 * FAQ screen on the shared web view activity.
 */
package com.peldario.app.presentation.faq

import com.peldario.app.presentation.common.webview.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FaqActivity : WebViewActivity(), FaqContract.View {

    /**
     * Koin builds it on first access, passing this activity as its view.
     */
    override val presenter: FaqContract.Presenter by inject { parametersOf(this) }
}
