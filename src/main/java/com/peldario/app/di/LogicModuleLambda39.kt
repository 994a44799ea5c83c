/*
 * Builds one of two objects from a Koin scope, chosen by classId: 0 gives a SyncImpl wired with
 * the job manager, the sync job factory, the family and meal-member repositories and the database,
 * and any other value gives a CopyUserMealUseCase. Every dependency is resolved through scope.get
 * at call time, and the parameters holder is never read.
 */
package com.peldario.app.di

import com.birbit.android.jobqueue.JobManager
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.domain.meal.copy.CopyUserMealUseCase
import com.peldario.app.service.sync.SyncImpl
import com.peldario.app.service.sync.SyncJobFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleLambda39(val classId: Int): Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = 
        when(classId) {
            // Arguments are positional and resolved by type, so their order here must match the
            // SyncImpl constructor.
            0 -> SyncImpl(
            scope.get<JobManager>(), 
            scope.get<SyncJobFactory>(), 
            scope.get<FamilyRepository>(), 
            scope.get<UserMealFamilyMemberRepository>(), 
            scope.get<AppDatabase>()
            )
            else -> CopyUserMealUseCase(
                scope.get<MealRepository>(), 
                scope.get<UserMealDao>()
            )
        }
}
