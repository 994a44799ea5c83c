/*
 * Click handler that scrolls the horizontal units list forward by the width of the first visible
 * item.
 */
package com.peldario.app.presentation.foodamount

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FoodAmountFragmentLambda15(
    fragment: FoodAmountFragment,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // With nothing visible, the position is NO_POSITION, no view is found and the click does
        // nothing.
        val targetView = layoutManager.findViewByPosition(firstVisiblePosition)
        if (targetView != null) {
            recyclerView.smoothScrollBy(targetView.width, 0)
        }
    }
}
