/*
 * Rx helpers for mapping a collection through Singles and for disposing several subscriptions at
 * once.
 */
package com.peldario.app.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The Singles run one at a time, so the results keep input order; the first error fails the whole
 * list.
 */
fun<T : Any, R : Any> Iterable<T>.concatMapSingleOrdered(transformation: (T) -> Single<R>): Single<List<R>> =
        Observable.fromIterable(this).concatMapSingle { item -> transformation(item) }.toList()

/**
 * Null entries are skipped.
 */
fun dispose(vararg disposables: Disposable?) {
    disposables.forEach { it?.dispose() }
}
