/*
 * Defines the two halves of the edit-workout wizard. The presenter takes page changes, field
 * inputs and the save action. The view renders pages with the draft, toggles the keyboard and ends
 * the screen with a result.
 */
package com.peldario.app.presentation.workout.editworkout

import com.peldario.app.data.UserWorkout
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate
import java.util.ArrayList

interface EditWorkoutContract {
    interface Presenter : BasePresenter {
        fun onPageChanged(page: EditWorkoutPage)
        fun onDateSelected(date: LocalDate)
        fun onSportSelected(sportId: Long)
        fun onDurationSelected(duration: Int)
        fun onHeartRateZoneSelected(zone: UserWorkout.HeartRateZone)
        fun onAverageHeartRateSelected(averageHeartRate: Int)
        fun onDistanceInserted(distance: CharSequence?)
        fun onEnergyAllocationToMealsSelected(isOn: Boolean)
        fun onSaveWorkoutClicked()
    }

    interface View {
        /**
         * The activity accepts repeated calls, and each call replaces the page list and draft
         * shown.
         */
        fun showPager(visiblePages: ArrayList<EditWorkoutPage>, draft: UserWorkoutDraft)
        fun setResultAndFinish(date: LocalDate?)
        fun showLoadErrorAndFinish()
        fun hideKeyboard()
        fun showKeyboard()
    }
}
