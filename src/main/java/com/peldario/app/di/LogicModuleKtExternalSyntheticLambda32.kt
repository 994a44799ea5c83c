/*
 * Serves three cases chosen by classId. A value of 0 builds a UserDeleteLogic and 1 builds an
 * EstimateFoodPhotoUseCase, both from Koin scope lookups. Any other value treats the two arguments
 * as the accumulator and element of a coroutine-context fold, not as a scope and parameters
 * holder.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.domain.foodphoto.EstimateFoodPhotoUseCase
import com.peldario.app.service.sync.user.UserDeleteLogic
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda32(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return UserDeleteLogic(scope.get<BackOffice>(), scope.get<UserDao>())
            }
            // Every classId other than 0 and 1 falls through to the fold branch, so passing a
            // Scope there fails the Int cast.
            1 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return EstimateFoodPhotoUseCase(scope.get<FitqApi>(), scope.get<Logger>())
            }
            else -> {
                // Fold step counting coroutine context elements.
                val intValue = first as Int
                // The result never depends on the element. Folding a three-element context from an
                // initial 0 steps through 1, 2, then 3.
                val element = second as CoroutineContext.Element?
                return intValue + 1
            }
        }
    }
}
