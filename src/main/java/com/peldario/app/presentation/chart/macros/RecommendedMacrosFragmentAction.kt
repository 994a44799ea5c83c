/*
 * Callable that makes the fragment render its carb panel when invoked.
 */
package com.peldario.app.presentation.chart.macros

internal class RecommendedMacrosFragmentAction(
    private val fragment: RecommendedMacrosFragment,
) : () -> Unit {
    override fun invoke() = fragment.renderCarbPanel()
}
