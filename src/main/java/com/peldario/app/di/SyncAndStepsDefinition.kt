/*
 * Builds, from an integer selector, either the sync lifecycle observer or the steps chart
 * presenter, using Koin's definition signature of a scope plus a parameter holder. Dependencies
 * come from the given scope, while the presenter's view and time period come from the caller's
 * parameters.
 */
package com.peldario.app.di

import com.peldario.app.presentation.chart.steps.ChartTimePeriod
import com.peldario.app.presentation.chart.steps.StepsChartContract
import com.peldario.app.presentation.chart.steps.StepsChartPresenter
import com.peldario.app.service.sync.SyncLifeCycleObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only 0 selects the observer; any other value, such as 1 or -3, builds the presenter.
 */
private class SyncAndStepsDefinition(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so the caller must cast it to the expected class.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            // Uses the same named arguments as the SyncLifeCycleObserver entry in appModule,
            // resolved from the scope passed in rather than from that module's own definition.
            0 -> SyncLifeCycleObserver(
                userSettings = scope.get(),
                sync = scope.get(),
                logger = scope.get(),
                catalogPhotoSeeder = scope.get()
            )
            // The presenter's view and chart period are passed as positional parameters.
            else -> StepsChartPresenter(
                view = holder.elementAt(0, StepsChartContract.View::class),
                userSettings = scope.get(),
                chartTimePeriod = holder.elementAt<ChartTimePeriod>(1, ChartTimePeriod::class),
                refreshGoogleFitStepsUseCase = scope.get(),
                loadStepsCountUseCase = scope.get(),
                updateUserDayStepsCountUseCase = scope.get(),
                changeGoogleFitEnergyAllocationUseCase = scope.get(),
                googleFitClientManager = scope.get(),
                sync = scope.get(),
                schedulerProvider = scope.get(),
                analytics = scope.get(),
                logger = scope.get()
            )
        }
    }
}
