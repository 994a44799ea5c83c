package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.sync.SyncErrorHandler

/**
 * Dependency holder that DeleteMealFlow casts its target to when deleting meals.
 */
class MealsDeleteLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val mealRepository: MealRepository,
) {
    /** Deletes each meal marked deleted. */
    fun completable(): Completable = mealRepository.loadDeleted()
        .flatMapObservable(DeleteListToObservable)
        .concatMapCompletable { DeleteMealFlow(this).apply(it) as Completable }
}
