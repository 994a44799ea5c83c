package com.peldario.app.presentation.common.dialog

import android.os.Bundle

/**
 * What happened on a dialog, posted on the bus by DialogContainerFragment: the dialog's tag, the
 * button or cancellation, and the extras the dialog was configured with.
 */
class DialogEvent(
    val tag: String,
    val action: Action,
    val data: Bundle? = null,
) {
    enum class Action {
        BUTTON_POSITIVE,
        BUTTON_NEGATIVE,
        CANCELLED,
    }

    fun isFor(action: Action): Boolean = this.action == action

    fun isFor(tag: String, action: Action): Boolean = this.tag == tag && this.action == action
}
