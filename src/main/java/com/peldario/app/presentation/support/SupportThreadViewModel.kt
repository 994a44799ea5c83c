/*
 * Drives one support ticket thread: it loads the ticket, rates it and posts replies with
 * screenshots through FitqApi, and publishes each result through LiveData. Every request
 * subscribes on the io scheduler, delivers on main and is held in one CompositeDisposable. Sending
 * a reply passes through SendReplyUploadFlow and SendReplyConsumer, which read and write ticketId,
 * pendingReply and the internal LiveData directly, so those fields are shared state. A posted
 * reply stays in pendingReply until a send fully succeeds, and uploadPending advances its progress
 * so a retry continues where the uploads stopped.
 */
package com.peldario.app.presentation.support

import androidx.lifecycle.MutableLiveData

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.PostSupportMessageRequest
import com.peldario.app.data.remote.fitq.model.RateSupportTicketRequest
import com.peldario.app.data.remote.fitq.model.SupportTicketDetail

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import mobi.evraren.mvvm.Event

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException

/**
 * ticketId is a var because SendReplyUploadFlow replaces it with the id returned when a reply is
 * posted.
 */
class SupportThreadViewModel(
    internal var ticketId: Long,
    internal val fitqApi: FitqApi,
    private val schedulers: SchedulerProvider,
    private val logger: Logger
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Content : ViewState()
        object Error : ViewState()
    }

    private val disposables = CompositeDisposable()
    /**
     * This is non-null from the moment a message is posted until a send fully succeeds. While it
     * is set, sendReply retries its uploads instead of posting again.
     */
    internal var pendingReply: PendingReply? = null

    internal val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: MutableLiveData<ViewState> = _viewState

    internal val _ticket = MutableLiveData<SupportTicketDetail?>()
    val ticket: MutableLiveData<SupportTicketDetail?> = _ticket

    internal val _sending = MutableLiveData(false)
    val sending: MutableLiveData<Boolean> = _sending

    internal val _error = MutableLiveData<Event<Unit>>()
    val error: MutableLiveData<Event<Unit>> = _error

    internal val _replySent = MutableLiveData<Event<String>>()
    val replySent: MutableLiveData<Event<String>> = _replySent

    internal val _ratedHelpful = MutableLiveData<Event<Unit>>()
    val ratedHelpful: MutableLiveData<Event<Unit>> = _ratedHelpful

    internal val _rateOutdated = MutableLiveData<Event<Unit>>()
    val rateOutdated: MutableLiveData<Event<Unit>> = _rateOutdated

    override fun onCleared() {
        // Clearing disposes the in-flight requests, so their callbacks no longer set LiveData
        // after the model is cleared.
        disposables.clear()
    }

    fun load(showLoading: Boolean, onLoaded: ((SupportTicketDetail?) -> Unit)? = null) {
        // With showLoading false, the current state and the shown ticket stay visible during a
        // background refresh.
        if (showLoading) _viewState.value = ViewState.Loading
        val disposable = fitqApi.getSupportTicket(ticketId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
                _ticket.value = it.ticket
                _viewState.value = ViewState.Content
                onLoaded?.invoke(it.ticket)
            }, {
                logger.log(it)
                // A failed refresh keeps an already shown ticket on screen; Error appears only
                // when no ticket has loaded yet.
                if (_ticket.value == null) {
                    _viewState.value = ViewState.Error
                }
                // Callers such as onRate receive null here, which tells a failure apart from a
                // loaded ticket.
                onLoaded?.invoke(null)
            })
        disposables.add(disposable)
    }

    fun onRate(rating: String) {
        val disposable = fitqApi.rateSupportTicket(
            ticketId,
            RateSupportTicketRequest(rating)
        )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
                _ticket.value = it.ticket
                // Only the exact string "helpful" raises ratedHelpful; any other rating just
                // updates the ticket.
                if (rating == "helpful") {
                    _ratedHelpful.value = Event(Unit)
                }
            }, {
                logger.log(it)
                // A 404 triggers a quiet reload. If the refreshed ticket has a state other than
                // "resolved", rateOutdated fires. A failed reload (null) or a resolved ticket
                // falls back to error.
                if (it is HttpException && it.code() == 404) {
                    load(showLoading = false) { refreshed ->
                        val state = refreshed?.state
                        if (state != null && state != "resolved") {
                            _rateOutdated.value = Event(Unit)
                        } else {
                            _error.value = Event(Unit)
                        }
                    }
                } else {
                    _error.value = Event(Unit)
                }
            })
        disposables.add(disposable)
    }

    /**
     * Posts a reply and then its screenshots. A reply whose screenshots failed to upload is kept
     * in pendingReply; sending again uploads only the screenshots still missing.
     */
    fun sendReply(body: String, attachmentLoaders: ArrayList<() -> ByteArray?>) {
        _sending.value = true
        val pending = pendingReply
        // With a pending reply, the body and attachmentLoaders passed in are not posted; only the
        // stored reply's remaining screenshots are uploaded before the ticket is refetched.
        val result = if (pending != null) {
            uploadPending(pending).andThen(fitqApi.getSupportTicket(pending.ticketId).map(SendReplyTicketMapper))
        } else {
            fitqApi.postSupportMessage(ticketId, PostSupportMessageRequest(body))
                .flatMap(SendReplyUploadFlow(this, body, attachmentLoaders))
        }
        // Delivery on main is needed because the callbacks set LiveData values directly.
        val disposable = result
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(SendReplyConsumer(this, body), {
                logger.log(it)
                // pendingReply is left unchanged on failure, so the next send resumes it.
                _sending.value = false
                _error.value = Event(Unit)
            })
        disposables.add(disposable)
    }

    internal fun uploadPending(pending: PendingReply): Completable {
        // A messageId of zero or less gives the screenshots no message to attach to, so nothing is
        // uploaded and the Completable finishes at once.
        if (pending.messageId <= 0L) return Completable.complete()

        // Resumes from the first attachment that has not been uploaded yet
        return Observable.fromIterable(
            (pending.progress.nextAttachmentIndex until pending.progress.attachmentCount).toList()
        ).concatMapCompletable { index ->
            val imageBytes = pending.attachmentLoaders[index].invoke()
                ?: return@concatMapCompletable Completable.complete().also {
                    // A loader that returns null skips its screenshot, and the index still
                    // advances so a retry does not ask for it again. Because concatMap handles
                    // indices in order, index equals nextAttachmentIndex whenever every earlier
                    // one has finished.
                    if (index == pending.progress.nextAttachmentIndex) {
                        pending.progress.nextAttachmentIndex += 1
                    }
                }

            val requestBody = imageBytes.toRequestBody("image/jpeg".toMediaType())
            val part = MultipartBody.Part.createFormData("screenshot", "screenshot.jpg", requestBody)
            // Each screenshot goes as the JPEG form part "screenshot", with the message id as a
            // text part that ties it to the posted reply.
            val messageIdBody = pending.messageId
                .toString()
                .toRequestBody("text/plain".toMediaType())
            fitqApi.uploadSupportAttachment(
                pending.ticketId,
                messageIdBody,
                part
            ).ignoreElement()
                .doOnComplete {
                    // Progress moves only after an upload completes; an error stops the chain with
                    // nextAttachmentIndex on the failed index. For example, with three screenshots
                    // and the second failing, it stays at 1, and a retry uploads indices 1 and 2.
                    if (index == pending.progress.nextAttachmentIndex) {
                        pending.progress.nextAttachmentIndex += 1
                    }
                }
        }
    }

    /**
     * progress is built once from the loader count and changed in place by uploadPending, so the
     * same instance tracks every retry of this reply.
     */
    internal data class PendingReply(
        val body: String,
        val ticketId: Long,
        val messageId: Long,
        val attachmentLoaders: ArrayList<() -> ByteArray?>,
        val progress: SupportReplyUploadProgress = SupportReplyUploadProgress(attachmentLoaders.size)
    )
}
