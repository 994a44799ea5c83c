/*
 * Goes through the foods marked deleted one at a time. Each one is deleted on the server when it
 * has a server id, and the local row is then deleted or hidden.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.OffsetDateTime

/** Deletes each food marked deleted on the server, then locally (kept hidden while meals use it). */
class FoodsDeleteLogic(
    val backOffice: BackOffice,
    val foodDao: FoodDao,
    val errorHandler: SyncErrorHandler
) {
    fun completable(): Completable = foodDao.searchDeleted()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable { food ->
            val removeLocal = Completable.fromAction {
                // The current time is passed as a string to deleteOrHideIfReferenced.
                foodDao.deleteOrHideIfReferenced(food, OffsetDateTime.now().toString())
            }
            val id = food.id
            // Without a server id the food never reached the server, so only the local step runs.
            if (id == null) {
                removeLocal
            } else {
                // Errors from the server delete go through NotFoundToEmpty before the local step.
                // Anything that still fails goes through handleError and skips the local step.
                backOffice.deleteFood(id)!!.ignoreElement()
                    .onErrorResumeNext(NotFoundToEmpty)
                    .andThen(removeLocal)
                    .handleError(errorHandler)
            }
        }
}
