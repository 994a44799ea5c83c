/*
 * A RecyclerView whose measured height never exceeds a screen-dependent cap, so a long meal list
 * scrolls inside it instead of growing.
 */
package com.peldario.app.presentation.meal.copyPrevious

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CopyPreviousMealRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // Caps the height to a fraction of the screen height
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Width greater than height counts as landscape and gets 18%; a square or portrait screen
        // gets 45%, e.g. 2000 px tall gives a 900 px cap.
        val maxRatio = if (resources.displayMetrics.run { widthPixels > heightPixels }) {
            0.18f
        } else {
            0.45f
        }

        var maxHeightPx = (resources.displayMetrics.heightPixels * maxRatio).toInt()

        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            // A bounded parent spec, EXACTLY or AT_MOST, can lower the cap further.
            maxHeightPx = maxHeightPx.coerceAtMost(MeasureSpec.getSize(heightSpec))
        }

        // Passing AT_MOST lets a short list measure smaller than the cap.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST))
    }

}
