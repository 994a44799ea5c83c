/*
 * Skippable sync errors are logged through Timber and then swallowed as a completed Completable,
 * so the chain continues. Any other error is passed on unchanged.
 */
package com.peldario.app.service.sync

import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.interceptor.CrashlyticsLoggerInterceptor
import io.reactivex.rxjava3.core.Completable
import retrofit2.HttpException
import timber.log.Timber

class DefaultSyncErrorHandler(
    private val logger: Logger
): SyncErrorHandler {
    override fun onErrorResumeNext(e: Throwable): Completable {
        return if (ApiError.canSkipError(e)) {
            Timber.e(e, "error")
            val code = (e as? HttpException)?.code()
            // HTTP errors are sent to logger only when CrashlyticsLoggerInterceptor does not
            // report their status code; errors with no code always are.
            if (code == null || !CrashlyticsLoggerInterceptor.reportsStatus(code)) {
                logger.log(e)
            }
            Completable.complete()
        } else {
            Completable.error(e)
        }
    }
}
