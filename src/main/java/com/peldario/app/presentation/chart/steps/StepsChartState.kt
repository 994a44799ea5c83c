package com.peldario.app.presentation.chart.steps

/**
 * The state controlling the steps chart.
 *
 * @param editEnabled will be set to true if editing of Steps is allowed - if the Edit button
 * and the last change information should be displayed.
 * @param lastChangeTimestamp will be set to the timestamp when the steps were changed, or null if non-applicable.
 */
data class StepsChartState(
  val stepsCount: Int,
  val targetCount: Int,
  val googleFitEnabled: Boolean,
  val editEnabled: Boolean,
  val lastChangeTimestamp: Long?,
  val manualSource: Boolean,
)
