/*
 * Drives the welcome screen: start logs out when the launching action asks and records a screen
 * view, while login and sign-up clicks first fetch configuration and navigate only once it
 * arrives. Work runs on the io scheduler with results on the main thread, and stop cancels pending
 * fetches.
 */
package com.peldario.app.presentation.welcome

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.domain.LogoutUseCase
import com.peldario.app.service.sync.conf.ConfGetLogic
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WelcomePresenter(
    private val view: WelcomeContract.View,
    private val action: String,
    private val confGetLogic: ConfGetLogic,
    private val logoutUseCase: LogoutUseCase,
    private val analytics: Analytics,
    private val logger: Logger,
) : WelcomeContract.Presenter {

    /**
     * clear() rather than dispose() keeps it reusable, so clicks after stop still subscribe.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loading shows on subscribe and hides on success or error; any failure, even from the login
     * click, shows the sign-up failure message.
     */
    private fun getConfFromBackOffice(onSuccess: () -> Unit) {
        disposables += confGetLogic.completable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnTerminate { view.hideLoading() }
            .subscribe(
                { onSuccess() },
                {
                    view.showSignUpFailed()
                    logger.log(it)
                }
            )
    }

    /**
     * Provider logout runs only after the use case completes, before onSuccess.
     */
    private fun logout(onSuccess: (() -> Unit)?) {
        logoutUseCase.completable()
            .doOnComplete { view.logoutFromLoginProviders() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess?.invoke() }, { logger.log(it) })
    }

    override fun onLoginClick() {
        getConfFromBackOffice { view.navigateToLogin() }
    }

    override fun onSignUpClick() {
        getConfFromBackOffice { view.navigateToSignUp() }
    }

    override fun start() {
        // Any other action skips logout but still records the screen view.
        when (action) {
            "action_log_out" -> logout(null)
            "action_unauthorized" -> logout { view.showUnauthorizedDialog() }
            "action_unauthenticated" -> logout { view.showUnauthenticatedDialog() }
        }

        analytics.screenViewed(Analytics.Screen("Start", "Welcome"))
    }

    override fun stop() {
        disposables.clear()
    }
}
