/*
 * Serves as a Koin definition body that builds one of two objects, chosen by the classId given at
 * construction. A value of 0 resolves eight dependencies from the scope and builds an
 * AppLifeCycleObserver. Every other value builds a WeightChartPresenter from two caller-supplied
 * parameters plus the scope's AppDatabase and Logger. Nothing is cached here, so each invoke
 * creates a new object.
 */
package com.peldario.app.di

import com.peldario.app.AppLifeCycleObserver
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.TrackFirstAppStartUseCase
import com.peldario.app.domain.fit.ShouldShowStepsAutomaticSyncNotificationUseCase
import com.peldario.app.domain.remoteConfig.UpdateRemoteConfigUseCase
import com.peldario.app.presentation.chart.weight.WeightChartContract
import com.peldario.app.presentation.chart.weight.WeightChartPresenter
import com.peldario.app.service.sync.Sync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppModuleLambda11(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Only 0 is matched, so classId 1, 7 or -3 all reach the else branch. Each scope.get passes a
     * null qualifier and null parameters, so the unqualified definition of each type is resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        0 -> AppLifeCycleObserver(
            scope.get<Logger>(null, null),
            scope.get<Analytics>(null, null),
            scope.get<SchedulerProvider>(null, null),
            scope.get<LoadUserUseCase>(null, null),
            scope.get<UpdateRemoteConfigUseCase>(null, null),
            scope.get<TrackFirstAppStartUseCase>(null, null),
            scope.get<ShouldShowStepsAutomaticSyncNotificationUseCase>(null, null),
            scope.get<Sync>(null, null)
        )
        else -> {
            // Parameters are positional: the view must be at index 0 and the Boolean at index 1.
            // elementAt throws if fewer parameters were supplied.
            val view = parameters.elementAt<WeightChartContract.View>(0, WeightChartContract.View::class)
            val showTargetWeight = parameters.elementAt<Boolean>(1, Boolean::class)
            WeightChartPresenter(
                view = view,
                db = scope.get<AppDatabase>(null, null),
                logger = scope.get<Logger>(null, null),
                showTargetWeight = showTargetWeight
            )
        }
    }
}
