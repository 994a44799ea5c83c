/*
 * Shares one PublishSubject as an in-process bus: items pushed to publisher reach current
 * listeners only, and listen filters the stream to instances of one class and casts them to it.
 */
package com.peldario.app.common.eventbus

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.subjects.PublishSubject

object RxBus {

    val publisher = PublishSubject.create<Any>()

    /**
     * Receiver subscribes by specifying which class/event to listen to.
     */
    fun <T : Any> listen(eventType: Class<T>): ObservableMap<Any, T> =
        ObservableMap<Any, T>(
            ObservableFilter<Any>(publisher, Functions.isInstanceOf(eventType)),
            Functions.castFunction(eventType)
        )
}
