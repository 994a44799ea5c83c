/*
 * Carries the filtered request and error details attached to each report.
 */
package com.peldario.app.data.remote.interceptor

data class CrashlyticsHttpErrorMetadata(
    val method: String,
    val endpoint: String,
    val responseCode: Int,
    val errorCode: String,
)
