/*
 * Defines the link between the weight chart's view and presenter: the presenter receives period
 * choices and the view draws values with two visibility flags.
 */
package com.peldario.app.presentation.chart.weight

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.common.widget.linechart.LineChartValue

interface WeightChartContract {

  interface View {
    fun showWeightChart(weightValues: List<LineChartValue>, showUpdateButton: Boolean, showCallToAction: Boolean)
  }

  interface Presenter : BasePresenter {
    fun onPeriodSelected(period: WeightChartPeriod)
  }
}
