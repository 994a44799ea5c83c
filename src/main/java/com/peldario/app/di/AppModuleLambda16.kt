/*
 * Koin definition body that returns the MeasurementCalculator object itself for classId 0. For any
 * other value it returns an EditWorkoutPresenter assembled from a caller-supplied view and action,
 * plus the draft use cases, Analytics, AskForReview and Logger from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.domain.workout.LoadWorkoutDraftUseCase
import com.peldario.app.domain.workout.SaveWorkoutDraftUseCase
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutContract
import com.peldario.app.presentation.workout.editworkout.EditWorkoutPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppModuleLambda16(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        // Referenced as a value with no constructor call, so this branch returns that single
        // object each time and resolves nothing.
        0 -> MeasurementCalculator
        else -> {
            val view = parameters.elementAt<EditWorkoutContract.View>(0, EditWorkoutContract.View::class)
            // The EditWorkoutAction must be the second parameter, after the view; elementAt throws
            // if it is absent.
            val action = parameters.elementAt<EditWorkoutAction>(1, EditWorkoutAction::class)
            EditWorkoutPresenter(
                view = view,
                action = action,
                loadWorkoutDraftUseCase = scope.get<LoadWorkoutDraftUseCase>(null, null),
                saveWorkoutDraftUseCase = scope.get<SaveWorkoutDraftUseCase>(null, null),
                analytics = scope.get<Analytics>(null, null),
                askForReview = scope.get<AskForReview>(null, null),
                logger = scope.get<Logger>(null, null)
            )
        }
    }
}
