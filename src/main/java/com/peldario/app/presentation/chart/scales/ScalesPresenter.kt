/*
 * Shows the average calories consumed against the average target for the current interval, plus an
 * optional steps note. loadData combines the days stream with one day-score summary, averages both
 * values over the days, adds a steps bonus only for a single-day view outside grams mode, and maps
 * the result to a ScalesModel. The subscriber then shows the remaining amount, the overage or
 * nothing, followed by one of the steps views. start runs the load, update swaps the interval and
 * reloads after clearing the old subscriptions, and stop clears them.
 */
package com.peldario.app.presentation.chart.scales

import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.log.Logger
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.UserDay
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.dayscore.DayScoreRepository
import com.peldario.app.domain.entity.DayScoreSummary
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs

class ScalesPresenter(
    private val view: ScalesContract.View,
    private val dayRepository: DayRepository,
    private val dayScoreRepository: DayScoreRepository,
    private val logger: Logger,
    private var interval: WeekInterval
) : ScalesContract.Presenter {

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private fun loadData() {
        val emptyDaySummary = DayScoreSummary()
        // For a multi-day interval no score is fetched. The empty summary still emits once, so
        // combineLatest can produce values. A failed fetch falls back to the same empty summary,
        // so the days still render.
        val dayScoreSingle = if (interval.isSingleDay()) {
            dayScoreRepository.getDayScore(interval.from)
                .onErrorReturn { emptyDaySummary }
        } else {
            Single.just(emptyDaySummary)
        }
        disposables += Flowable.combineLatest(
            dayRepository.getDays(interval.from, interval.to, false),
            dayScoreSingle.toFlowable(),
            BiFunction { days: List<UserDay>, summary: DayScoreSummary -> Pair(days, summary) }
        ).map {
            val days = it.first
            val dayScoreSummary = it.second
            val daysCount = days.size.toDouble()

            // Guards the divisions below against zero days, so an empty range shows 0 against 0
            // with no bonus or note.
            if (daysCount == 0.0) return@map ScalesModel(0, 0, 0)

            val singleDay = days.singleOrNull()

            // Only apply steps-based bonus for single-day view and non-grams mode
            val gramsMode = singleDay?.gramsModeTargets != null

            // The bonus counts only on a single day outside grams mode and is 0 otherwise. For
            // example, a 200 kcal bonus raises the target by 200.
            val stepsBonus = dayScoreSummary.stepsMealBonusKcal
                ?.takeIf { interval.isSingleDay() && !gramsMode }
                ?: 0

            // Averages per day: 1800, 2100 and 2400 sum to 6300, and 6300 / 3 gives 2100.
            val consumed = (days.sumBy { it.consumedCalories } / daysCount).safeRoundToInt()

            // The averaged target already includes workouts, and the bonus is added after
            // rounding: an average of 2000 plus 150 gives 2150.
            val targetEnergy = ((days.sumBy { it.calculatedTargetEnergyWithWorkouts } / daysCount)
                .safeRoundToInt()) + stepsBonus

            /**
             * disable scale "incompleteness" if calories consumed enough (calories difference is small)
             */
            val adjustedConsumedEnergy = if (abs(consumed - targetEnergy) <= 5) {
                // Consumed 2146 against target 2150 differs by 4, so it snaps to 2150. The
                // difference then becomes 0 and the result is hidden.
                targetEnergy
            } else {
                consumed
            }

            val day = days.singleOrNull()

            val stepsBaseline = dayScoreSummary.stepsBaseline ?: dayScoreSummary.stepGoal
            // The note appears only when the bonus feature is enabled but gave 0, steps exceed the
            // baseline (which falls back to the step goal), and a done workout burned energy.
            val showStepsWorkoutDayNote = interval.isSingleDay()
                && !gramsMode
                && stepsBonus == 0
                && dayScoreSummary.stepsMealBonusEnabled == true
                && day != null
                && stepsBaseline != null
                && (day.steps ?: 0) > stepsBaseline
                && day.workouts.any { it.isDone && it.energyBurned > 0 }

            ScalesModel(adjustedConsumedEnergy, targetEnergy, stepsBonus, showStepsWorkoutDayNote)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    view.showScaleValues(it.consumed, it.target)
                    // Target 2150 with consumed 2300 gives -150, which is shown as 150 over.
                    val difference = it.target - it.consumed
                    if (difference > 0) {
                        view.showResult(difference)
                    } else if (difference < 0) {
                        view.showOverResult(-difference)
                    } else {
                        view.hideResult()
                    }
                    // Show steps-bonus or workout-day note only in single-day mode
                    val stepsBonusKcal = it.stepsBonusKcal
                    // A positive bonus wins over the workout-day note.
                    when {
                        stepsBonusKcal > 0 -> view.showStepsBonus(stepsBonusKcal)
                        it.showWorkoutDayNote -> view.showStepsWorkoutDayNote()
                        else -> view.hideStepsBonusViews()
                    }
                },
                {
                    logger.log(it)
                }
            )
    }

    override fun start() {
        loadData()
    }

    override fun stop() {
        // clear disposes the subscriptions but keeps the container usable, so a later start can
        // subscribe again.
        disposables.clear()
    }

    override fun update(interval: WeekInterval) {
        this.interval = interval
        // Clearing before reloading stops results for the old interval from reaching the view
        // after the new load starts.
        disposables.clear()
        loadData()
    }

    /**
     * consumed may already be snapped to target. The defaults serve the zero-day case, which has
     * no bonus or note.
     */
    data class ScalesModel(
        val consumed: Int,
        val target: Int,
        val stepsBonusKcal: Int = 0,
        val showWorkoutDayNote: Boolean = false
    )
}
