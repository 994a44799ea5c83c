package com.peldario.app.service.sync.food

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler

/**
 * Holds the collaborators the photo upload steps share; file operations are always the Android
 * implementation.
 */
class FoodPhotosPostLogic(
    val backOffice: BackOffice,
    val foodDao: FoodDao,
    val foodPhotoDao: FoodPhotoDao,
    val errorHandler: SyncErrorHandler,
) {
    val fileOperations: FoodPhotoFileOperations = AndroidFoodPhotoFileOperations()

    /** Uploads each local photo whose food has a server id. */
    fun completable(): Completable = Single.fromSupplier(SearchLocalSupplier(this))
        .flatMapObservable(FoodPhotoListToObservable)
        .concatMapMaybe(ResolveServerIdFunction(this))
        .concatMapCompletable(PhotoCompletableHandler(this))
}
