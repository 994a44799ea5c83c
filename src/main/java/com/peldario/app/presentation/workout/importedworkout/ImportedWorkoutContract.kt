/*
 * Declares the screen contract for viewing one imported workout. The View receives values that are
 * ready to display, plus show/hide pairs for optional sections. The Presenter, beyond
 * BasePresenter's lifecycle, only takes the user's change to the meal-allocation toggle.
 */
package com.peldario.app.presentation.workout.importedworkout

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.data.UserDay
import org.threeten.bp.LocalDate

interface ImportedWorkoutContract {

    interface View {

        fun showTitle(title: String)

        fun showSource(source: UserDay.StepsSource)

        fun showDuration(hours: Int, minutes: Int, seconds: Int)

        fun showBurnedCalories(value: Int)

        fun showCaloriesDistribution(preWorkoutValue: Int, workoutValue: Int, postWorkoutValue: Int)

        fun hideCaloriesDistribution()

        fun showCalorieAllocation(allocatedToMeals: Boolean)

        fun hideCalorieAllocation()

        fun showDate(date: LocalDate)

        fun showAverageHeartRate(value: Int)

        fun hideAverageHeartRate()

        fun showDistanceMeters(value: Int)

        /**
         * The presenter sends distance either as whole meters or as kilometers in a Double, and
         * calls hideDistance when there is no distance.
         */
        fun showDistanceKiloMeters(value: Double)

        fun hideDistance()

        fun showView()

        fun hideView()
    }

    interface Presenter : BasePresenter {

        fun onCalorieAllocationChanged(allocatedToMeals: Boolean)

    }
}
