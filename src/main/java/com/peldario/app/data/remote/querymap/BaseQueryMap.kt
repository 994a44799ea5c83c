/*
 * Collects query-string parameters for remote requests in one mutable string map that subclasses
 * extend with their own setters. Each setter overwrites its own key, and build() returns a copy of
 * whatever has been set so far, so the order of setter calls only matters when the same key is set
 * twice.
 */
package com.peldario.app.data.remote.querymap

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

open class BaseQueryMap {
    /**
     * Left open to subclasses so they can add and remove their own keys; a key never set is simply
     * absent from the built map.
     */
    val options: MutableMap<String, String> = HashMap()

    /**
     * Returns a read-only copy, so setter calls made afterwards do not change a map already handed
     * out.
     */
    fun build(): Map<String, String> = options.toMap()

    fun setIncludeDeleted(includeDeleted: Boolean) {
        options[INCLUDE_DELETED] = includeDeleted.toString()
    }

    /**
     * Uses the 'T' separator, in UTC without the offset.
     */
    fun setModifiedSince(modifiedSince: OffsetDateTime) {
        // For example, 14:30 at +02:00 goes out as 12:30:00 on the matching UTC date; fractional
        // seconds appear only when non-zero.
        options[MODIFIED_SINCE] =
            DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(modifiedSince.withOffsetSameInstant(ZoneOffset.UTC))
    }

    fun setPage(page: Int) {
        options[PAGE] = page.toString()
    }

    fun setPageSize(pageSize: Int) {
        options[PAGE_SIZE] = pageSize.toString()
    }

    companion object {
        private const val INCLUDE_DELETED = "include_deleted"
        private const val MODIFIED_SINCE = "modified_since"
        private const val PAGE = "page"
        private const val PAGE_SIZE = "page_size"
    }
}
