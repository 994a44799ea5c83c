/*
 * Room data access for the user_meal_family_member table, which links meals to family members by
 * both local and remote ids. Deletion is two-step: rows are first flagged with isDeleted, and
 * delete queries remove them later. Rows with isLocal, isModified or isDeleted set count as not
 * yet synced, and searchDirty emits how many there are. Some reads skip flagged rows and others
 * return them too, so check each query's WHERE clause before relying on it.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.peldario.app.data.UserMealFamilyMember
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class UserMealFamilyMemberDao {

    /**
     * Only rows not flagged deleted, in insertion order of localId.
     */
    @Query(
            "SELECT * FROM user_meal_family_member WHERE isDeleted = 0 ORDER BY localId ASC"
    )
    abstract fun searchAll(): List<UserMealFamilyMember>

    @Query("UPDATE user_meal_family_member SET isDeleted = :isDeleted WHERE localId = :localId")
    abstract fun updateDeleted(localId: Long, isDeleted: Boolean): Int

    @Transaction
    @Query("SELECT * FROM user_meal_family_member WHERE localId = :localId")
    abstract fun searchByLocalId(localId: Long): UserMealFamilyMember?

    @Transaction
    @Query("SELECT * FROM user_meal_family_member WHERE userMealLocalId = :userMealLocalId")
    abstract fun searchAllByUserMealLocalId(userMealLocalId: Long): List<UserMealFamilyMember>

    /**
     * Matches either the local id pair or the remote id pair, so a link is found whether it was
     * made on this device or came from the server. Rows flagged deleted are included. If the two
     * pairs hit different rows, LIMIT 1 returns only one of them, in no set order.
     */
    @Transaction
    @Query(
            "SELECT * FROM user_meal_family_member " +
                    "WHERE (userMealLocalId = :userMealLocalId " +
                    "AND familyMemberLocalId = :familyMemberLocalId) " +
                    "OR (userMealId = :userMealId " +
                    "AND familyMemberId = :familyMemberId) LIMIT 1"
    )
    abstract fun searchByUserMealAndFamilyMemberIds(userMealLocalId: Long,
                                           userMealId: Long,
                                           familyMemberLocalId: Long,
                                           familyMemberId: Long): UserMealFamilyMember?

    @Query("SELECT COUNT(localId) FROM user_meal_family_member WHERE isLocal = 1 OR isModified = 1 OR isDeleted = 1")
    abstract fun searchDirty(): Flowable<Int>

    /**
     * With REPLACE, an existing row with the same key is removed and the new one inserted. The
     * returned Long is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(userMealFamilyMember: UserMealFamilyMember): Long

    @Delete
    abstract fun deleteAll(userMealFamilyMembers: List<UserMealFamilyMember>): Int

    /**
     * Only sets the flag; the rows stay in the table until deleteDeletedByUserMealAndRemoteIds or
     * deleteAll removes them.
     */
    @Query("UPDATE user_meal_family_member SET isDeleted = 1 WHERE userMealLocalId = :localId")
    abstract fun setDeletedByUserMealLocalId(localId: Long): Int

    @Query("UPDATE user_meal_family_member SET isDeleted = 1 WHERE familyMemberLocalId = :localId")
    abstract fun setDeletedByFamilyMemberLocalId(localId: Long): Int

    @Update
    abstract fun update(userMealFamilyMember: UserMealFamilyMember): Int

    @Transaction
    @Query(
            "SELECT * FROM user_meal_family_member " +
                    "WHERE isDeleted = 0 " +
                    "AND userMealLocalId = :userMealLocalId"
    )
    abstract fun searchNotDeletedByUserMealLocalId(userMealLocalId: Long): List<UserMealFamilyMember>

    @Transaction
    @Query(
            "SELECT * FROM user_meal_family_member " +
                    "WHERE isDeleted = 0 " +
                    "AND userMealLocalId = :userMealLocalId " +
                    "AND familyMemberLocalId = :familyMemberLocalId"
    )
    abstract fun searchByUserMealAndFamilyMemberLocalId(
            userMealLocalId: Long,
            familyMemberLocalId: Long
    ): UserMealFamilyMember?

    @Query(
            "UPDATE user_meal_family_member " +
                    "SET familyMemberId = :remoteId " +
                    "WHERE familyMemberLocalId = :localId"
    )
    /**
     * Writes the remote family member id into every link row that points at the given local family
     * member, so later lookups by remote pair can match.
     */
    abstract fun updateFamilyMemberIdByLocalId(localId: Long, remoteId: Long): Int

    /**
     * Removes only rows already flagged deleted that belong either to the given local meal or to
     * any meal whose remote id is in remoteIds. With an empty remoteIds list the IN clause matches
     * nothing, so only the local meal id applies.
     */
    @Query(
            "DELETE FROM user_meal_family_member " +
                    "WHERE isDeleted = 1 " +
                    "AND (userMealId IN (:remoteIds) " +
                    "OR userMealLocalId = :userMealLocalId)"
    )
    abstract fun deleteDeletedByUserMealAndRemoteIds(userMealLocalId: Long, remoteIds: List<Long>): Int
}
