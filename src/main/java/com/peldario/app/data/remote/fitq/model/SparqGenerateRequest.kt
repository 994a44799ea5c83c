/*
 * Pairs a level string with an Int duration, and both values are required.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqGenerateRequest(
    val level: String,
    val duration: Int,
)
