/*
 * Supplies Koin with a new SyncJobFactory when classId is 0, or with the application object for
 * any other classId. Neither branch resolves anything from the scope.
 */
package com.peldario.app.di

import com.peldario.app.BaseApplication
import com.peldario.app.service.sync.SyncJobFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda38(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return SyncJobFactory()
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Returns the value held by BaseApplication.instance rather than calling a
                // constructor.
                return BaseApplication.instance
            }
        }
    }
}
