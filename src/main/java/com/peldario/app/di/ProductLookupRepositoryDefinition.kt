/*
 * Supplies a ProductLookupRepositoryImpl backed by the BackOffice client resolved from the Koin
 * scope, ignoring any passed parameters.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.product.ProductLookupRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductLookupRepositoryDefinition : Function2<Scope, ParametersHolder, ProductLookupRepositoryImpl> {
    override fun invoke(scope: Scope, args: ParametersHolder) = ProductLookupRepositoryImpl(scope.get<BackOffice>())
}
