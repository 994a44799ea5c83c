/*
 * The message adds " (HTTP 401)" for status 401 and nothing when the status is null.
 */
package com.peldario.app.auth

class SessionBootstrapException(
    val statusCode: Int?,
    cause: Throwable?,
) : Exception(
    "Firebase session bootstrap failed${statusCode?.let { " (HTTP $it)" } ?: ""}",
    cause,
)
