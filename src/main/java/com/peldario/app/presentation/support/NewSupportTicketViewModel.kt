/*
 * Collects a support ticket's category, title and message from the view and submits them through
 * one Rx chain on send. The chain takes the first loaded user, maps it to an email, creates the
 * ticket, uploads screenshots, then reports through handler objects. Those helpers read this
 * instance's fields and write its LiveData directly. Category, title and message are read when the
 * create request is built, after the user has loaded. Progress is shown before subscribing, and
 * either handler clears it.
 */
package com.peldario.app.presentation.support

import androidx.lifecycle.MutableLiveData
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.common.plusAssign
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mobi.evraren.mvvm.Event

/**
 * Drives the "submit support ticket" flow. The entered fields are kept as instance
 * properties; one-shot results (`_action`) are carried out to the view.
 */
class NewSupportTicketViewModel(
    val fitqApi: FitqApi,
    val schedulers: SchedulerProvider,
    val logger: Logger,
    val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Created carries the server's ticket id and anonymous flag; Error carries nothing.
     */
    sealed class Action {
        data class Created(val ticketId: Long, val anonymous: Boolean) : Action()
        object Error : Action()
    }

    val disposables = CompositeDisposable()
    var category: String = "bug"
    var title: String = ""
    var message: String = ""

    val _selectedCategory = MutableLiveData<String>("bug")
    val selectedCategory: MutableLiveData<String> = _selectedCategory

    val _sendEnabled = MutableLiveData<Boolean>(false)
    val sendEnabled: MutableLiveData<Boolean> = _sendEnabled

    val _showProgress = MutableLiveData<Boolean>(false)
    val showProgress: MutableLiveData<Boolean> = _showProgress

    val _action = MutableLiveData<Event<Action>>()
    val action: MutableLiveData<Event<Action>> = _action

    fun onCategorySelected(category: String) {
        // Unknown values are ignored; for example, "billing" leaves both category and
        // selectedCategory unchanged.
        if (category !in CATEGORIES) return
        this.category = category
        _selectedCategory.value = category
    }
    fun onTitleChanged(text: String) {
        title = text
    }

    fun onMessageChanged(text: String) {
        message = text
        // Only the message gates sending, so a title alone never enables it; "   " disables it.
        _sendEnabled.value = text.isNotBlank()
    }

    /**
     * Sends the ticket with the user's e-mail for replies, then uploads the screenshots one by one;
     * each loader gives one screenshot's bytes when its upload starts.
     */
    fun onSendClicked(attachmentLoaders: ArrayList<() -> ByteArray?>) {
        _showProgress.value = true
        // firstOrError uses only the first emitted user; an empty stream reaches the error
        // handler.
        disposables += userRepository.loadUser()
            .firstOrError()
            .map(UserEmailOrEmpty)
            .flatMap(SupportTicketRequestCreator(this))
            .flatMap(SupportTicketUploadChain(this, attachmentLoaders))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(SupportTicketCreatedHandler(this), SupportTicketErrorHandler(this))
    }

    override fun onCleared() {
        // Disposing an in-flight submit stops the handlers from posting after the model is
        // cleared.
        disposables.clear()
    }

    companion object {
        val CATEGORIES = setOf("bug", "data", "other")
    }
}
