/*
 * Logs a terms screen view, then loads the terms URL from the first configuration value into the
 * web view.
 */
package com.peldario.app.presentation.tos.apptostext

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.plusAssign
import com.peldario.app.presentation.common.webview.WebViewPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AppTosTextPresenter(
    private val view: AppTosTextContract.View,
    private val appSettings: AppSettings,
    private val analytics: Analytics,
    private val logger: Logger
) : WebViewPresenter(view), AppTosTextContract.Presenter {

    override fun start() {
        analytics.screenViewed(Analytics.Screen("Start", "Terms & Conditions"))

        // Only the first configuration value is read, on the io scheduler, and loadUrl runs on the
        // main thread. If that value fails, the error is logged and no page loads. The
        // subscription is added to the base presenter's disposables.
        disposables += appSettings.conf.values
            .firstOrError()
            .map(TermsOfAppUrlMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ url -> view.loadUrl(url) }, { error -> logger.log(error) })
    }
}
