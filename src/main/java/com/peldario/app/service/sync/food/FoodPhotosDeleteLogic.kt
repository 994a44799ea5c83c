/*
 * Runs the deletion sync for photos. It takes the list from foodPhotoDao.searchDeleted(), emits
 * each item and deletes them one after another through FoodPhotoToCompletable.
 */
package com.peldario.app.service.sync.food

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler

class FoodPhotosDeleteLogic(
    val backOffice: BackOffice,
    val foodPhotoDao: FoodPhotoDao,
    val errorHandler: SyncErrorHandler
) {
    /** Deletes each photo marked deleted. */
    fun completable(): Completable = foodPhotoDao.searchDeleted()
        .flatMapObservable(ListToObservable())
        .concatMapCompletable(FoodPhotoToCompletable(this))
}
