/*
 * Click listener that opens the fat panel through openPanel, with an inline lambda that calls
 * renderFatPanel where the carb listener uses a separate action class.
 */
package com.peldario.app.presentation.chart.macros

import android.view.View
import com.peldario.app.databinding.FragmentRecommendedMacrosBinding

internal class FatPanelOpenClickListener(
    private val fragment: RecommendedMacrosFragment,
    private val binding: FragmentRecommendedMacrosBinding,
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.openPanel(binding.panelFat) { fragment.renderFatPanel() }
}
