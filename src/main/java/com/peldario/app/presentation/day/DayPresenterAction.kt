/*
 * An RxJava Action whose run reloads a DayPresenter's day score for kind 0, or navigates back from
 * meal plan settings for any other kind; a mismatched target throws ClassCastException.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsPresenter

import io.reactivex.rxjava3.functions.Action

class DayPresenterAction(
    private val target: BasePresenter,
    private val kind: Int
) : Action {
    override fun run() = when (kind) {
        0 -> (target as DayPresenter).loadDayScore()
        else -> (target as MealPlanSettingsPresenter).view.navigateBack()
    }
}
