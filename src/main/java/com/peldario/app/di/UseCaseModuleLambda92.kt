/*
 * Chooses between the tag lookup use case, built from TagDao alone, and the product details
 * presenter. The presenter takes its view and a Long from the caller, several scope dependencies,
 * and the current screen width in pixels.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.tag.LoadTypeContainsTagsUseCase
import com.peldario.app.presentation.product.details.ProductDetailsContract
import com.peldario.app.presentation.product.details.ProductDetailsPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda92(
    val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // classId selects which definition this factory builds
        return when (classId) {
            // The presenter branch also requests this use case type from the scope, so its
            // instance comes from the container's own definition for that type. The screen width
            // in that branch is read at build time and stays fixed for that presenter.
            0 -> LoadTypeContainsTagsUseCase(scope.get<TagDao>())
            else -> ProductDetailsPresenter(
                holder.elementAt<ProductDetailsContract.View>(0, ProductDetailsContract.View::class),
                holder.elementAt<Long>(1, Long::class),
                scope.get<FoodDao>(),
                scope.get<FoodPhotoDao>(),
                scope.get<LoadUserUseCase>(),
                scope.get<LoadTypeContainsTagsUseCase>(),
                scope.get<Logger>(),
                scope.androidContext().resources.displayMetrics.widthPixels
            )
        }
    }
}
