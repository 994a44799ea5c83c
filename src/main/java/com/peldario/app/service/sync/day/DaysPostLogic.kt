package com.peldario.app.service.sync.day

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic

/**
 * installId feeds the request id built in DaysPostCompletable2, so one install posting one day
 * always reuses one id.
 */
class DaysPostLogic(
    val backOffice: BackOffice,
    val errorHandler: SyncErrorHandler,
    database: AppDatabase,
    repository: MealRepository,
    logic: FoodsByIdsGetLogic,
    val installId: SyncInstallId
) : DaysBaseLogic(database, repository, logic) {
    /** Posts each day that exists only locally. */
    fun completable(): Completable = database.userDayDao().searchLocal()
        .flatMapObservable(DaysPostCompletable)
        .concatMapCompletable { DaysPostCompletable2(this, 0).apply(it) as Completable }
}
