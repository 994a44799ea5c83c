/*
 * Turns a Koin scope into one of two objects: classId 0 builds a MealsDeleteLogic, and any other
 * value builds a LoadAudioTrainingsUseCase. Each branch casts the scope and the parameters holder,
 * then fills the constructor from scope lookups.
 */
package com.peldario.app.di

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.conf.LoadAudioTrainingsUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.meal.MealsDeleteLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda3(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                // The cast fails with ClassCastException if the first argument is not a Scope.
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return MealsDeleteLogic(scope.get<SyncErrorHandler>(), scope.get<BackOffice>(), scope.get<MealRepository>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return LoadAudioTrainingsUseCase(scope.get<AppSettings>())
            }
        }
    }
}
