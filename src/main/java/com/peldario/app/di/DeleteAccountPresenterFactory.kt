/*
 * Acts as a Koin definition whose product depends on classId. A value of 0 builds a
 * RiskChartConfiguration from the Android context's resources. Any other value builds a
 * DeleteAccountPresenter, which takes the view and two strings from the caller's positional
 * parameters and the delete use case from the scope.
 */
package com.peldario.app.di

import com.peldario.app.domain.user.DeleteUserUseCase
import com.peldario.app.presentation.deleteaccount.DeleteAccountContract
import com.peldario.app.presentation.deleteaccount.DeleteAccountPresenter
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartConfiguration
import ee.geneto.app.R
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
class DeleteAccountPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // Parameters 1 and 2 are both String, so swapping them in the caller still passes type
        // checks but hands the presenter the wrong values.
        return when (classId) {
            0 -> {
                // The margin dimension is read in whole pixels and then widened to Float. The two
                // colours are resolved through this context.
                val ctx = scope.androidContext()
                RiskChartConfiguration(
                    ctx.resources.getDimensionPixelSize(R.dimen.margin_8)
                        .toFloat(),
                    ctx.getColor(R.color.colorGray2),
                    ctx.getColor(R.color.colorAccent)
                )
            }
            else -> DeleteAccountPresenter(
                parameterHolder.elementAt<DeleteAccountContract.View>(0, DeleteAccountContract.View::class),
                parameterHolder.elementAt<String>(1, String::class),
                parameterHolder.elementAt<String>(2, String::class),
                scope.get<DeleteUserUseCase>()
            )
        }
    }
}
