package com.peldario.app.common.log

import timber.log.Timber

/**
 * Sink for throwables that should be reported and not rethrown.
 */
interface Logger {
    fun log(throwable: Throwable)

    /** Reports the throwable that [throwable] gives, with [message] in the log. */
    fun e(message: String, throwable: () -> Throwable) {
        val error = throwable()
        Timber.e(error, message)
        log(error)
    }
}
