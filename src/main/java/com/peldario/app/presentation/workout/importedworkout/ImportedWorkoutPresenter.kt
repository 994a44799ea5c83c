package com.peldario.app.presentation.workout.importedworkout

import com.peldario.app.common.plusAssign
import com.peldario.app.common.log.Logger
import com.peldario.app.data.Sport
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.workout.CalculateWorkoutBurnedEnergyUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.roundToInt

class ImportedWorkoutPresenter(
    private val view: ImportedWorkoutContract.View,
    private val database: AppDatabase,
    private val workoutLocalId: Long,
    private val dayRepository: DayRepository,
    private val workoutRepository: WorkoutRepository,
    private val calculateWorkoutBurnedEnergyUseCase: CalculateWorkoutBurnedEnergyUseCase,
    private val logger: Logger,
    private val gymwolfWorkoutTitle: String) : ImportedWorkoutContract.Presenter {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private var workout: UserWorkout = UserWorkout()

    private var sport: Sport = Sport()

    private var day: UserDay = UserDay()

    private var allocatedToMeals: Boolean = false

    private var isDone = false

    override fun onCalorieAllocationChanged(allocatedToMeals: Boolean) {
        // Gymwolf workouts ignore the toggle, so stop() only saves for them if the value was
        // already out of step with the stored workout.
        if (!workout.isGymwolfWorkout()) {
            this.allocatedToMeals = allocatedToMeals
        }
    }

    override fun start() {
        // Loads the workout, then its sport, then the day for the workout's date. The fields are
        // filled on the io thread before the main-thread callbacks read them.
        disposables += database.userWorkoutDao().searchByLocalIdSingle(workoutLocalId)
            .flatMap {
                workout = it
                database.sportDao().searchByLocalIdSingle(it.sportLocalId)
            }
            .flatMap {
                sport = it
                dayRepository.search(workout.date)
            }
            .doOnSuccess { day = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showView() }
            .doOnSuccess {
                // Heart rate is shown only when it comes from an external device or Gymwolf.
                if (workout.autoSyncSource.isExternalDevice() || workout.isGymwolfWorkout()) {
                    view.showAverageHeartRate(workout.averageHeartRate)
                } else {
                    view.hideAverageHeartRate()
                }

                if (workout.distance > 0) {
                    if (sport.isRunning() || sport.isWalking() || sport.isSlacklining()) {
                        view.showDistanceKiloMeters(Formatter.distanceInKM(workout.distance.toDouble()))
                    } else {
                        view.showDistanceMeters(workout.distance)
                    }
                } else {
                    view.hideDistance()
                }

                view.showTitle(if (workout.isGymwolfWorkout()) gymwolfWorkoutTitle else sport.getNames().humanize())
                view.showSource(day.stepsSource)
                view.showDuration(workout.duration.hours(), workout.duration.minutes(), workout.duration.seconds())

                val burnedCalories = workout.energyBurned

                view.showBurnedCalories(burnedCalories)

                // Here `it` is the loaded day. With a target of 2000 and partitioning 25, the
                // workout share is 500 and pre-workout gets 1500.
                val workoutCaloriesRatio = it.caloriesTarget.toFloat() * workout.percentagePartitioning.toFloat() / 100
                val preWorkoutCalories = it.caloriesTarget.toFloat() - workoutCaloriesRatio

                view.showCaloriesDistribution(preWorkoutCalories.roundToInt(), burnedCalories, 0)

                if (workout.isGymwolfWorkout()) {
                    view.hideCalorieAllocation()

                } else {
                    // Seeds the toggle from the day. stop() compares it against the stored workout
                    // value to decide whether to save.
                    allocatedToMeals = it.showAllocatedToMeals(workout.percentagePartitioning)
                    view.showCalorieAllocation(allocatedToMeals)
                }

                view.showDate(workout.date)

                // Gymwolf workouts are saved as not done.
                isDone = !workout.isGymwolfWorkout()
            }

            .subscribe({}, { logger.logException(it) })
    }


    override fun stop() {
        // Clearing first drops a pending load, so no view callbacks run after stop. The save below
        // is never added to disposables, so it runs even after clear().
        disposables.clear()

        if (allocatedToMeals != workout.allocatedToMeals) {
            Single.fromCallable {
                // A stored value of 0 is treated as unknown and recomputed from the basal
                // metabolic rate, duration and heart-rate zone.
                val burnedEnergy = if (workout.energyBurned == 0) {
                    calculateWorkoutBurnedEnergyUseCase.execute(day.calculatedBasalMetabolicRate, workout.duration, workout.heartRateZone)
                } else {
                    workout.energyBurned
                }

                workout.copy(
                    percentagePartitioning = if (allocatedToMeals) 100 else 0,
                    energyBurned = burnedEnergy,
                    done = isDone
                )
            }
                .flatMapCompletable { workoutRepository.save(it) }
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackCompletableObserver({ logger.logException(it) }) {})
        }
    }
}
