package com.peldario.app.service.sync.food

import com.peldario.app.common.log.Logger
import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.AcceptedRecipeMetadataRequest
import com.peldario.app.data.remote.model.FoodRequest
import com.peldario.app.data.remote.querymap.FoodsQueryMap
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.handleError
import com.peldario.app.service.sync.terminateOnPermanentRejection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import retrofit2.HttpException
import timber.log.Timber

/** Patches each modified food; an accepted own recipe sends only its metadata. */
class FoodsPatchLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val foodDao: FoodDao,
    val foodIngredientDao: FoodIngredientDao,
    val foodUnitDao: FoodUnitDao,
    val logger: Logger,
    val rejectionStore: SyncRejectionStore,
    val foodsByIdsGetLogic: FoodsByIdsGetLogic,
    val copyRequiredNoticeStore: RecipeCopyRequiredNoticeStore
) {
    fun completable(): Completable = foodDao.searchModified()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable { makeRequest(it) }

    private fun storeResponse(food: Food, serverFood: Food) {
        foodDao.update(serverFood.copy(localId = food.localId))
    }

    fun makeRequest(food: Food): Completable {
        val isOwnRecipe = food.isAcceptedOwnRecipe()
        return if (!isOwnRecipe) {
            // Each ingredient's child must already have a server id. If any lookup returns
            // null, takeIf turns the whole list into null. For example, with 3 ingredients
            // and 1 unsynced child, nothing is sent.
            val ingredients: List<FoodIngredient>? = foodIngredientDao.searchByParentLocalIdSync(food.localId)
                .map { ingredient ->
                    val childId = foodDao.getIdByLocalIdOrNull(ingredient.childLocalId)
                    if (childId == null) null else ingredient.copy(childId = childId)
                }
                .takeIf { syncable -> syncable.all { it != null } }
                ?.filterNotNull()
            if (ingredients == null) {
                logger.log(IllegalStateException("Skipping PATCH of food ${food.id}: ingredient child without server id"))
                // An empty Completable completes at once, so the skipped food does not
                // fail the surrounding chain.
                CompletableEmpty.INSTANCE
            } else {
                // Ingredients and units are attached before the request is built, so the
                // fingerprint covers them.
                food.ingredients = ingredients
                food.units = foodUnitDao.searchByFoodLocalId(food.localId)
                val request = FoodRequest(food)
                val fingerprint = SyncRejectionStore.fingerprintOf(request)
                // When the rejection store blocks this fingerprint for this local id, the
                // request is not sent and only a warning is written.
                if (rejectionStore.blocks("food", fingerprint, food.localId)) {
                    Timber.w("FOOD PATCH REJECTED local_id=%d", food.localId)
                    CompletableEmpty.INSTANCE
                } else {
                    backOffice.patchFood(food.id!!, request)!!
                        .doOnSuccess { storeResponse(food, it.food) }
                        .ignoreElement()
                        // A recipe the user may not edit needs a copy: the recipe screen is told
                        // once and the server's version is loaded back.
                        .onErrorResumeNext { error ->
                            if (error is HttpException && error.code() == 403) {
                                copyRequiredNoticeStore.record(food.id!!)
                                val query = FoodsQueryMap().apply {
                                    setIds(listOf(food.id!!))
                                    setIncludeIngredients(true)
                                    setIncludeUnits(true)
                                    setIncludeTags(true)
                                    setIncludePhotos(true)
                                }.build()
                                // The refused edit is dropped only once the server's version is here.
                                backOffice.getFoods(query.toMutableMap())!!
                                    .doOnSuccess {
                                        foodDao.update(food.copy(isModified = false))
                                        foodDao.insertOrUpdateFoodsInTransaction(it.foods)
                                    }
                                    .ignoreElement()
                            } else {
                                Completable.error(error)
                            }
                        }
                        // terminateOnPermanentRejection reuses the same fingerprint, and
                        // handleError runs last.
                        .terminateOnPermanentRejection(rejectionStore, logger, "food", food.localId, fingerprint)
                        .handleError(errorHandler)
                }
            }
        } else {
            val metadata = AcceptedRecipeMetadataRequest.from(food)
            val fingerprint = SyncRejectionStore.fingerprintOf(metadata)
            if (rejectionStore.blocks("food", fingerprint, food.localId)) {
                Timber.w("FOOD METADATA PATCH REJECTED local_id=%d", food.localId)
                CompletableEmpty.INSTANCE
            } else {
                // The Single's value is only consumed by doOnSuccess. Callers see
                // completion or error.
                backOffice.patchAcceptedRecipeMetadata(food.id!!, metadata)!!
                    .doOnSuccess { storeResponse(food, it.food) }
                    .ignoreElement()
                    .terminateOnPermanentRejection(rejectionStore, logger, "food", food.localId, fingerprint)
                    .handleError(errorHandler)
            }
        }
    }
}
