package com.peldario.app.service.sync.family

import com.peldario.app.data.SyncTime
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.querymap.BaseQueryMap
import com.peldario.app.data.repository.family.FamilyRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.OffsetDateTime

/** Fetches the whole family list (with the deleted members after the first sync) and stores it. */
class GetFamilyMembersLogic(
    val backOffice: BackOffice,
    val familyRepository: FamilyRepository,
    val syncTimeDao: SyncTimeDao
) {
    fun completable(): Completable {
        // The server's list carries no request time, so the time before the request is stored.
        val requestedAt = OffsetDateTime.now()
        return Single.fromCallable {
        BaseQueryMap().apply {
            setPageSize(10_000)
            syncTimeDao.searchByType(SyncTime.SyncTimeType.FAMILY_MEMBERS)?.let {
                setIncludeDeleted(true)
            }
        }.build()
    }
        .flatMap { backOffice.getFamilyMembers(it.toMutableMap())!! }
        .doOnSuccess { response ->
            familyRepository.insertOrUpdateFromRemote(response.familyMembers)
            syncTimeDao.insert(SyncTime.familyMembers(requestedAt))
        }
        .ignoreElement()
    }
}
