package com.peldario.app.service.sync.meal

import com.peldario.app.service.sync.SyncRejectionStore
import java.util.UUID

/**
 * The "explicit" deletion protocol of meal PATCHes: a meal keeps the server ids of its foods
 * still to be deleted as a comma-separated list; the marker "atomic" says the ids were computed
 * from a server response (legacy lists carry no marker).
 */
object MealPatchDeletionProtocol {

    private const val ATOMIC = "atomic"

    fun parsePendingFoodIds(pending: String?): List<Long> =
        pending.orEmpty().split(",").mapNotNull { it.trim().toLongOrNull() }

    fun wasComputedAtomically(pending: String?): Boolean =
        pending.orEmpty().split(",").any { it.trim() == ATOMIC }

    fun appendPendingFoodIds(pending: String?, ids: Collection<Long>): String =
        ((parsePendingFoodIds(pending) + ids).distinct().map { it.toString() } + ATOMIC).joinToString(",")

    /** Equal bodies sent to the same resource get the same key, so a retry isn't applied twice. */
    fun deterministicIdempotencyKey(request: Any, scope: String): String =
        UUID.nameUUIDFromBytes("$scope:${SyncRejectionStore.fingerprintOf(request)}".toByteArray()).toString()
}
