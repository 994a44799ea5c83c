/*
 * Loads one stored workout by its local id, then its sport and the day it falls on, sends display
 * values to the view, and on stop saves a changed meal-allocation choice. start() runs the three
 * reads one after another on the io scheduler and renders on the main thread. The results are kept
 * in the workout, sport and day fields, which onCalorieAllocationChanged and stop() read later. So
 * stop() relies on start() having finished; otherwise it works with the placeholder objects those
 * fields begin with.
 */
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

    /**
     * Holds the load subscription so stop() can cancel it; the save started in stop() is not added
     * here, so clearing does not cancel it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private var workout: UserWorkout = UserWorkout()

    private var sport: Sport = Sport()

    private var day: UserDay = UserDay()

    /**
     * Toggle state the user edits; stop() writes it back only when it differs from
     * workout.allocatedToMeals.
     */
    private var allocatedToMeals: Boolean = false

    private var isDone = false

    override fun onCalorieAllocationChanged(allocatedToMeals: Boolean) {
        // Toggles are ignored for workouts where isGymwolfWorkout() is true, whose allocation
        // control start() hides.
        if (!workout.isGymwolfWorkout()) {
            this.allocatedToMeals = allocatedToMeals
        }
    }

    override fun start() {
        // Each flatMap stores its result in a field before the next query, because the later
        // queries need workout.sportId and workout.workoutDate.
        disposables += database.userWorkoutDao().searchByLocalIdSingle(workoutLocalId)
            .flatMap {
                workout = it
                database.sportDao().searchById(it.sportId)
            }
            .flatMap {
                sport = it
                // Only the first emission of the day stream is used; an empty stream becomes an
                // error that ends in logger.log.
                dayRepository.getDay(workout.workoutDate, false).firstOrError()
            }
            .doOnSuccess { day = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showView() }
            .doOnSuccess {
                if (workout.googleFitId != null || workout.appleHealthId != null || workout.isGymwolfWorkout()) {
                    view.showAverageHeartRate(workout.averageHeartRate)
                } else {
                    view.hideAverageHeartRate()
                }

                val distance = workout.distance ?: 0
                if (distance > 0) {
                    if (sport.isRunning() || sport.isWalking() || sport.isSlacklining()) {
                        view.showDistanceKiloMeters(Formatter.distanceInKM(distance.toDouble()))
                    } else {
                        view.showDistanceMeters(distance)
                    }
                } else {
                    view.hideDistance()
                }

                view.showTitle(if (workout.isGymwolfWorkout()) gymwolfWorkoutTitle else sport.name)
                view.showSource(day.stepsSource ?: UserDay.StepsSource.MANUAL)
                view.showDuration(workout.duration.hours(), workout.duration.minutes(), workout.duration.seconds())

                val burnedCalories = workout.energyBurned

                view.showBurnedCalories(burnedCalories)

                // Here it is the loaded day; for example, calculatedTargetEnergy 2000 with 25
                // percent allocated gives 500, so 1500 is shown as the pre-workout value and the
                // post-workout value is always 0.
                val workoutCaloriesRatio = it.calculatedTargetEnergy.toFloat() * workout.energyPercentageAllocatedToMeals.toFloat() / 100
                val preWorkoutCalories = it.calculatedTargetEnergy.toFloat() - workoutCaloriesRatio

                view.showCaloriesDistribution(preWorkoutCalories.roundToInt(), burnedCalories, 0)

                if (workout.isGymwolfWorkout()) {
                    view.hideCalorieAllocation()

                } else {
                    // Seeds the toggle from the stored workout. stop() compares it against the
                    // stored value to decide whether to save.
                    allocatedToMeals = workout.allocatedToMeals
                    view.showCalorieAllocation(allocatedToMeals)
                }

                view.showDate(workout.workoutDate)

                // If stop() saves, Gymwolf workouts are written with isDone false and all others
                // with true.
                isDone = !workout.isGymwolfWorkout()
            }

            .subscribe({}, { logger.log(it) })
    }


    override fun stop() {
        disposables.clear()

        if (allocatedToMeals != workout.allocatedToMeals) {
            Single.fromCallable {
                // A stored energyBurned of 0 is recomputed from the day's basal metabolic rate,
                // the duration and the heart-rate zone before saving.
                val burnedEnergy = if (workout.energyBurned == 0) {
                    calculateWorkoutBurnedEnergyUseCase.execute(day.calculatedBasalMetabolicRate, workout.duration, workout.heartRateZone)
                } else {
                    workout.energyBurned
                }

                // The on/off toggle is stored as a percentage of either 100 or 0.
                workout.copy(
                    energyPercentageAllocatedToMeals = if (allocatedToMeals) 100 else 0,
                    energyBurned = burnedEnergy,
                    isDone = isDone
                )
            }
                .flatMapCompletable { workoutRepository.update(it) }
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackCompletableObserver({ logger.log(it) }) {})
        }
    }
}
