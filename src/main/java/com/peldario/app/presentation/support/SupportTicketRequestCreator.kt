package com.peldario.app.presentation.support

import com.peldario.app.data.remote.fitq.model.CreateSupportTicketRequest
import com.peldario.app.data.remote.fitq.model.CreateSupportTicketResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Build the create-ticket body from the current text fields and the reply email coming from
 * upstream, and post it. Blank title and email are sent as null.
 */
class SupportTicketRequestCreator(
    private val model: NewSupportTicketViewModel
) : Function<String, Single<CreateSupportTicketResponse>> {

    /**
     * The view model's fields are read when the email arrives, not when this creator is built, so
     * later edits are included.
     */
    override fun apply(email: String): Single<CreateSupportTicketResponse> {
        val currentCategory: String = model.category
        // A blank title, such as "  ", becomes null; a non-blank title is sent untrimmed.
        val currentTitle: String? = model.title.ifBlank { null }
        // The message is trimmed but still sent when it ends up empty.
        val currentMessage: String = model.message.trim()
        val replyEmail: String? = email.ifBlank { null }
        return model.fitqApi.createSupportTicket(
            CreateSupportTicketRequest(
                currentCategory,
                currentTitle,
                currentMessage,
                replyEmail
            )
        )
    }
}
