/*
 * Builds a SyncJob when classId is 0 and a LoadTermsOfUseUrlUseCase from AppSettings for any other
 * id. SyncJob takes its command and two dates from the call's parameters and its SyncLogic and
 * Logger from the Koin scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.domain.conf.LoadTermsOfUseUrlUseCase
import com.peldario.app.service.sync.SyncJob
import com.peldario.app.service.sync.SyncLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.LocalDate

class LogicModuleLambda41(val classId: Int): Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = 
        when(classId) {
            0 -> {
                // Parameters are read by position, so the caller must supply the command, the
                // first date and the second date in exactly this order. Each entry is requested as
                // the given class.
                val command = parameters.elementAt<SyncJob.Command>(0, SyncJob.Command::class)
                val firstDate = parameters.elementAt<LocalDate>(1, LocalDate::class)
                val secondDate = parameters.elementAt<LocalDate>(2, LocalDate::class)
                SyncJob(
                    scope.get<SyncLogic>(), 
                    scope.get<Logger>(), 
                    command, 
                    firstDate, 
                    secondDate
                )
            }
            else -> LoadTermsOfUseUrlUseCase(
                scope.get<AppSettings>()
            )
        }
}
