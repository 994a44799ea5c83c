/*
 * Builds an AddProductOnePresenter for Koin. Five caller-supplied values are read by position from
 * the parameter holder, and the remaining eight dependencies are resolved from the scope without a
 * qualifier. Implementing Function2<Scope, ParametersHolder, T> gives this class the same shape as
 * a Koin definition lambda, so an instance can be handed to a factory declaration.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.repository.product.ProductLookupRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.presentation.product.add.productstepone.AddProductOneContract.View
import com.peldario.app.presentation.product.add.productstepone.AddProductOnePresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddProductOnePresenterDefinition : Function2<Scope, ParametersHolder, AddProductOnePresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): AddProductOnePresenter {
      // Positional parameters 0 to 4 must be passed in this order: a View, a String, a Long and
      // two Strings. A missing or shifted value either fails here or produces a wrongly typed
      // argument.
      return AddProductOnePresenter(
        params.elementAt<View>(0, View::class),
        params.elementAt<String>(1, String::class),
        params.elementAt<Long>(2, Long::class).toLong(),
        params.elementAt<String>(3, String::class),
        params.elementAt<String>(4, String::class),
        scope.get<FoodDao>(FoodDao::class, null),
        scope.get<FoodPhotoDao>(FoodPhotoDao::class, null),
        scope.get<FoodUnitDao>(FoodUnitDao::class, null),
        scope.get<UnitDao>(UnitDao::class, null),
        scope.get<ProductLookupRepository>(ProductLookupRepository::class, null),
        scope.get<LoadUserUseCase>(LoadUserUseCase::class, null),
        scope.get<Analytics>(Analytics::class, null),
        scope.get<Logger>(Logger::class, null)
      )
    }
}
