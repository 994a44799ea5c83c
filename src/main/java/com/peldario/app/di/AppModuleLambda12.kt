/*
 * Koin definition body that returns a CrashlyticsLogger, which needs no dependencies, for classId
 * 0. For any other value it returns a SyncDialogPresenter built from a caller-supplied view and
 * the scope's Sync and Logger.
 */
package com.peldario.app.di

import com.peldario.app.common.log.CrashlyticsLogger
import com.peldario.app.common.log.Logger
import com.peldario.app.presentation.common.dialog.sync.SyncDialogContract
import com.peldario.app.presentation.common.dialog.sync.SyncDialogPresenter
import com.peldario.app.service.sync.Sync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppModuleLambda12(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        0 -> CrashlyticsLogger()
        else -> {
            // Only the first parameter is read, so any extra ones are ignored.
            val view = parameters.elementAt<SyncDialogContract.View>(0, SyncDialogContract.View::class)
            SyncDialogPresenter(
                view = view,
                sync = scope.get<Sync>(null, null),
                logger = scope.get<Logger>(null, null)
            )
        }
    }
}
