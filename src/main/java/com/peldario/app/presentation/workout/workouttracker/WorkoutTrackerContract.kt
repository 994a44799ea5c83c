/*
 * Declares the screen contract for a live workout tracker. The Presenter receives play, pause and
 * stop clicks, the manual-edit request and its result date, and meal-allocation toggles. The View
 * renders the stopwatch, burned calories, heart rate, distance, recommended info and button
 * states. It closes the screen either with a result date or after a load error.
 */
package com.peldario.app.presentation.workout.workouttracker

import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

interface WorkoutTrackerContract {

    interface View {

        fun showTitle(title: String)

        fun showRecommendedInfo(duration: kotlin.Pair<Int, Int>, heartRateMin: Int, heartRateMax: Int)

        fun hideRecommendedInfo()

        fun showStartButton()

        fun showPauseButton()

        fun showStopButtonDisabled()

        fun showStopButtonEnabled()

        fun showStopwatch(hours: Int, minutes: Int, seconds: Int)

        fun showBurnedCalories(value: Int)

        fun showCalorieAllocation(allocatedToMeals: Boolean)

        fun showAverageHeartRate(value: Int)

        fun showDistanceMeters(value: Int)

        fun showDistanceKiloMeters(value: Double)

        fun hideDistance()

        fun showView()

        fun hideView()

        fun showEditWorkoutManually(workoutLocalId: Long)

        fun setResultAndFinish(date: LocalDate)

        fun showLoadErrorAndFinish()
    }

    interface Presenter : BasePresenter {

        fun onEditManuallyClicked()

        fun onEditResult(date: LocalDate)

        fun onPauseClicked()

        fun onPlayClicked()

        fun onStopClicked()

        fun onCalorieAllocationChanged(allocatedToMeals: Boolean)
    }
}
