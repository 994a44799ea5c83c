/*
 * Runs the workout stopwatch screen. start() loads the workout, its sport and the user's day on an
 * io thread, then fills the view on the main thread. Play schedules a timer task that adds one
 * second to the duration each tick and refreshes the stopwatch and calories on the main thread;
 * pause and stop cancel that task, and stop also marks the workout done. The duration, done and
 * allocation fields are working copies that stop() compares with the loaded workout, saving an
 * updated copy only when one of them differs. Until loading succeeds, workout, sport and day hold
 * default-constructed objects.
 */
package com.peldario.app.presentation.workout.workouttracker

import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.Sport
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.workout.CalculateWorkoutBurnedEnergyUseCase
import com.peldario.app.domain.workout.WorkoutRowReadFlow
import com.peldario.app.domain.workout.withWorkoutRowContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToLong
import org.threeten.bp.LocalDate

class WorkoutTrackerPresenter(
    private val view: WorkoutTrackerContract.View,
    private val database: AppDatabase,
    private val workoutLocalId: Long,
    private val dayRepository: DayRepository,
    private val workoutRepository: WorkoutRepository,
    private val cwbeuc: CalculateWorkoutBurnedEnergyUseCase,
    private val logger: Logger
) : WorkoutTrackerContract.Presenter {

    /**
     * Holds the load subscription and every tick's main-thread refresh, so clearing it in stop()
     * drops a pending load and any queued refresh.
     */
    private val disposables = CompositeDisposable()

    /**
     * One Timer thread runs each StopwatchTimerTask; a cancelled task frees it for the next one
     * scheduled on play.
     */
    private val timer = Timer()
    /**
     * Elapsed time in seconds, as updateStopwatch() shows. A null value counts as 0 when ticking
     * and when shown, and ticks update it under the presenter lock.
     */
    private var duration: Int? = null
    private var timerTask: StopwatchTimerTask? = null

    private var isDone = false

    private var allocatedToMeals = false

    private var workout = UserWorkout()
    private var sport = Sport()
    private var day = UserDay()

    override fun start() {
        disposables += database.userWorkoutDao().searchByLocalIdSingle(workoutLocalId)
            .withWorkoutRowContext(WorkoutRowReadFlow.TRACKER_LOAD).flatMap { workout_ ->
                workout = workout_
                // These copies start equal to the loaded workout, so stop() only sees a change
                // after the user acts.
                duration = workout.duration
                isDone = workout.isDone
                allocatedToMeals = workout.allocatedToMeals

                database.sportDao().searchById(workout.sportId)
            }.flatMap { sport_ ->
                sport = sport_

                // firstOrError() takes the day's first emission; a stream that ends without one
                // goes to the error handler.
                dayRepository.getDay(workout.workoutDate, false).firstOrError()
            }.doOnSuccess { day ->
                this.day = day
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.hideView()
            }.doOnSuccess {
                // Only shown on success; on error the screen finishes.
                view.showView()
            }.subscribe({
                view.showTitle(sport.name)

                if (workout.isRecommended) {
                    // A missing age counts as 0, giving a maximum heart rate of 220.
                    val age = day.age ?: 0
                    val averageHeartRateZone = workout.recommendedHeartRateZone ?: UserWorkout.HeartRateZone.MEDIUM

                    // Heart rate range of the zone, based on a maximum heart rate of 220 minus age
                    val maxHeartRate = (220 - age).toDouble()
                    // With age 30 the maximum is 190; a zone with multipliers 0.6 and 0.7 would
                    // give a range of 114 to 133.
                    val heartRateRange = Pair(
                        (averageHeartRateZone.getMultipliers().first.toDouble() * maxHeartRate).roundToLong().toInt(),
                        (averageHeartRateZone.getMultipliers().second.toDouble() * maxHeartRate).roundToLong().toInt()
                    )
                    val recommendedDuration = workout.recommendedDuration ?: 0

                    val burnedCalories = cwbeuc.execute(day.calculatedBasalMetabolicRate, recommendedDuration, averageHeartRateZone)

                    // Integer division turns seconds into whole minutes, so 1500 shows as 25 and
                    // 1559 also shows as 25.
                    view.showRecommendedInfo(heartRateRange, recommendedDuration.div(60), burnedCalories)
                } else {
                    view.hideRecommendedInfo()
                }

                updateStopwatch()
                showBurnedCalories()

                val averageHeartRate = workout.averageHeartRate

                view.showAverageHeartRate(averageHeartRate)

                val distance = workout.distance

                // Distance is in meters: 999 shows as meters, while 1500 shows as 1.5 kilometers.
                if (distance == null) {
                    view.hideDistance()
                } else if (distance < 1000) {
                    view.showDistanceMeters(distance)
                } else {
                    view.showDistanceKiloMeters(distance / 1000.0)
                }

                view.showCalorieAllocation(allocatedToMeals)
            }, {
                logger.log(it)
                view.showLoadErrorAndFinish()
            })

        // These run right away, before the asynchronous load finishes.
        view.showStartButton()
        view.showStopButtonDisabled()
    }

    override fun stop() {
        // Sets the task's cancelled flag under the lock, so a tick that is already running does
        // not add another second.
        timerTask?.cancel()

        view.showStartButton()

        // The save below is not added to disposables, so this clear does not cancel it.
        disposables.clear()

        timerTask = null

        // Only save when something changed while tracking
        if (duration != workout.duration || isDone != workout.isDone || allocatedToMeals != workout.allocatedToMeals) {
            Single.fromCallable<UserWorkout> {
                // Stored energy is reused only when it is non-zero and the duration is unchanged;
                // otherwise it is recomputed from the duration and the workout's heart rate zone.
                val currentBurnedCalories = if (workout.energyBurned != 0 && duration == workout.duration) {
                    workout.energyBurned
                } else {
                    cwbeuc.execute(day.calculatedBasalMetabolicRate, duration, workout.heartRateZone)
                }

                workout.copy(
                    isDone = isDone,
                    duration = duration,
                    energyBurned = currentBurnedCalories,
                    energyPercentageAllocatedToMeals = if (allocatedToMeals) 100 else 0
                )
            }.flatMapCompletable { workout_ ->
                workoutRepository.update(workout_)
            }.subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                    logger.log(it)
                })
        }
    }

    override fun onPlayClicked() {
        // Resuming clears the done flag, so an earlier stop no longer counts unless stop is
        // pressed again.
        setWorkoutDoneState(false)

        view.showPauseButton()
        view.showStopButtonEnabled()

        val task = StopwatchTimerTask()
        timerTask = task

        // The first tick comes one second after play, then one every second.
        timer.scheduleAtFixedRate(task, 1000, 1000)
    }

    override fun onPauseClicked() {
        timerTask?.cancel()

        view.showStartButton()
    }

    override fun onStopClicked() {
        timerTask?.cancel()

        view.showStartButton()
        view.showStopButtonDisabled()

        // Runs after the task is cancelled, so no later tick changes the duration that was just
        // marked done.
        setWorkoutDoneState(true)
    }

    override fun onCalorieAllocationChanged(allocatedToMeals: Boolean) {
        this.allocatedToMeals = allocatedToMeals
    }

    override fun onEditManuallyClicked() {
        val localId = workout.localId
        view.showEditWorkoutManually(localId)
    }

    override fun onEditResult(date: LocalDate) {
        view.setResultAndFinish(date)
    }

    private fun setWorkoutDoneState(isDone: Boolean) {
        this.isDone = isDone

        /**
         * For a recommended workout without burned energy set,
         * take over the recommended duration and the heart rate values
         * of the recommendation
         */
        if (isDone && workout.isRecommended && (workout.energyBurned == 0)) {
            // Replaces the elapsed time, so 300 tracked seconds become 1800 when 1800 is
            // recommended.
            duration = workout.recommendedDuration ?: 0

            val averageHeartRateZone = workout.recommendedHeartRateZone ?: UserWorkout.HeartRateZone.MEDIUM
            // A missing age counts as 0 here, as it does in start().
            val averageHeartRate = MeasurementCalculator.toAverageHeartRate(day.age ?: 0, averageHeartRateZone)

            // Replacing the in-memory workout lets showBurnedCalories() and a later save use the
            // recommended zone and heart rate.
            workout = workout.copy(
                heartRateZone = averageHeartRateZone,
                averageHeartRate = averageHeartRate
            )
        }

        updateStopwatch()
        showBurnedCalories()

        val averageHeartRate = workout.averageHeartRate

        view.showAverageHeartRate(averageHeartRate)
    }

    /**
     * Splits seconds into clock parts, for example 3725 becomes 1 hour, 2 minutes and 5 seconds.
     */
    private fun updateStopwatch() {
        var durationLeft = duration ?: 0

        var hours = 0
        var minutes = 0
        var seconds: Int

        if (durationLeft >= 3600) {
            hours = durationLeft / 3600
            durationLeft -= hours * 3600
        }

        if (durationLeft >= 60) {
            minutes = durationLeft / 60
            durationLeft -= minutes * 60
        }

        seconds = durationLeft

        view.showStopwatch(hours, minutes, seconds)
    }

    private fun showBurnedCalories() {
        // Uses the same rule as the save in stop(), so the shown value matches what gets stored.
        val burnedCalories = if (workout.energyBurned != 0 && duration == workout.duration) {
            workout.energyBurned
        } else {
            cwbeuc.execute(day.calculatedBasalMetabolicRate, duration, workout.heartRateZone)
        }

        view.showBurnedCalories(burnedCalories)
    }

    /**
     * Counts the duration up by one second and refreshes the stopwatch on the main thread
     */
    private inner class StopwatchTimerTask : TimerTask() {
        /**
         * TimerTask.cancel() does not halt a run that is already executing, so run() checks this
         * flag under the presenter lock.
         */
        private var cancelled = false

        /**
         * Setting the flag and cancelling share the lock with run(), and super.cancel()'s result
         * is returned.
         */
        override fun cancel(): Boolean = synchronized(this@WorkoutTrackerPresenter) {
            cancelled = true
            super.cancel()
        }

        override fun run() {
            synchronized(this@WorkoutTrackerPresenter) {
                if (cancelled) return
                duration = (duration ?: 0) + 1
            }

            // run() executes on the Timer thread, so the view refresh is moved to the main thread
            // through an empty Completable.
            disposables += Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateStopwatch()
                    showBurnedCalories()
                }, {
                    logger.log(it)
                })
        }
    }
}
