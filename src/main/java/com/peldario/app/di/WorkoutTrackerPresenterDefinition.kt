/*
 * Builds a WorkoutTrackerPresenter for Koin by interleaving caller parameters with scoped
 * dependencies. The View at position 0 and a Long at position 1 fill the first and third
 * constructor arguments, and the rest come from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.workout.CalculateWorkoutBurnedEnergyUseCase
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerContract.View
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WorkoutTrackerPresenterDefinition : Function2<Scope, ParametersHolder, WorkoutTrackerPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): WorkoutTrackerPresenter {
      // Position 1 must hold a Long. It sits between the database and the repositories in the
      // constructor, so the argument list cannot be split into caller values followed by scoped
      // ones.
      return WorkoutTrackerPresenter(
        params.elementAt<View>(0, View::class),
        scope.get<AppDatabase>(AppDatabase::class, null),
        params.elementAt<Long>(1, Long::class).toLong(),
        scope.get<DayRepository>(DayRepository::class, null),
        scope.get<WorkoutRepository>(WorkoutRepository::class, null),
        scope.get<CalculateWorkoutBurnedEnergyUseCase>(CalculateWorkoutBurnedEnergyUseCase::class, null),
        scope.get<Logger>(Logger::class, null)
      )
    }
}
