/*
 * Sends every food that exists only on this device to the server, one food at a time.
 * completable() reads the local foods and runs makeRequest for each in turn. makeRequest replaces
 * each ingredient's child local id with that child's server id and attaches the food's units. It
 * then posts the food under a key built from the install id and the food's local id, and stores
 * the server's answer over the local row. A food with any ingredient lacking a server id is logged
 * and skipped, not posted.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.common.log.Logger
import com.peldario.app.data.Food
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.FoodRequest
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.ignoreElementAndHandleError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import java.util.UUID

/** Posts each food the user created locally, once all its ingredients have server ids. */
class FoodsPostLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val foodDao: FoodDao,
    val foodIngredientDao: FoodIngredientDao,
    val foodUnitDao: FoodUnitDao,
    val logger: Logger,
    val installId: SyncInstallId,
    val rejectionStore: SyncRejectionStore
) {
    /**
     * concatMapCompletable starts the next food's post only after the previous one completes, so
     * posts never overlap.
     */
    fun completable(): Completable = foodDao.searchLocal()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable { makeRequest(it) }

    fun makeRequest(food: Food): Completable {
        val ingredients = foodIngredientDao.searchByParentLocalIdSync(food.localId)

        // If some ingredients doesn't have server id, we won't post food too
        val serverIngredients = ingredients.map {
            // The return inside the inline map leaves makeRequest itself, so one unresolved
            // ingredient abandons the whole food.
            it.copy(
                childId =
                foodDao.getIdByLocalIdOrNull(it.childLocalId)
                    ?: return let {
                        logger.log(
                            IllegalStateException("Skipping POST of local food ${food.localId}: ingredient child without server id")
                        )
                        // An empty Completable finishes at once, so the chain moves on to the next
                        // food.
                        CompletableEmpty.INSTANCE
                    }
            )
        }.toMutableList()
        // This must happen before FoodRequest is built, so the request carries server ingredient
        // ids.
        food.ingredients = serverIngredients
        food.units = foodUnitDao.searchByFoodLocalId(food.localId)

        // The same install and food always give the same key, so a retried post isn't doubled.
        val idempotencyKey = UUID.nameUUIDFromBytes("fitq-food:${installId.value}:${food.localId}".toByteArray()).toString()
        // The saved copy keeps the local localId, so the existing row is updated rather than a
        // second one added.
        return backOffice.postFood(idempotencyKey, FoodRequest(food))!!
            .doOnSuccess { foodDao.update(it.food.copy(localId = food.localId)) }
            .ignoreElementAndHandleError(errorHandler)
    }
}
