/*
 * Koin factory function with a single product: the meal and training plan generator. It is wired
 * with the app configuration helper and four other use cases, all taken from the scope.
 */
package com.peldario.app.di

import com.peldario.app.AppConfHelper
import com.peldario.app.domain.DownloadGeneralDataUseCase
import com.peldario.app.domain.ForceGenerateMealsUseCase
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.SaveMealsAndWorkoutsUseCase
import com.peldario.app.domain.SyncUserToServerUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda32() : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // The five dependencies are resolved in argument order before the constructor runs. If
          // any of them is not registered, the lookup throws and no generator is built, so every
          // one must be defined in a module loaded alongside this one.
          return GenerateMealAndTrainingPlanUseCase(
              appConfHelper = scope.get<AppConfHelper>(null, null),
              downloadGeneralDataUseCase = scope.get<DownloadGeneralDataUseCase>(null, null),
              saveMealsAndWorkoutsUseCase = scope.get<SaveMealsAndWorkoutsUseCase>(null, null),
              forceGenerateMealsUseCase = scope.get<ForceGenerateMealsUseCase>(null, null),
              syncUserToServerUseCase = scope.get<SyncUserToServerUseCase>(null, null))
    }
}
