package com.peldario.app.service.sync.sport

import com.peldario.app.common.AppLocale
import com.peldario.app.common.LocalePolicy
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.SportsResponse
import com.peldario.app.data.remote.querymap.BaseQueryMap
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

/**
 * Fetches the full sports list for a locale and writes it to the local DB.
 * No sync-time bookkeeping: sports are synced wholesale each time.
 */
class SportsGetLogic(
    val backOffice: BackOffice,
    val sportDao: SportDao
) {

    // The requested locale is normalised to a language tag; an unresolvable
    // locale falls back to the active app locale.
    fun completable(locale: String): CompletableFromSingle<SportsResponse> =
        CompletableFromSingle(
            SingleDoOnSuccess(
                backOffice
                    .getSports(
                        LocalePolicy.normalize(locale) ?: AppLocale.languageTag,
                        BaseQueryMap().apply {
                            // One page of up to 10,000 sports is requested, and no further pages
                            // are fetched.
                            setPageSize(10_000)
                            // Deleted sports are requested too, so that removals on the server
                            // reach the local DB as rows that carry deletedAt.
                            setIncludeDeleted(true)
                        }.build().toMutableMap()
                    )!!,
                Consumer { response: SportsResponse ->
                    val (sports) = response
                    // Rows carrying deletedAt are removed, and every other row in the same
                    // response is inserted.
                    sportDao.delete(sports.filter { it.deletedAt != null })
                    sportDao.insert(sports.filter { it.deletedAt == null })
                }
            )
        )
}
