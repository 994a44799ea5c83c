/*
 * Click listener that opens the carb panel through the fragment's openPanel, passing a
 * RecommendedMacrosFragmentAction that renders the carb panel when invoked.
 */
package com.peldario.app.presentation.chart.macros

import android.view.View
import com.peldario.app.databinding.FragmentRecommendedMacrosBinding

internal class CarbPanelOpenClickListener(
    private val fragment: RecommendedMacrosFragment,
    private val binding: FragmentRecommendedMacrosBinding,
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.openPanel(binding.panelCarb, RecommendedMacrosFragmentAction(fragment))
}
