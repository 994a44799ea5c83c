/*
 * Builds either the general-data download use case or the day screen presenter when the dependency
 * container invokes it with a scope and call-site parameters. Branch 0 pulls four sync logic
 * objects from the scope and ignores the parameters. Any other classId combines three positional
 * call-site values with more than twenty scope lookups. Each call to invoke resolves its
 * dependencies again, so a definition missing from the container shows up as a failure at the
 * moment the object is requested.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.daylogstatus.DayLogStatusRepository
import com.peldario.app.data.repository.dayscore.DayScoreRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.DownloadGeneralDataUseCase
import com.peldario.app.domain.ReplaceMealFoodUseCase
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.bugreport.SendUserFeedbackUseCase
import com.peldario.app.domain.conf.LoadAudioTrainingsUseCase
import com.peldario.app.domain.day.UpdateUserDayWaterIntakeUseCase
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.remoteConfig.LoadMainAdBannerUseCase
import com.peldario.app.domain.remoteConfig.LoadSurveyUseCase
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.domain.workout.ToggleWorkoutDoneStateUseCase
import com.peldario.app.presentation.day.DayContract
import com.peldario.app.presentation.day.DayPresenter
import com.peldario.app.service.experiments.Experiments
import com.peldario.app.service.sync.food.FoodsGetLogic
import com.peldario.app.service.sync.sport.SportsGetLogic
import com.peldario.app.service.sync.tag.TagsGetLogic
import com.peldario.app.service.sync.unit.UnitsGetLogic
import ee.geneto.app.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.LocalDate

// classId selects which of the two definitions this factory builds
class UseCaseModuleKtLambda83(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Only classId 0 builds the use case; every other value, such as 1 or -1, builds the
     * presenter. The presenter branch reads three positional parameters: a view at 0, a LocalDate
     * at 1 and an Int tab id at 2. elementAt fails if the holder has fewer values or one of
     * another type. The presenter's texts argument is read from a string resource through
     * androidContext at construction, so that branch needs the container started with an Android
     * context.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (classId) {
        // This branch never touches p2, so it works whatever parameters the caller supplies,
        // including none. Its four get logic objects are resolved from the scope in argument order
        // on each call.
        0 -> DownloadGeneralDataUseCase(
            foodsGetLogic = p1.get<FoodsGetLogic>(),
            tagsGetLogic = p1.get<TagsGetLogic>(),
            sportsGetLogic = p1.get<SportsGetLogic>(),
            unitsGetLogic = p1.get<UnitsGetLogic>()
        )
        else -> DayPresenter(
            view = p2.elementAt(0, DayContract.View::class),
            date = p2.elementAt(1, LocalDate::class),
            currentTabId = p2.elementAt(2, Int::class),
            database = p1.get<AppDatabase>(),
            dayRepository = p1.get<DayRepository>(),
            userRepository = p1.get<UserRepository>(),
            mealRepository = p1.get<MealRepository>(),
            workoutRepository = p1.get<WorkoutRepository>(),
            replaceMealFoodUseCase = p1.get<ReplaceMealFoodUseCase>(),
            updateUserDayWaterIntakeUseCase = p1.get<UpdateUserDayWaterIntakeUseCase>(),
            loadAudioTrainingsUseCase = p1.get<LoadAudioTrainingsUseCase>(),
            getUserMealTitleAndPhotosUseCase = p1.get<GetUserMealTitleAndPhotosUseCase>(),
            toggleWorkoutDoneStateUseCase = p1.get<ToggleWorkoutDoneStateUseCase>(),
            changeStepsEnergyBonusUseCase = p1.get<ChangeStepsEnergyBonusUseCase>(),
            hasNoSubscriptionUseCase = p1.get<HasNoSubscriptionUseCase>(),
            loadMainAdBannerUseCase = p1.get<LoadMainAdBannerUseCase>(),
            sendUserFeedbackUseCase = p1.get<SendUserFeedbackUseCase>(),
            loadSurveyUseCase = p1.get<LoadSurveyUseCase>(),
            appSettings = p1.get<AppSettings>(),
            userSettings = p1.get<UserSettings>(),
            askForReview = p1.get<AskForReview>(),
            experiments = p1.get<Experiments>(),
            analytics = p1.get<Analytics>(),
            logger = p1.get<Logger>(),
            dayLogStatusRepository = p1.get<DayLogStatusRepository>(),
            dayScoreRepository = p1.get<DayScoreRepository>(),
            texts = p1.androidContext().getString(R.string.gymwolf_workout_type)
        )
    }
}
