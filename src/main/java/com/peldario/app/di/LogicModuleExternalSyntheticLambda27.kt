/*
 * Creates a SportsGetLogic for classId 0, the type whose completable member
 * LogicModuleExternalSyntheticLambda24 passes on, or a LoadStepsCountUseCase for any other
 * classId, with each dependency taken from the Koin scope.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.day.LoadUserDaysUseCase
import com.peldario.app.domain.fit.LoadStepsCountUseCase
import com.peldario.app.domain.mapper.DayStepsCountMapper
import com.peldario.app.service.sync.sport.SportsGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda27(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            // SportsGetLogic needs only BackOffice and SportDao; unlike TagsGetLogic or
            // UnitsGetLogic, it receives no SyncTimeDao.
            0 -> SportsGetLogic(
                scope.get(BackOffice::class, null, null),
                scope.get(SportDao::class, null, null),
            )
            else -> LoadStepsCountUseCase(
                scope.get(LoadUserDaysUseCase::class, null, null),
                scope.get(DayStepsCountMapper::class, null, null),
            )
        }
    }
}
