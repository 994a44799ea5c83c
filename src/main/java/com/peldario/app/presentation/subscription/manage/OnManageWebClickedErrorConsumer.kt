/*
 * Handles failures of onManageWebClicked's chain, from session preparation or the link request, by
 * clearing the progress flag and replacing the state.
 */
package com.peldario.app.presentation.subscription.manage

import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel.Companion.referenceCode
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel.UiState
import io.reactivex.rxjava3.functions.Consumer

// Logs a failed manage-link request and shows a coded web-auth error.
class OnManageWebClickedErrorConsumer(private val model: ManageSubscriptionViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        val error = value as Throwable
        model.logger.log(error)
        model._webLinkInProgress.value = false
        // An HTTP 401 gives SUB-WEB-AUTH-401; a session error without status gives
        // SUB-WEB-AUTH-SESSION-NET.
        model._state.value = UiState.WebAuthError(referenceCode("SUB-WEB-AUTH", error))
    }
}
