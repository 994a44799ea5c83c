/*
 * Creates an AddProductTwoPresenter for Koin from one bundled argument object plus eight
 * dependencies resolved from the scope without a qualifier. The constructor mixes the two sources:
 * eight argument fields come first, then the scoped services, then the two prefill fields from the
 * same argument object.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.ParseDecimalInputUseCase
import com.peldario.app.domain.SaveAndReloadFoodUseCase
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddProductTwoPresenterDefinition : Function2<Scope, ParametersHolder, AddProductTwoPresenter> {
  override fun invoke(scope: Scope, params: ParametersHolder): AddProductTwoPresenter {
      // Only position 0 is read, so the caller passes a single CreateAddProductTwoPresenterArgs
      // rather than separate values. Adding a caller-supplied value therefore means adding a field
      // to that object, not another parameter position.
      val args = params.elementAt<CreateAddProductTwoPresenterArgs>(0, CreateAddProductTwoPresenterArgs::class)
      return AddProductTwoPresenter(
          args.view,
          args.product,
          args.photoPath,
          args.packageType,
          args.actionAddEdit,
          args.isActionTypeFood,
          args.sendResult,
          args.deletedPhotoLocalId,

          scope.get<ParseDecimalInputUseCase>(ParseDecimalInputUseCase::class, null),
          scope.get<FoodRepository>(FoodRepository::class, null),
          scope.get<SaveAndReloadFoodUseCase>(SaveAndReloadFoodUseCase::class, null),
          scope.get<UnitDao>(UnitDao::class, null),
          scope.get<FoodUnitDao>(FoodUnitDao::class, null),
          scope.get<TagDao>(TagDao::class, null),
          scope.get<Analytics>(Analytics::class, null),
          scope.get<Logger>(Logger::class, null),

          args.productLookupPrefilledFields,
          args.isProductLookupOffPrefill,
        )
    }
}
