/*
 * Serves as both an RxJava Consumer and Function, with classId choosing which owner type and input
 * type each call expects. As a Consumer, id 2 shows or hides a toolbar sync button from a
 * SyncStatus, and any other id sets a subscription subtitle from a subscription response. As a
 * Function, id 0 resets remote config after a token response and passes that response on, and any
 * other id exchanges a Firebase ID token at the back office. owner and value are cast without
 * checks, so each id must be paired with the matching owner and input.
 */
package com.peldario.app.domain.auth

import com.peldario.app.data.remote.fitq.model.SubscriptionStatusResponse
import com.peldario.app.data.remote.model.FirebaseLoginRequest
import com.peldario.app.data.remote.model.TokensResponse
import com.peldario.app.presentation.auth.signup.SignUpPresenter
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarPresenter
import com.peldario.app.presentation.profile.AccountSettingsActivity
import com.peldario.app.service.sync.SyncStatus
import ee.geneto.app.R
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle
import java.util.Locale

// Shared handler whose behaviour is selected by classId; owner is the object the handler acts on
class FirebaseEmailLoginExecuteHandler(
    val owner: Any,
    val classId: Int
) : Function<Any, Any>, Consumer<Any> {

    override fun accept(value: Any) {
        when (classId) {
            2 -> {
                val status = value as SyncStatus
                val presenter = owner as MainToolbarPresenter
                val syncNeeded = status.syncNeeded
                val view = presenter.view
                if (syncNeeded) {
                    view.showSyncButton()
                } else {
                    view.hideSyncButton()
                }
            }
            else -> {
                val response = value as SubscriptionStatusResponse
                // Trimming and lowercasing first means " Google " matches "google"; a null source
                // stays null and falls to the else branch.
                val source = response.source?.trim()?.lowercase(Locale.ROOT)
                val textRes: Int? = when (source) {
                    "google" -> R.string.manage_subscription_sub_google
                    "manual" -> R.string.manage_subscription_sub_manual
                    "web" -> R.string.manage_subscription_sub_web
                    "apple" -> R.string.manage_subscription_sub_apple
                    else -> null
                }
                // Unknown or missing sources leave the subtitle as it was.
                if (textRes != null) {
                    val activity = owner as AccountSettingsActivity
                    activity.manageSubscriptionSubtitle?.setText(activity.getString(textRes))
                }
            }
        }
    }

    override fun apply(value: Any): Any {
        return when (classId) {
            0 -> {
                val response = value as TokensResponse
                val resetRemoteConfig = (owner as FirebaseEmailLoginUseCase).resetRemoteConfigUseCase.execute()
                // Remote config fetch should not prevent logging in
                val complete = CompletableOnErrorComplete(resetRemoteConfig, Functions.ALWAYS_TRUE)
                // Because ALWAYS_TRUE accepts every error, a failed reset still completes, and the
                // resulting Single then emits the same TokensResponse.
                CompletableToSingle(complete, null, response)
            }
            else -> {
                val idToken = value as String
                (owner as SignUpPresenter).backOffice.firebaseLogin(FirebaseLoginRequest(idToken))
            }
        }
    }
}
