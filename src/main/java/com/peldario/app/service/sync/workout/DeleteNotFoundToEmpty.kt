package com.peldario.app.service.sync.workout

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import retrofit2.HttpException

// A workout the server no longer knows (404) counts as deleted
object DeleteNotFoundToEmpty : Function<Throwable, Completable> {
    /**
     * Any other error, including non-HTTP failures, is passed on unchanged.
     */
    override fun apply(t: Throwable): Completable =
        if (t is HttpException && t.code() == 404) Completable.complete() else Completable.error(t)
}
