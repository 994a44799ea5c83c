/*
 * Builds a RecommendedMacrosPresenter for Koin from a View and a WeekInterval passed by the
 * caller, plus a day repository and a logger resolved from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.presentation.chart.macros.RecommendedMacrosContract.View
import com.peldario.app.presentation.chart.macros.RecommendedMacrosPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendedMacrosPresenterDefinition : Function2<Scope, ParametersHolder, RecommendedMacrosPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): RecommendedMacrosPresenter {
      // The interval is read from position 1 yet passed last, so callers supply the View and then
      // the WeekInterval.
      return RecommendedMacrosPresenter(
        params.elementAt<View>(0, View::class),
        scope.get<DayRepository>(DayRepository::class, null),
        scope.get<Logger>(Logger::class, null),
        params.elementAt<WeekInterval>(1, WeekInterval::class)
      )
    }
}
