/*
 * Either runs FoodDao_Impl.queryLocal on a connection (classId 0) or reacts to a
 * NewSupportTicketViewModel.Action on the support ticket screen. A Created action shows a toast
 * when anonymous, or otherwise opens SupportThreadActivity for the new ticket, and closes the
 * screen in both cases. An Error action shows a fallback toast and keeps the screen open.
 */
package com.peldario.app.data.local.dao

import android.content.Intent

import androidx.sqlite.SQLiteConnection

import com.peldario.app.common.showToast
import com.peldario.app.presentation.support.NewSupportTicketActivity
import com.peldario.app.presentation.support.NewSupportTicketViewModel
import com.peldario.app.presentation.support.SupportThreadActivity

import ee.geneto.app.R

/** Either runs a DAO connection block or handles the result of sending a support ticket. */
class FoodDao_Impl_ExternalSyntheticLambda48(target: Any?, classId: Int) : Function1<Any?, Any?> {
    val classId: Int = classId
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        val classId = this.classId
        val target = this.target
        when (classId) {
            0 -> return FoodDao_Impl.queryLocal(target as FoodDao_Impl, obj as SQLiteConnection)
            else -> {
                val activity = target as NewSupportTicketActivity
                val action = obj as NewSupportTicketViewModel.Action
                if (action is NewSupportTicketViewModel.Action.Created) {
                    if (action.anonymous) {
                        activity.showToast(R.string.support_anonymous_sent)
                    } else {
                        // The ticket id is passed under the extra key "EXTRA_TICKET_ID", so
                        // whatever reads this intent needs that exact key.
                        val ticketId = action.ticketId
                        val intent = Intent(activity, SupportThreadActivity::class.java)
                            .putExtra("EXTRA_TICKET_ID", ticketId)
                        activity.startActivity(intent)
                    }
                    // finish is called for anonymous and named tickets alike, after startActivity
                    // in the named case, so any Created action leaves this screen.
                    activity.finish()
                } else {
                    // Only Created and Error are handled; any other action throws
                    // NoWhenBranchMatchedException instead of being ignored.
                    if (action != NewSupportTicketViewModel.Action.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.showToast(R.string.support_send_failed_fallback)
                }
                return Unit
            }
        }
    }
}
