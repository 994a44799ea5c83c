/*
 * Builds a lazy Completable that reads the stored unit watermark, fetches units modified since
 * then, removes deleted units and inserts the rest locally, then stores the response's requestedAt
 * as the new watermark. The sync time is read only once the Completable is subscribed, and it is
 * read again whenever it is resubscribed.
 */
package com.peldario.app.service.sync.unit

import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.UnitsResponse
import com.peldario.app.data.remote.querymap.BaseQueryMap
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable

/**
 * Fetches units modified since the last sync and writes the deltas to the
 * local DB, advancing the synced-at watermark afterwards.
 */
class UnitsGetLogic(
    val backOffice: BackOffice,
    val unitDao: UnitDao,
    val syncTimeDao: SyncTimeDao
) {

    /**
     * Subscribing runs the whole chain, and only completion or error is reported to the caller.
     */
    fun completable(): CompletableFromSingle<UnitsResponse> =
        CompletableFromSingle(
            SingleDoOnSuccess(
                SingleFlatMap(
                    SingleFromCallable(Callable { getQueryParameters() }),
                    Function { _: Map<String, String> -> backOffice.getUnits(getQueryParameters().toMutableMap())!! }
                ),
                Consumer { response: UnitsResponse ->
                    val (units, meta) = response
                    // Delete runs before insert, and both use the same response, split on whether
                    // deletedAt is set.
                    unitDao.delete(units.filter { it.deletedAt != null })
                    unitDao.insert(units.filter { it.deletedAt == null })
                    // Because this is the last step, a failure in either DAO write keeps the
                    // previous watermark, so the same delta is fetched again.
                    syncTimeDao.setUnits(meta.requestedAt)
                }
            )
        )

    fun getQueryParameters(): Map<String, String> {
        val lastSync = syncTimeDao.getUnits()
        return BaseQueryMap()
            .apply {
                setPageSize(10_000)
                // Without a stored watermark, the request carries only the page size.
                if (lastSync != null) {
                    setIncludeDeleted(true)
                    setModifiedSince(lastSync.get())
                }
            }
            .build()
    }
}
