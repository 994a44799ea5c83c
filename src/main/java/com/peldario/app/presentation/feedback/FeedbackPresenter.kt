/*
 * Builds the feedback page's address once, at start. It loads the current user, takes the e-mail,
 * URL-encodes it into the conf's template, and has the view load the result on the main thread. A
 * missing e-mail or a failed load gives an empty e-mail; a failure is logged.
 */
package com.peldario.app.presentation.feedback

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.common.webview.WebViewPresenter

import android.net.Uri
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Opens the feedback form: the conf's feedback URL template, filled with the user's e-mail.
 */
class FeedbackPresenter(
    private val view: FeedbackContract.View,
    private val appSettings: AppSettings,
    private val userRepository: UserRepository,
    private val logger: Logger
) : WebViewPresenter(view), FeedbackContract.Presenter {

    override fun start() {
        val template = appSettings.conf.get().feedbackUrlTemplate
        // firstOrError takes only the first user emitted, so later user updates do not reload the
        // page. An empty stream becomes an error and so an empty e-mail.
        disposables += userRepository.loadUser().firstOrError()
            .map { it.email ?: "" }
            .onErrorReturn { logger.log(it); "" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { email -> view.loadUrl(String.format(template, Uri.encode(email))) }
    }
}
