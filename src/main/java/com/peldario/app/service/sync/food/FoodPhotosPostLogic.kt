package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodDao
import com.peldario.app.data.FoodPhotoDao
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
}
