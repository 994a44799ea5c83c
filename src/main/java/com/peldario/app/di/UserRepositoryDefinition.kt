/*
 * Creates a UserRepositoryImpl from the user DAO and the Sync service, both resolved from the Koin
 * scope by type; the passed parameters are not used.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.repository.user.UserRepositoryImpl
import com.peldario.app.service.sync.Sync
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepositoryImpl> {
    override fun invoke(scope: Scope, args: ParametersHolder) = UserRepositoryImpl(
        scope.get<UserDao>(),
        scope.get<Sync>()
    )
}
