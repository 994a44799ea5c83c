/*
 * Dialog button listener that asks the fragment's presenter to retry loading, whichever button was
 * pressed.
 */
package com.peldario.app.presentation.foodamount

import android.content.DialogInterface

class FoodAmountFragmentLambda16(
    private val fragment: FoodAmountFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        fragment.presenter.onRetryLoadClicked()
    }
}
