/*
 * Click listener that opens a bottom sheet of saturated-fat contributors. It passes the list, the
 * saturated total and a completeness flag as arguments.
 */
package com.peldario.app.presentation.chart.macros

import android.view.View
import androidx.core.os.bundleOf

internal class SatFatContributorsClickListener(
    private val contributors: List<*>,
    private val saturatedTotal: Double,
    private val fragment: RecommendedMacrosFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        SatFatContributorsBottomSheet()
            .apply {
                // The list is copied into an ArrayList for the bundle, and isSaturatedComplete is
                // read from the fragment at click time, not at construction.
                arguments = bundleOf(
                    "argument_contributors" to ArrayList(contributors),
                    "argument_saturated_total" to saturatedTotal,
                    "argument_is_complete" to fragment.latestFatBreakdown.isSaturatedComplete,
                )
            }
            .show(fragment.parentFragmentManager, "SatFatContributorsSheet")
    }
}
