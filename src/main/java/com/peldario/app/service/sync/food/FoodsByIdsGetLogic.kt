/*
 * Checks which of the given food ids are not yet in the database and fetches only those, with
 * ingredients, units and tags, in a single request.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.querymap.FoodsQueryMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Downloads the foods of the given server ids that the database doesn't hold yet. */
class FoodsByIdsGetLogic(
    val backOffice: BackOffice,
    val foodDao: FoodDao,
    val logger: Logger
) {
    fun completable(ids: Collection<Long>): Completable = Single.fromCallable {
        // Duplicates are dropped first, so ids [5, 5, 7] become [5, 7].
        val wanted = ids.distinct()
        // Ids already stored are removed; if 5 is stored, only [7] remains.
        wanted - foodDao.searchExistingIds(wanted).toSet()
    }.flatMapCompletable { missing ->
        if (missing.isEmpty()) {
            // An empty or fully stored id list makes no request.
            Completable.complete()
        } else {
            val query = FoodsQueryMap().apply {
                setIds(missing)
                setIncludeIngredients(true)
                setIncludeUnits(true)
                setIncludeTags(true)
                // The page size equals the number of ids, so every missing food comes back in one
                // page.
                setPageSize(missing.size)
            }.build()
            backOffice.getFoods(query.toMutableMap())!!
                .doOnSuccess { foodDao.insertOrUpdateFoodsInTransaction(it.foods) }
                .ignoreElement()
        }
    }
}
