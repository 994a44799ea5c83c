/*
 * Presenter that points the FAQ web view at the address held in the app configuration.
 */
package com.peldario.app.presentation.faq

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.Conf
import com.peldario.app.presentation.common.webview.WebViewPresenter

class FaqPresenter(
    private val view: FaqContract.View,
    private val appSettings: AppSettings
) : WebViewPresenter(view), FaqContract.Presenter {

    override fun start() {
        // The cast throws if the stored configuration is not a Conf.
        view.loadUrl((appSettings.conf.get() as Conf).faqUrl)
    }
}
