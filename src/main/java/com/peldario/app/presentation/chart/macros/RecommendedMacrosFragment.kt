/*
 * The presenter pushes totals through the show methods. Carbs and the fat breakdown are also kept
 * in the latest fields, because the panels are drawn from those when a bar is tapped, and
 * showFatBreakdown redraws any open panel from them. Bar widths scale with barMaxWidth, and
 * showBar draws zero-width bars while it is still 0. update remembers the interval so that a
 * presenter created later uses it.
 */
package com.peldario.app.presentation.chart.macros

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.FatBreakdown
import com.peldario.app.data.SatFatContributor
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.FragmentRecommendedMacrosBinding
import com.peldario.app.presentation.chart.UpdateableFragment
import com.peldario.app.presentation.common.BarWidthAnimator
import com.peldario.app.presentation.common.widget.GenetoProgressBarView
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The macros page: carbs, proteins, fats and fibers against their targets, with panels that
 * break carbs into sugars and starch and fats into their kinds.
 */
class RecommendedMacrosFragment : Fragment(R.layout.fragment_recommended_macros),
    RecommendedMacrosContract.View, UpdateableFragment {

    val binding by viewBinding(FragmentRecommendedMacrosBinding::bind)

    /** The interval last handed to update; before that the argument's. */
    var currentInterval: WeekInterval? = null

    /**
     * The interval comes from currentInterval first, then the "argument_interval" argument, and a
     * default WeekInterval() when both are null.
     */
    private val presenter: RecommendedMacrosContract.Presenter by inject {
        parametersOf(
            this,
            currentInterval ?: arguments?.getParcelable<WeekInterval>("argument_interval") ?: WeekInterval()
        )
    }

    /** Width of a full bar in px, measured once the layout is done. */
    var barMaxWidth: Int = 0

    /**
     * This also holds the sugars used by the carb panel, which renderCarbPanel reads from
     * sugarsGrams.
     */
    var latestFatBreakdown: FatBreakdown = FatBreakdown()
    private var latestFatGrams: Double = 0.0
    private var latestCarbsGrams: Int = 0
    private var latestContributors: List<SatFatContributor> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstBar.setOnClickListener(CarbPanelOpenClickListener(this, binding))
        binding.carbPanelBack.setOnClickListener(CarbPanelCloseClickListener(this, binding))
        binding.thirdBar.setOnClickListener(FatPanelOpenClickListener(this, binding))
        binding.fatPanelBack.setOnClickListener(FatPanelCloseClickListener(this, binding))
        // Posting to the view's queue runs the runnable after onViewCreated returns, not at once.
        view.post(RecommendedMacrosFragmentLayoutRunnable(this, binding))
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun update(interval: WeekInterval) {
        // This is stored first, so if the presenter doesn't exist yet, the lazy inject builds it
        // with this interval.
        currentInterval = interval
        presenter.update(interval)
    }

    override fun showCarbs(value: Int, isVisible: Boolean, reference: Int) {
        // Carbs are kept for the starch figure in the carb panel.
        latestCarbsGrams = value
        showBar(binding.barCarbs, binding.textCarbsValue, value, reference, isVisible)
    }

    override fun showProteins(value: Int, isVisible: Boolean, reference: Int) =
        showBar(binding.barProteins, binding.textProteinsValue, value, reference, isVisible)

    override fun showFats(value: Int, isVisible: Boolean, reference: Int) =
        showBar(binding.barFats, binding.textFatsValue, value, reference, isVisible)

    /**
     * Fibers never use the alert colour, and missing grams count as 0.
     */
    override fun showFibers(grams: Int?, reference: Int, isComplete: Boolean) =
        showBar(binding.barFibers, binding.textFibersValue, grams ?: 0, reference, false)

    override fun showFatBreakdown(
        breakdown: FatBreakdown,
        totalFatGrams: Double,
        isSatFatComplete: Boolean,
        contributors: List<SatFatContributor>
    ) {
        // The saturated-fat completeness is folded into the stored breakdown. An open panel is
        // redrawn now, and a closed one on its next open.
        latestFatBreakdown = breakdown.copy(isSaturatedComplete = isSatFatComplete)
        latestFatGrams = totalFatGrams
        latestContributors = contributors
        if (binding.panelCarb.isVisible) renderCarbPanel()
        if (binding.panelFat.isVisible) renderFatPanel()
    }

    /** "value / reference g" and a bar where the reference fills 80%; red when over the alert. */
    private fun showBar(bar: View, text: android.widget.TextView, value: Int, reference: Int, alert: Boolean) {
        text.text = getString(R.string.macros_value_of_reference, value, reference)
        // With barMaxWidth 400, a value of 50 against 100 gives 50/100*0.8*400 = 160 px. A value
        // of 150 gives 480, which is capped at 400. A reference of 0 or less gives width 0 and
        // avoids the division.
        val width = if (reference <= 0) 0 else (value.toDouble() / reference * 0.8 * barMaxWidth).safeRoundToInt().coerceAtMost(barMaxWidth)
        BarWidthAnimator(bar, width).start()
        bar.setBackgroundResource(if (alert) R.drawable.bg_red_rounded_100dp else R.drawable.bg_green_rounded_100dp)
    }

    fun openPanel(panel: View, render: () -> Unit) {
        // The panel is drawn before it is shown, so it appears already filled with the latest
        // values.
        render()
        panel.visibility = View.VISIBLE
    }

    fun closePanel(panel: View) {
        panel.visibility = View.GONE
    }

    fun renderCarbPanel() {
        val sugars = latestFatBreakdown.sugarsGrams ?: 0.0
        // Starch is the carbs left after sugars, never below 0. For example, 40 g of carbs with
        // 12.5 g of sugars leaves 27.5 g. If sugars exceed the carbs, starch is 0 and the total is
        // the sugars alone.
        val starch = (latestCarbsGrams - sugars).coerceAtLeast(0.0)
        val total = sugars + starch
        setPart(binding.carbPanelBarSugars, binding.carbPanelSugarsValue, sugars, total)
        setPart(binding.carbPanelBarStarch, binding.carbPanelStarchValue, starch, total)
    }

    fun renderFatPanel() {
        val breakdown = latestFatBreakdown
        val saturated = breakdown.saturatedGrams ?: 0.0
        val mono = breakdown.monounsaturatedGrams ?: 0.0
        val poly = breakdown.polyunsaturatedGrams ?: 0.0
        val total = latestFatGrams
        // Other is the fat that the three kinds don't cover, with 0 as the floor. For example, 30
        // g with 10, 8 and 5 g leaves 7 g. Shares here are taken against latestFatGrams, not
        // against the sum of the parts.
        val other = (total - saturated - mono - poly).coerceAtLeast(0.0)
        setPart(binding.fatPanelBarSaturated, binding.fatPanelSaturatedValue, saturated, total)
        setPart(binding.fatPanelBarMono, binding.fatPanelMonoValue, mono, total)
        setPart(binding.fatPanelBarPoly, binding.fatPanelPolyValue, poly, total)
        setPart(binding.fatPanelBarOther, binding.fatPanelOtherValue, other, total)
        binding.containerFatOther.isVisible = other > 0.0
        binding.fatPanelContributorsLink.isVisible = latestContributors.isNotEmpty()
        // The listener is set again on each render, so it carries the current contributors and
        // saturated grams.
        binding.fatPanelContributorsLink.setOnClickListener(
            SatFatContributorsClickListener(latestContributors, saturated, this)
        )
    }

    private fun setPart(bar: GenetoProgressBarView, text: android.widget.TextView, grams: Double, total: Double) {
        text.text = getString(R.string.fat_breakdown_grams, "%.1f".format(grams))
        // The bar shows grams/total, so 7 of 30 g gives about 0.23, and a zero total gives 0.
        // Grams are shown with one decimal in the default locale.
        bar.progress = if (total > 0.0) (grams / total).toFloat() else 0f
    }
}
