/*
 * Casts its input to a List and returns an Observable over its elements, in order.
 */
package com.peldario.app.service.sync.workout

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object WorkoutsPatchListToObservable : Function<Any, Any> {
    override fun apply(t: Any): Any = Observable.fromIterable(t as List<Any>)
}
