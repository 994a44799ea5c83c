package com.peldario.app.common.log

/**
 * Sink for throwables that should be reported and not rethrown.
 */
interface Logger {
    fun log(throwable: Throwable)
}
