/*
 * Displays a weight, a rate of change with a direction arrow, and a period label. The rate is
 * coloured by comparing the signs of the total delta and the rate. The binding is built by hand
 * from four chained lookups that stop at the first missing view, whose id is then reported in the
 * thrown exception. MainToolbarView creates the widget once and reuses it, calling setData for
 * each new reading.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.peldario.app.databinding.ViewWeightWidgetBinding
import ee.geneto.app.R
import kotlin.math.abs

class WeightWidget(context: Context) : LinearLayout(context) {

    val binding: ViewWeightWidgetBinding

    init {
        // Inflate into this view and bind the required children by id
        LayoutInflater.from(context).inflate(R.layout.view_weight_widget, this)
        // Each lookup runs only if the previous one found its view, so missingId ends on the first
        // view that could not be found.
        var missingId = R.id.periodText
        val periodText = ViewBindings.findChildViewById<TextView>(this, R.id.periodText)
        val rateArrow = periodText?.let {
            missingId = R.id.rateArrow
            ViewBindings.findChildViewById<TextView>(this, R.id.rateArrow)
        }
        val rateText = rateArrow?.let {
            missingId = R.id.rateText
            ViewBindings.findChildViewById<TextView>(this, R.id.rateText)
        }
        val weightText = rateText?.let {
            missingId = R.id.weightText
            ViewBindings.findChildViewById<TextView>(this, R.id.weightText)
        }
        if (periodText == null || rateArrow == null || rateText == null || weightText == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = ViewWeightWidgetBinding(this, periodText, rateArrow, rateText, weightText)
    }

    /**
     * period is a string resource id, not a number of days. weight and rate share one format
     * resource.
     */
    fun setData(
        weight: Double,
        weightDelta: Double,
        rate: Double,
        period: Int
    ) {
        val deltaIsNegative = weightDelta < 0
        val deltaIsPositive = weightDelta > 0
        val rateIsNegative = rate < 0
        val rateIsPositive = rate > 0
        with(binding) {
            weightText.text = context.getString(R.string.weight_widget_weight_value, weight)
            // The sign is dropped because direction is shown by the arrow: a rate of -0.4 shows
            // 0.4 with the down arrow.
            rateText.text = context.getString(R.string.weight_widget_weight_value, abs(rate))
            periodText.text = resources.getString(period)
            // A rate of exactly zero shows no arrow at all.
            rateArrow.text =
                if (rateIsPositive) context.getString(R.string.weight_widget_up)
                else if (rateIsNegative) context.getString(R.string.weight_widget_down)
                else ""
            // Matching signs give green and opposite signs give red. For example, a delta of -2.0
            // with a rate of -0.5 is green, while -2.0 with 0.3 is red. If either value is zero,
            // the colour is dark gray.
            val colorRes = when {
                deltaIsPositive && rateIsPositive || deltaIsNegative && rateIsNegative ->
                    R.color.colorGreen
                deltaIsPositive && rateIsNegative || deltaIsNegative && rateIsPositive ->
                    R.color.colorRed
                else ->
                    R.color.colorDarkGray
            }
            // Only the arrow and the rate text take the colour; weightText keeps its layout
            // colour.
            val textColor = context.getColor(colorRes)
            rateArrow.setTextColor(textColor)
            rateText.setTextColor(textColor)
        }
    }
}
