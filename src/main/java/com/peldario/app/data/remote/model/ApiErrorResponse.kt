package com.peldario.app.data.remote.model

import com.peldario.app.data.remote.error.ApiError

/**
 * Top-level error envelope of an API error response.
 */
data class ApiErrorResponse(val error: ApiError)
