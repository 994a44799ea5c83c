/*
 * Returns the use case that counts dismissals of the step-sync notification for classId 0, and the
 * plan-meal dialog presenter otherwise. The counter needs only user settings and a logger from the
 * scope. The presenter takes its view and dialog arguments from the caller's parameters.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.fit.IncrementStepsAutomaticSyncNotificationDismissedCountUseCase
import com.peldario.app.presentation.meal.plan.PlanMealDialogArgs
import com.peldario.app.presentation.meal.plan.PlanMealDialogContract
import com.peldario.app.presentation.meal.plan.PlanMealDialogPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda9(
    val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // classId selects which definition this factory builds
        return when (classId) {
            // Only 0 picks this branch, so 1, 2 or -1 all fall through to the presenter below.
            0 -> IncrementStepsAutomaticSyncNotificationDismissedCountUseCase(
                scope.get<UserSettings>(),
                scope.get<Logger>()
            )
            else -> PlanMealDialogPresenter(
                holder.elementAt<PlanMealDialogContract.View>(0, PlanMealDialogContract.View::class),
                holder.elementAt<PlanMealDialogArgs>(1, PlanMealDialogArgs::class),
                scope.get<LoadUserUseCase>()
            )
        }
    }
}
