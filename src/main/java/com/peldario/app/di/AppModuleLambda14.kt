/*
 * Koin definition body that supplies either the device's DisplayMetrics (classId 0) or a
 * WeekPresenter (any other value). The presenter branch combines two caller parameters, eight
 * dependencies resolved from the scope, and two strings read from app resources. As a result, the
 * presenter receives ready text rather than a Context.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.dayscore.DayScoreRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.remoteConfig.LoadMainAdBannerUseCase
import com.peldario.app.presentation.week.WeekContract
import com.peldario.app.presentation.week.WeekPresenter
import ee.geneto.app.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Objects

class AppModuleLambda14(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        // Reads displayMetrics from the Android context's Resources each time this definition
        // runs, so the value reflects the configuration at resolution time.
        0 -> scope.androidContext().resources.displayMetrics
        else -> {
            val view = parameters.elementAt<WeekContract.View>(0, WeekContract.View::class)
            // Index 1 must hold an Int, and it comes after the view.
            val tabOrdinalToShow = parameters.elementAt<Int>(1, Int::class)
            // Both string arguments are read through the scope's Android context and wrapped in
            // Objects.requireNonNull. A null from getString therefore throws NullPointerException
            // here instead of reaching the presenter.
            WeekPresenter(
                view = view,
                dayRepository = scope.get<DayRepository>(null, null),
                dayScoreRepository = scope.get<DayScoreRepository>(null, null),
                userRepository = scope.get<UserRepository>(null, null),
                mealTitleAndPhotosUseCase = scope.get<GetUserMealTitleAndPhotosUseCase>(null, null),
                hasNoSubscriptionUseCase = scope.get<HasNoSubscriptionUseCase>(null, null),
                loadMainAdBannerUseCase = scope.get<LoadMainAdBannerUseCase>(null, null),
                logger = scope.get<Logger>(null, null),
                analytics = scope.get<Analytics>(null, null),
                tabOrdinalToShow = tabOrdinalToShow,
                gymwolfWorkoutType = Objects.requireNonNull(scope.androidContext()
                    .getString(R.string.gymwolf_workout_type)),
                dayWorkoutRestDayTitle = Objects.requireNonNull(scope.androidContext()
                    .getString(R.string.day_workout_restday_title))
            )
        }
    }
}
