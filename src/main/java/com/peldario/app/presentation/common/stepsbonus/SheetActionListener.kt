/*
 * Click handler that only dismisses its bottom sheet, whichever view was clicked. No other action
 * runs.
 */
package com.peldario.app.presentation.common.stepsbonus

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Dismisses the sheet. */
internal class SheetActionListener(
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
