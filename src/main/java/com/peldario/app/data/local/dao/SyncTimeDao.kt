/*
 * Room DAO for the sync_times table. The two queries look rows up by SyncTimeType, and insert
 * replaces a conflicting row. The UNITS and TAGS shortcuts pair searchByType or insert with the
 * matching SyncTime factory.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.peldario.app.data.SyncTime
import com.peldario.app.data.SyncTime.SyncTimeType

import org.threeten.bp.OffsetDateTime

@Dao
abstract class SyncTimeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(syncTime: SyncTime)

    @Query("SELECT * FROM sync_times where type = :type")
    abstract fun searchAllByType(type: SyncTimeType): List<SyncTime?>

    /**
     * Gives one row, or null when none matches, even if several rows share the type.
     */
    @Query("SELECT * FROM sync_times where type = :type")
    abstract fun searchByType(type: SyncTimeType): SyncTime?

    fun getUnits(): SyncTime? = searchByType(SyncTimeType.UNITS)

    fun setUnits(time: OffsetDateTime) = insert(SyncTime.units(time))

    fun getTags(): SyncTime? = searchByType(SyncTimeType.TAGS)

    fun setTags(time: OffsetDateTime) = insert(SyncTime.tags(time))
}
