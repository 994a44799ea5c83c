package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto
import java.io.File
import java.util.concurrent.Callable

/** Removes a deleted photo's file, if it still has one, and its row. */
fun deleteFileFromDisk(logic: FoodPhotosDeleteLogic, photo: FoodPhoto): Callable<Any> = Callable {
    photo.photoPath?.let { File(it).delete() }
    logic.foodPhotoDao.delete(photo)
}
