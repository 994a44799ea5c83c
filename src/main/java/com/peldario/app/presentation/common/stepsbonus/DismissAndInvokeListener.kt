/*
 * Click handler that closes a bottom sheet and then runs a supplied action. The dismiss always
 * comes before the action.
 */
package com.peldario.app.presentation.common.stepsbonus

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Dismisses the sheet, then runs [action]. */
internal class DismissAndInvokeListener(
    private val dialog: BottomSheetDialog,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        action()
    }
}
