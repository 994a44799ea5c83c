/*
 * Dispatches on classId to one of three callbacks: 0 runs FoodDao_Impl.queryModified on a
 * connection, 1 forwards a back press to the family member wizard's presenter, and any other value
 * applies a loading flag to the support ticket screen.
 */
package com.peldario.app.data.local.dao

import android.view.View

import androidx.sqlite.SQLiteConnection

import com.peldario.app.presentation.family.wizard.FamilyMemberWizardActivity
import com.peldario.app.presentation.support.NewSupportTicketActivity

/** Runs a DAO connection block, handles back presses in the family wizard, or applies the support ticket loading state. */
class FoodDao_Impl_ExternalSyntheticLambda47(target: Any?, classId: Int) : Function1<Any?, Any?> {
    val classId: Int = classId
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        val classId = this.classId
        val target = this.target
        when (classId) {
            0 -> return FoodDao_Impl.queryModified(target as FoodDao_Impl, obj as SQLiteConnection)
            1 -> {
                val activity = target as FamilyMemberWizardActivity
                // The invoke argument is not used in this branch; only the captured activity is.
                activity.presenter.onBackPressed()
                return Unit
            }
            else -> {
                val activity = target as NewSupportTicketActivity
                // The argument must be a non-null Boolean, or the cast throws.
                val isLoading = obj as Boolean
                val containerProgress = activity.binding.containerProgress
                // GONE rather than INVISIBLE, so the progress container takes no layout space when
                // not loading.
                containerProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
                val buttonSend = activity.binding.buttonSend
                // Starting from false, loading or a null or blank message leaves the button
                // disabled; for example, isLoading false with a message of only spaces still
                // disables it.
                var enabled = false
                // Sending is only possible when not loading and a message was typed
                if (!isLoading) {
                    val text = activity.binding.inputMessage.text
                    if (!text.isNullOrBlank()) {
                        enabled = true
                    }
                }
                buttonSend.isEnabled = enabled
                return Unit
            }
        }
    }
}
