/*
 * Draws a full-width horizontal rule inside a LinearLayout. Its background uses the colorHrLine
 * colour and its height is the margin_1 dimension in pixels.
 */
package com.peldario.app.presentation.recipe.details

import android.view.View
import android.widget.LinearLayout

import ee.geneto.app.R

class ListDividerView(activity: RecipeDetailsActivity) : View(activity, null, 0) {
    init {
        setBackgroundColor(activity.getColor(R.color.colorHrLine))
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            activity.resources.getDimensionPixelSize(R.dimen.margin_1),
        )
    }
}
