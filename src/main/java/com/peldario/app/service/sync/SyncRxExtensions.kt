package com.peldario.app.service.sync

import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.error.ApiError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import retrofit2.HttpException
import timber.log.Timber

/**
 * Shared RxJava helpers for sync chains.
 */

/** Hands any error of the chain to [handler], which decides how the chain resumes. */
fun Completable.handleError(handler: SyncErrorHandler): Completable {
    // If the Completable returned by the handler completes, the error is swallowed. If it fails,
    // that error replaces the original one downstream.
    return onErrorResumeNext { error -> handler.onErrorResumeNext(error) }
}

/** Ignores the success value of a single and hands its errors to [handler]. */
fun <T : Any> Single<T>.ignoreElementAndHandleError(handler: SyncErrorHandler): Completable {
    // The success value is dropped, so only a failure ever reaches the handler.
    return ignoreElement().handleError(handler)
}

/**
 * When [SyncRejectionPolicy] classifies the error as a permanent failure, the error is swallowed:
 * a [SyncRejection] is recorded in [store] and the rejection is logged non-fatally with the HTTP
 * status and the server's message. Any other error is re-thrown unchanged.
 *
 * @param entity display name of the rejected entity, @param localId local id keying the record.
 */
fun Completable.terminateOnPermanentRejection(
    store: SyncRejectionStore,
    logger: Logger,
    entity: String,
    localId: Long,
    fingerprint: String
): Completable {
    return onErrorResumeNext { error ->
        val httpException = SyncRejectionPolicy.permanentFailure(error)
        // A null result means the policy does not treat this error as permanent. It is re-emitted
        // unchanged so that retries or outer handlers still see it.
        if (httpException == null) {
            Completable.error(error)
        } else {
            // The action runs only on subscription. If recording throws, the chain fails with that
            // exception instead of completing.
            CompletableFromAction {
                val apiError = ApiError.parse(httpException)
                // Field messages win when present. Null or whitespace-only field messages, such as
                // "  ", trim to "" and fall back to the general message.
                val message = apiError.getJoinedFieldMessages()?.trim().orEmpty().ifEmpty { apiError.message }
                val httpCode = httpException.code()
                store.record(
                    SyncRejection(
                        entity = entity,
                        localId = localId,
                        fingerprint = fingerprint,
                        statusCode = httpCode,
                        message = message
                    )
                )
                Timber.w("SYNC REJECTED > %s local_id=%d http=%d", entity, localId, httpCode)
                // Reported as a non-fatal exception so the rejection is visible, while the chain
                // itself still completes.
                logger.log(
                    PermanentSyncRejectionException(
                        "Permanently rejected $entity local_id=$localId (HTTP $httpCode): $message"
                    )
                )
            }
        }
    }
}

/**
 * Maps an "absent server-side" failure (HTTP 404/410) into a successful completion that logs the
 * [resource] and runs [onGone]. Any other failure is re-thrown unchanged.
 */
fun reconcileGone(
    resource: () -> String,
    onGone: () -> Unit
): Function<Throwable, Completable> {
    return Function { error ->
        val httpException = error as? HttpException
        // Errors that are not HTTP errors, and HTTP errors with any other status (for example
        // 500), pass through untouched.
        if (httpException == null || httpException.code() !in GONE_HTTP_STATUSES) {
            Completable.error(error)
        } else {
            // resource() is only evaluated here, so the label is built only for a gone record. If
            // onGone throws, the completion becomes that error.
            CompletableFromAction {
                Timber.w(
                    "SYNC RECONCILE > %s gone server-side (HTTP %d), dropping stale local row",
                    resource(), httpException.code()
                )
                onGone()
            }
        }
    }
}

/**
 * HTTP statuses that mean the record is absent on the server - 404 Not Found and 410 Gone.
 */
private val GONE_HTTP_STATUSES = setOf(404, 410)
