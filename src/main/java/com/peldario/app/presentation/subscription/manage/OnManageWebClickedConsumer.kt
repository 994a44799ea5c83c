/*
 * Handles the success result of the link request started by onManageWebClicked, writing into the
 * view model's internal LiveData on the main scheduler. The progress flag is cleared before
 * branching, so it resets on both outcomes.
 */
package com.peldario.app.presentation.subscription.manage

import com.peldario.app.data.remote.fitq.model.SubscriptionManageLinkResponse
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel.Action
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionViewModel.UiState
import io.reactivex.rxjava3.functions.Consumer
import mobi.evraren.mvvm.Event

// Opens the web portal from a manage-link response, or reports a response without a url.
class OnManageWebClickedConsumer(private val model: ManageSubscriptionViewModel) : Consumer<Any> {

    override fun accept(value: Any) {
        val data = value as SubscriptionManageLinkResponse
        model._webLinkInProgress.value = false
        // A null, empty or blank url returns early with a fixed code, so no portal action is
        // emitted.
        val url = data.url?.takeIf { it.isNotBlank() }
            ?: return run {
                model.logger.log(IllegalStateException("manage-link response without url"))
                model._state.value = UiState.WebAuthError("SUB-WEB-AUTH-EMPTY")
            }
        model._action.value = Event(Action.OpenWebPortal(url))
    }
}
