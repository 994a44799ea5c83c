/*
 * Fetches the ticket list once per load call on the io scheduler and publishes it on main as
 * tickets plus a view state. The disposables container gathers every request until onCleared
 * clears it.
 */
package com.peldario.app.presentation.support

import androidx.lifecycle.MutableLiveData

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.SupportTicketListItem

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The user's support tickets, newest activity first as the server sends them.
 */
class SupportTicketsViewModel(
    private val fitqApi: FitqApi,
    private val schedulers: SchedulerProvider,
    private val logger: Logger
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Content : ViewState()
        object Empty : ViewState()
        object Error : ViewState()
    }

    private val disposables = CompositeDisposable()

    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val tickets = MutableLiveData<List<SupportTicketListItem>>(emptyList())

    /**
     * Without showLoading, the previous state stays until the reply arrives. Success sets tickets
     * first, then Empty for an empty list or else Content. A failure sets Error but keeps the old
     * tickets.
     */
    fun load(showLoading: Boolean) {
        if (showLoading) viewState.value = ViewState.Loading
        disposables.add(
            fitqApi.getSupportTickets()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    tickets.value = it.tickets
                    viewState.value = if (it.tickets.isEmpty()) ViewState.Empty else ViewState.Content
                }, {
                    logger.log(it)
                    viewState.value = ViewState.Error
                })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
