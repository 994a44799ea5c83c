/*
 * Builds either an UpdateRemoteConfigUseCase over the remote config service (classId 0) or a
 * RouterPresenter for a view the caller supplies. The presenter combines that view with app and
 * notification settings, the workout, meal, food and user repositories, the app database and
 * IsLoginActiveUseCase. Each of these is resolved from the Koin scope.
 */
package com.peldario.app.di

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.NotificationSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.IsLoginActiveUseCase
import com.peldario.app.domain.remoteConfig.UpdateRemoteConfigUseCase
import com.peldario.app.presentation.router.RouterContract
import com.peldario.app.presentation.router.RouterPresenter
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId 0 builds the use case, any other value builds the presenter
class UseCaseModuleKtExternalSyntheticLambda99(val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * All eight scope lookups for the presenter run on each invoke, and any one without a
     * definition makes the whole call fail.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            0 -> UpdateRemoteConfigUseCase(
                scope.get<FirebaseRemoteConfigService>()
            )
            else -> {
                // Only index 0 is read, so extra parameters are ignored and a missing one makes
                // the lookup fail.
                val view = holder.elementAt<RouterContract.View>(0, RouterContract.View::class)
                RouterPresenter(
                    view,
                    scope.get<AppSettings>(),
                    scope.get<NotificationSettings>(),
                    scope.get<WorkoutRepository>(),
                    scope.get<MealRepository>(),
                    scope.get<FoodRepository>(),
                    scope.get<AppDatabase>(),
                    scope.get<UserRepository>(),
                    scope.get<IsLoginActiveUseCase>()
                )
            }
        }
    }
}
