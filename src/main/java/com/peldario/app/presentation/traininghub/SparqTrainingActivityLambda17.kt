/*
 * On click, runs the stored no-argument function when classId is 0, or finishes the food photo
 * result screen for any other id.
 */
package com.peldario.app.presentation.traininghub

import android.view.View
import com.peldario.app.presentation.foodphoto.result.FoodPhotoResultActivity

class SparqTrainingActivityLambda17(
    @JvmField public val receiver: Any,
    @JvmField public val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            // receiver is cast to Function0 without a check, so a receiver of another type throws
            // ClassCastException on click.
            0 -> {
                (receiver as Function0<Unit>).invoke()
            }
            else -> {
                (receiver as FoodPhotoResultActivity).finish()
            }
        }
    }
}
