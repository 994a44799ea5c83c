/*
 * Handles a click by closing one of two activities or by asking the recipe steps presenter to undo
 * a removal, as chosen by classId. Each branch casts activity to the type that branch expects.
 */
package com.peldario.app.presentation.traininghub

import android.view.View
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCaptureActivity
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsActivity

// Shared click listener; classId selects which screen's handler runs.
class SparqTrainingActivityLambda10(
    @JvmField public val activity: BaseActivity,
    @JvmField public val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any classId other than 0 or 1, such as 2 or -1, reaches the recipe steps branch. An
        // activity of the wrong type for its branch throws ClassCastException on click.
        when (classId) {
            0 -> {
                (activity as SparqTrainingActivity).finish()
            }
            1 -> {
                (activity as FoodPhotoCaptureActivity).finish()
            }
            else -> {
                (activity as RecipeStepsActivity).presenter.onUndoRemoveClicked()
            }
        }
    }
}
