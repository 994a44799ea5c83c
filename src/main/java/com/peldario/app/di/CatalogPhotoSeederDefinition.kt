/*
 * Builds a CatalogPhotoSeeder from the scope: the Android context plus a download service, food
 * and food-photo DAOs and a logger, all resolved from Koin by type.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.remote.DownloadService
import com.peldario.app.service.sync.photo.CatalogPhotoSeeder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogPhotoSeederDefinition : Function2<Scope, ParametersHolder, CatalogPhotoSeeder> {
    override fun invoke(scope: Scope, args: ParametersHolder): CatalogPhotoSeeder {
        // Every dependency is fetched on each call, so a missing binding for any of them makes
        // this call throw; the passed parameters are ignored.
        return CatalogPhotoSeeder(
            context = scope.androidContext(),
            downloadService = scope.get<DownloadService>(),
            foodDao = scope.get<FoodDao>(),
            foodPhotoDao = scope.get<FoodPhotoDao>(),
            logger = scope.get<Logger>(),
        )
    }
}
