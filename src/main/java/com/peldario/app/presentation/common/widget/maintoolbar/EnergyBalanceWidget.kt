/*
 * Shows a bar of consumed versus target energy and, as text, the target minus consumed. The bar's
 * full width is taken from the first measure pass, and that pass also draws the first state
 * without animation. Callers then set consumed and target and call update, with or without
 * animation. Until the width is known, update does nothing.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.databinding.ViewEnergyBalancedWidgetBinding
import com.peldario.app.presentation.common.BarWidthAnimator

import ee.geneto.app.R

class EnergyBalanceWidget(
    context: Context,
) : ConstraintLayout(context) {

    val binding = ViewEnergyBalancedWidgetBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_energy_balanced_widget, this)
    )

    /**
     * Zero means not measured yet. The first non-zero measured width is kept, and later measures
     * do not change it.
     */
    var barWidth: Int = 0

    var consumed: Int = 0

    var target: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (barWidth == 0) {
            barWidth = measuredWidth
            update(an = false)
        }
    }

    fun update(an: Boolean) {
        if (barWidth == 0) return
        setProgress(an)
        // For example, target 2000 and consumed 1500 show 500. Eating past the target shows a
        // negative number.
        val result = target - consumed
        binding.resultValue.text =
            context.getString(R.string.energy_balance_widget_result_value, result)
    }

    private fun setProgress(animated: Boolean) {
        // Target 0 gives 0, and overshoot is capped at the full bar. With barWidth 400 and target
        // 2000, consumed 1500 gives 300 and consumed 2500 gives 500, which is cut to 400.
        val progressWidth = (if (target == 0) 0 else
            (consumed.toDouble() / target * barWidth).safeRoundToInt())
                .takeIf { it <= barWidth }
                ?: barWidth

        if (animated) {
            BarWidthAnimator(binding.progress, progressWidth).start()
        } else binding.progress.layoutParams = binding.progress.layoutParams.apply {
            width = progressWidth
        }
    }
}
