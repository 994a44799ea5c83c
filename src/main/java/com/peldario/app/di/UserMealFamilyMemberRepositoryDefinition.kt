/*
 * Builds UserMealFamilyMemberRepositoryImpl from the database, its DAO and the family and meal
 * repository factories, all taken from Koin by type.
 */
package com.peldario.app.di

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.repository.family.FamilyRepositoryFactory
import com.peldario.app.data.repository.meal.MealRepositoryFactory
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserMealFamilyMemberRepositoryDefinition : Function2<Scope, ParametersHolder, UserMealFamilyMemberRepositoryImpl> {
    /**
     * Arguments are positional, so the family factory must stay before the meal factory to match
     * this constructor; passed parameters are unused.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = UserMealFamilyMemberRepositoryImpl(
        scope.get<AppDatabase>(), scope.get<UserMealFamilyMemberDao>(),
        scope.get<FamilyRepositoryFactory>(), scope.get<MealRepositoryFactory>()
    )
}
