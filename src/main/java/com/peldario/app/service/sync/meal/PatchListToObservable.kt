/*
 * Rx flatMap function that turns the list of modified meals into an Observable emitting each meal
 * in list order.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object PatchListToObservable : Function<List<UserMeal>, Observable<UserMeal>> {
    override fun apply(list: List<UserMeal>): Observable<UserMeal> =
        Observable.fromIterable(list)
}
