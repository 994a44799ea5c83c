/*
 * Builds a ScalesPresenter for Koin, taking the View and a WeekInterval from caller parameters 0
 * and 1, and two repositories plus a logger from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.dayscore.DayScoreRepository
import com.peldario.app.presentation.chart.scales.ScalesContract.View
import com.peldario.app.presentation.chart.scales.ScalesPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScalesPresenterDefinition : Function2<Scope, ParametersHolder, ScalesPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): ScalesPresenter {
      // Parameter order differs from constructor order: position 1 feeds the final argument, after
      // the scoped dependencies.
      return ScalesPresenter(
        params.elementAt<View>(0, View::class),
        scope.get<DayRepository>(DayRepository::class, null),
        scope.get<DayScoreRepository>(DayScoreRepository::class, null),
        scope.get<Logger>(Logger::class, null),
        params.elementAt<WeekInterval>(1, WeekInterval::class)
      )
    }
}
