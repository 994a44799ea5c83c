/*
 * Used as the onErrorResumeNext function on a remote meal delete, so a meal already missing on the
 * server counts as deleted.
 */
package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Ignorable ONLY if HTTP 404. Any other error (500, network) propagates.
 */
object IgnoreNotFoundOnDelete : Function<Throwable, Completable> {
    override fun apply(e: Throwable): Completable {
        // Non-HTTP throwables fail the type check and are re-emitted through Completable.error.
        return if (e is retrofit2.HttpException && e.code() == 404) {
            Completable.complete()
        } else {
            Completable.error(e)
        }
    }
}
