package com.peldario.app.domain.food

import com.peldario.app.data.SyncTime
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.querymap.FoodsQueryMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Until the public food database has been downloaded once, a search also asks the backend for
 * public foods matching the text and stores them, so the local search finds them.
 */
class SearchFoodsRemoteFallbackUseCase(
    private val backOffice: BackOffice,
    private val foodDao: FoodDao,
    private val syncTimeDao: SyncTimeDao
) {
    fun execute(searchQuery: String): Completable = Completable.defer {
        if (searchQuery.isBlank() || syncTimeDao.searchByType(SyncTime.SyncTimeType.PUBLIC_FOODS) != null) {
            Completable.complete()
        } else {
            Single.fromCallable {
                FoodsQueryMap().apply {
                    setPublic(true)
                    setSearch(searchQuery)
                    setIncludeUnits(true)
                    setIncludeTags(true)
                }.build()
            }.flatMap { backOffice.getFoods(it.toMutableMap())!! }
                .flatMapCompletable { response ->
                    Completable.fromAction { foodDao.insertOrUpdateFoodsInTransaction(response.foods) }
                }
        }
    }
}
