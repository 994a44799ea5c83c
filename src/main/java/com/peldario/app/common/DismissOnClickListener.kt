/*
 * Click listener that dismisses the dialog and then runs the given action, whichever button was
 * pressed.
 */
package com.peldario.app.common

import android.content.DialogInterface

class DismissOnClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        action()
    }

}
