/*
 * Click listener that closes the carb panel by passing binding.panelCarb to the fragment's
 * closePanel; the clicked view is ignored.
 */
package com.peldario.app.presentation.chart.macros

import android.view.View
import com.peldario.app.databinding.FragmentRecommendedMacrosBinding

internal class CarbPanelCloseClickListener(
    private val fragment: RecommendedMacrosFragment,
    private val binding: FragmentRecommendedMacrosBinding,
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.closePanel(binding.panelCarb)
}
