/*
 * Pushes locally modified days to the server one at a time and writes each reply back to the
 * database. The rows come from a single searchModified query and are emitted one by one through
 * DaysPatchCompletable. concatMapCompletable waits for each patch to finish before starting the
 * next, so requests never overlap. A reply goes to DaysPatchMakeRequestConsumer, and a failure
 * passes first through reconcileGone, which gets a label and a delete action, then through
 * handleError.
 */
package com.peldario.app.service.sync.day

import io.reactivex.rxjava3.core.Completable
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.service.sync.handleError
import com.peldario.app.service.sync.reconcileGone

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic

/**
 * day.id is forced non-null, so a modified day without a server id makes the chain fail with
 * NullPointerException.
 */
class DaysPatchLogic(
    val backOffice: BackOffice,
    val errorHandler: SyncErrorHandler,
    database: AppDatabase,
    repository: MealRepository,
    logic: FoodsByIdsGetLogic,
) : DaysBaseLogic(database, repository, logic) {
    /** Patches each modified day; a day the server no longer has is dropped locally. */
    fun completable(): Completable = database.userDayDao().searchModified()
        .flatMapObservable(DaysPatchCompletable)
        .concatMapCompletable { day ->
            backOffice.patchUserDays(day.id!!, UserDayRequest(day))!!
                .doOnSuccess(DaysPatchMakeRequestConsumer(this, day))
                .ignoreElement()
                .onErrorResumeNext(
                    reconcileGone(
                        { "user_day ${day.id!!} (${day.dayDate})" },
                        { database.userDayDao().delete(day) }
                    )
                )
                .handleError(errorHandler)
        }
}
