/*
 * Serves as a Koin definition whose invoke builds one of two objects chosen by the classId given
 * at construction. Id 0 builds a FoldedMealRedirectStore with no dependencies; any other id builds
 * the meal-loading use case from three scope lookups.
 */
package com.peldario.app.di

import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.domain.meal.LoadMealWithUserMealFamilyMembersAndFoodsUseCase
import com.peldario.app.domain.meal.LoadUserMealFoodsUseCase
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleDefinition5(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Holder is not read, and every id but 0 reaches the else branch, so ids 1 and 9 both build
     * the use case.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (classId) {
        0 -> FoldedMealRedirectStore()
        else -> LoadMealWithUserMealFamilyMembersAndFoodsUseCase(scope.get<LoadUserMealFoodsUseCase>(), scope.get<MealRepository>(), scope.get<UserMealFamilyMemberRepository>())
    }
}
