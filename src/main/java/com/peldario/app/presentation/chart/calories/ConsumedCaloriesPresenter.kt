/*
 * Loads a week's days and the user profile off the main thread, averages each per-day calorie
 * component and shows the results through the view. combineLatest rebuilds a Data snapshot
 * whenever either repository stream emits. The snapshot is delivered on the main thread, where
 * signs and a goal-based color are applied. Clearing the shared CompositeDisposable in stop and
 * update ends the previous stream before another load can be added.
 */
package com.peldario.app.presentation.chart.calories

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.user.UserRepository
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs

class ConsumedCaloriesPresenter(
    private val view: ConsumedCaloriesContract.View,
    private val dayRepository: DayRepository,
    private val userRepository: UserRepository,
    private val logger: Logger,
    private var interval: WeekInterval
) : ConsumedCaloriesContract.Presenter {

    /**
     * clear disposes the held subscriptions but leaves the container usable, so start can
     * subscribe again after stop.
     */
    private val disposables = CompositeDisposable()

    private fun loadData() {
        disposables += Flowable.combineLatest(
            dayRepository.getDays(interval.from, interval.to, false)
                .subscribeOn(Schedulers.io()),
            userRepository.loadUser().subscribeOn(Schedulers.io()),
            BiFunction<List<UserDay>, User, Data> { days, user ->
                val count = days.size.toDouble()
                // An interval with no days yields all-zero Data and avoids dividing by zero.
                if (count == 0.0) {
                    Data()
                } else {
                    val consumedAverage = days.sumBy { it.consumedCalories }.div(count).safeRoundToInt()

                    // Falls back to the consumed average when the target differs from it by more than 5
                    val levelAverage = if (abs(consumedAverage - days.sumBy {
                            // For example, consumed 2000 with a target average of 2003 gives 2003,
                            // while a target average of 2100 gives 2000.
                            it.calculatedTargetEnergyWithWorkouts
                        }.div(count).safeRoundToInt()) > 5) consumedAverage
                    else days.sumBy { it.calculatedTargetEnergyWithWorkouts }.div(count).safeRoundToInt()

                    val bmrAverage =
                        days.sumBy { it.calculatedBasalMetabolicRate }.div(count).safeRoundToInt()

                    val activityLevelEnergyAverage =
                        days.sumBy { it.calculatedActivityLevelEnergy }.div(count).safeRoundToInt()

                    val workoutsAverage = days.sumBy { it.burnedCaloriesFromWorkouts }.div(count).safeRoundToInt()

                    // For example, level 2000, BMR 1500, activity 300 and workouts 100 give 100; a
                    // result of 0 means the averages cancel out.
                    val result = levelAverage - bmrAverage - activityLevelEnergyAverage - workoutsAverage

                    Data(
                        levelAverage,
                        bmrAverage,
                        activityLevelEnergyAverage,
                        workoutsAverage,
                        result,
                        user.weight ?: 0.0,
                        user.weightGoal ?: 0.0,
                        user.weightChangeWeeklyRate ?: 0.0
                    )
                }
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer {
                    view.showConsumedCalories(it.consumed)
                    // Expenditure parts are negated, so the view's sign-based strings show them as
                    // subtractions.
                    view.showBMRCalories(-it.bmr)
                    view.showWorkCalories(-it.activityLevelEnergy)
                    view.showWorkoutCalories(-it.workoutEnergy)

                    val hasWeightLossGoal = it.weightChangeRate < 0
                    val hasWeightGainGoal = it.weightChangeRate > 0

                    // Green when the result's sign matches the goal direction, red when it is
                    // opposite, and dark gray for a zero result or zero rate; for example, a rate
                    // of 0.5 with a result of 100 is green, and with -100 it is red.
                    val colorResId = when {
                        hasWeightGainGoal && it.result > 0 || hasWeightLossGoal && it.result < 0 -> R.color.colorGreen
                        hasWeightGainGoal && it.result < 0 || hasWeightLossGoal && it.result > 0 -> R.color.colorRed
                        else -> R.color.colorDarkGray
                    }

                    view.showResultCalories(it.result, colorResId)

                    view.showCurrentWeight(it.weight)
                    view.showWeightGoal(it.weightGoal)
                },
                Consumer {
                    // Errors are only logged; the stream ends, and the view keeps its previous
                    // values until the next start or update.
                    logger.log(it)
                }
            )
    }

    override fun start() {
        loadData()
    }

    override fun stop() {
        disposables.clear()
    }

    override fun update(interval: WeekInterval) {
        // The field is replaced before reloading, because loadData reads it when building the
        // queries.
        this.interval = interval

        disposables.clear()

        loadData()
    }

    /**
     * The defaults form the empty result, and 0.0 weights and rates also stand in for missing user
     * values.
     */
    data class Data(
        val consumed: Int = 0,
        val bmr: Int = 0,
        val activityLevelEnergy: Int = 0,
        val workoutEnergy: Int = 0,
        val result: Int = 0,
        val weight: Double = 0.toDouble(),
        val weightGoal: Double = 0.toDouble(),
        val weightChangeRate: Double = 0.toDouble()
    )
}
