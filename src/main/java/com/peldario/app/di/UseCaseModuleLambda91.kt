/*
 * Builds the recipe name-and-photo loader from the food and photo DAOs when classId is 0, and the
 * food photo capture presenter otherwise.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.domain.browserecipes.LoadRecipeNameWithPhotoUseCase
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCaptureContract
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCapturePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda91(
    val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // classId selects which definition this factory builds
        return when (classId) {
            // The presenter branch needs nothing from the scope. Its only input is the view at
            // parameter index 0, which the caller must supply.
            0 -> LoadRecipeNameWithPhotoUseCase(
                scope.get<FoodDao>(),
                scope.get<FoodPhotoDao>()
            )
            else -> FoodPhotoCapturePresenter(
                holder.elementAt<FoodPhotoCaptureContract.View>(0, FoodPhotoCaptureContract.View::class)
            )
        }
    }
}
