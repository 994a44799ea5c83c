/*
 * Pairs the recommended macros screen with its presenter. The presenter reloads for a week
 * interval and pushes the rounded averages and targets through the View's show calls.
 */
package com.peldario.app.presentation.chart.macros

import com.peldario.app.data.FatBreakdown
import com.peldario.app.data.SatFatContributor
import com.peldario.app.data.WeekInterval
import com.peldario.app.presentation.BasePresenter

interface RecommendedMacrosContract {

    interface View {

        /**
         * The presenter passes the rounded average, a flag for being more than 10% over target,
         * and the rounded target.
         */
        fun showCarbs(value: Int, isVisible: Boolean, reference: Int)

        fun showProteins(value: Int, isVisible: Boolean, reference: Int)

        fun showFats(value: Int, isVisible: Boolean, reference: Int)

        /**
         * Grams may be null. The target falls back to 0 when unknown.
         */
        fun showFibers(grams: Int?, reference: Int, isComplete: Boolean)

        fun showFatBreakdown(
            breakdown: FatBreakdown,
            totalFatGrams: Double,
            isSatFatComplete: Boolean,
            contributors: List<SatFatContributor>
        )
    }

    interface Presenter : BasePresenter {

        fun update(interval: WeekInterval)
    }
}
