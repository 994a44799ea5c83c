/*
 * Turns each report into a Crashlytics non-fatal. The kind selects which exception type is
 * recorded, so the two kinds appear as distinct exception classes. The four metadata fields are
 * written as custom keys immediately before the exception is recorded.
 */
package com.peldario.app.data.remote.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class FirebaseCrashlyticsHttpErrorReporter : CrashlyticsHttpErrorReporter {
    class HttpErrorResponseException : Exception()

    class MealPlanGeneratorError : Exception()

    override fun report(
        kind: CrashlyticsHttpErrorKind,
        metadata: CrashlyticsHttpErrorMetadata,
    ) {
        val exception =
            when (kind) {
                CrashlyticsHttpErrorKind.HTTP_ERROR -> HttpErrorResponseException()
                CrashlyticsHttpErrorKind.MEAL_PLAN_GENERATOR -> MealPlanGeneratorError()
            }

        /**
         * Locking on this reporter keeps two concurrent calls through it from interleaving their
         * custom keys before recordException runs.
         */
        synchronized(this) {
            FirebaseCrashlytics.getInstance().run {
                setCustomKey("method", metadata.method)
                setCustomKey("endpoint", metadata.endpoint)
                setCustomKey("responseCode", metadata.responseCode)
                setCustomKey("errorCode", metadata.errorCode)
                recordException(exception)
            }
        }
    }
}
