/*
 * Logs a privacy policy screen view, then loads the privacy policy URL from configuration into the
 * web view. It uses the contract from the privacypolicy package.
 */
package com.peldario.app.presentation.tos.privacyPolicytext

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.plusAssign
import com.peldario.app.presentation.common.webview.WebViewPresenter
import com.peldario.app.presentation.tos.privacypolicy.PrivacyPolicyContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PrivacyPolicyPresenter(
    private val view: PrivacyPolicyContract.View,
    private val appSettings: AppSettings,
    private val analytics: Analytics,
    private val logger: Logger
) : WebViewPresenter(view), PrivacyPolicyContract.Presenter {

    override fun start() {
        analytics.screenViewed(Analytics.Screen("Start", "Privacy Policy"))

        // Only the first configuration value is used. If the stream ends or errors before one
        // arrives, the error is logged and no page loads. The work runs on io, and the URL reaches
        // the view on the main thread.
        disposables += appSettings.conf.values
            .firstOrError()
            .map(PrivacyPolicyUrlMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ url -> view.loadUrl(url) }, { error -> logger.log(error) })
    }
}
