/*
 * Adds page counts and optional cursor fields to the request and response times held by BasicMeta.
 */
package com.peldario.app.data

import org.threeten.bp.OffsetDateTime

class PagingMeta(
    requestedAt: OffsetDateTime,
    respondedAt: OffsetDateTime,
    val totalRecords: Int,
    val pageSize: Int,
    val currentPage: Int,
    val lastPage: Int,
    val syncVersion: Int? = null,
    val hasMore: Boolean? = null,
    val nextCursor: Long? = null,
) : BasicMeta(requestedAt, respondedAt) {

    /**
     * Needs syncVersion 2 and a non-null hasMore.
     */
    fun isFoodCursorV2(): Boolean {
        return syncVersion == 2 && hasMore != null
    }
}
