package com.peldario.app.domain.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.dao.UserMealDao
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate

/**
 * Deletes the meal plan from [date] on: every recommended meal not yet consumed is marked deleted,
 * and the sync removes it from the server.
 */
class DeleteMealsUseCase(private val userMealDao: UserMealDao) {
    fun execute(date: LocalDate): Observable<UserMeal> =
        userMealDao.searchFromDate(date)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.isRecommended && !it.isConsumed }
            .map { it.copy(isDeleted = true, isModified = !it.isLocal) }
            .doOnNext { userMealDao.update(it) }
}
