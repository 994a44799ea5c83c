/*
 * Runs one action on an item from an Rx stream, chosen by classId. Ids 0 and 1 log a Throwable, 2
 * shows or hides the generate-meals button from a Boolean, and 3 loads a State into the meal plan
 * settings presenter. Any other id reloads workout videos and ignores the item. target and the
 * item must match the types that id expects, or the casts throw ClassCastException.
 */
package com.peldario.app.domain.foodphoto

import com.peldario.app.common.log.Logger
import com.peldario.app.presentation.chart.macros.RecommendedMacrosPresenter
import com.peldario.app.presentation.day.DayPresenter
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsPresenter
import com.peldario.app.presentation.mealplan.settings.State
import com.peldario.app.presentation.workouts.WorkoutsViewModel
import io.reactivex.rxjava3.functions.Consumer

// Shared consumer; classId selects which target and action it serves.
class ResolveFoodPhotoCandidateConsumer(
    private val target: Any,
    private val classId: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 -> (target as Logger).log(t as Throwable)
            1 -> (target as RecommendedMacrosPresenter).logger.log(t as Throwable)
            2 -> {
                val presenter = target as DayPresenter
                val view = presenter.view
                if (t as Boolean) {
                    view.showGenerateMealsButton()
                } else {
                    view.hideGenerateMealsButton()
                }
            }
            3 -> {
                val presenter = target as MealPlanSettingsPresenter
                val state = t as State
                presenter.originalState = state
                presenter.state = state
                presenter.updatePages()
                presenter.logPageShown(0)
            }
            else -> {
                (target as WorkoutsViewModel).loadVideos(true)
            }
        }
    }
}
