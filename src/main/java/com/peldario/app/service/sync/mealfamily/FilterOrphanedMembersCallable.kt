package com.peldario.app.service.sync.mealfamily

import com.peldario.app.data.UserMealFamilyMember

import java.util.concurrent.Callable

/**
 * Returns the records to delete: deleted ones that never got a remote id, and live ones whose meal
 * or family member is gone.
 */
class FilterOrphanedMembersCallable(private val logic: DeleteUserMealFamilyMembersLogic, val list: List<UserMealFamilyMember>) : Callable<Any> {
    override fun call(): Any {
        val resolved = arrayListOf<UserMealFamilyMember>()
        for (item in list) {
            if (item.isDeleted || item.deletedAt != null) {
                // Delete locally if it never got a remote id
                if (item.id == null) {
                    resolved.add(item)
                }
                // Deleted records are never checked for references, and ones that already have a
                // remote id stay out of the result.
                continue
            }

            if (!logic.userMealRepository.exists(item.userMealLocalId, item.userMealId) ||
                !logic.familyRepository.exists(item.familyMemberLocalId, item.familyMemberId)
            ) {
                // Mark for deletion if either referenced entity no longer exists
                resolved.add(item)
            }
        }
        return resolved
    }
}
