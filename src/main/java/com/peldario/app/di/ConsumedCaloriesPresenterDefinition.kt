/*
 * Builds a ConsumedCaloriesPresenter for Koin from two caller parameters and three scoped
 * dependencies.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.chart.calories.ConsumedCaloriesContract.View
import com.peldario.app.presentation.chart.calories.ConsumedCaloriesPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConsumedCaloriesPresenterDefinition : Function2<Scope, ParametersHolder, ConsumedCaloriesPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): ConsumedCaloriesPresenter {
      // The WeekInterval is parameter position 1 but the constructor's last argument. The caller
      // must still pass the View first and the interval second, even though the constructor order
      // differs.
      return ConsumedCaloriesPresenter(
        params.elementAt<View>(0, View::class),
        scope.get<DayRepository>(DayRepository::class, null),
        scope.get<UserRepository>(UserRepository::class, null),
        scope.get<Logger>(Logger::class, null),
        params.elementAt<WeekInterval>(1, WeekInterval::class)
      )
    }
}
