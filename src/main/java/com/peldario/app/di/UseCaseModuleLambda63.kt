/*
 * Koin factory function that creates the recipe instruction steps loader over BackOffice, the same
 * service type the recipe usage counter receives.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.recipe.steps.LoadRecipeInstructionStepsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda63() : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          return LoadRecipeInstructionStepsUseCase(
              backOffice = scope.get<BackOffice>(null, null))
    }
}
