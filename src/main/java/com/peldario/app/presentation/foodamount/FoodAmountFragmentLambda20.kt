/*
 * Fills the units list once its RecyclerView is available. It binds the fragment's units adapter
 * to the new list and selected unit, then sets the adapter's listener and updates the scroll
 * buttons. If the selected unit is off screen, it scrolls to it. Finally it tells the presenter
 * how many units were loaded.
 */
package com.peldario.app.presentation.foodamount

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.data.local.model.FoodUnitAndUnit

class FoodAmountFragmentLambda20(
    private val fragment: FoodAmountFragment,
    private val list: ArrayList<FoodUnitAndUnit>,
    private val unit: FoodUnitAndUnit,
) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        val recyclerView = it as RecyclerView
        val unitsAdapter = fragment.unitsAdapter
        unitsAdapter.data = list
        unitsAdapter.selectedUnit = unit
        unitsAdapter.notifyDataSetChanged()
        unitsAdapter.notifyDataSetChanged()
        unitsAdapter.listener = FoodAmountFragmentShowUnits11(fragment)
        recyclerView.adapter = unitsAdapter
        val layoutManager = fragment.unitsLayoutManager
    // Without a layout manager, the scroll-button and scrolling steps are skipped, but the
    // presenter is still notified.
    if (layoutManager != null) {
        fragment.updateUnitsScrollButtonsVisibility(layoutManager)
        val selectedUnit = unitsAdapter.selectedUnit
        val selectedPosition =
            if (selectedUnit == null) {
                RecyclerView.NO_POSITION
            } else {
                // indexOf compares with equals and returns -1, the same value as NO_POSITION, when
                // the unit is not in the list.
                unitsAdapter.data.indexOf(selectedUnit)
            }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()
            // Only fully visible items count, so a partly clipped selected unit still triggers a
            // scroll.
            val isSelectedVisible =
                selectedPosition in firstPos..lastPos
            if (!isSelectedVisible) {
                // Places the selected unit a third of the list's width from the left edge, e.g.
                // 300 px in a 900 px wide list.
                layoutManager.scrollToPositionWithOffset(
                    selectedPosition,
                    recyclerView.width / 3,
                )
            }
        }
    }
    fragment.presenter.onUnitsLoaded(list.size)
    return Unit
}
}
