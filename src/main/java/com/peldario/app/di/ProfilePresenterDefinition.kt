/*
 * Builds a ProfilePresenter for Koin, taking only the View from the caller at parameter position 0
 * and resolving fourteen services from the scope. All of them are resolved when the presenter is
 * created, so every one of these types needs a definition reachable from the scope before the
 * profile screen asks for its presenter.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ChangeNameUseCase
import com.peldario.app.domain.MyFitnessUnlinkUsecase
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.conf.LoadFacebookSupportGroupUrlUseCase
import com.peldario.app.domain.conf.LoadOrderGeneticTestUrlUseCase
import com.peldario.app.domain.conf.LoadTermsOfUseUrlUseCase
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.presentation.profile.ProfileContract.View
import com.peldario.app.presentation.profile.ProfilePresenter
import com.peldario.app.service.sync.Sync

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfilePresenterDefinition : Function2<Scope, ParametersHolder, ProfilePresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): ProfilePresenter {
      // Apart from the View, every argument here has a distinct type. A reordering against the
      // ProfilePresenter constructor is therefore caught by the compiler, and only the View's
      // position depends on what the caller passes at runtime.
      return ProfilePresenter(
        params.elementAt<View>(0, View::class),
        scope.get<AppDatabase>(AppDatabase::class, null),
        scope.get<UserRepository>(UserRepository::class, null),
        scope.get<UserSettings>(UserSettings::class, null),
        scope.get<ChangeNameUseCase>(ChangeNameUseCase::class, null),
        scope.get<ChangeGoogleFitEnergyAllocationUseCase>(ChangeGoogleFitEnergyAllocationUseCase::class, null),
        scope.get<ChangeStepsEnergyBonusUseCase>(ChangeStepsEnergyBonusUseCase::class, null),
        scope.get<MyFitnessUnlinkUsecase>(MyFitnessUnlinkUsecase::class, null),
        scope.get<HasNoSubscriptionUseCase>(HasNoSubscriptionUseCase::class, null),
        scope.get<LoadFacebookSupportGroupUrlUseCase>(LoadFacebookSupportGroupUrlUseCase::class, null),
        scope.get<LoadOrderGeneticTestUrlUseCase>(LoadOrderGeneticTestUrlUseCase::class, null),
        scope.get<LoadTermsOfUseUrlUseCase>(LoadTermsOfUseUrlUseCase::class, null),
        scope.get<Sync>(Sync::class, null),
        scope.get<Analytics>(Analytics::class, null),
        scope.get<Logger>(Logger::class, null)
      )
    }
}
