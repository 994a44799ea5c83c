/*
 * Declares Room operations on the tag table: batch replace-insert and delete of Tag lists, a full
 * wipe, and an Rx Single lookup by any number of tag types, with searchContainsTags as a fixed
 * CONTAINS shortcut.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.peldario.app.data.Tag

import io.reactivex.rxjava3.core.Single

@Dao
interface TagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(units: List<Tag>)

    @Delete
    fun delete(units: List<Tag>)

    @Query("SELECT * FROM tag WHERE type IN (:type)")
    fun searchByType(vararg type: Tag.TagType): Single<List<Tag>>

    fun searchContainsTags(): Single<List<Tag>> = searchByType(Tag.TagType.CONTAINS)

    @Query("DELETE FROM tag")
    fun deleteAll()
}
