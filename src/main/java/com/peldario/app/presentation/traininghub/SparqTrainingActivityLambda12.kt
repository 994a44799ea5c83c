/*
 * On click, stores the choice at the fixed position as the activity's level, then passes items,
 * the activity and choices to refreshChoices.
 */
package com.peldario.app.presentation.traininghub

import android.view.View

class SparqTrainingActivityLambda12(
    @JvmField public val activity: SparqTrainingActivity,
    @JvmField public val choices: List<String>,
    @JvmField public val position: Int,
    @JvmField public val items: ArrayList<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // position must be a valid index into choices, or the click throws
        // IndexOutOfBoundsException. For choices [a, b] and position 1, level becomes b.
        activity.level = (choices)[position]
        SparqTrainingActivity.refreshChoices(items, activity, choices)
    }
}
