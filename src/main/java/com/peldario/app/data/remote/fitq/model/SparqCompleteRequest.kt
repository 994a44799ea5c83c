/*
 * Carries a single non-null Int that holds the active duration in seconds.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqCompleteRequest(
    val activeDurationSeconds: Int,
)
