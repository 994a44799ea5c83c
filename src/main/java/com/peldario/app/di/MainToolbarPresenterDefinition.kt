/*
 * Builds a MainToolbarPresenter for Koin. Only the View comes from the caller, at parameter
 * position 0, while the sync service, both repositories, the database and the logger are resolved
 * from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarContract.View
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarPresenter
import com.peldario.app.service.sync.Sync

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainToolbarPresenterDefinition : Function2<Scope, ParametersHolder, MainToolbarPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): MainToolbarPresenter {
      // Each scope.get call passes a null qualifier, so it resolves the unnamed definition
      // registered for that class.
      return MainToolbarPresenter(
        params.elementAt<View>(0, View::class),
        scope.get<Sync>(Sync::class, null),
        scope.get<UserRepository>(UserRepository::class, null),
        scope.get<DayRepository>(DayRepository::class, null),
        scope.get<AppDatabase>(AppDatabase::class, null),
        scope.get<Logger>(Logger::class, null)
      )
    }
}
