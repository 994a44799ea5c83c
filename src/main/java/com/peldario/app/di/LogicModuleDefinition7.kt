/*
 * Serves as a Koin definition that builds an object chosen by the stored classId: id 0 builds
 * HandleMealResponseLogic and any other id builds the step-count use case. HandleMealResponseLogic
 * needs the database, three meal DAOs, the member repository and the redirect store and
 * diagnostics types that the id-0 branches of LogicModuleDefinition5 and LogicModuleDefinition6
 * construct.
 */
package com.peldario.app.di

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase
import com.peldario.app.domain.mapper.DayStepsCountMapper
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import com.peldario.app.service.sync.meal.HandleMealResponseLogic
import com.peldario.app.service.sync.meal.MealConvergenceDiagnostics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleDefinition7(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Dependencies are resolved left to right as the constructor arguments are evaluated; holder
     * is never read.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (classId) {
        0 -> HandleMealResponseLogic(scope.get<AppDatabase>(), scope.get<UserMealDao>(), scope.get<UserMealFoodDao>(), scope.get<UserMealFamilyMemberDao>(), scope.get<UserMealFamilyMemberRepository>(), scope.get<FoldedMealRedirectStore>(), scope.get<MealConvergenceDiagnostics>())
        else -> UpdateUserDayStepsCountUseCase(scope.get<UserDayDao>(), scope.get<DayStepsCountMapper>())
    }
}
