package com.peldario.app.service.sync

import io.reactivex.rxjava3.core.Completable

import timber.log.Timber

/**
 * Wraps a sync phase with Timber markers — start, completion and failure are
 * all logged with the [name] so logcat shows where Sync stops.
 */
internal fun Completable.step(name: String): Completable = this
    .doOnSubscribe { Timber.w("SYNC STEP > %s", name) }
    .doOnComplete { Timber.w("SYNC STEP < %s", name) }
    .doOnError { e -> Timber.w(e, "SYNC STEP ! %s", name) }
