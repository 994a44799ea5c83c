package com.peldario.app.service.sync

/**
 * A local data point the server permanently refused to upsert.
 */
data class SyncRejection(
    val entity: String,
    val localId: Long,
    val fingerprint: String,
    val statusCode: Int,
    val message: String
)
