/*
 * Holds the drawing settings for a risk chart. Every field has a default except markerSizePx,
 * gridColor and highlightColor, which each caller must pass. Fields ending in Dp are in dp, and
 * markerSizePx is in pixels.
 */
package com.peldario.app.presentation.genetestreport.view.chart

import android.graphics.Color
import ee.geneto.app.R

data class RiskChartConfiguration(
    val backgroundColor: Int = Color.WHITE,
    val cubicIntensity: Float = 0.2f,
    val rightOffsetDp: Float = 6.0f,
    val bottomOffsetDp: Float = 8.0f,
    val markerSizePx: Float,
    val markerDrawableId: Int = R.drawable.marker_risk_chart_highlight,
    val riskGranularity: Float = 25.0f,
    val riskAxisMaximum: Float = 100.0f,
    val riskAxisPadding: Float = 10.0f,
    val gridColor: Int,
    val lineWidthDp: Float = 1.0f,
    val highlightColor: Int,
    val highlightLineWidthDp: Float = 1.0f,
)
