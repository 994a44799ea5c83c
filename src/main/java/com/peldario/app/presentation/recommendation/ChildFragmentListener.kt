/*
 * Callbacks by which a child view reports tab switches and chart position to its parent.
 */
package com.peldario.app.presentation.recommendation

internal interface ChildFragmentListener {

    fun onDaySelected()

    fun onWeekSelected()

    fun onChartPositionChanged(position: Int)

}
