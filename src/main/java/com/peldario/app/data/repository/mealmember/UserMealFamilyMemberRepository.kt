package com.peldario.app.data.repository.mealmember

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Repository providing access to the family members of user meals.
 */
interface UserMealFamilyMemberRepository {

    /** Search all entries, including deleted, for the given meal local id. */
    fun searchAllByUserMealLocalId(userMealId: Long): Single<List<UserMealFamilyMember>>

    /** Searches for all not deleted family members for the current meal. */
    fun searchByUserMealLocalId(userMealId: Long): Single<List<UserMealFamilyMember>>

    /** Search for all entries including deleted. */
    fun searchAll(): Single<List<UserMealFamilyMember>>

    /** Delete the given meal family members. */
    fun deleteAll(userMealFamilyMembers: List<UserMealFamilyMember>): Int

    /** Observe the entries not yet synchronized. */
    fun searchDirty(): Flowable<Int>

    /** Marks all family members in meal as deleted (and not belonging to the meal anymore). */
    fun setDeletedByUserMealLocalId(localId: Long): Int

    /** Mark all entries related to the given family member as deleted. */
    fun setDeletedByFamilyMemberLocalId(localId: Long): Int

    /** Insert a new family member entry for the given meal. */
    fun insert(
        userMealLocalId: Long,
        userMealId: Long?,
        familyMemberLocalId: Long,
        familyMemberId: Long?
    ): Long

    /** Modifies selected family members. Returns true if at least one family member was modified. */
    fun updateSelectedFamilyMembers(meal: UserMeal, selectedMembers: List<FamilyMember>): Boolean

    /** Update the remote family member id of the given entry. */
    fun updateFamilyMemberIdByLocalId(localId: Long, remoteId: Long): Int

    /** Removes deleted entries of the given meal that have one of the given remote ids. */
    fun deleteDeletedByUserMealAndRemoteIds(userMealLocalId: Long, remoteIds: List<Long>): Int

    /** Insert or update the family members of the given meal. */
    fun insertOrUpdateMealFamilyMembers(mealLocalId: Long, mealFamilyMembers: List<UserMealFamilyMember>)
}
