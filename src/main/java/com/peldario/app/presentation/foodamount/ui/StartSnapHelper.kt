/*
 * Changes LinearSnapHelper so that a list settles with an item aligned to the start edge of the
 * RecyclerView rather than its centre. findSnapView picks the item to settle on, and
 * calculateDistanceToFinalSnap returns the scroll that moves that item's start onto the start
 * padding. Both share one OrientationHelper, created on first use from the layout manager's
 * orientation. Layout managers other than LinearLayoutManager fall back to the default snapping.
 */
package com.peldario.app.presentation.foodamount.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper : LinearSnapHelper() {

    /**
     * Null until getOrientationHelper first runs; from then on the same helper serves every call.
     */
    private var orientationHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray? {
        return if (layoutManager is LinearLayoutManager) {
            val out = IntArray(2)
            if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                // The distance is the item's decorated start minus the start padding; an item
                // starting at 40 px with 16 px padding gives out[0] = 24, a 24 px scroll that
                // lines it up with the padding.
                out[0] = getOrientationHelper(layoutManager).getDecoratedStart(targetView) -
                        getOrientationHelper(layoutManager).startAfterPadding
                out[1] = 0
            } else {
                out[0] = 0
                // Vertical lists put the same start-minus-padding distance in the y slot and leave
                // x at zero.
                out[1] =
                    getOrientationHelper(layoutManager).getDecoratedStart(targetView) - getOrientationHelper(
                        layoutManager
                    ).startAfterPadding
            }
            out
        } else {
            super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

    // Snaps to the first visible item if at least half of it is shown, otherwise to the next one;
    // no snapping once the last item is completely visible.
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager) {
            val orientationHelper = getOrientationHelper(layoutManager)
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val isLastItemEmpty = lastVisibleItem == layoutManager.itemCount - 1
            if (firstVisibleItem != RecyclerView.NO_POSITION && !isLastItemEmpty) {
                val firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItem)
                val itemEndPosition: Int =
                    orientationHelper.getDecoratedEnd(firstVisibleItemView)
                val itemSize: Int = orientationHelper.getDecoratedMeasurement(firstVisibleItemView)
                // The item's decorated end is measured from the list's edge, so a 200 px item
                // ending at 120 px passes (120 >= 100) and is kept, while one ending at 60 px
                // moves the snap to the next item.
                if (itemEndPosition > 0 && itemEndPosition >= itemSize / 2) {
                    firstVisibleItemView
                } else layoutManager.findViewByPosition(firstVisibleItem + 1)
            } else {
                null
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    /**
     * Builds the helper on the first call for the orientation seen then; later calls return that
     * cached helper.
     */
    private fun getOrientationHelper(lm: LinearLayoutManager): OrientationHelper {
        if (orientationHelper == null) {
            orientationHelper = if (lm.orientation == LinearLayoutManager.HORIZONTAL) {
                OrientationHelper.createHorizontalHelper(lm)
            } else {
                OrientationHelper.createVerticalHelper(lm)
            }
        }
        return orientationHelper!!
    }
}
