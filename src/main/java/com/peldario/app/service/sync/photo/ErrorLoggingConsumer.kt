/*
 * Sends a throwable to the logger of one of three owner types, picked by classId.
 */
package com.peldario.app.service.sync.photo

import com.peldario.app.presentation.day.DayPresenter
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsPresenter

import io.reactivex.rxjava3.functions.Consumer

// classId selects which owner type the error is logged through.
class ErrorLoggingConsumer(private val owner: Any, private val classId: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The owner must be the type that matches classId, or the cast throws; any value other
        // than 0 or 1 takes the last branch.
        when (classId) {
            0 -> (owner as CatalogPhotoSeeder).logger.log(t)
            1 -> (owner as DayPresenter).logger.log(t)
            else -> (owner as MealPlanSettingsPresenter).logger.log(t)
        }
    }
}
