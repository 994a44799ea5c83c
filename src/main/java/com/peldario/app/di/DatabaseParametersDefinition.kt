/*
 * Creates DatabaseParameters pointing at the app's db.sqlite database file.
 */
package com.peldario.app.di

import com.peldario.app.service.DatabaseParameters
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Objects

class DatabaseParametersDefinition : Function2<Scope, ParametersHolder, DatabaseParameters> {
    /**
     * getDatabasePath resolves the name inside the app's private databases directory, and
     * requireNonNull throws a NullPointerException if the result is null.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) =
        DatabaseParameters(Objects.requireNonNull(scope.androidContext().getDatabasePath("db.sqlite")))
}
