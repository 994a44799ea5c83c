/*
 * Loads the days of the current week interval on an IO thread, averages the consumed and target
 * macros, calories and fat breakdown, and pushes them to the View on the main thread. start begins
 * a load, stop drops pending work, and update swaps the interval and reloads. Saturated-fat
 * contributors and the complete flag are tied to a range holding exactly one day.
 */
package com.peldario.app.presentation.chart.macros

import kotlin.math.abs
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.FatBreakdown
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.SatFatContributor
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.repository.day.DayRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * An alert fires when the consumed amount is more than this fraction above the target, so more
 * than 10% over.
 */
private const val WARN_MACRO_PERCENT = 0.1

class RecommendedMacrosPresenter(
    private val view: RecommendedMacrosContract.View,
    private val dayRepository: DayRepository,
    private val logger: Logger,
    private var interval: WeekInterval
) : RecommendedMacrosContract.Presenter {

    private val disposables by lazy {
        CompositeDisposable()
    }

    override fun start() = loadData()

    /**
     * clear disposes the pending subscriptions but keeps the composite usable, so a later start
     * can subscribe again.
     */
    override fun stop() = disposables.clear()

    override fun update(newInterval: WeekInterval) {
        interval = newInterval
        // Clearing first stops a slower load for the old interval from arriving after, and
        // overwriting, the new one.
        disposables.clear()
        loadData()
    }

    private fun loadData() {
        disposables += dayRepository.getDays(interval.from, interval.to, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { days ->
                    val count = days.size.toDouble()
                    // An empty range shows zeros and an empty breakdown instead of dividing by a
                    // zero count.
                    if (count == 0.0) {
                        updateUi(0, MacroWeights(), 0, MacroWeights(), FatBreakdown(), true, emptyList())
                        return@subscribe
                    }
                    // Per-day averages, for example 100 g and 150 g of carbs over two days give
                    // 125 g.
                    val consumedMacrosWeightAverage = MacroWeights.sum(days.map { it.consumedMacrosWeight }).div(count)
                    val calculatedTargetMacrosWeightAverage = MacroWeights(
                        days.sumOf { it.calculatedTargetCarbsWeight } / count,
                        days.sumOf { it.calculatedTargetProteinsWeight } / count,
                        days.sumOf { it.calculatedTargetFatsWeight } / count,
                        days.sumOf { it.calculatedTargetFibersWeight } / count
                    )
                    // Fat breakdowns are summed here and divided by the day count when passed to
                    // updateUi.
                    var consumedFatBreakdownSum = FatBreakdown()
                    for (fatBreakdown in days.map { it.consumedFatBreakdown }) {
                        consumedFatBreakdownSum = consumedFatBreakdownSum.plus(fatBreakdown)
                    }
                    var consumedCaloriesAverage = (days.sumOf { it.consumedCalories } / count).safeRoundToInt()
                    val calculatedTargetEnergyAverage = (days.sumOf { it.calculatedTargetEnergyWithWorkouts } / count).safeRoundToInt()
                    // Snap to the target when the intake is within 5 of it: an average intake of
                    // 1996 against a target of 2000 shows 2000; 1994 stays 1994.
                    if (abs(consumedCaloriesAverage - calculatedTargetEnergyAverage) <= 5) {
                        consumedCaloriesAverage = calculatedTargetEnergyAverage
                    }
                    // Saturated fat counts as complete only for a single day. Multi-day averages
                    // are marked incomplete and get no contributor list.
                    updateUi(
                        consumedCaloriesAverage,
                        consumedMacrosWeightAverage,
                        calculatedTargetEnergyAverage,
                        calculatedTargetMacrosWeightAverage,
                        consumedFatBreakdownSum.div(count),
                        days.size == 1,
                        if (days.size == 1) days.first().satFatContributors else emptyList()
                    )
                }, {
                    // On error the view is left as it was. The failure is only logged.
                    logger.log(it)
                    it.printStackTrace()
                })
    }

    private fun updateUi(
        calories: Int,
        weights: MacroWeights,
        targetCalories: Int,
        targetWeights: MacroWeights,
        fatBreakdown: FatBreakdown,
        isSatFatComplete: Boolean,
        contributors: List<SatFatContributor>
    ) {
        // Each macro is rounded before the alert check, so the check compares whole grams.
        view.run {
            showCarbs(
                weights.carbsWeight.safeRoundToInt(),
                needToShowAlert(weights.carbsWeight.safeRoundToInt(), targetWeights.carbsWeight.safeRoundToInt()),
                targetWeights.carbsWeight.safeRoundToInt()
            )
            showProteins(
                weights.proteinsWeight.safeRoundToInt(),
                needToShowAlert(weights.proteinsWeight.safeRoundToInt(), targetWeights.proteinsWeight.safeRoundToInt()),
                targetWeights.proteinsWeight.safeRoundToInt()
            )
            showFats(
                weights.fatsWeight.safeRoundToInt(),
                needToShowAlert(weights.fatsWeight.safeRoundToInt(), targetWeights.fatsWeight.safeRoundToInt()),
                targetWeights.fatsWeight.safeRoundToInt()
            )
            showFibers(
                weights.fibersDisplayGrams,
                targetWeights.fibersDisplayGrams?.toInt() ?: 0,
                weights.isFibersComplete
            )
            showFatBreakdown(
                fatBreakdown,
                weights.fatsWeight,
                isSatFatComplete,
                contributors
            )
        }
    }

    // True when the value exceeds the target by more than the warning share.
    private fun needToShowAlert(value: Int, target: Int): Boolean {
        // For example, 111 against 100 gives 0.11 and alerts, while 110 gives exactly 0.1 and does
        // not. With a target of 0, the double division alerts for any positive value and not for
        // 0.
        return ((value - target).toDouble() / target) > WARN_MACRO_PERCENT
    }
}
