/*
 * Maps one photo marked deleted to its deletion work. A local-only photo just has its file removed
 * from disk. A photo on the server is deleted on the backend first, with a 404 counted as success.
 * Either path has its errors passed through handleError with the logic's errorHandler.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto
import com.peldario.app.service.sync.handleError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class FoodPhotoToCompletable(val logic: FoodPhotosDeleteLogic) :
    Function<FoodPhoto, CompletableSource> {
    override fun apply(t: FoodPhoto): CompletableSource {
        val completable = if (t.isLocal) {
            Completable.fromCallable(deleteFileFromDisk(logic, t))
        } else {
            val deleteOnBackend = logic.backOffice
                .deleteFoodPhoto(t.foodId!!, t.id!!)!!
                .ignoreElement()
                .onErrorResumeNext(NotFoundToEmpty)

            val delete = Completable.fromCallable(deleteFileFromDisk(logic, t))

            // andThen starts the disk deletion only after the backend call completes, so a failed
            // remote delete leaves the local file in place.
            deleteOnBackend.andThen(delete)
        }

        return completable.handleError(logic.errorHandler)
    }
}
