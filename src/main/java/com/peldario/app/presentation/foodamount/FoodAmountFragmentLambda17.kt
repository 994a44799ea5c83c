/*
 * Dialog button listener that forwards the press to the presenter's back handling, whichever
 * button was pressed.
 */
package com.peldario.app.presentation.foodamount

import android.content.DialogInterface

class FoodAmountFragmentLambda17(
    private val fragment: FoodAmountFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        fragment.presenter.onBackClicked()
    }
}
