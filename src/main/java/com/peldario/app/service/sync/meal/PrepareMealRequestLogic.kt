/*
 * Builds a meal's upload request in steps that each fill in and return the same meal object:
 * resolved foods first, then family members, then the deletion lists, but only when asked. With
 * the explicit protocol it also decides which pending food deletions may go out, dropping legacy
 * ones that look like a wipe and ones the payload still contains.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.remote.model.UserMealRequest
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Builds the request body for posting a user meal.
 */
class PrepareMealRequestLogic(
    val foodDao: FoodDao,
    val userMealFoodDao: UserMealFoodDao,
    val mealFamilyMemberRepository: UserMealFamilyMemberRepository
) {

    /**
     * Build the UserMealRequest for the given locally-persisted [meal], with its foods
     * and family members loaded.
     *
     * When [useExplicitDeletionProtocol] is true, the meal is marked with the
     * "explicit" deletion protocol and carries the ids of the deleted foods and
     * family members.
     */
    fun execute(
        meal: UserMeal,
        useExplicitDeletionProtocol: Boolean
    ): Single<UserMealRequest> {
        // A failure in any step, such as an unresolved food id from the loader, ends the Single
        // with that error.
        return Single.just(
            meal
        )
            .flatMap(MealFoodsLoader(this))
            .flatMap {
                mealFamilyMemberRepository.searchByUserMealLocalId(
                    it.localId
                ).map { familyMembers ->
                    it.userMealFamilyMembers = familyMembers
                    it
                }
            }
            .flatMap {
                if (useExplicitDeletionProtocol) {
                    // This lookup feeds only the deleted family member ids; the payload's own
                    // members were set in the step above.
                    mealFamilyMemberRepository.searchAllByUserMealLocalId(
                        it.localId
                    ).map { familyMembers ->
                        it.deletionProtocol = "explicit"
                        val pendingDeletedUserMealFoodIds = it.pendingDeletedUserMealFoodIds
                        val payloadFoodCount = it.userMealFoods.size
                        val localId = it.localId
                        var pendingFoodIds = MealPatchDeletionProtocol.parsePendingFoodIds(pendingDeletedUserMealFoodIds)
                        val wasComputedAtomically = MealPatchDeletionProtocol.wasComputedAtomically(pendingDeletedUserMealFoodIds)
                        // Legacy pending deletions that would empty a payload of at most one food are not sent.
                        if (!wasComputedAtomically && pendingFoodIds.size >= 2 && payloadFoodCount <= 1) {
                            Timber.w(
                                "wipe-guard: suppressed %d legacy explicit food deletions for meal localId=%d (payload carries %d foods)",
                                pendingFoodIds.size,
                                localId,
                                payloadFoodCount
                            )
                            // For example, legacy pending ids [11, 12, 13] with one food in the
                            // payload send no deletions, while with two payload foods all three
                            // stay.
                            pendingFoodIds = emptyList()
                        }
                        // Foods without a server id are left out of this set, so they can never
                        // cancel a pending deletion.
                        val payloadFoodIds = it.userMealFoods
                            .mapNotNull { food ->
                                food.id
                            }
                            .toSet()
                        // Foods the payload still sends are not deleted.
                        val (resentFoodIds, deletedFoodIds) = pendingFoodIds.partition { id ->
                            id in payloadFoodIds
                        }
                        // For example, pending ids [5, 7, 9] with payload ids {7} send deletions
                        // [5, 9] and log one dropped id.
                        if (resentFoodIds.isNotEmpty()) {
                            Timber.w(
                                "payload/delete conflict: dropped %d explicit deletions the same payload re-sends (meal localId=%d)",
                                resentFoodIds.size,
                                it.localId
                            )
                        }
                        it.deletedUserMealFoodIds = deletedFoodIds
                        // Only members that are flagged deleted or marked for deletion and have a
                        // server id count; the set step removes duplicate ids and keeps first-seen
                        // order.
                        it.deletedUserMealFamilyMemberIds = familyMembers
                            .filter { familyMember ->
                                familyMember.isDeletedOrMarkedForDeletion
                            }
                            .mapNotNull { familyMember ->
                                familyMember.id
                            }
                            .toMutableSet()
                            .toList()
                        it
                    }
                } else {
                    // Without the explicit protocol, the deletion fields are left as they are.
                    Single.just(
                        it
                    )
                }
            }
            .map { UserMealRequest(it) }
    }
}
