/*
 * Provides a Koin definition. A classId of 0 constructs a FirebaseRemoteConfigService around the
 * default Firebase remoteConfig instance, with banner and survey mappers and a logger. Any other
 * classId constructs an ImportedWorkoutPresenter. The presenter mixes positional caller parameters
 * (the view at 0, a Long at 1) with the database, the day and workout repositories, the
 * burned-energy use case and a logger, plus a workout type label read from string resources.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.workout.CalculateWorkoutBurnedEnergyUseCase
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutContract
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutPresenter
import com.peldario.app.service.fcm.ApiMainAdBannerMapper
import com.peldario.app.service.fcm.ApiSurveyMapper
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import ee.geneto.app.R
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
class ImportedWorkoutPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // In the presenter branch, argument order does not follow parameter index. The Long from
        // position 1 is passed third, after the database, so the constructor order and the
        // caller's parameter order must each be kept right on their own. The label string is
        // looked up on every invoke, so it follows the context's current resources.
        return when (classId) {
            0 -> FirebaseRemoteConfigService(
                Firebase.remoteConfig,
                scope.get<ApiMainAdBannerMapper>(),
                scope.get<ApiSurveyMapper>(),
                scope.get<Logger>()
            )

            else -> ImportedWorkoutPresenter(
                parameterHolder.elementAt<ImportedWorkoutContract.View>(0, ImportedWorkoutContract.View::class),
                scope.get<AppDatabase>(),
                parameterHolder.elementAt<Long>(1, Long::class),
                scope.get<DayRepository>(),
                scope.get<WorkoutRepository>(),
                scope.get<CalculateWorkoutBurnedEnergyUseCase>(),
                scope.get<Logger>(),
                scope.androidContext().getString(R.string.gymwolf_workout_type)
            )
        }
    }
}
