/*
 * Colour set for one risk level. colorsArray holds two gradient stops, or three when a center
 * colour is given.
 */
package com.peldario.app.presentation.genetestreport.view.chart

data class RiskChartLevelColors(
    val gradientStart: Int,
    val gradientCenter: Int?,
    val gradientEnd: Int,
    val line: Int,
    val background: Int,
) {
    val colorsArray = if (gradientCenter == null) intArrayOf(gradientStart, gradientEnd)
                        else intArrayOf(gradientStart, gradientCenter, gradientEnd)
}
