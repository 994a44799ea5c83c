/*
 * Runnable that works from measured sizes. It stores the carbs bar width on the fragment as
 * barMaxWidth. It then centres the limit line on the bar's 80% mark and stretches the dashed image
 * from the line down to the fibers bar's bottom.
 */
package com.peldario.app.presentation.chart.macros

import android.view.ViewGroup
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.setMarginLeftPx
import com.peldario.app.databinding.FragmentRecommendedMacrosBinding

internal class RecommendedMacrosFragmentLayoutRunnable(
    private val fragment: RecommendedMacrosFragment,
    private val binding: FragmentRecommendedMacrosBinding,
) : Runnable {
    override fun run() {
        fragment.barMaxWidth = binding.containerCarbsBar.measuredWidth
        // Skipped when the fragment has no view. Example: a 500px bar and a 4px line give a left
        // margin of 400 - 2 = 398; the half-width uses integer division.
        if (fragment.view != null) {
            // Centre the limit line on the 80% mark of the carbs bar.
            fragment.binding.lineLimit.setMarginLeftPx(
                (fragment.binding.containerCarbsBar.measuredWidth * 0.8f
                    - fragment.binding.lineLimit.measuredWidth / 2
                ).safeRoundToInt()
            )
        }
        if (fragment.view != null) {
            val binding = fragment.binding
            val anchorLoc = IntArray(2)
            binding.lineLimit.getLocationOnScreen(anchorLoc)
            val fibersLoc = IntArray(2)
            binding.containerFibersBar.getLocationOnScreen(fibersLoc)
            // Screen-pixel distance from the limit line's top to the fibers bar's bottom; a line
            // at y 300 and a bar at y 600 with height 40 give 340.
            val dashH = fibersLoc[1] + binding.containerFibersBar.height - anchorLoc[1]
            // A zero or negative distance leaves the dashed image's height as it was.
            if (dashH > 0) {
                val lp = binding.lineDashedImage.layoutParams as ViewGroup.LayoutParams
                lp.height = dashH
                binding.lineDashedImage.layoutParams = lp
            }
        }
    }
}
