/*
 * Drives the delete-account screen by enabling deletion only when the typed text matches the
 * account email, ignoring case. A confirmed click runs the deletion off the main thread and logs
 * out when it returns. start sets the initial button and subscription-link state, and stop
 * disposes any pending deletion.
 */
package com.peldario.app.presentation.deleteaccount

import com.peldario.app.common.plusAssign
import com.peldario.app.domain.user.DeleteUserUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class DeleteAccountPresenter(
    private val view: DeleteAccountContract.View,
    private val email: String,
    private val manageSubscriptionUrl: String?,
    private val deleteUserUseCase: DeleteUserUseCase,
) : DeleteAccountContract.Presenter {

    override fun onDeleteButtonClicked(editTextValue: String) {
        if (editTextValue.equals(email, true)) {
            view.showLoading()
            // Disabling here keeps further clicks from starting a second deletion while one runs.
            view.showDeleteButtonDisabled()
            // The user is logged out whether the deletion succeeds or fails.
            disposables += deleteUserUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.logOut() }, { view.logOut() })
        }
    }

    override fun onManageSubscriptionClicked() {
        // With no URL the click does nothing.
        manageSubscriptionUrl?.let(view::openBrowser)
    }

    override fun onEditTextUpdated(editTextValue: String?) {
        // A null value compares unequal, so the button stays disabled.
        if (editTextValue.equals(email, true)) {
            view.showDeleteButtonEnabled()
        } else {
            view.showDeleteButtonDisabled()
        }
    }

    override fun onBackClicked() {
        view.navigateBack()
    }

    private val disposables by lazy { CompositeDisposable() }

    override fun start() {
        view.showDeleteButtonDisabled()
        if (manageSubscriptionUrl != null) {
            view.showManageSubscription()
        } else {
            view.hideManageSubscription()
        }
    }

    override fun stop() {
        disposables.dispose()
    }
}
