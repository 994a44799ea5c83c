/*
 * Fallback ApiError returned when an HTTP failure carries no error body.
 */
package com.peldario.app.data.remote.error

class UnknownNetworkError : ApiError(
    code = "network_error",
    message = "Internetiühenduse viga",
    title = "Internetiühenduse viga"
)
