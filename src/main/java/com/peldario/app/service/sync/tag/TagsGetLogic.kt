/*
 * Builds a lazy Completable that reads the stored tag watermark, fetches tags with it, applies
 * deletions and insertions locally, then stores the response's requestedAt as the new watermark.
 * Query building runs inside SingleFromCallable, so the watermark is read on each subscription,
 * not when completable() is called.
 */
package com.peldario.app.service.sync.tag

import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.TagsResponse
import com.peldario.app.data.remote.querymap.BaseQueryMap
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable

/**
 * Fetches tags modified since the last sync and writes the deltas to the
 * local DB, advancing the synced-at watermark afterwards.
 */
class TagsGetLogic(
    val backOffice: BackOffice,
    val tagDao: TagDao,
    val syncTimeDao: SyncTimeDao
) {

    /**
     * Nothing runs until subscribed, and the response itself is discarded: only completion or
     * error reaches the caller.
     */
    fun completable(): CompletableFromSingle<TagsResponse> =
        CompletableFromSingle(
            SingleDoOnSuccess(
                SingleFlatMap(
                    SingleFromCallable(Callable { getQueryParameters() }),
                    Function { queryParameters: Map<String, String> -> backOffice.getTags(queryParameters.toMutableMap())!! }
                ),
                Consumer { response: TagsResponse ->
                    val (tags, meta) = response
                    // Rows with deletedAt act as removals and the rest as writes, so one delta
                    // response covers both.
                    tagDao.delete(tags.filter { it.deletedAt != null })
                    tagDao.insert(tags.filter { it.deletedAt == null })
                    // This is set last, so if either DAO call throws, the stream errors and the
                    // old watermark stays for the next run.
                    syncTimeDao.setTags(meta.requestedAt)
                }
            )
        )

    fun getQueryParameters(): Map<String, String> {
        val lastSync = syncTimeDao.getTags()
        return BaseQueryMap()
            .apply {
                setPageSize(10_000)
                // On the first sync, with no watermark, only the page size is sent. Later syncs
                // also ask for deleted rows, so removals arrive.
                if (lastSync != null) {
                    setIncludeDeleted(true)
                    setModifiedSince(lastSync.get())
                }
            }
            .build()
    }
}
