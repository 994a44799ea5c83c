/*
 * Uploads food photos stored on the device to the back office, one at a time. completable() loads
 * the local photos, emits them singly, drops any whose food has no server id yet and passes the
 * rest, with foodId filled in, to upload(). upload() prepares a temporary upload file from the
 * source path, posts it with a 120-second timeout, saves the server's photo record under the
 * original local ids and deletes the source file. A 409 with code food_accepted, or a missing
 * source file, marks the photo as not local instead of failing.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler

class FoodPhotosPostLogic(
    val backOffice: BackOffice,
    val foodDao: FoodDao,
    val foodPhotoDao: FoodPhotoDao,
    val errorHandler: SyncErrorHandler,
) {
    /**
     * Built here rather than passed in, so every instance prepares and deletes files through the
     * Android implementation.
     */
    val fileOperations: FoodPhotoFileOperations = AndroidFoodPhotoFileOperations()

    /** Uploads each local photo whose food has a server id. */
    fun completable(): Completable = Single.fromSupplier(SearchLocalSupplier(this))
        .flatMapObservable(FoodPhotoListToObservable)
        .concatMapMaybe(ResolveServerIdFunction(this))
        .concatMapCompletable { upload(it) }

    fun upload(photo: FoodPhoto): Completable {
            val logic = this
            // Deferred so each subscription gets its own job tag, temporary-file slot and
            // cancellation flag.
            return Completable.defer {
                val jobId = UUID.randomUUID().toString()
                val jobTag = jobId.take(8)
                val temporaryUploadFile = AtomicReference<PreparedFoodPhotoUpload?>()
                // The prepare step and doFinally can finish in either order; getAndSet(null) on
                // the shared slot lets only one of them delete the temporary file.
                val cancelled = AtomicBoolean(false)

                Single.fromCallable {
                    // A missing path throws FileNotFoundException, which the resume branch below
                    // turns into marking the photo not local.
                    val sourcePath = photo.photoPath
                        ?: throw FileNotFoundException("Local food photo path is missing")
                    val preparedUpload = logic.fileOperations.prepare(sourcePath)
                    temporaryUploadFile.set(preparedUpload)
                    // The upload already finished: drop the file prepared too late.
                    if (cancelled.get()) {
                        temporaryUploadFile.getAndSet(null)?.let { logic.fileOperations.delete(it.temporaryFile) }
                    }
                    preparedUpload
                }
                    .traceSingle("prepare", jobTag)
                    .flatMap { preparedUpload ->
                        val foodId = photo.foodId
                            ?: error("Prepared food photo is missing a server food id")

                        // foodId is set by ResolveServerIdFunction; if it were null, the
                        // IllegalStateException above would match no resume branch. A call still
                        // pending after 120 seconds fails with FoodPhotoUploadTimeoutException.
                        Single.defer { logic.backOffice.postFoodPhoto(foodId.toLong(), preparedUpload.body) }
                            .timeout(120L, TimeUnit.SECONDS, Schedulers.computation(),
                                Single.error(FoodPhotoUploadTimeoutException()))
                            .traceSingle("http", jobTag)
                    }
                    .flatMapCompletable { response ->
                        Completable.fromAction {
                            val serverPhoto = response.foodPhoto
                            if (serverPhoto == null) throw InvalidFoodPhotoResponseException()
                            // The server record replaces the local row but keeps its localId and
                            // foodLocalId; a null foodPhoto fails the upload with
                            // InvalidFoodPhotoResponseException instead.
                            logic.foodPhotoDao.update(
                                serverPhoto.copy(
                                    localId = photo.localId,
                                    foodLocalId = photo.foodLocalId
                                )
                            )
                            // The source file is deleted only after the update succeeds, so a
                            // failed save leaves it in place.
                            photo.photoPath?.let { logic.fileOperations.delete(File(it)) }
                        }
                            .toSingleDefault(Unit)
                            .traceSingle("persist", jobTag)
                            .ignoreElement()
                    }
                    .onErrorResumeNext { error ->
                        when {
                            // Only these two errors complete normally, after marking the photo not
                            // local; every other error, including timeouts, goes on to
                            // handleError.
                            error is HttpException && error.code() == 409 &&
                                ApiError.parse(error).code == "food_accepted" ->
                                Completable.fromAction {
                                    logic.foodPhotoDao.update(photo.copy(isLocal = false))
                                    Timber.w(error, "FOOD PHOTO UPLOAD BLOCKED reason=%s local_id=%d", "accepted_food", photo.localId)
                                }
                            error is FileNotFoundException ->
                                Completable.fromAction {
                                    logic.foodPhotoDao.update(photo.copy(isLocal = false))
                                    Timber.w(error, "FOOD PHOTO UPLOAD BLOCKED reason=%s local_id=%d", "source_missing", photo.localId)
                                }
                            else -> Completable.error(error)
                        }
                    }
                    .doFinally {
                        // Raised before the cleanup, so a prepare step that finishes afterwards
                        // deletes its own file.
                        cancelled.set(true)
                        temporaryUploadFile.getAndSet(null)?.let { logic.fileOperations.delete(it.temporaryFile) }
                    }
                    .handleError(logic.errorHandler)
            }
        }
}
