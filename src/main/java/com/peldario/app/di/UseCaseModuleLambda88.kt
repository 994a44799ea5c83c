/*
 * Builds one of two objects for Koin, chosen by the integer given at construction. Shared services
 * come from the Scope passed in. Values that vary per request, here the main screen's view, come
 * from the ParametersHolder the caller supplies. Implementing Function2 with Scope as the first
 * argument lets an instance serve where Koin expects a definition lambda whose receiver is the
 * scope.
 */
package com.peldario.app.di

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.settings.NotificationSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.bugreport.SendUserFeedbackUseCase
import com.peldario.app.domain.conf.LoadFacebookSupportGroupUrlUseCase
import com.peldario.app.domain.fit.IncrementStepsAutomaticSyncNotificationDismissedCountUseCase
import com.peldario.app.domain.fit.LoadStepsCountUseCase
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase
import com.peldario.app.domain.subscription.RemoveExpiredSubscriptionFromUserUseCase
import com.peldario.app.domain.subscription.SaveSubscriptionToUserUseCase
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import com.peldario.app.domain.user.SendRegistrationWizardStartedForFirstTimeEvent
import com.peldario.app.presentation.main.MainContract
import com.peldario.app.presentation.main.MainPresenter
import com.peldario.app.service.sync.Sync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * classId is fixed for each instance, so one instance always yields the same kind of object: 0
 * means the support-group URL use case, and any other value, negatives included, means the main
 * presenter.
 */
class UseCaseModuleLambda88(
    val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call resolves its dependencies again from the scope at that moment, and this object
     * caches nothing between calls.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // classId selects which definition this factory builds
        return when (classId) {
            // The presenter branch below asks the scope for this same use case type, so it
            // receives whatever the container holds for that type rather than reaching this branch
            // directly.
            0 -> LoadFacebookSupportGroupUrlUseCase(scope.get<AppSettings>())
            else -> MainPresenter(
                holder.elementAt<MainContract.View>(0, MainContract.View::class),
                scope.get<UserRepository>(),
                scope.get<UserSettings>(),
                scope.get<AppSettings>(),
                scope.get<NotificationSettings>(),
                scope.get<AskForReview>(),
                scope.get<Analytics>(),
                scope.get<TooltipService>(),
                scope.get<HasNoSubscriptionUseCase>(),
                scope.get<LoadFacebookSupportGroupUrlUseCase>(),
                scope.get<SendRegistrationWizardStartedForFirstTimeEvent>(),
                scope.get<IncrementStepsAutomaticSyncNotificationDismissedCountUseCase>(),
                scope.get<UpdateUserDayStepsCountUseCase>(),
                scope.get<LoadStepsCountUseCase>(),
                scope.get<SendUserFeedbackUseCase>(),
                scope.get<ChangeGoogleFitEnergyAllocationUseCase>(),
                scope.get<RemoveExpiredSubscriptionFromUserUseCase>(),
                scope.get<SaveSubscriptionToUserUseCase>(),
                scope.get<SchedulerProvider>(),
                scope.get<Sync>(),
                scope.get<Logger>()
            )
        }
    }
}
