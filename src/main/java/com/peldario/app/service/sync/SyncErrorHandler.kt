/*
 * Turns a sync error into a Completable that either resumes or fails.
 */
package com.peldario.app.service.sync

import io.reactivex.rxjava3.core.Completable

interface SyncErrorHandler {

    fun onErrorResumeNext(e: Throwable): Completable
}
