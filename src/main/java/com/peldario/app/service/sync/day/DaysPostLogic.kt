/*
 * Uploads days that exist only on this device, one after another, and stores each server reply.
 * searchLocal feeds DaysPostCompletable, which emits the rows singly. concatMapCompletable runs
 * postDay for each row and waits for it before the next. The request id is a name-based UUID built
 * from the install id and the day's local id.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.service.sync.ignoreElementAndHandleError
import java.util.UUID

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic

/**
 * installId feeds the request id built in postDay, so one install posting one day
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
        .concatMapCompletable { postDay(it) }

    /**
     * UUID.nameUUIDFromBytes hashes a fixed prefix, installId.value and localId into a version 3
     * UUID. A null localId is interpolated as the text null.
     */
    fun postDay(day: UserDay): Completable =
        backOffice.postUserDays(
            UUID.nameUUIDFromBytes("fitq-user-day:${installId.value}:${day.localId}".toByteArray()).toString(),
            UserDayRequest(day)
        )!!.doOnSuccess {
            // listOfNotNull skips the write when the reply carries no userDay. Otherwise the
            // server's copy of the day is stored.
            database.userDayDao().insertOrUpdateUserDays(listOfNotNull(it.userDay))
        }.ignoreElementAndHandleError(errorHandler)
}
