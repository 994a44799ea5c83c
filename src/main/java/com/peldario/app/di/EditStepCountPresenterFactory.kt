/*
 * Supplies a Koin definition that, for classId 0, describes the running environment as an
 * EnvironmentInfo and otherwise builds an EditStepCountPresenter. The presenter combines four
 * positional caller parameters (a view, a date and two Ints) with a step-update use case, a
 * scheduler provider and a logger resolved from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.data.EnvironmentInfo
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase
import com.peldario.app.presentation.steps.EditStepCountContract
import com.peldario.app.presentation.steps.EditStepCountPresenter
import android.os.Build
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.LocalDate

@Suppress("unused")
class EditStepCountPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // Parameters 2 and 3 share the Int type, so only the caller keeps their order right.
        return when (classId) {
            // The first two fields are fixed string literals, while the OS release and device
            // model are read from Build each time this runs.
            0 -> EnvironmentInfo(
                "android",
                "1.70.01",
                Build.VERSION.RELEASE,
                Build.MODEL
            )
            else -> EditStepCountPresenter(
                parameterHolder.elementAt<EditStepCountContract.View>(0, EditStepCountContract.View::class),
                parameterHolder.elementAt<LocalDate>(1, LocalDate::class),
                parameterHolder.elementAt<Int>(2, Int::class),
                parameterHolder.elementAt<Int>(3, Int::class),
                scope.get<UpdateUserDayStepsCountUseCase>(),
                scope.get<SchedulerProvider>(),
                scope.get<Logger>()
            )
        }
    }
}
