/*
 * Maps a report level to its chart colour set, resolving colour resources through the given
 * Context. Each level's set is built on first request and then reused for the life of this
 * provider. Only the medium set has a gradient center colour, so its gradient has three stops
 * while the others have two.
 */
package com.peldario.app.presentation.genetestreport.view.chart

import android.content.Context
import androidx.annotation.ColorRes
import com.peldario.app.data.GeneticTestReportLevel
import ee.geneto.app.R

class RiskChartLevelColorsProvider(private val context: Context) {
    /**
     * The when has no else and covers all five levels, so a new level value needs a branch here
     * before this compiles.
     */
    fun getColors(
        level: GeneticTestReportLevel,
        isVeryHighLevelActive: Boolean
    ): RiskChartLevelColors =
        when (level) {
            GeneticTestReportLevel.VERY_HIGH -> veryHigh
            // HIGH gets the red set only when isVeryHighLevelActive is true; otherwise it shares
            // the fiery set used for VERY_HIGH.
            GeneticTestReportLevel.HIGH -> if (isVeryHighLevelActive) high else veryHigh
            GeneticTestReportLevel.MEDIUM -> medium
            GeneticTestReportLevel.LOW -> low
            GeneticTestReportLevel.VERY_LOW -> veryLow
        }

    private val veryHigh: RiskChartLevelColors by lazy {
        getColors(
            context,
            R.color.genetest_chart_gradient_fiery_start,
            null,
            R.color.genetest_chart_gradient_fiery_end,
            R.color.genetest_chart_line_fiery,
            R.color.genetest_chart_background_fiery
        )
    }
    private val high: RiskChartLevelColors by lazy {
        getColors(
            context,
            R.color.genetest_chart_gradient_red_start,
            null,
            R.color.genetest_chart_gradient_red_end,
            R.color.genetest_chart_line_red,
            R.color.genetest_chart_background_red
        )
    }
    private val medium: RiskChartLevelColors by lazy {
        getColors(
            context,
            R.color.genetest_chart_gradient_yellow_start,
            R.color.genetest_chart_gradient_yellow_center,
            R.color.genetest_chart_gradient_yellow_end,
            R.color.genetest_chart_line_yellow,
            R.color.genetest_chart_background_yellow
        )
    }
    private val low: RiskChartLevelColors by lazy {
        getColors(
            context,
            R.color.genetest_chart_gradient_green_start,
            null,
            R.color.genetest_chart_gradient_green_end,
            R.color.genetest_chart_line_green,
            R.color.genetest_chart_background_green
        )
    }
    private val veryLow: RiskChartLevelColors by lazy {
        getColors(
            context,
            R.color.genetest_chart_gradient_blue_start,
            null,
            R.color.genetest_chart_gradient_blue_end,
            R.color.genetest_chart_line_blue,
            R.color.genetest_chart_background_blue
        )
    }

    companion object {
        /**
         * Resolves each colour resource with Context.getColor. A null center stays null, so
         * RiskChartLevelColors builds a two-stop gradient.
         */
        private fun getColors(
            context: Context,
            @ColorRes gradientStartRes: Int,
            @ColorRes gradientCenterRes: Int?,
            @ColorRes gradientEndRes: Int,
            @ColorRes lineRes: Int,
            @ColorRes backgroundRes: Int,
        ) = RiskChartLevelColors(
            context.getColor(gradientStartRes),
            gradientCenterRes?.let { context.getColor(it) },
            context.getColor(gradientEndRes),
            context.getColor(lineRes),
            context.getColor(backgroundRes)
        )
    }
}
