/*
 * Holds a detached copy of a prepared meal with its foods, family members and deleted child IDs.
 * It then checks whether a verified version read back matches that copy. Sync bookkeeping is
 * ignored: the meal's id, local flag, modified flag and pending patch key come from the snapshot.
 * Children are compared without id and updatedAt, sorted by localId.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.UserMealFood

/** Kopie einer vorbereiteten Mahlzeit samt Kindern; der Abgleich normalisiert Sync-Metadaten. */
class MealAcknowledgementSnapshot(
    val meal: UserMeal,
    val foods: List<UserMealFood>,
    val members: List<UserMealFamilyMember>,
    val deletedFoodIds: List<Long>,
    val deletedMemberIds: List<Long>,
) {
    fun matches(
        verifiedMeal: UserMeal,
        verifiedFoods: List<UserMealFood>,
        verifiedMembers: List<UserMealFamilyMember>,
    ): Boolean {
        // Copying the snapshot's sync fields onto the verified meal leaves only the other fields
        // to decide equality.
        if (verifiedMeal.copy(id = meal.id, isLocal = meal.isLocal, isModified = meal.isModified, pendingPatchIdempotencyKey = meal.pendingPatchIdempotencyKey) != meal) return false
        if (verifiedFoods.map { it.semanticFood() }.sortedBy { it.localId } !=
            foods.map { it.semanticFood() }.sortedBy { it.localId }
        ) return false
        // Deleted members are kept out of the comparison but must already be listed in
        // deletedMemberIds. For example, a verified deleted member with id 7 fails the match when
        // deletedMemberIds is [3].
        val persistedMemberIds = verifiedMembers.filter { !it.isDeletedOrMarkedForDeletion }
        val confirmedDeletedIds = verifiedMembers.filter { it.isDeletedOrMarkedForDeletion }
            .mapNotNull { it.id }
            .filter { it !in deletedMemberIds }
        // Gelöschte Mitglieder müssen bereits im Snapshot als gelöscht vermerkt sein.
        return if (confirmedDeletedIds.isNotEmpty()) {
            false
        } else {
            persistedMemberIds.map { it.semanticMember() }.sortedBy { it.localId } ==
                members.map { it.semanticMember() }.sortedBy { it.localId }
        }
    }

    companion object {
        fun fromPreparedMeal(preparedMeal: UserMeal): MealAcknowledgementSnapshot {
            // A data class copy is shallow, so the child lists are copied element by element and
            // the deleted ID lists through toList. This gives the snapshot its own lists and child
            // objects.
            val clonedMeal = preparedMeal.copy().apply {
                userMealFoods = preparedMeal.userMealFoods.map { it.copy() }
                userMealFamilyMembers = preparedMeal.userMealFamilyMembers.map { it.copy() }
                deletionProtocol = preparedMeal.deletionProtocol
                deletedUserMealFoodIds = preparedMeal.deletedUserMealFoodIds.toList()
                deletedUserMealFamilyMemberIds = preparedMeal.deletedUserMealFamilyMemberIds.toList()
            }
            return MealAcknowledgementSnapshot(
                meal = clonedMeal,
                foods = clonedMeal.userMealFoods,
                members = clonedMeal.userMealFamilyMembers,
                deletedFoodIds = clonedMeal.deletedUserMealFoodIds,
                deletedMemberIds = clonedMeal.deletedUserMealFamilyMemberIds,
            )
        }

        fun semanticFood(food: UserMealFood): UserMealFood = food.semanticFood()

        @JvmName("semanticFoodOf")
        private fun UserMealFood.semanticFood(): UserMealFood = copy(id = null, updatedAt = null, originalRecommendedWeight = originalRecommendedWeight.coerceAtMost(9999.0))

        private fun UserMealFamilyMember.semanticMember(): UserMealFamilyMember = copy(id = null, updatedAt = null)
    }
}
