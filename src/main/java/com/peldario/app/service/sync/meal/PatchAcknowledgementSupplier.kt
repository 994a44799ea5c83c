/*
 * Applies a server patch response to the local meal it was sent for, inside one database
 * transaction that runs when the returned Completable is subscribed. The snapshot taken at send
 * time decides the path. If the meal, its foods or its members changed since, only server ids for
 * rows that were sent new are adopted, and the newer edits stay modified. Otherwise the response
 * overwrites the meal, its members are replaced from the response and confirmed deletions are
 * cleared. A response without a meal id only produces a diagnostic.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.remote.model.UserMealResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import timber.log.Timber

/**
 * Patch ack for a meal whose local row is known. Sent new foods adopt their returned
 * ids through [HandleMealResponseLogic.adoptSentFoodIdentities].
 */
internal class PatchAcknowledgementSupplier(
    private val remoteId: Long?,
    private val response: UserMealResponse,
    private val logic: HandleMealResponseLogic,
    private val userMealLocalId: Long,
    private val deletedRemoteIds: List<Long?>,
    private val snapshot: MealAcknowledgementSnapshot,
) : Supplier<Completable> {
    override fun get(): Completable {
        // Runs when get() is called, before the Completable is subscribed; a null remoteId records
        // nothing.
        remoteId?.let { MealPullRevisionGuard.shared.recordMutation(it) }
        Timber.w(
            "[1043] meal acknowledgement source=patch remoteId=%s consumed=%s",
            remoteId, response.userMeal.isConsumed,
        )
        return CompletableFromAction {
            // All reads and writes below share this transaction, so a failure leaves no partial
            // acknowledgement.
            logic.database.runInTransaction(Runnable {
                val mealDao = logic.userMealDao
                val memberDao = logic.userMealFamilyMemberDao
                val memberRepository = logic.mealFamilyMemberRepository
                val mealId = userMealLocalId
                // If the meal row is gone the acknowledgement does nothing.
                var current = mealDao.searchByLocalIdIncludingDeleted(mealId) ?: return@Runnable
                if (response.userMeal.id == null) {
                    // A response without the assigned server id cannot close any pending identity.
                    logic.convergenceDiagnostics.reportOnce(
                        "local:$mealId",
                        "patch_response_missing_remote_id",
                        null,
                        mealId,
                        null,
                        null,
                    )
                    return@Runnable
                }
                val localFoods = logic.userMealFoodDao.searchList(mealId)
                val localMembers = memberDao.searchAllByUserMealLocalId(mealId)
                // Foods and members are read first so the snapshot can compare all three with what
                // was sent.
                if (!snapshot.matches(current, localFoods, localMembers)) {
                    // The meal changed after the patch was sent: only the identities of the
                    // sent rows are adopted, the newer local edits stay pending.
                    if (current.id == null) {
                        // Adopt the server id while the meal still has none.
                        current = current.copy(
                            isLocal = false,
                            isModified = true,
                            id = response.userMeal.id!!,
                        )
                        // isModified stays true so the meal, with its later edits, is sent again
                        // under this id.
                        mealDao.update(current)
                    }
                    logic.adoptSentFoodIdentities(current, localFoods, snapshot, response.userMeal.userMealFoods)
                    // Each response member is used at most once: two sent members for family
                    // member 7, against response ids 31 and 32 for it, get 31 and 32 in snapshot
                    // order.
                    val memberIdsByLocal = HandleMealResponseLogic.serverIdsForSentNewMembers(
                        snapshot, response.userMeal.userMealFamilyMembers, emptySet(),
                    )
                    val localMembersById = localMembers.associateBy { it.localId }
                    localMembers.forEach { local ->
                        val serverId = memberIdsByLocal[local.localId] ?: return@forEach
                        // Members that already hold a server id keep it.
                        if (local.id == null) {
                            memberDao.insert(
                                local.copy(
                                    isLocal = false,
                                    id = serverId,
                                    userMealId = current.id,
                                ),
                            )
                        }
                    }
                    // Sent members that are gone locally get a server-side delete queued.
                    val sentMembersById = snapshot.members.associateBy { it.localId }
                    // Keys are sent local ids that are no longer among the local members.
                    memberIdsByLocal.filterKeys { it !in localMembersById }.forEach { (sentLocalId, serverId) ->
                        val member = sentMembersById[sentLocalId] ?: return@forEach
                        memberDao.insert(
                            member.copy(
                                localId = 0L,
                                isLocal = false,
                                isModified = true,
                                isDeleted = true,
                                userMealLocalId = current.localId,
                                id = serverId,
                                userMealId = current.id,
                            ),
                        )
                    }
                    // Null remote ids are dropped before the confirmed member deletions are
                    // removed.
                    memberRepository.deleteDeletedByUserMealAndRemoteIds(mealId, deletedRemoteIds.filterNotNull())
                    return@Runnable
                }
                logic.adoptSentFoodIdentities(current, localFoods, snapshot, response.userMeal.userMealFoods)
                // Member rows are written from the response, keyed to this meal's local id.
                memberRepository.insertOrUpdateMealFamilyMembers(
                    mealId,
                    response.userMeal.userMealFamilyMembers,
                )
                memberRepository.deleteDeletedByUserMealAndRemoteIds(mealId, deletedRemoteIds.filterNotNull())
                // Pending food deletions the server did not confirm stay pending.
                val pendingIds = current.pendingDeletedUserMealFoodIds
                val deletedFoodIds = snapshot.deletedFoodIds
                // If the pending list parses to [5, 9] and the snapshot's deletedFoodIds holds 5,
                // stillPendingIds is [9] and is stored as "9", or as "9,atomic" when
                // wasComputedAtomically is true; an empty result stores null.
                val stillPendingIds = MealPatchDeletionProtocol.parsePendingFoodIds(pendingIds)
                    .filter { it !in deletedFoodIds }
                val stillPending = if (stillPendingIds.isNotEmpty()) {
                    val markers = if (MealPatchDeletionProtocol.wasComputedAtomically(pendingIds)) {
                        listOf("atomic")
                    } else {
                        emptyList()
                    }
                    (stillPendingIds.map { it.toString() } + markers).joinToString(",")
                } else {
                    null
                }
                // The response meal replaces the row under the same localId with isModified false;
                // the pending patch key and the delete reason come from the local row, not from
                // the response.
                mealDao.update(
                    response.userMeal.copy(
                        localId = mealId,
                        isLocal = false,
                        isModified = false,
                        pendingDeletedUserMealFoodIds = stillPending,
                        pendingPatchIdempotencyKey = current.pendingPatchIdempotencyKey,
                        pendingDeleteReason = current.pendingDeleteReason,
                    ),
                )
            })
        }
    }
}
