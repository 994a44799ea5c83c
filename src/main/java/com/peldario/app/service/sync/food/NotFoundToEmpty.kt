package com.peldario.app.service.sync.food

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

import retrofit2.HttpException

// A photo that is already gone on the server counts as deleted
object NotFoundToEmpty : Function<Throwable, CompletableSource> {
    /**
     * Only HTTP 404 is swallowed, while other codes and other errors pass on unchanged.
     */
    override fun apply(t: Throwable): CompletableSource = if (t is HttpException && t.code() == 404) {
        Completable.complete()
    } else {
        Completable.error(t)
    }
}
