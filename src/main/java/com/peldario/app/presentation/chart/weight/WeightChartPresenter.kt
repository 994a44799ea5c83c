/*
 * Loads measured weights for the selected period and pushes them to the view as chart points.
 * start and onPeriodSelected both call loadData, which replaces any earlier subscription, and stop
 * disposes that subscription.
 */
package com.peldario.app.presentation.chart.weight

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.common.widget.linechart.LineChartValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate

class WeightChartPresenter(
  private val view: WeightChartContract.View,
  private val database: AppDatabase,
  private val logger: Logger,
  private val showUpdateButton: Boolean
): WeightChartContract.Presenter {

  private val disposables by lazy { CompositeDisposable() }

  private var selectedPeriod: WeightChartPeriod = WeightChartPeriod.WEEK

  private fun loadData() {
    val today = LocalDate.now()

    // The window ends today and starts one week, month or year earlier.
    val startDate = when (selectedPeriod) {
        WeightChartPeriod.WEEK -> today.minusWeeks(1)
        WeightChartPeriod.MONTH -> today.minusMonths(1)
        WeightChartPeriod.YEAR -> today.minusYears(1)
    }

    // Dropping the old subscription first means only the newest period's query can update the
    // view.
    disposables.clear()
    // Removes days with no measured weight, sorts by date and converts each weight to Float. The
    // query runs on io and results arrive on the main thread.
    disposables += database.userDayDao()
      .searchBetweenFlowable(startDate, today)
      .map { it.map { it.dayDate to it.measuredWeight } }
      .map { it.filter { it.second != null} }
      .map { values -> values.sortedBy { it.first } }
      .map { it.map { LineChartValue(date = it.first, value = it.second?.toFloat() ?: 0F) } }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // An empty window shows the call-to-action instead of the chart.
        view.showWeightChart(weightValues = it, showUpdateButton = showUpdateButton, showCallToAction = it.isEmpty())
      }, {
        // An error is logged and ends this subscription until the next load.
        logger.log(it)
      })
  }

  override fun onPeriodSelected(period: WeightChartPeriod) {
    selectedPeriod = period
    loadData()
  }

  override fun start() {
    loadData()
  }

  override fun stop() {
    disposables.clear()
  }
}
