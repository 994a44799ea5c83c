/*
 * Adapts a list of photos into an Observable that emits each element in list order, for use with
 * flatMap-style operators.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object FoodPhotoListToObservable : Function<List<FoodPhoto>, ObservableSource<FoodPhoto>> {
    override fun apply(t: List<FoodPhoto>): ObservableSource<FoodPhoto> = Observable.fromIterable(t)
}
