package com.peldario.app.data.repository.mealmember

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.data.repository.family.FamilyRepositoryFactory
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.meal.MealRepositoryFactory
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable

/** Provides default implementation of the [UserMealFamilyMemberRepository]. */
class UserMealFamilyMemberRepositoryImpl(
    private val database: AppDatabase,
    private val dao: UserMealFamilyMemberDao,
    private val familyRepositoryFactory: FamilyRepositoryFactory,
    private val mealRepositoryFactory: MealRepositoryFactory) : UserMealFamilyMemberRepository {

    /** Lazy accessor to the instance of [FamilyRepository]. */
    private val familyRepository by lazy { familyRepositoryFactory.newInstance() }

    /** Lazy accessor to the instance of [MealRepository]. */
    private val mealRepository by lazy { mealRepositoryFactory.newInstance() }

    /** Search for all entries including deleted. */
    override fun searchAll(): Single<List<UserMealFamilyMember>> = SingleFromCallable(Callable { dao.searchAll() })

    /** Search all entries, including deleted, for the given meal local id. */
    override fun searchAllByUserMealLocalId(userMealId: Long): Single<List<UserMealFamilyMember>> =
        SingleFromCallable(Callable { dao.searchAllByUserMealLocalId(userMealId) })

    /** Searches for all not deleted family members for the current meal. */
    override fun searchByUserMealLocalId(userMealId: Long): Single<List<UserMealFamilyMember>> =
        SingleFromCallable(Callable { dao.searchNotDeletedByUserMealLocalId(userMealId) })

    /** Delete the given meal family members. */
    override fun deleteAll(userMealFamilyMembers: List<UserMealFamilyMember>) = dao.deleteAll(userMealFamilyMembers)

    /** Removes deleted entries of the given meal that have one of the given remote ids. */
    override fun deleteDeletedByUserMealAndRemoteIds(userMealLocalId: Long, remoteIds: List<Long>): Int {
        // An empty id list returns 0 without calling the dao.
        return if (remoteIds.isEmpty()) 0
        else dao.deleteDeletedByUserMealAndRemoteIds(userMealLocalId, remoteIds)
    }

    /** Observe the entries not yet synchronized. */
    override fun searchDirty(): Flowable<Int> = dao.searchDirty()

    /** Marks all family members in meal as deleted (and not belonging to the meal anymore). */
    override fun setDeletedByUserMealLocalId(localId: Long): Int = dao.setDeletedByUserMealLocalId(localId)

    /** Mark all entries related to the given family member as deleted. */
    override fun setDeletedByFamilyMemberLocalId(localId: Long): Int = dao.setDeletedByFamilyMemberLocalId(localId)

    /** Insert a new family member entry for the given meal. */
    override fun insert(
        userMealLocalId: Long,
        userMealId: Long?,
        familyMemberLocalId: Long,
        familyMemberId: Long?
    ): Long {
        val entity = UserMealFamilyMember(
            isLocal = true,
            userMealLocalId = userMealLocalId,
            familyMemberLocalId = familyMemberLocalId,
            userMealId = userMealId,
            familyMemberId = familyMemberId)
        // A null meal local id makes assignLocalIds keep the entity's non-zero userMealLocalId.
        return insertWithLocalIds(entity, null)
    }

    /** Update the remote family member id of the given entry. */
    override fun updateFamilyMemberIdByLocalId(localId: Long, remoteId: Long): Int =
        dao.updateFamilyMemberIdByLocalId(localId, remoteId)

    /** Insert or update the family members of the given meal. */
    override fun insertOrUpdateMealFamilyMembers(mealLocalId: Long, mealFamilyMembers: List<UserMealFamilyMember>) {
        // The lookups, inserts, updates and deleted marks run in one transaction, so the meal's
        // entries are reconciled together or not at all.
        database.runInTransaction(Runnable {
            // Existing entries missing from the given list are marked deleted afterwards
            val existing = dao
                .searchAllByUserMealLocalId(mealLocalId)
                .map { item -> item.localId }
                .toMutableSet()
            for (mealMember in mealFamilyMembers) {
                // Matched by local id when the entry has one, otherwise by meal and family member
                // ids.
                val databaseItem = getDatabaseItemForUserMeal(mealLocalId, mealMember)
                val anotherMemberLocalId = databaseItem?.localId
                if (databaseItem == null) {
                    // An incoming entry that is already deleted and has no local row is skipped,
                    // not inserted.
                    if (!mealMember.isDeletedOrMarkedForDeletion)
                        insertWithLocalIds(mealMember, mealLocalId)
                }
                else if (mealMember.isDeletedOrMarkedForDeletion) {
                    // This branch comes before the isModified check, so an incoming deletion marks
                    // the row deleted even when it was modified locally.
                    dao.updateDeleted(databaseItem.localId, true)
                } else if (!databaseItem.isModified) {
                    // Do not update family member if it was modified locally
                    updateWithLocalIds(
                        mealMember.copy(
                            localId = databaseItem.localId,
                            isLocal = mealMember.id == 0L,
                            isModified = databaseItem.isModified,
                            isDeleted = databaseItem.isDeleted),
                        mealLocalId)
                }
                // Every matched row leaves the set, including skipped and deleted ones, so the
                // sweep below leaves it alone. Rows inserted in this loop were never in the
                // snapshot.
                existing.remove(anotherMemberLocalId)
            }
            // Local rows matched by no incoming entry are marked deleted. An empty incoming list
            // marks every row of the meal deleted.
            for (missingLocalId in existing) {
                dao.updateDeleted(missingLocalId, true)
            }
        })
    }

    /** Modifies selected family members. Returns true if at least one family member was modified. */
    override fun updateSelectedFamilyMembers(meal: UserMeal, selectedMembers: List<FamilyMember>): Boolean {
        return database.runInTransaction<Boolean> { updateSelectedFamilyMembersInTransaction(meal, selectedMembers) }
    }

    /**
     * Entries are revived or marked deleted, never removed. Example: rows A (active) and B
     * (deleted) with only B selected revive B, delete A and return true.
     */
    private fun updateSelectedFamilyMembersInTransaction(meal: UserMeal, selectedMembers: List<FamilyMember>): Boolean {
        val allMembers = dao.searchAllByUserMealLocalId(meal.localId)
        // Keyed by entry local id. Whatever is left after the loop is the set of entries whose
        // member was not selected.
        val familyMembersNotInMeal = allMembers.map { it.localId to it }.toMap().toMutableMap()
        var modified = false
        for (member in selectedMembers) {
            val mealMember = dao.searchByUserMealAndFamilyMemberLocalId(meal.localId, member.localId)
            // A member with no entry yet gets a new row, which always counts as a change.
            if (mealMember == null) insert(meal.localId, meal.id, member.localId, member.id).also { modified = true }
            else {
                familyMembersNotInMeal.remove(mealMember.localId)
                // Reviving a deleted entry counts as a change. An already active entry does not,
                // though its deleted flag is still written as false.
                modified = modified || mealMember.isDeletedOrMarkedForDeletion
                dao.updateDeleted(mealMember.localId, false)
            }
        }
        for ((localId, entity) in familyMembersNotInMeal) {
            // Only entries that were active count as a change. Already deleted ones are written as
            // deleted again without changing the result.
            modified = modified || !entity.isDeletedOrMarkedForDeletion
            dao.updateDeleted(localId, true)
        }
        return modified
    }

    /**
     * A missing remote meal or family member id is passed to the query as -1.
     */
    private fun getDatabaseItemForUserMeal(userMealLocalId: Long, member: UserMealFamilyMember) =
        if (member.localId == 0L) dao.searchByUserMealAndFamilyMemberIds(
            userMealLocalId,
            member.userMealId ?: -1L,
            member.familyMemberLocalId,
            member.familyMemberId ?: -1L)
        else dao.searchByLocalId(member.localId)

    /** Insert the given family member into the local database. */
    private fun insertWithLocalIds(member: UserMealFamilyMember, userMealLocalId: Long?) =
        dao.insert(assignLocalIds(member, userMealLocalId))

    /** Update the given entry after assigning its local ids. */
    private fun updateWithLocalIds(member: UserMealFamilyMember, userMealLocalId: Long) =
        dao.update(assignLocalIds(member, userMealLocalId))

    /** Returns a copy of the entry with the meal and family member local ids resolved. */
    private fun assignLocalIds(member: UserMealFamilyMember, userMealLocalId: Long?) =
        member.copy(
            familyMemberLocalId = getFamilyMemberLocalId(member),
            userMealLocalId = getUserMealLocalId(member, userMealLocalId))

    /** Finds the local identity for the given user meal. */
    private fun getUserMealLocalId(member: UserMealFamilyMember, userMealLocalId: Long?) = userMealLocalId
        ?: if (member.userMealLocalId != 0L) member.userMealLocalId
        else findUserMealLocalId(member.userMealId)

    /** Find the local identity for the given user meal. */
    private fun findUserMealLocalId(userMealId: Long?) =
        if (userMealId == null) 0L
        else mealRepository.getLocalIdByRemoteId(userMealId)

    /** Finds the local identity for the given family member. */
    private fun getFamilyMemberLocalId(member: UserMealFamilyMember) =
        if (member.familyMemberLocalId != 0L) member.familyMemberLocalId
        else findFamilyMemberLocalId(member.familyMemberId)

    /** Find the local identity for the given family member. */
    private fun findFamilyMemberLocalId(familyMemberId: Long?) =
        if (familyMemberId == null) 0L
        else familyRepository.getLocalIdByRemoteId(familyMemberId)
}
