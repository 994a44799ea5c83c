/*
 * Click handler that scrolls the horizontal units list back by one item width.
 */
package com.peldario.app.presentation.foodamount

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FoodAmountFragmentLambda14(
    fragment: FoodAmountFragment,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Uses the item just before the first visible one if it is still laid out, otherwise the
        // first visible item. That view's width sets how far to scroll left.
        val targetView =
            layoutManager.findViewByPosition(firstVisiblePosition - 1)
                ?: layoutManager.findViewByPosition(firstVisiblePosition)
        if (targetView != null) {
            recyclerView.smoothScrollBy(-targetView.width, 0)
        }
    }
}
