/*
 * Pulls foods from the back office into the local database one page per request, recursing while
 * the response reports more. Each page's foods are stored before its next cursor is saved, and the
 * sync time is inserted and the saved cursor removed only after the last page. Once a sync time
 * exists for the type, requests switch to changes since that time, with deleted foods included.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.SyncTime
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.querymap.FoodsQueryMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.OffsetDateTime

/**
 * Downloads the user's foods changed since the last sync, page by page with the server's cursor;
 * the cursor is kept in [progressStore] so an interrupted download resumes.
 */
class FoodsGetLogic(
    val backOffice: BackOffice,
    val foodDao: FoodDao,
    val syncTimeDao: SyncTimeDao,
    val progressStore: FoodSyncProgressStore
) {
    fun completable(): Completable = getFoodsCompletable(null, false)

    fun getFoodsCompletable(search: String?, isPublic: Boolean): Completable {
        val type = if (isPublic) SyncTime.SyncTimeType.PUBLIC_FOODS else SyncTime.SyncTimeType.PRIVATE_FOODS
        // Taken when this method is called, before any page is requested. Edits made on the server
        // during a long download therefore fall after the stored time and come again on the next
        // sync.
        val requestedAt = OffsetDateTime.now()
        // Defer reads the saved cursor at subscription, so a retried chain starts from the last
        // stored page.
        return Completable.defer { page(search, isPublic, type, progressCursor(type)) }
            .andThen(Completable.fromAction {
                syncTimeDao.insert(SyncTime(type, requestedAt))
                progressStore.prefs.edit().remove(type.name).apply()
            })
    }

    /**
     * A missing key gives -1, and any negative value means no cursor.
     */
    private fun progressCursor(type: SyncTime.SyncTimeType): Long? =
        progressStore.prefs.getLong(type.name, -1L).takeIf { it >= 0 }

    private fun page(search: String?, isPublic: Boolean, type: SyncTime.SyncTimeType, cursor: Long?): Completable =
        Single.fromCallable {
            FoodsQueryMap().apply {
                setPublic(isPublic)
                search?.let { setSearch(it) }
                setIncludeIngredients(true)
                setIncludeUnits(true)
                setIncludeTags(true)
                setIncludePhotos(true)
                setPageSize(500)
                syncTimeDao.searchByType(type)?.let {
                    setIncludeDeleted(true)
                    setModifiedSince(it.get())
                }
                useCursorSyncV2(cursor)
            }.build()
        }.flatMap { backOffice.getFoods(it.toMutableMap())!! }
            .flatMapCompletable { response ->
                foodDao.insertOrUpdateFoodsInTransaction(response.foods)
                val next = response.meta.nextCursor
                // A null hasMore or a missing nextCursor ends the download, just as false does.
                if (response.meta.hasMore == true && next != null) {
                    progressStore.prefs.edit().putLong(type.name, next).apply()
                    page(search, isPublic, type, next)
                } else {
                    Completable.complete()
                }
            }
}
