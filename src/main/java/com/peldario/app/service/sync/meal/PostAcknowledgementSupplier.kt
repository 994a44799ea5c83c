/*
 * Applies a server response to a posted meal. When another local row already holds the returned
 * server id, one transaction merges the two rows. The posted row's content moves onto that row, is
 * re-created as a new meal when it left that slot, or is dropped. Afterwards the posted local id
 * is redirected to the surviving row. Otherwise the snapshot-based acknowledgement also used for
 * patches runs on the posted row. Server ids assigned to sent new foods and members but no longer
 * wanted are queued as deletions on the surviving meal.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.remote.model.UserMealResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import timber.log.Timber

/**
 * Post ack: the server assigned the creation its `id`. When that id already belongs to
 * another local row, the server folded the posted meal into it and the two local rows
 * are merged; otherwise the plain acknowledgement runs.
 */
internal class PostAcknowledgementSupplier(
    private val response: UserMealResponse,
    private val userMealLocalId: Long,
    private val logic: HandleMealResponseLogic,
    private val snapshot: MealAcknowledgementSnapshot,
    private val deletedRemoteIds: List<Long?>,
) : Supplier<Completable> {
    override fun get(): Completable {
        // A null response id records nothing; this runs at get() time, not on subscription.
        response.userMeal.id?.let { MealPullRevisionGuard.shared.recordMutation(it) }
        Timber.w(
            "[1043] meal acknowledgement source=post remoteId=%s consumed=%s",
            response.userMeal.id, response.userMeal.isConsumed,
        )
        // Null when the response has no id, when no local row holds it, or when only the posted
        // row itself does; any of these takes the plain path below.
        val existingLocalId = response.userMeal.id
            ?.let { logic.userMealDao.getLocalIdByRemoteIdOrNull(it) }
            ?.takeIf { it != userMealLocalId }
        if (existingLocalId != null) {
            return CompletableFromAction {
                // Local row the posted meal ends up in; the posted row is redirected to it.
                var foldedInto: Long? = null
                // foldedInto stays null when either row is missing, so no redirect is recorded.
                logic.database.runInTransaction(Runnable {
                    // sentLocal is the already-known target row, not the posted one
                    // (userMealLocalId).
                    val sentLocal: Long = existingLocalId
                    Timber.w(
                        "[0438] Server folded posted meal into id=%s (localId=%d); dropping duplicate local row localId=%d",
                        response.userMeal.id, sentLocal, userMealLocalId,
                    )
                    val mealDao = logic.userMealDao
                    val memberRepository = logic.mealFamilyMemberRepository
                    val memberDao = logic.userMealFamilyMemberDao
                    val foodDao = logic.userMealFoodDao
                    // If either row is missing the merge changes nothing, not even the posted row.
                    val sourceMeal = mealDao.searchByLocalIdIncludingDeleted(userMealLocalId) ?: return@Runnable
                    val targetMeal = mealDao.searchByLocalIdIncludingDeleted(sentLocal) ?: return@Runnable
                    val targetFoods = foodDao.searchList(sentLocal)
                    val sourceFoods = foodDao.searchList(userMealLocalId)
                    val targetMembers = memberDao.searchAllByUserMealLocalId(sentLocal)
                    val sourceMembers = memberDao.searchAllByUserMealLocalId(userMealLocalId)
                    val responseFoods = response.userMeal.userMealFoods
                    val targetFoodIds = targetFoods.mapNotNull { food -> food.id }.toSet()
                    // Server ids the target already holds are ignored, so only response foods new
                    // to the target are matched to sent new foods.
                    val foodIdsByLocal = HandleMealResponseLogic.serverIdsForSentNewFoods(
                        snapshot,
                        responseFoods,
                        targetFoodIds,
                    )
                    // Same matching with nothing ignored, so a sent food can match a server id the
                    // target already has; e.g. if the target holds 50 and the response holds 50
                    // and 51, a sent food matching only 50 appears here but not in foodIdsByLocal.
                    val foodIdsByServer = HandleMealResponseLogic.serverIdsForSentNewFoods(
                        snapshot,
                        response.userMeal.userMealFoods,
                        emptySet(),
                    )
                    val targetMemberIds = targetMembers.mapNotNull { member -> member.id }.toSet()
                    // Members are matched the same way, skipping server ids already on the target.
                    val memberIdsByLocal = HandleMealResponseLogic.serverIdsForSentNewMembers(
                        snapshot,
                        response.userMeal.userMealFamilyMembers,
                        targetMemberIds,
                    )
                    // True when the posted row differs from the snapshot or sits in a different
                    // slot from the target.
                    val sourceChanged = !(
                        snapshot.matches(sourceMeal, sourceFoods, sourceMembers) &&
                            HandleMealResponseLogic.sameSlot(sourceMeal, targetMeal)
                        )
                    // A live, changed posted row is either merged or re-created; a deleted or
                    // unchanged one falls through to the shared ending below.
                    if (!sourceMeal.isDeleted && sourceChanged) {
                        // Here sourceChanged can only mean the content differs from the snapshot,
                        // since the slots match.
                        if (HandleMealResponseLogic.sameSlot(sourceMeal, snapshot.meal) &&
                            HandleMealResponseLogic.sameSlot(sourceMeal, targetMeal)
                        ) {
                            // The posted row was edited in the same slot: move its content onto the target row.
                            val sentResponseFoodIds = foodIdsByServer.filterValues { serverId ->
                                serverId in targetFoods.mapNotNull { it.id }.toSet()
                            }
                            // Sent foods removed locally since sending have no entry here and are
                            // skipped.
                            val sourceFoodsByLocalId = sourceFoods.associateBy { it.localId }
                            val targetFoodsByServerId = targetFoods.mapNotNull { food ->
                                food.id?.let { it to food }
                            }.toMap()
                            // Response foods indexed by server id supply foodId and
                            // virtualRecipeId for the adopted copies.
                            val responseFoodsByServerId = response.userMeal.userMealFoods.mapNotNull { food ->
                                food.id?.let { it to food }
                            }.toMap()
                            // Each sent food that got a server id new to the target is copied onto
                            // the target with that id. It keeps the local food's current fields
                            // but takes foodId and virtualRecipeId from the response; localId is
                            // that of the target row holding that server id, else 0.
                            val adoptedFoods = foodIdsByLocal.mapNotNull { (sourceLocalId, serverId) ->
                                val sourceFood = sourceFoodsByLocalId[sourceLocalId] ?: return@mapNotNull null
                                val responseFood = responseFoodsByServerId[serverId] ?: return@mapNotNull null
                                val targetLocalId = targetFoodsByServerId[serverId]?.localId ?: 0L
                                sourceFood.copy(
                                    localId = targetLocalId,
                                    id = serverId,
                                    userMealId = targetMeal.id,
                                    userMealLocalId = targetMeal.localId,
                                    foodId = responseFood.foodId,
                                    virtualRecipeId = responseFood.virtualRecipeId,
                                )
                            }
                            // A localId of 0 is inserted; any other value updates the existing
                            // target row.
                            adoptedFoods.forEach { food ->
                                if (food.localId == 0L) foodDao.insert(listOf(food)) else foodDao.update(food)
                            }
                            // Foods added to the posted row after the snapshot was taken.
                            val changedUntouchedSourceFoods = sourceFoods.filter { food ->
                                food.localId !in snapshot.foods.map { it.localId }.toSet()
                            }
                            // These foods never reached the server, so they go to the target
                            // without server ids.
                            if (changedUntouchedSourceFoods.isNotEmpty()) {
                                foodDao.insert(
                                    changedUntouchedSourceFoods.map { food ->
                                        food.copy(
                                            localId = 0L,
                                            id = null,
                                            userMealId = null,
                                            userMealLocalId = targetMeal.localId,
                                        )
                                    },
                                )
                            }
                            // For sent foods whose server copy the target already holds, a local
                            // edit made since sending is kept by inserting the food as a new,
                            // unsent row on the target. Unchanged ones are covered by the target's
                            // existing row, and a missing snapshot entry counts as changed.
                            sentResponseFoodIds.forEach { (responseLocalId, _) ->
                                val sentFood = sourceFoodsByLocalId[responseLocalId] ?: return@forEach
                                val unchanged = snapshot.foods.firstOrNull { it.localId == responseLocalId }
                                    ?.let { MealAcknowledgementSnapshot.semanticFood(it) }
                                    ?.let { it == MealAcknowledgementSnapshot.semanticFood(sentFood) }
                                    ?: false
                                if (!unchanged) {
                                    foodDao.insert(
                                        listOf(
                                            sentFood.copy(
                                                localId = 0L,
                                                id = null,
                                                userMealId = targetMeal.id,
                                                userMealLocalId = targetMeal.localId,
                                            ),
                                        ),
                                    )
                                }
                            }
                            // Members follow the same pattern as foods: sent members matched to
                            // new server ids move onto the target while they are still live
                            // locally.
                            val sourceMembersByLocalId = sourceMembers.associateBy { it.localId }
                            val serverMemberByRemoteId = targetMembers.mapNotNull { member ->
                                member.id?.let { it to member }
                            }.toMap()
                            val sentMembersByLocalId = snapshot.members
                                .associateByTo(LinkedHashMap<Long, UserMealFamilyMember>()) { it.localId }
                            memberIdsByLocal.forEach { (sentLocalId, serverId) ->
                                val member = sourceMembersByLocalId[sentLocalId]
                                // A live member is written under the server id, reusing the target
                                // row with that id if there is one.
                                if (member != null && !member.isDeletedOrMarkedForDeletion) {
                                    memberDao.insert(
                                        member.copy(
                                            localId = serverMemberByRemoteId[serverId]?.localId ?: 0L,
                                            isLocal = false,
                                            isDeleted = false,
                                            userMealLocalId = targetMeal.localId,
                                            id = serverId,
                                            userMealId = targetMeal.id,
                                        ),
                                    )
                                    return@forEach
                                }
                                // A member deleted locally after sending gets a server-side delete
                                // queued on the target. The retained ids are the target's own, so
                                // only server ids new to the target are deleted, and only for
                                // members present in the snapshot.
                                logic.queueFoldedServerMemberDeletes(
                                    targetMeal,
                                    mapOf(sentLocalId to serverId),
                                    serverMemberByRemoteId.keys,
                                    sentMembersByLocalId,
                                )
                            }
                            // Live members added to the posted row after sending are copied to the
                            // target as unsent rows.
                            val unmatchedTargetMembers = sourceMembers.filter { member ->
                                member.localId !in sentMembersByLocalId &&
                                    !member.isDeletedOrMarkedForDeletion
                            }
                            unmatchedTargetMembers.forEach { member ->
                                memberDao.insert(
                                    member.copy(
                                        localId = 0L,
                                        userMealLocalId = targetMeal.localId,
                                        id = null,
                                        userMealId = targetMeal.id,
                                    ),
                                )
                            }
                            // Server ids assigned to sent foods that are gone locally are queued
                            // for deletion, and the target is marked modified so they are sent.
                            val orphanedFoodIds = foodIdsByLocal.filterKeys { it !in sourceFoodsByLocalId }
                            mealDao.update(
                                targetMeal.copy(
                                    isModified = true,
                                    pendingDeletedUserMealFoodIds = MealPatchDeletionProtocol.appendPendingFoodIds(
                                        targetMeal.pendingDeletedUserMealFoodIds,
                                        orphanedFoodIds.values,
                                    ),
                                ),
                            )
                            // The posted row is removed and its members are marked deleted; the
                            // redirect then points it at the target.
                            foldedInto = sentLocal
                            mealDao.deleteByLocalId(userMealLocalId)
                            memberRepository.setDeletedByUserMealLocalId(userMealLocalId)
                            return@Runnable
                        }
                        // The posted row moved to another slot: keep it as a new meal to be posted.
                        val duplicate = mealDao.insert(
                            sourceMeal.copy(
                                localId = 0L,
                                isLocal = true,
                                isModified = true,
                                isDeleted = false,
                                pendingDeletedUserMealFoodIds = null,
                                pendingPatchIdempotencyKey = null,
                                pendingDeleteReason = null,
                                id = null,
                            ),
                        )
                        // duplicate is the local id the insert returns for the new meal; all
                        // source foods are copied onto it without server ids, so the meal is
                        // posted afresh.
                        val duplicateFoods = sourceFoods.map { food ->
                            food.copy(
                                localId = 0L,
                                id = null,
                                userMealId = null,
                                userMealLocalId = duplicate,
                            )
                        }
                        foodDao.insert(duplicateFoods)
                        // Every source member is copied with its ids cleared, including deleted
                        // ones.
                        sourceMembers.forEach { member ->
                            memberDao.insert(
                                member.copy(
                                    localId = 0L,
                                    userMealLocalId = duplicate,
                                    id = null,
                                    userMealId = null,
                                ),
                            )
                        }
                        // With no retained ids, every sent member that received a server id new to
                        // the target gets a server-side delete, since its content now lives in the
                        // new meal.
                        logic.queueFoldedServerMemberDeletes(
                            targetMeal,
                            memberIdsByLocal,
                            emptySet(),
                            snapshot.members.associateByTo(LinkedHashMap<Long, UserMealFamilyMember>()) { it.localId },
                        )
                        // In the same way, every server id assigned to a sent new food is queued
                        // for deletion on the target.
                        mealDao.update(
                            targetMeal.copy(
                                isModified = true,
                                pendingDeletedUserMealFoodIds = MealPatchDeletionProtocol.appendPendingFoodIds(
                                    targetMeal.pendingDeletedUserMealFoodIds,
                                    foodIdsByLocal.values,
                                ),
                            ),
                        )
                        // The source row is removed and its members are marked deleted, as in the
                        // merge branch.
                        mealDao.deleteByLocalId(userMealLocalId)
                        memberRepository.setDeletedByUserMealLocalId(userMealLocalId)
                        // The redirect for the posted row points at the new meal, not at the
                        // target.
                        foldedInto = duplicate
                        return@Runnable
                    }
                    // Reached when the posted row is deleted, or when it is unchanged and in the
                    // target's slot.
                    foldedInto = sentLocal
                    if (sourceMeal.isDeleted) {
                        // The posted row was deleted meanwhile: the server copies of its new rows go too.
                        val sentFoodServerIds = foodIdsByLocal.values
                        // The target is marked modified when there is any food or member to
                        // delete.
                        if (sentFoodServerIds.isNotEmpty() || memberIdsByLocal.isNotEmpty()) {
                            mealDao.update(
                                targetMeal.copy(
                                    isModified = true,
                                    pendingDeletedUserMealFoodIds = MealPatchDeletionProtocol.appendPendingFoodIds(
                                        targetMeal.pendingDeletedUserMealFoodIds,
                                        sentFoodServerIds,
                                    ),
                                ),
                            )
                        }
                        // Sent members that got server ids are queued for server-side deletion on
                        // the target, except ids the target already held.
                        logic.queueFoldedServerMemberDeletes(
                            targetMeal,
                            memberIdsByLocal,
                            targetMembers.mapNotNull { it.id }.toSet(),
                            snapshot.members.associateByTo(LinkedHashMap<Long, UserMealFamilyMember>()) { it.localId },
                        )
                    } else {
                        // Unchanged posted row: add the response foods the target row does not have yet.
                        val responseFoodsToAdd = response.userMeal.userMealFoods
                        if (responseFoodsToAdd.isNotEmpty()) {
                            val currentTargetFoodIds = foodDao.searchList(sentLocal).mapNotNull { it.id }.toSet()
                            // Only response foods with a server id the target lacks are added;
                            // e.g. a target holding 50 and a response with 50 and 51 adds only 51.
                            val missingFoods = responseFoodsToAdd.filter { food ->
                                val id = food.id
                                id != null && id !in currentTargetFoodIds
                            }
                            val insertableFoods = missingFoods.mapNotNull { food ->
                                val foodId = food.foodId
                                // Local catalog ids are resolved through the meal DAO; a food
                                // whose id has no local catalog entry is logged and skipped rather
                                // than inserted.
                                val foodLocalId = foodId?.let { mealDao.getFoodLocalIdByIdOrNull(it) }
                                if (foodLocalId == null) {
                                    Timber.e(
                                        "[1080] Folded meal food skipped: food id=%s is missing from the local catalog (mealLocalId=%d)",
                                        foodId, sentLocal,
                                    )
                                    null
                                } else {
                                    // virtualRecipeLocalId is resolved through the same lookup and
                                    // stays null when it is not found.
                                    food.copy(
                                        localId = 0L,
                                        userMealLocalId = sentLocal,
                                        foodLocalId = foodLocalId,
                                        virtualRecipeLocalId = food.virtualRecipeId?.let {
                                            mealDao.getFoodLocalIdByIdOrNull(it)
                                        },
                                    )
                                }
                            }
                            if (insertableFoods.isNotEmpty()) {
                                foodDao.insert(insertableFoods)
                            }
                        }
                    }
                    // The posted row is removed in both sub-branches.
                    mealDao.deleteByLocalId(userMealLocalId)
                    memberRepository.setDeletedByUserMealLocalId(userMealLocalId)
                })
                // Runs after runInTransaction returns, so the redirect is stored only once the
                // merge finished; a thrown error skips it.
                foldedInto?.let { target ->
                    if (userMealLocalId != target) {
                        logic.foldedMealRedirectStore.redirects[userMealLocalId] = target
                    }
                }
            }
        }
        // Plain path: no other local row holds the server id, so the posted row itself takes it.
        return CompletableFromAction {
            logic.database.runInTransaction(Runnable {
                val mealDao = logic.userMealDao
                val memberDao = logic.userMealFamilyMemberDao
                val memberRepository = logic.mealFamilyMemberRepository
                val mealId = userMealLocalId
                // Nothing happens if the posted row is gone.
                var current = mealDao.searchByLocalIdIncludingDeleted(mealId) ?: return@Runnable
                // The diagnostic code is the same one the patch acknowledgement reports.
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
                // Foods and members are read so the snapshot can compare the whole meal.
                val localFoods = logic.userMealFoodDao.searchList(mealId)
                val localMembers = memberDao.searchAllByUserMealLocalId(mealId)
                // Any change to the meal, its foods or its members since the post was sent takes
                // the partial path.
                if (!snapshot.matches(current, localFoods, localMembers)) {
                    // The meal changed after it was sent: only the identities of the sent rows
                    // are adopted, the newer local edits stay pending.
                    if (current.id == null) {
                        // Adopt the server id while the meal still has none.
                        current = current.copy(
                            isLocal = false,
                            isModified = true,
                            id = response.userMeal.id!!,
                        )
                        // Here the posted row first receives the server id when it has none;
                        // isModified stays true so its later edits are still sent.
                        mealDao.update(current)
                    }
                    // Sent new foods get their server ids; sent foods deleted locally have their
                    // ids queued as pending food deletions.
                    logic.adoptSentFoodIdentities(current, localFoods, snapshot, response.userMeal.userMealFoods)
                    val memberIdsByLocal = HandleMealResponseLogic.serverIdsForSentNewMembers(
                        snapshot, response.userMeal.userMealFamilyMembers, emptySet(),
                    )
                    val localMembersById = localMembers.associateBy { it.localId }
                    // Only members still without an id take the matched server id and this meal's
                    // server id.
                    localMembers.forEach { local ->
                        val serverId = memberIdsByLocal[local.localId] ?: return@forEach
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
                    // Keys are sent local ids that no longer have a local member row.
                    memberIdsByLocal.filterKeys { it !in localMembersById }.forEach { (sentLocalId, serverId) ->
                        val member = sentMembersById[sentLocalId] ?: return@forEach
                        // The inserted row is a deleted copy of the sent member carrying the
                        // server id, so the server's copy can be removed.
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
                    // Member rows already deleted for these confirmed remote ids are removed;
                    // nulls are dropped first.
                    memberRepository.deleteDeletedByUserMealAndRemoteIds(mealId, deletedRemoteIds.filterNotNull())
                    return@Runnable
                }
                // Unchanged path: foods adopt ids, members are rewritten from the response, and
                // the meal row becomes the response.
                logic.adoptSentFoodIdentities(current, localFoods, snapshot, response.userMeal.userMealFoods)
                memberRepository.insertOrUpdateMealFamilyMembers(
                    mealId,
                    response.userMeal.userMealFamilyMembers,
                )
                memberRepository.deleteDeletedByUserMealAndRemoteIds(mealId, deletedRemoteIds.filterNotNull())
                // Pending food deletions the server did not confirm stay pending.
                val pendingIds = current.pendingDeletedUserMealFoodIds
                val deletedFoodIds = snapshot.deletedFoodIds
                // A pending id leaves the list once the snapshot shows it was sent as deleted; the
                // atomic marker is added back only while ids remain.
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
                // localId is kept so the response updates the posted row in place.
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
