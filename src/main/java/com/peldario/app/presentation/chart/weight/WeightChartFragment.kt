/*
 * Shows a weight line chart with week, month and year tabs, and sends user actions both to its
 * presenter and to the parent fragment. A tab change makes the presenter reload data and call back
 * showWeightChart. The parent listener, found in onStart and dropped in onStop, hears about period
 * changes and update-button clicks.
 */
package com.peldario.app.presentation.chart.weight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.FragmentWeightChartBinding
import com.peldario.app.presentation.chart.UpdateableFragment
import com.peldario.app.presentation.common.widget.linechart.LineChartValue
import com.google.android.material.tabs.TabLayout
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WeightChartFragment : Fragment(R.layout.fragment_weight_chart), WeightChartContract.View, UpdateableFragment{

  /**
   * Built lazily on first use. requireArguments throws if the fragment has no arguments, and a
   * missing flag reads as false.
   */
  private val presenter: WeightChartContract.Presenter by inject {
    val argumentShowUpdateButton = requireArguments().getBoolean(ARGUMENT_SHOW_UPDATE_BUTTON)

    parametersOf(this, argumentShowUpdateButton)
  }

  private val binding: FragmentWeightChartBinding by viewBinding(FragmentWeightChartBinding::bind)

  private var listener: WeightChartListener? = null

  override fun onStart() {
    super.onStart()
    // If there is no parent fragment or it doesn't implement the listener, this stays null and
    // only the presenter gets events.
    listener = parentFragment as? WeightChartListener
    presenter.start()
  }

  override fun onStop() {
    // Stopping the presenter disposes its subscription, so showWeightChart isn't called after this
    // point.
    presenter.stop()
    listener = null
    super.onStop()
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
      override fun onTabSelected(it: TabLayout.Tab) {
        // 0 maps to WEEK, 1 to MONTH, and any other index, such as 2, maps to YEAR.
        val period = when (it.position) {
          0 -> WeightChartPeriod.WEEK
          1 -> WeightChartPeriod.MONTH
          else -> WeightChartPeriod.YEAR
        }
        presenter.onPeriodSelected(period)
        listener?.onWeightChartPeriodSelected(period)
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
      }

      override fun onTabReselected(tab: TabLayout.Tab) {
      }
    })

    binding.button.setOnClickListener {
      listener?.onUpdateWeightButtonClicked()
    }

    binding.callToActionButton.setOnClickListener {
      listener?.onUpdateWeightButtonClicked()
    }
  }

  override fun showWeightChart(weightValues: List<LineChartValue>, showUpdateButton: Boolean, showCallToAction: Boolean) {
    binding.chart.apply {
      // The values are replaced in place, and the shapes are recomputed before invalidate so the
      // redraw uses the new data.
      this.chartValues.clear()
      this.chartValues.addAll(weightValues)
      calculateShapes()
      invalidate()
    }

    if (showUpdateButton) {
      binding.button.visibility = View.VISIBLE
    } else {
      binding.button.visibility = View.GONE
    }

    // With no data, the chart and bottom third become INVISIBLE rather than GONE, so they keep
    // their layout space.
    if (showCallToAction) {
      binding.chart.visibility = View.INVISIBLE
      binding.bottomThird.visibility = View.INVISIBLE
      binding.callToAction.visibility = View.VISIBLE
    } else {
      binding.chart.visibility = View.VISIBLE
      binding.bottomThird.visibility = View.VISIBLE
      binding.callToAction.visibility = View.INVISIBLE
    }
  }

  /**
   * Interval updates are ignored; this chart reloads only through start and period selection.
   */
  override fun update(interval: WeekInterval) {}

  companion object {
    private const val ARGUMENT_SHOW_UPDATE_BUTTON = "ARGUMENT_SHOW_UPDATE_BUTTON"
  }

  interface WeightChartListener {
    fun onUpdateWeightButtonClicked()
    fun onWeightChartPeriodSelected(period: WeightChartPeriod)
  }
}
