package com.peldario.app.presentation.chart.macros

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
 * Share above target that triggers the alert, e.g. target 200 g alerts from 221 g (0.105), not at
 * 220 g (exactly 0.1).
 */
private const val WARN_MACRO_PERCENT = 0.1

class RecommendedMacrosPresenter(
    private val view: RecommendedMacrosContract.View,
    private val dayRepository: DayRepository,
    private val logger: Logger,
    private var interval: WeekInterval
) : RecommendedMacrosContract.Presenter {

    /**
     * clear() rather than dispose() keeps the container reusable, so start can run again after
     * stop.
     */
    private val disposables by lazy {
        CompositeDisposable()
    }

    override fun start() = loadData()

    override fun stop() = disposables.clear()

    override fun update(newInterval: WeekInterval) {
        interval = newInterval
        // Drops the running load so a late result for the old interval cannot overwrite the new
        // one.
        disposables.clear()
        loadData()
    }

    private fun loadData() {
        // Work runs on the io scheduler and results arrive on the main thread, where the view may
        // be touched.
        disposables += dayRepository.getDays(interval.from, interval.to, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { data ->
                    updateUi(
                        data.calories,
                        data.weights,
                        data.targetCalories,
                        data.targetWeights,
                        data.fatBreakdown,
                        data.isSatFatComplete,
                        data.satFatContributors
                    )
                }, {
                    // On failure the view keeps whatever it showed before.
                    logger.error(it)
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
        view.run {
            // The same rounded numbers feed the alert check and the display, so the alert matches
            // the shown values.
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
            // Gets the unrounded fat weight, unlike showFats.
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
        // Double division, so a zero target throws nothing: a positive value gives Infinity and
        // alerts, zero gives NaN and does not.
        return ((value - target).toDouble() / target) > WARN_MACRO_PERCENT
    }
}
