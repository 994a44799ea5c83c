/*
 * Builds FamilyRepositoryImpl from the database, the family member DAO and two repository
 * factories, each fetched from Koin by type.
 */
package com.peldario.app.di

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.FamilyMemberDao
import com.peldario.app.data.repository.family.FamilyRepositoryImpl
import com.peldario.app.data.repository.meal.MealRepositoryFactory
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepositoryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FamilyRepositoryDefinition : Function2<Scope, ParametersHolder, FamilyRepositoryImpl> {
    /**
     * Arguments are positional, so this order must match the constructor; any parameters passed in
     * are ignored and each call makes a new instance.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = FamilyRepositoryImpl(
        scope.get<AppDatabase>(),
        scope.get<FamilyMemberDao>(),
        scope.get<MealRepositoryFactory>(),
        scope.get<UserMealFamilyMemberRepositoryFactory>()
    )
}
