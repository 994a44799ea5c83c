package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.SyncRejectionStore

/**
 * Posts locally stored user meals to the back office.
 */
class MealsPostLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val userMealDao: UserMealDao,
    val prepareMealRequestLogic: PrepareMealRequestLogic,
    val handleMealResponseLogic: HandleMealResponseLogic,
    val logger: Logger,
    val installId: SyncInstallId,
    val rejectionStore: SyncRejectionStore
) {
    /** Posts each meal that exists only locally. */
    fun completable(): Completable = userMealDao.searchLocalSingle()
        .flatMapObservable(ListToObservable)
        .concatMapCompletable(DeferredSourceFactory(this))
}
