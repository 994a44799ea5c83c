/*
 * Turns a list of meals into a stream that emits them one at a time, in list order; an empty list
 * completes with no items.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Emits every meal of a list one by one.
 */
object ListToObservable : Function <List<UserMeal>, ObservableSource<UserMeal>> {

    @io.reactivex.rxjava3.annotations.NonNull
    override fun apply(t: @io.reactivex.rxjava3.annotations.NonNull List<UserMeal>): ObservableSource<UserMeal> {
        return Observable.fromIterable(t)
    }
}
