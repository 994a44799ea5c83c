package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import timber.log.Timber

/**
 * Holds the DAOs, redirect store and diagnostics that the meal acknowledgement suppliers and
 * actions share.
 */
class HandleMealResponseLogic(
    val database: AppDatabase,
    val userMealDao: UserMealDao,
    val userMealFoodDao: UserMealFoodDao,
    val userMealFamilyMemberDao: UserMealFamilyMemberDao,
    val mealFamilyMemberRepository: UserMealFamilyMemberRepository,
    val foldedMealRedirectStore: FoldedMealRedirectStore,
    val convergenceDiagnostics: MealConvergenceDiagnostics,
) {
    /**
     * Gives the local foods that were sent without an id the server id the response
     * assigned to them. Server ids that no longer have a local row are queued as
     * pending food deletions on the meal.
     */
    fun adoptSentFoodIdentities(
        meal: UserMeal,
        localFoods: List<UserMealFood>,
        snapshot: MealAcknowledgementSnapshot,
        responseFoods: List<UserMealFood>,
    ) {
        // With no ignored ids, any response food whose id the snapshot did not already carry can
        // be matched.
        val serverIds = serverIdsForSentNewFoods(snapshot, responseFoods, emptySet())
        val localFoodsById = localFoods.associateBy { it.localId }
        // Only rows that still have no id take the server id. A row that already has one keeps it,
        // so repeating the ack does not overwrite it.
        val adopted = localFoods.map { food ->
            serverIds[food.localId]
                ?.takeIf { food.id == null }
                ?.let { serverId -> food.copy(id = serverId) }
                ?: food
        }
        // The whole list is written back only when at least one food took an id.
        if (adopted != localFoods) {
            userMealFoodDao.insert(adopted)
        }
        // A sent food whose local row was removed after sending still exists on the server under
        // its new id, so that id is queued for deletion. Example: sent localIds 5 and 6 map to 101
        // and 102; only 5 remains locally, so 102 is appended.
        val orphanedServerIds = serverIds.filterKeys { it !in localFoodsById }.values
        if (orphanedServerIds.isNotEmpty()) {
            userMealDao.update(
                meal.copy(
                    pendingDeletedUserMealFoodIds = MealPatchDeletionProtocol.appendPendingFoodIds(
                        meal.pendingDeletedUserMealFoodIds,
                        orphanedServerIds,
                    ),
                ),
            )
        }
    }

    /** Keeps [keepLocalId] as the only local row for [remoteId] and redirects the others to it. */
    fun collapseRemoteDuplicates(remoteId: Long, keepLocalId: Long) {
        val userMealDao = this.userMealDao
        userMealDao.getLocalIdsByRemoteId(remoteId)
            .filter { it != keepLocalId }
            .forEach { dropLocalId ->
                Timber.w(
                    "[0998] Collapsing duplicate meal remoteId=%d: keeping localId=%d, dropping localId=%d",
                    remoteId, keepLocalId, dropLocalId,
                )
                if (dropLocalId != keepLocalId) {
                    // Records where the dropped local id now points, so it can still be resolved
                    // to the kept row.
                    foldedMealRedirectStore.redirects[dropLocalId] = keepLocalId
                }
                userMealDao.deleteByLocalId(dropLocalId)
                // Members of the dropped row are flagged deleted, not moved onto the kept row.
                mealFamilyMemberRepository.setDeletedByUserMealLocalId(dropLocalId)
            }
    }

    /**
     * Queues a server-side delete on [meal] for every sent member whose server id is not
     * among [retainedServerIds].
     */
    fun queueFoldedServerMemberDeletes(
        meal: UserMeal,
        serverMemberIds: Map<Long, Long>,
        retainedServerIds: Set<Long>,
        sentMembers: LinkedHashMap<Long, UserMealFamilyMember>,
    ) {
        // Keys are sent local ids. A sent member missing from sentMembers is skipped because its
        // family member ids are unknown.
        serverMemberIds.forEach { (sentLocalId, serverId) ->
            if (serverId !in retainedServerIds) {
                val member = sentMembers[sentLocalId] ?: return@forEach
                // Inserts a deleted row that carries the server id and isModified, so the
                // next patch sends the delete.
                userMealFamilyMemberDao.insert(
                    UserMealFamilyMember(
                        isModified = true,
                        isDeleted = true,
                        userMealLocalId = meal.localId,
                        familyMemberLocalId = member.familyMemberLocalId,
                        id = serverId,
                        userMealId = meal.id,
                        familyMemberId = member.familyMemberId,
                    ),
                )
            }
        }
    }

    companion object {
        /** True when both meals occupy the same date, type, consumed and recommended slot. */
        @JvmStatic
        fun sameSlot(meal: UserMeal, other: UserMeal): Boolean =
            meal.mealDate == other.mealDate &&
                meal.mealType == other.mealType &&
                meal.isConsumed == other.isConsumed &&
                meal.isRecommended == other.isRecommended

        /**
         * Maps the local id of every food sent without an id to the server id of the
         * matching new food in the response (same food, unit and virtual recipe).
         */
        @JvmStatic
        fun serverIdsForSentNewFoods(
            snapshot: MealAcknowledgementSnapshot,
            responseFoods: List<UserMealFood>,
            ignoredServerIds: Set<Long>,
        ): Map<Long, Long> {
            // Foods that already had a server id when sent are excluded, so only ids created for
            // this request are candidates.
            val sentServerIds = snapshot.foods.mapNotNull { it.id }.toSet()
            val candidates = responseFoods.filter { food ->
                val id = food.id
                id != null && id !in sentServerIds && id !in ignoredServerIds
            }.toMutableList()
            return buildMap {
                // Matching is greedy in snapshot order, and each candidate is removed once taken,
                // so identical sent foods get distinct ids. Example: two sent foods with foodId 7
                // and unit 2, and response ids 301 and 302, map to 301 and 302 in that order.
                snapshot.foods.filter { it.id == null }.forEach { sent ->
                    val index = candidates.indexOfFirst { candidate ->
                        candidate.foodId == sent.foodId &&
                            candidate.unitId == sent.unitId &&
                            candidate.virtualRecipeId == sent.virtualRecipeId
                    }
                    // A sent food with no matching response food gets no entry.
                    if (index != -1) {
                        // Cannot fail, because candidates were filtered to non-null ids.
                        put(sent.localId, checkNotNull(candidates.removeAt(index).id))
                    }
                }
            }
        }

        /**
         * Maps the local id of every member sent without an id to the server id of the
         * matching new member in the response (same family member).
         */
        @JvmStatic
        fun serverIdsForSentNewMembers(
            snapshot: MealAcknowledgementSnapshot,
            responseMembers: List<UserMealFamilyMember>,
            ignoredServerIds: Set<Long>,
        ): Map<Long, Long> {
            // Members the snapshot sent with a server id cannot be matched to new ones.
            val sentServerIds = snapshot.members.mapNotNull { it.id }.toSet()
            val candidates = responseMembers.filter { member ->
                val id = member.id
                id != null && id !in sentServerIds && id !in ignoredServerIds
            }.toMutableList()
            return buildMap {
                // Same greedy, one-use matching as for foods, keyed on familyMemberId only.
                snapshot.members.filter { it.id == null }.forEach { sent ->
                    val index = candidates.indexOfFirst { candidate ->
                        candidate.familyMemberId == sent.familyMemberId
                    }
                    if (index != -1) {
                        put(sent.localId, checkNotNull(candidates.removeAt(index).id))
                    }
                }
            }
        }
    }
}
