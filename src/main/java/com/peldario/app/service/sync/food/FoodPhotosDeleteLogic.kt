package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhotoDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler

/**
 * Holds the dependencies that FoodPhotoToCompletable needs to delete a single photo.
 */
class FoodPhotosDeleteLogic(
    val backOffice: BackOffice,
    val foodPhotoDao: FoodPhotoDao,
    val errorHandler: SyncErrorHandler
)
