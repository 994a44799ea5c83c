/*
 * Drives an email-and-password login screen. It keeps the trimmed email and password as the user
 * types, and shows validity feedback only after the first submit. Once both inputs pass, it runs
 * the login use case on the io scheduler and shows progress on the main thread. On success it
 * records the registration type, then loads configuration before navigating to the main screen.
 * Social logins join that same path, all subscriptions go into the inherited disposables, and
 * every failure goes to onAuthFailed.
 */
package com.peldario.app.presentation.auth.login

import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ClearDataUseCase
import com.peldario.app.domain.auth.FirebaseEmailLoginUseCase
import com.peldario.app.presentation.auth.AuthPresenter
import com.peldario.app.service.sync.conf.ConfGetLogic
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlin.text.Regex

class LoginPresenter(
    private val view: LoginContract.View,
    private val loginUseCase: FirebaseEmailLoginUseCase,
    userRepository: UserRepository,
    userSettings: UserSettings,
    confGetLogic: ConfGetLogic,
    tokenLoginUseCase: TokenLoginUseCase,
    clearDataUseCase: ClearDataUseCase,
    analytics: Analytics,
    logger: Logger
) : AuthPresenter(
    view,
    userRepository,
    userSettings, confGetLogic, tokenLoginUseCase, clearDataUseCase, analytics, logger
), LoginContract.Presenter {

    /**
     * Stays false until the first login click, so typing before then changes only the stored
     * values and the refusal message.
     */
    private var hasBeenSubmitted = false

    private var email = ""

    private var password = ""

    override fun onEmailChanged(email: String) {
        val emailInput = email.lowercase(Locale.ROOT).trim()

        // The refusal message is hidden only when the text actually changes, so a repeated
        // callback with the same text leaves it visible.
        if (emailInput != this.email) {
            view.hideLoginRefused()
        }

        this.email = emailInput

        if (hasBeenSubmitted) {
            if (emailInput.isEmailValid()) {
                view.showEmailValid()
            } else {
                view.showEmailInvalid()
            }
        }
    }


    override fun onFacebookClick() {
        view.startFacebookLogin()
    }

    override fun onLoginClick() {
        hasBeenSubmitted = true

        view.hideLoginRefused()

        if (email.isEmailValid()) {
            view.showEmailValid()
        } else {
            view.showEmailInvalid()
        }

        updatePasswordInputField()

        val isEmailValidAndPasswordNotEmpty = email.isEmailValid() && password.isNotEmpty()
        // After trimming, the password needs at least five characters. "abcd" marks the field
        // invalid and sends no request.
        if (isEmailValidAndPasswordNotEmpty && password.length >= 5) {
            val emailPasswordPair = Pair(email, password)

            // handleTokenResponse runs before observeOn, so it executes on the io thread as part
            // of the login single.
            disposables += loginUseCase.execute(emailPasswordPair.first, emailPasswordPair.second)
                .doOnSuccess { handleTokenResponse(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showProgress()
                }
                .doOnError {
                    // Progress is hidden here only on error. On success it stays up while
                    // configuration loads and navigation follows.
                    view.hideProgress()
                }
                .subscribe(
                    {
                        analytics.setLoginOrRegistrationType(User.RegistrationType.EMAIL)
                        onLoginSuccess()
                    },
                    { this.onAuthFailed(it) }
                )
        }
    }

    override fun onLoginRefusedActionClick() {
        // The email is handed to the reset screen only when it matches the pattern; otherwise null
        // is passed.
        val emailForReset = if (email.isEmailValid()) {
            email
        } else {
            null
        }
        view.navigateToResetPassword(emailForReset)
    }

    /**
     * Navigation waits for the configuration completable, and a configuration error goes to the
     * same onAuthFailed handler as a rejected login.
     */
    private fun onLoginSuccess() {
        // Fetch the configuration first, only then navigate the user to the main screen.
        disposables += confGetLogic.completable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    view.navigateToMain()
                },
                { throwable ->
                    onAuthFailed(throwable)
                }
            )
    }

    override fun onPasswordChanged(password: String) {
        // Only the ends are trimmed, so inner spaces still count toward the five-character
        // minimum.
        val passwordInput = password.trim()

        if (passwordInput != this.password) {
            view.hideLoginRefused()
        }

        this.password = passwordInput

        if (hasBeenSubmitted) {
            updatePasswordInputField()
        }
    }

    override fun onResetPasswordClick() {
        val emailForReset = if (email.isEmailValid()) {
            email
        } else {
            null
        }
        view.navigateToResetPassword(emailForReset)
    }

    override fun onSocialLoginSuccess(type: User.RegistrationType) {
        analytics.setLoginOrRegistrationType(type)
        onLoginSuccess()
    }

    override fun start() {
        val registration = Analytics.Screen("Start", "Login")
        analytics.screenViewed(registration)
    }


    private fun updatePasswordInputField() {
        // Applies the same five-character rule that onLoginClick uses to decide whether to send
        // the request.
        return if (password.isNotEmpty() && password.length >= 5) {
            view.showPasswordValid()
        } else {
            view.showPasswordInvalid()
        }
    }

    // Checks the string against the e-mail address pattern.
    private fun String.isEmailValid(): Boolean =
        Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
            .matches(this)
}
