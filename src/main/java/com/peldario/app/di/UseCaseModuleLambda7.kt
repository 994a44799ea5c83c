/*
 * By classId, builds either the user days loader over the user-day DAO or the meal plan settings
 * presenter. The presenter draws on two sources: its view and setup name come from the call-time
 * parameters at positions 0 and 1, and its ten other collaborators come from the scope. A caller
 * requesting the presenter must therefore pass both parameters, in that order.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.DeleteWorkoutsUseCase
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.day.LoadUserDaysUseCase
import com.peldario.app.domain.meal.DeleteMealsUseCase
import com.peldario.app.domain.meal.SaveMealPlanSettingsUseCase
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsContract
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsPresenter
import com.peldario.app.service.sync.Sync
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda7(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // elementAt(i, type) reads the parameter at index i. Passing only the view, or swapping
          // the two values, makes the presenter request fail. Only this presenter branch reads the
          // holder.
          when (classId) {
              0->
                  return LoadUserDaysUseCase(
                      userDayDao = scope.get<UserDayDao>(null, null))
              else->
                  return MealPlanSettingsPresenter(
                      view = holder.elementAt<MealPlanSettingsContract.View>(0,
                          MealPlanSettingsContract.View::class) as MealPlanSettingsContract.View,
                      setupName = holder.elementAt<String>(1, String::class) as String,
                      sync = scope.get<Sync>(null, null),
                      appDatabase = scope.get<AppDatabase>(null, null),
                      generateMealAndTrainingPlanUseCase =
                      scope.get<GenerateMealAndTrainingPlanUseCase>(null, null),
                      deleteMealsUseCase = scope.get<DeleteMealsUseCase>(null, null),
                      deleteWorkoutsUseCase = scope.get<DeleteWorkoutsUseCase>(null, null),
                      saveMealPlanSettingsUseCase = scope.get<SaveMealPlanSettingsUseCase>(null, null),
                      userRepository = scope.get<UserRepository>(null, null),
                      appSettings = scope.get<AppSettings>(null, null),
                      analytics = scope.get<Analytics>(null, null),
                      logger = scope.get<Logger>(null, null))
          }
    }
}
