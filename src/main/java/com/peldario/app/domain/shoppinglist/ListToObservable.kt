/*
 * Emits each meal of a list in order and then completes; an empty list completes without emitting
 * anything.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.data.UserMeal
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListToObservable : Function<List<UserMeal>, Observable<UserMeal>>{
    override fun apply(list: List<UserMeal>): Observable<UserMeal> {
        return Observable.fromIterable(list)
    }
}
