/*
 * Fallback ApiError for error bodies that cannot be read as API errors.
 */
package com.peldario.app.data.remote.error

class UnknownApiError : ApiError(
    code = "server_error",
    message = "Päring ebaõnnestus. Palun proovi uuesti.",
    title = "Päring ebaõnnestus. Palun proovi uuesti."
)
