/*
 * Serves as a Koin definition that returns a RiskChartLevelColorsProvider built on the Android
 * context for classId 0, and a ManualCaloriesPresenter otherwise.
 */
package com.peldario.app.di

import com.peldario.app.presentation.genetestreport.view.chart.RiskChartLevelColorsProvider
import com.peldario.app.presentation.wizard.manualweight.ManualCaloriesContract
import com.peldario.app.presentation.wizard.manualweight.ManualCaloriesPresenter
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
class ManualCaloriesPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // The presenter branch uses only caller parameters, the view followed by two Ints at
        // positions 1 and 2, and resolves nothing from the scope. The two Ints share a type, so
        // only the caller keeps their order.
        return when (classId) {
            0 -> RiskChartLevelColorsProvider(scope.androidContext())
            else -> ManualCaloriesPresenter(
                parameterHolder.elementAt<ManualCaloriesContract.View>(0, ManualCaloriesContract.View::class),
                parameterHolder.elementAt<Int>(1, Int::class),
                parameterHolder.elementAt<Int>(2, Int::class)
            )
        }
    }
}
