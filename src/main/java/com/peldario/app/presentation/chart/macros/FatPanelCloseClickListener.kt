/*
 * Click listener that closes the fat panel by passing binding.panelFat to the fragment's
 * closePanel; the clicked view is ignored.
 */
package com.peldario.app.presentation.chart.macros

import android.view.View
import com.peldario.app.databinding.FragmentRecommendedMacrosBinding

internal class FatPanelCloseClickListener(
    private val fragment: RecommendedMacrosFragment,
    private val binding: FragmentRecommendedMacrosBinding,
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.closePanel(binding.panelFat)
}
