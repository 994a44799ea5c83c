/*
 * With classId 0, yields a WorkoutsPatchLogic built over SyncErrorHandler, FitqApi and the
 * workout, sport and user DAOs. With any other classId, yields a LoadDataForRecipeDetailsUseCase.
 * The recipe-details use case is assembled from FoodPhotoDao and three other use cases, so the
 * scope must also be able to provide each of those use cases.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.recipe.CreateRecipeUseCase
import com.peldario.app.domain.recipe.details.LoadDataForRecipeDetailsUseCase
import com.peldario.app.domain.tag.LoadTypeContainsTagsUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda36(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return WorkoutsPatchLogic(scope.get<SyncErrorHandler>(), scope.get<FitqApi>(), scope.get<UserWorkoutDao>(), scope.get<SportDao>(), scope.get<UserDao>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // After FoodPhotoDao, the scope resolves CreateRecipeUseCase, LoadUserUseCase and
                // LoadTypeContainsTagsUseCase in that order.
                return LoadDataForRecipeDetailsUseCase(scope.get<FoodPhotoDao>(), scope.get<CreateRecipeUseCase>(), scope.get<LoadUserUseCase>(), scope.get<LoadTypeContainsTagsUseCase>())
            }
        }
    }
}
