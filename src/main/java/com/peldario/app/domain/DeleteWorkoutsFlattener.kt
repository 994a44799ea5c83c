/*
 * Turns a List emitted upstream into an Observable that emits its elements one by one, so later
 * operators see single items.
 */
package com.peldario.app.domain

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object DeleteWorkoutsFlattener : Function<Any, ObservableSource<Any>> {
    override fun apply(it: Any): ObservableSource<Any> {
        return Observable.fromIterable(it as List<Any>)
    }
}
