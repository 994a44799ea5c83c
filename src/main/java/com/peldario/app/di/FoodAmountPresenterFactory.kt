/*
 * Used as a Koin definition, it builds an ExperimentService backed by the scope's
 * FirebaseRemoteConfigService when classId is 0, and a FoodAmountPresenter for every other
 * classId. The presenter takes its view and FoodAmountAction from the caller's parameters at
 * positions 0 and 1. It takes its six other collaborators from the scope: decimal parsing, food
 * amount loading, the photo DAO, tooltips, app settings and logging.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.domain.ParseDecimalInputUseCase
import com.peldario.app.domain.food.LoadFoodAmountDataUseCase
import com.peldario.app.presentation.foodamount.FoodAmountAction
import com.peldario.app.presentation.foodamount.FoodAmountContract
import com.peldario.app.presentation.foodamount.FoodAmountPresenter
import com.peldario.app.service.experiments.ExperimentService
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
class FoodAmountPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // Both branches resolve dependencies through scope.get, so each requested type must
        // already have a Koin definition or resolution fails at this call.
        return when (classId) {
            0 -> ExperimentService(scope.get<FirebaseRemoteConfigService>())
            else -> FoodAmountPresenter(
                parameterHolder.elementAt<FoodAmountContract.View>(0, FoodAmountContract.View::class),
                parameterHolder.elementAt<FoodAmountAction>(1, FoodAmountAction::class),
                scope.get<ParseDecimalInputUseCase>(),
                scope.get<LoadFoodAmountDataUseCase>(),
                scope.get<FoodPhotoDao>(),
                scope.get<TooltipService>(),
                scope.get<AppSettings>(),
                scope.get<Logger>()
            )
        }
    }
}
