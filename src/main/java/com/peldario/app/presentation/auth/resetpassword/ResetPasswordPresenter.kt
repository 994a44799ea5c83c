/*
 * Checks the typed email and sends a reset-password request. onEmailChanged keeps a lowercased,
 * trimmed copy of the text. onSubmitClick marks the form as submitted and shows the field's
 * validity. It sends the request only when the text matches the regex, running the call on the io
 * scheduler and delivering results on the main thread. After the first submit, each edit is
 * checked again at once. Subscriptions live in one CompositeDisposable that stop clears, and start
 * records the screen view and resets the loading state.
 */
package com.peldario.app.presentation.auth.resetpassword

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.EmailUser
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.remote.error.UnknownApiError
import com.peldario.app.data.remote.model.EmailUserRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

/**
 * Presenter responsible for logic for the reset password screen.
 */
class ResetPasswordPresenter(
    private val view: ResetPasswordContract.View,
    private val backOffice: BackOffice,
    private val analytics: Analytics,
    private val logger: Logger
) : ResetPasswordContract.Presenter {

    companion object {
        /**
         * Valid e-mail address regex, supports also subdomains, [a-z][A-Z], numbers and %, dash, underscore, +
         */
        private const val EMAIL_REGEX = "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    }

    private val disposables = CompositeDisposable()

    /**
     * Holds the normalized text from the last onEmailChanged; it stays empty until the first edit,
     * and empty text fails the regex.
     */
    private var email = ""

    /**
     * Set on the first submit and never reset, so the field error first appears only after a
     * submit attempt and then follows every edit.
     */
    private var hasBeenSubmitted = false

    override fun start() {

        // Track screen view event
        analytics.screenViewed(
            Analytics.Screen(
                source = "Start",
                screenName = "Reset password")
        )

        // Initialize UI
        view.hideLoading()
    }

    override fun stop() {
        disposables.clear()
    }

    /**
     * An invalid address only shows the field error and sends nothing. For a valid one, loading
     * shows on subscribe and doFinally hides it on success, error or disposal.
     */
    override fun onSubmitClick() {
        hasBeenSubmitted = true
        updateEmailInputField()
        if (email.matches(EMAIL_REGEX.toRegex())) {
            // A local copy, so the success dialog names the address that was sent even if the
            // field changes before the response arrives.
            val email = this.email

            // Create reset password request
            val request = EmailUserRequest(EmailUser(email))

            // Send reset password request
            disposables += backOffice
                .emailResetPassword(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.showLoading() }
                .doFinally { view.hideLoading() }
                .subscribe({
                    view.showSuccess(email)
                }, {
                    // The failure is recorded and logged before any message is shown; a
                    // NoConnectionException gets the dedicated connection text.
                    analytics.errorMessageShown("Reset password request failed")
                    logger.log(it)
                    // A missing or generic "Unknown error" message gives UnknownApiError's text.
                    if (it is NoConnectionException) view.showNoConnectionMessage()
                    else view.showMessage(it.message?.takeIf { m -> m != "Unknown error" } ?: UnknownApiError().message)
                })

        }
    }

    override fun onEmailChanged(email: String) {
        this.email = email.lowercase(Locale.ROOT).trim()
        if (hasBeenSubmitted) {
            updateEmailInputField()
        }
    }

    override fun onSuccessMessageAcknowledged() {
        // Only navigates; no state is reset, because the screen closes.
        view.navigateBack()
    }

    private fun updateEmailInputField() {
        // Uses the same regex as onSubmitClick, so the field error always agrees with whether a
        // request is sent.
        when (email.matches(EMAIL_REGEX.toRegex())) {
            true -> view.showEmailValid()
            false -> view.showEmailInvalid()
        }
    }
}
