package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncRejectionStore

/**
 * Dependency holder that PatchMealFlow and PatchMealsConsumer (classId 0) cast their target to.
 */
class MealsPatchLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val userMealDao: UserMealDao,
    val prepareMealRequestLogic: PrepareMealRequestLogic,
    val handleMealResponseLogic: HandleMealResponseLogic,
    val convergenceDiagnostics: MealConvergenceDiagnostics,
    val logger: Logger,
    val rejectionStore: SyncRejectionStore,
) {
    /** Patches each modified meal. */
    fun completable(): Completable = userMealDao.searchModifiedSingle()
        .doOnSuccess(PatchMealsConsumer(this, 0))
        .flatMapObservable(PatchListToObservable)
        .concatMapCompletable { PatchMealFlow(this).apply(it) as Completable }
}
