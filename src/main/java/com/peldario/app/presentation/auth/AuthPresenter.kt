/*
 * Base presenter for the Google and Facebook sign-in screen. Button clicks go straight to the
 * view. A received provider token goes through doSocialLogin, which runs the token login use case
 * on the io scheduler and stores the session through handleTokenResponse. Success then goes to the
 * subclass hook, and failure goes to onAuthFailed, which wipes local data before picking a message
 * for the view. Every subscription is collected in one shared container that stop() empties.
 */
package com.peldario.app.presentation.auth

import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.User
import com.peldario.app.data.remote.FirebaseAuthException
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.remote.error.UnknownApiError
import com.peldario.app.data.remote.model.TokensResponse
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ClearDataUseCase
import com.peldario.app.service.sync.conf.ConfGetLogic

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException

import timber.log.Timber

/**
 * Subclasses must implement onSocialLoginSuccess, and onFacebookClick is the only click handler
 * they may override.
 */
abstract class AuthPresenter(
        private val view: AuthContract.View,
        val userRepository: UserRepository,
        val userSettings: UserSettings,
        val confGetLogic: ConfGetLogic,
        val tokenLoginUseCase: TokenLoginUseCase,
        val clearDataUseCase: ClearDataUseCase,
        val analytics: Analytics,
        val logger: Logger
) : AuthContract.Presenter {

    val disposables = CompositeDisposable()

    final override fun stop() {
        // clear() disposes the pending login and clear-data chains but leaves the container
        // usable, so later logins on the same presenter still get tracked.
        disposables.clear()
    }

    final override fun onGoogleClick() {
        view.startGoogleLogin()
    }

    override fun onFacebookClick() {
        view.startFacebookLogin()
    }

    final override fun onTermsOfServiceButtonClicked() {
        view.navigateToTosText()
    }

    final override fun onPrivacyPolicyButtonClicked() {
        view.navigateToPrivacyPolicy()
    }

    final override fun onFacebookTokenReceived(token: String) {
        doSocialLogin(User.RegistrationType.FACEBOOK, token)
    }

    final override fun onGoogleTokenReceived(idToken: String) {
        doSocialLogin(User.RegistrationType.GOOGLE, idToken)
    }

    fun doSocialLogin(type: User.RegistrationType, token: String) {
        // handleTokenResponse sits in doOnSuccess before observeOn, so its blocking save runs on
        // the io thread. If it throws, the single fails and the error reaches onAuthFailed instead
        // of the success hook.
        val loginDisposable = tokenLoginUseCase.execute(type, token)
                .doOnSuccess { response -> handleTokenResponse(response) }
                .map { response -> response.user }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgress() }
                .doOnError { view.hideProgress() }
                .subscribe(
                        { onSocialLoginSuccess(type) },
                        { onAuthFailed(it) }
                )
        disposables += loginDisposable
    }

    fun handleTokenResponse(response: TokensResponse) {
        Timber.w("AUTH > handleTokenResponse user.id=%d", response.user.id)
        FirebaseSessionBridge.bootstrap(response.firebaseCustomToken)
        // blockingGet waits for the save, so the token is stored only after the user is persisted.
        // A failed save skips storing the token.
        userRepository.saveUser(response.user, false).blockingGet()
        Timber.w("AUTH > handleTokenResponse saved, storing token")
        userSettings.token.set(response.token)
        userSettings.restoreHealthConnection(response.user.id)
    }

    abstract fun onSocialLoginSuccess(type: User.RegistrationType)

    // Clears local data first, then reports the failure to the view
    fun onAuthFailed(error: Throwable) {
        logger.log(error)
        val clearDataDisposable = clearDataUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            view.hideProgress()
                            // A 422 HttpException whose peeked error code is "login_refused" shows
                            // the refusal screen. Any other HttpException falls through to its
                            // parsed message.
                            val refused = when (error) {
                                is FirebaseAuthException -> error.message == "invalid_credentials"
                                is HttpException ->
                                    error.code() == 422 && ApiError.peek(error).errorCode == "login_refused"
                                else -> false
                            }
                            when {
                                refused -> view.showLoginRefused()
                                error is HttpException -> {
                                    val apiError = ApiError.parse(error)
                                    // Joined per-field messages take priority, and the general API
                                    // message is shown only when there are none.
                                    view.showMessage(apiError.getJoinedFieldMessages() ?: apiError.message)
                                }
                                error is NoConnectionException -> view.showNoConnectionMessage()
                                else -> view.showMessage(UnknownApiError().message)
                            }
                        },
                        { logger.log(it) }
                )
        disposables += clearDataDisposable
    }
}
