/*
 * Draws five progress bars: energy, carbs, proteins, fats and fibers. Each bar is coloured green
 * or red by how consumed compares with target. Callers set the four consumed and target fields and
 * call update, and attaching to a window also calls it. Every bar goes through setBarValue, which
 * animates the width and cross-fades from the current background to the new colour.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.MacroWeights
import com.peldario.app.databinding.ViewMacrosWidgetBinding
import com.peldario.app.presentation.common.BarWidthAnimator

import ee.geneto.app.R

import kotlin.math.min

class MacrosWidget(
    context: Context,
) : ConstraintLayout(context) {

    val binding = ViewMacrosWidgetBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_macros_widget, this)
    )

    /**
     * Bar widths come from fixed dimension resources, not from measuring the view.
     */
    val energyBarWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.macros_widget_energy_bar_width)
    val macroBarWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.macros_widget_macros_bar_width)

    var consumed: Int = 0
    var consumedMacros: MacroWeights = MacroWeights()
    var target: Int = 0
    var targetMacros: MacroWeights = MacroWeights()

    /**
     * Redraws on each attach, using whatever values the fields hold at that moment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        update()
    }

    fun update() = with(binding) {
        setBarValue(
            energyBarWidth,
            consumed,
            target,
            energyProgress,
            animated = true,
        )
        setBarValue(
            macroBarWidth,
            consumedMacros.carbsWeight.safeRoundToInt(),
            targetMacros.carbsWeight.safeRoundToInt(),
            carbsProgress,
            animated = true,
        )
        setBarValue(
            macroBarWidth,
            consumedMacros.proteinsWeight.safeRoundToInt(),
            targetMacros.proteinsWeight.safeRoundToInt(),
            proteinsProgress,
            animated = true,
        )
        setBarValue(
            macroBarWidth,
            consumedMacros.fatsWeight.safeRoundToInt(),
            targetMacros.fatsWeight.safeRoundToInt(),
            fatsProgress,
            animated = true,
        )
        // Null fibers count as 0. Passing animated = false caps consumed at target for the colour
        // check, so this bar never turns red.
        setBarValue(
            macroBarWidth,
            consumedMacros.fibersDisplayGrams ?: 0,
            targetMacros.fibersDisplayGrams ?: 0,
            fibersProgress,
            animated = false,
        )
    }

    companion object {

        @JvmStatic
        fun setBarValue(
            barWidth: Int,
            consumed: Int,
            target: Int,
            progress: View,
            animated: Boolean,
        ) {
            // The 0.8 factor makes an exactly met target fill 80% of the bar, which leaves room to
            // show overshoot up to 125%. With barWidth 100 and target 120, consumed 60 gives 40
            // and consumed 150 gives 100. Target 0 gives 0.
            val progressWidth = (if (target == 0) 0 else
                (consumed.toDouble() / target * 0.8 * barWidth).safeRoundToInt()
                    .takeIf { it <= barWidth }
                    ?: barWidth
                    )

            // The width is always animated, whatever the animated flag says; the flag only affects
            // the colour check below.
            BarWidthAnimator(progress, progressWidth).start()

            val consumedWithCorrection = if (animated) consumed else min(consumed, target)
            // After an earlier call the background is a TransitionDrawable, so its last layer, the
            // colour it faded to, is used. This keeps the new transition from nesting inside the
            // old one.
            val oldBackground = progress.background.let {
                if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it
            }

            val newBackground = when {
                // Red only when consumed is more than 10% over target. With target 100, consumed
                // 111 gives 11 > 10, so red, while 110 stays green. With target 0, any positive
                // consumed is red.
                consumedWithCorrection - target > target * 0.1 -> {
                    progress.context.getDrawable(R.drawable.bg_red_rounded_100dp)
                }
                else -> {
                    progress.context.getDrawable(R.drawable.bg_green_rounded_100dp)
                }
            }

            // If the drawable cannot be loaded, the background stays as it was.
            if (newBackground != null) {
                val transitionDrawable = TransitionDrawable(arrayOf(oldBackground, newBackground))
                progress.background = transitionDrawable
                // Fades from the old colour to the new one over 700 ms.
                transitionDrawable.startTransition(700)
            }
        }
    }
}
