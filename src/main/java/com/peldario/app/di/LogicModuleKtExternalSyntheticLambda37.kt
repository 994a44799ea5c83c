/*
 * Builds one of two objects from a Koin scope. Zero gives a WorkoutsPostLogic whose arguments
 * include a SyncInstallId alongside the error handler, API and DAOs. Any other classId gives a
 * RefreshGoogleFitStepsUseCase composed of three step use cases for importing, loading counts and
 * updating the user day.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.domain.fit.ImportGoogleFitStepsUseCase
import com.peldario.app.domain.fit.LoadStepsCountUseCase
import com.peldario.app.domain.fit.RefreshGoogleFitStepsUseCase
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.workout.WorkoutsPostLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda37(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // SyncInstallId is resolved last, after the error handler, FitqApi and the three
                // DAOs.
                return WorkoutsPostLogic(scope.get<SyncErrorHandler>(), scope.get<FitqApi>(), scope.get<UserWorkoutDao>(), scope.get<SportDao>(), scope.get<UserDao>(), scope.get<SyncInstallId>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Each of the three step use cases must itself be resolvable from the same scope,
                // or the lookup fails before construction.
                return RefreshGoogleFitStepsUseCase(scope.get<ImportGoogleFitStepsUseCase>(), scope.get<LoadStepsCountUseCase>(), scope.get<UpdateUserDayStepsCountUseCase>())
            }
        }
    }
}
