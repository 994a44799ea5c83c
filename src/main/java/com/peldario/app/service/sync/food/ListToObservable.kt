/*
 * Emits each photo of a list, in order, as an Observable for flatMapObservable steps.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ListToObservable : Function<List<FoodPhoto>, ObservableSource<FoodPhoto>> {
        override fun apply(photos: List<FoodPhoto>) = Observable.fromIterable(photos)
    }
