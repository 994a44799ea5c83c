/*
 * Koin definition body that builds either a steps-sync notification check or a paywall presenter,
 * depending on the classId fixed at construction. The first branch takes every dependency from the
 * scope and ignores the holder. The paywall branch reads only its view from the holder and
 * resolves the rest from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.domain.fit.ImportGoogleFitStepsUseCase
import com.peldario.app.domain.fit.LoadStepsCountUseCase
import com.peldario.app.domain.fit.ShouldShowStepsAutomaticSyncNotificationUseCase
import com.peldario.app.presentation.subscription.paywall.PaywallContract
import com.peldario.app.presentation.subscription.paywall.PaywallPresenter
import com.peldario.app.service.experiments.Experiments
import com.peldario.app.service.sync.user.UserGetLogic
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared factory: classId 0 builds the use case, any other value builds the paywall presenter.
class UseCaseModuleLambda8(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call resolves dependencies anew and constructs a new object. This class itself caches
     * nothing between calls.
     */
    public override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            // Parameters passed along with classId 0 are never read.
            0 -> {
                // The two step use cases and UserSettings are resolved in argument order. If any
                // type is unregistered, resolution stops there and nothing is constructed.
                val importSteps = scope.get<ImportGoogleFitStepsUseCase>(Reflection.getOrCreateKotlinClass(ImportGoogleFitStepsUseCase::class.java), null, null)
                val loadSteps = scope.get<LoadStepsCountUseCase>(Reflection.getOrCreateKotlinClass(LoadStepsCountUseCase::class.java), null, null)
                ShouldShowStepsAutomaticSyncNotificationUseCase(importSteps, loadSteps, scope.get<UserSettings>(Reflection.getOrCreateKotlinClass(UserSettings::class.java), null, null))
            }
            else -> {
                // The view is the only caller-supplied value here. The holder must hold it at
                // index 0 as a PaywallContract.View.
                val view = holder.elementAt<PaywallContract.View>(0, Reflection.getOrCreateKotlinClass(PaywallContract.View::class.java))
                // The constructor order is view, UserGetLogic, Experiments, Logger. Reordering
                // these arguments must match the presenter's signature.
                PaywallPresenter(
                    view,
                    scope.get<UserGetLogic>(Reflection.getOrCreateKotlinClass(UserGetLogic::class.java), null, null),
                    scope.get<Experiments>(Reflection.getOrCreateKotlinClass(Experiments::class.java), null, null),
                    scope.get<Logger>(Reflection.getOrCreateKotlinClass(Logger::class.java), null, null)
                )
            }
        }
    }
}
