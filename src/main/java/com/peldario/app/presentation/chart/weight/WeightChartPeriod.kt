/*
 * The time spans the weight chart can cover, each counted back from today.
 */
package com.peldario.app.presentation.chart.weight

enum class WeightChartPeriod {
  WEEK,
  MONTH,
  YEAR
}
