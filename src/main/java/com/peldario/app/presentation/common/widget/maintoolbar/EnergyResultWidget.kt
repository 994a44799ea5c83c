/*
 * Shows a signed energy figure and colours it by how it relates to the sign of the goal. setData
 * first writes the text, then picks the colour.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.peldario.app.databinding.ViewEnergyResultWidgetBinding

import ee.geneto.app.R

import kotlin.math.abs

class EnergyResultWidget(context: Context) : LinearLayout(context) {

    val binding = ViewEnergyResultWidgetBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_energy_result_widget, this)
    )

    private fun setText(energy: Int) {
        binding.resultEnergyText.text =
            context.getString(
                when {
                    // The string resource carries the sign, because the number passed in is always
                    // abs(energy).
                    energy > 0 -> R.string.energy_result_widget_positive_value
                    energy < 0 -> R.string.energy_result_widget_negative_value
                    else -> R.string.energy_result_widget_value
                }, abs(energy)
            )
    }

    fun setData(energy: Int, goal: Double) {
        setText(energy)
        val isLossGoal = goal < 0
        val isGainGoal = goal > 0
        // A negative goal is treated as losing and a positive one as gaining. For example, goal
        // -0.5 with energy 300 is red, and with energy -300 it is green. A zero goal or zero
        // energy falls through to dark gray.
        val color = when {
            isLossGoal && energy > 0 -> R.color.colorRed
            isLossGoal && energy < 0 -> R.color.colorGreen
            isGainGoal && energy < 0 -> R.color.colorRed
            isGainGoal && energy > 0 -> R.color.colorGreen
            else -> R.color.colorDarkGray
        }
        binding.resultEnergyText.setTextColor(context.getColor(color))
    }

}
