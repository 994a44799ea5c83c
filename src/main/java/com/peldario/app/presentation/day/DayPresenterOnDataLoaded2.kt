/*
 * Applies the loaded day data to the view. It appends the add-meal entry to the meals and
 * refreshes meals and workouts only when they differ from the presenter's cached lists.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.MealListItem
import com.peldario.app.presentation.day.data.WaterIntakeListItem
import com.peldario.app.presentation.day.data.WorkoutListItem
import io.reactivex.rxjava3.functions.Consumer

class DayPresenterOnDataLoaded2(private val presenter: DayPresenter) : Consumer<Any> {
    override fun accept(p0: Any) {
        val (mealItems, waterIntake, trainingItems) = p0 as Triple<List<MealListItem>, WaterIntakeListItem, List<Any>>
        val view = presenter.view
        val newMealItems = mealItems + listOf(MealListItem.AddMealItem)
        val oldMealItems = presenter.mealListItems
        // List equality is compared, so unchanged content skips re-rendering. The presenter's list
        // is cleared and refilled in place rather than replaced.
        if (oldMealItems != newMealItems) {
            oldMealItems.clear()
            oldMealItems.addAll(newMealItems)
            view.showMeals(newMealItems)
        }
        // Water intake is pushed on every load, without a change check.
        view.showWaterIntake(waterIntake)
        val oldTrainingItems = presenter.workoutListItems
        if (oldTrainingItems != trainingItems) {
            oldTrainingItems.clear()
            oldTrainingItems.addAll(trainingItems)
            // The cache keeps audio training items as well, but only WorkoutListItem entries reach
            // showWorkouts.
            view.showWorkouts(trainingItems.filterIsInstance<WorkoutListItem>())
        }
        view.showList()
    }
}
