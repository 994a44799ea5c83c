/*
 * The presenter keeps a cleaned copy of each field. Accepting the terms starts one chain on the io
 * scheduler: it creates the account from email and password, swaps the returned id token with the
 * back office and keeps the tokens. It then fills the user with the split name, the phone and the
 * current terms version, and saves the user. On success the configuration is fetched before the
 * main screen opens. A failure at any step goes to onAuthFailed.
 */
package com.peldario.app.presentation.auth.signup

import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.User
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.FirebaseAuthService
import com.peldario.app.data.remote.model.FirebaseLoginRequest
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ClearDataUseCase
import com.peldario.app.domain.SplitNameUseCase
import com.peldario.app.presentation.auth.AuthPresenter
import com.peldario.app.service.sync.conf.ConfGetLogic

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

/**
 * Sign-up with name, email, phone and password. Field errors show only after the first sign-up
 * click; a valid form asks for the terms first, and the account is created once they are accepted.
 */
class SignUpPresenter(
    private val view: SignUpContract.View,
    val backOffice: BackOffice,
    userRepository: UserRepository,
    private val appSettings: AppSettings,
    userSettings: UserSettings,
    private val splitNameUseCase: SplitNameUseCase,
    confGetLogic: ConfGetLogic,
    tokenLoginUseCase: TokenLoginUseCase,
    clearDataUseCase: ClearDataUseCase,
    analytics: Analytics,
    logger: Logger
) : AuthPresenter(
    view,
    userRepository,
    userSettings, confGetLogic, tokenLoginUseCase, clearDataUseCase, analytics, logger
), SignUpContract.Presenter {

    /**
     * Once the first sign-up click sets this, it stays set, and every later edit shows that
     * field's state again.
     */
    private var hasBeenSubmitted = false

    /**
     * These hold the values as cleaned in the change handlers. Both the checks and the sign-up
     * chain read them.
     */
    private var name = ""
    private var email = ""
    private var phone = ""
    private var password = ""

    /**
     * start only records the screen view and sets nothing else up.
     */
    override fun start() {
        analytics.screenViewed(Analytics.Screen("Start", "Sign up"))
    }

    override fun onNameChanged(name: String?) {
        this.name = name.orEmpty().trim()
        if (hasBeenSubmitted) updateNameField()
    }

    override fun onEmailChanged(email: String?) {
        // Lower-casing with the root locale keeps the result the same whatever the device language
        // is.
        this.email = email.orEmpty().lowercase(Locale.ROOT).trim()
        if (hasBeenSubmitted) updateEmailField()
    }

    override fun onPhoneChanged(phone: String?) {
        // Spaces are dropped, so "+372 5555 555" is stored as "+3725555555".
        this.phone = phone.orEmpty().trim().replace(" ", "")
        if (hasBeenSubmitted) updatePhoneField()
    }

    override fun onPasswordChanged(password: String?) {
        this.password = password.orEmpty().trim()
        if (hasBeenSubmitted) updatePasswordField()
    }

    override fun onSignUpClick() {
        hasBeenSubmitted = true
        // Every field is checked, so all errors show at once.
        val valid = listOf(updateNameField(), updateEmailField(), updatePhoneField(), updatePasswordField()).all { it }
        // The terms dialog opens only when all four checks pass. Otherwise the field errors are
        // the only feedback.
        if (valid) {
            view.showConfirmTermsDialog()
        }
    }

    override fun onTermsConfirmed() {
        // Name and phone are copied when the terms are accepted, so edits made during the request
        // don't change what gets saved. Email and password are read right away by the signUp call.
        val name = name
        val phone = phone
        // handleTokenResponse runs before the profile is built, so the tokens are kept even if a
        // later step fails. Progress is hidden here only on error, because on success the screen
        // moves on.
        disposables += FirebaseAuthService.signUp(email, password)
            .flatMap { idToken -> backOffice.firebaseLogin(FirebaseLoginRequest(idToken)) }
            .doOnSuccess { response -> handleTokenResponse(response) }
            .flatMap { response ->
                // The new account gets the typed name, the phone and the accepted terms version.
                Single.zip(
                    splitNameUseCase.execute(name),
                    appSettings.conf.values.firstOrError()
                ) { (firstName, lastName, fullName), conf ->
                    response.user.copy(
                        firstName = firstName,
                        lastName = lastName,
                        fullName = fullName,
                        phone = phone,
                        acceptedTermsVersion = conf.termsVersion
                    )
                }
            }
            .flatMap { user -> userRepository.saveUser(user) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showProgress() }
            .doOnError { view.hideProgress() }
            .subscribe(
                { onSocialLoginSuccess(User.RegistrationType.EMAIL) },
                { onAuthFailed(it) }
            )
    }

    /**
     * This reuses the social-login ending, so email sign-up finishes the same way. If the
     * configuration fetch fails, it is reported through onAuthFailed and the main screen is not
     * opened.
     */
    override fun onSocialLoginSuccess(type: User.RegistrationType) {
        analytics.setLoginOrRegistrationType(type)
        // The configuration is fetched before the main screen opens.
        disposables += confGetLogic.completable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.navigateToMain() }, { onAuthFailed(it) })
    }

    private fun updateNameField(): Boolean {
        // A first and a last name are both needed.
        val parts = name.split(" ", limit = 2)
        // Splitting at the first space with limit 2 turns "a b c" into ["a", "b c"], which is
        // valid, and turns "a" into one part, which is not. The name is already trimmed, so a
        // trailing space can't leave an empty last part.
        val valid = parts.size == 2 && parts.all { it.isNotBlank() }
        if (valid) view.showNameValid() else view.showNameInvalid()
        return valid
    }

    private fun updateEmailField(): Boolean {
        val valid = email.matches(Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"))
        if (valid) view.showEmailValid() else view.showEmailInvalid()
        return valid
    }

    private fun updatePhoneField(): Boolean {
        // Optional plus sign, then at least 5 digits.
        val valid = phone.matches(Regex("\\+?\\d{5,}"))
        // Spaces were already removed on edit, so "+372 5555" is checked as "+3725555", which has
        // 7 digits and passes.
        if (valid) view.showPhoneValid() else view.showPhoneInvalid()
        return valid
    }

    private fun updatePasswordField(): Boolean {
        // The length is counted after trimming, so "  abcd " is left with 4 characters and fails.
        val valid = password.length >= 5
        if (valid) view.showPasswordValid() else view.showPasswordInvalid()
        return valid
    }
}
