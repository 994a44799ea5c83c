/*
 * Click listener shared by the add-product next button (id 0) and the app-review dialog's yes
 * button (any other id).
 */
package com.peldario.app.presentation.product.add.productstepone

import android.view.View

import com.peldario.app.presentation.common.dialog.appreview.AskForAppReviewDialogFragment

// Shared click listener; classId selects which screen's action runs.
class AddProductOneActivityLambda4(val target: Any, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity = target as AddProductOneActivity
                // The checks run in order: a food action wins even if a barcode extra is present.
                // Otherwise the intent's barcode goes to the presenter, and failing that the
                // activity's temporary barcode.
                if (activity.intent.action == "action_food") {
                    activity.presenter.onNextPressedFood()
                } else if (activity.intent.getStringExtra("barcode_value") != null) {
                    val barcode = activity.intent.getStringExtra("barcode_value").toString()
                    activity.presenter.onNextPressedProduct(barcode)
                } else {
                    val barcodeTempValue = activity.barcodeTempValue
                    activity.presenter.onNextPressedProduct(barcodeTempValue)
                }
            }
            else -> {
                val fragment = target as AskForAppReviewDialogFragment
                val listener = fragment.listener
                // A null listener is skipped, but the dialog is dismissed either way.
                listener?.onYesLikesAppClicked()
                fragment.dismiss()
            }
        }
    }
}
