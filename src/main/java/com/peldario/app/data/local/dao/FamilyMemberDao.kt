/*
 * Declares the Room queries for the family_members table, whose rows carry a local id, an optional
 * remoteId and modified and deleted flags. updateModified and updateDeleted set those flags, and
 * searchModifiedSingle, searchDeleted and searchDirty select rows by them.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.peldario.app.data.FamilyMember

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class FamilyMemberDao {
    /**
     * Returns the row id SQLite gives the new row; with Room's default abort strategy, a clash on
     * a unique key throws.
     */
    @Insert
    abstract fun insert(familyMember: FamilyMember): Long

    /**
     * Returns how many rows matched the entity's primary key, so 0 means nothing changed.
     */
    @Update
    abstract fun update(familyMember: FamilyMember): Int

    @Query("select * from family_members order by id")
    abstract fun searchAllLocal(): Single<List<FamilyMember>>

    @Query("select * from family_members where id = :id")
    abstract fun searchByLocalId(id: Long) : Flowable<FamilyMember>

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from family_members where id = :id")
    abstract fun searchByLocalIdSync(id: Long) : FamilyMember?

    @Query("select * from family_members where remoteId = :id")
    abstract fun searchByRemoteId(id: Long) : FamilyMember?

    @Query("select * from family_members where modified = 1")
    abstract fun searchModifiedSingle() : Single<List<FamilyMember>>

    /**
     * Returns 1 only when the local id and remote id belong to the same row, otherwise 0.
     */
    @Query("select count(*) from family_members where id = :localId and remoteId = :id")
    abstract fun countByIds(localId: Long, id: Long) : Long

    @Query("select * from family_members where deleted = 1")
    abstract fun searchDeleted(): Single<List<FamilyMember>>

    @Query("select * from family_members order by id")
    abstract fun searchAll(): List<FamilyMember>

    @Query("select * from family_members where deleted = 0 order by id")
    abstract fun searchNotDeleted(): List<FamilyMember>

    /**
     * Emits the count of rows flagged deleted or modified, and emits again whenever the table
     * changes.
     */
    @Query("select count(*) from family_members where deleted = 1 or modified = 1")
    abstract fun searchDirty(): Flowable<Int>

    @Query("update family_members set deleted = :isDeleted where id = :localId")
    abstract fun updateDeleted(localId: Long, isDeleted: Boolean): Int

    @Query("update family_members set modified = :isModified where id = :localId")
    abstract fun updateModified(localId: Long, isModified: Boolean): Int

    @Delete
    abstract fun delete(familyMember: FamilyMember) : Int

    // Marks every synced (remote) member that is not yet deleted as deleted
    @Query("update family_members set deleted = 1 where deleted = 0 and remoteId is not null")
    abstract fun setAllRemoteMembersAsDeleted()

    /**
     * A clash on a unique key makes the insert throw, as in insert.
     */
    @Insert
    abstract fun insertAll(familyMembers: List<FamilyMember>)
}
