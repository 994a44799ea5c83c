package com.peldario.app.service.sync

import retrofit2.HttpException

/**
 * Decides which sync upload failures are permanent and must NOT be retried:
 * 4xx responses other than [RETRYABLE_CLIENT_ERRORS].
 */
object SyncRejectionPolicy {

    // 4xx codes that are retried despite being client errors.
    val RETRYABLE_CLIENT_ERRORS = setOf(401, 408, 409, 429)

    /**
     * Returns the [HttpException] in the cause chain (up to 10 levels deep) when
     * [error] is a client error that should be recorded and dropped from forward
     * sync; `null` otherwise.
     */
    fun permanentFailure(error: Throwable?): HttpException? {
        var cause: Throwable? = error
        var depth = 0
        // The depth cap stops longer cause cycles; takeIf below only catches a throwable that is
        // its own cause.
        while (cause != null && depth < 10) {
            if (cause is HttpException) {
                val code = cause.code()
                // A 404 returns at once; 409 or 500 keep searching, so a deeper 400 still counts.
                if (code in 400..499 && code !in RETRYABLE_CLIENT_ERRORS) return cause
            }
            cause = cause.cause?.takeIf { it !== cause }
            depth++
        }
        return null
    }
}
