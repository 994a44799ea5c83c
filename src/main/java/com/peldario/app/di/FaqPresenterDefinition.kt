/*
 * Builds a FaqPresenter for Koin from the View passed at parameter position 0 and the AppSettings
 * resolved from the scope without a qualifier.
 */
package com.peldario.app.di

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.presentation.faq.FaqContract.View
import com.peldario.app.presentation.faq.FaqPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FaqPresenterDefinition : Function2<Scope, ParametersHolder, FaqPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): FaqPresenter {
      return FaqPresenter(
        params.elementAt<View>(0, View::class),
        scope.get<AppSettings>(AppSettings::class, null)
      )
    }
}
