/*
 * Builds a ResetPasswordPresenter for Koin. The View is taken from parameter position 0, and the
 * back-office client, analytics and logger are resolved from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.presentation.auth.resetpassword.ResetPasswordContract.View
import com.peldario.app.presentation.auth.resetpassword.ResetPasswordPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResetPasswordPresenterDefinition : Function2<Scope, ParametersHolder, ResetPasswordPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): ResetPasswordPresenter {
      // Only position 0 is read, so any further values the caller passes are not used by this
      // definition.
      return ResetPasswordPresenter(
        params.elementAt<View>(0, View::class),
        scope.get<BackOffice>(BackOffice::class, null),
        scope.get<Analytics>(Analytics::class, null),
        scope.get<Logger>(Logger::class, null)
      )
    }
}
