/*
 * Declares Room operations on the unit table: batch replace-insert and delete, lookups by id and
 * by code, and a full wipe. Code is matched with LIKE, so % and _ in the argument act as
 * wildcards; the code lookup returns either directly or as an Rx Single.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.peldario.app.data.Unit

import io.reactivex.rxjava3.core.Single

@Dao
interface UnitDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(units: List<Unit>)

    @Delete
    fun delete(units: List<Unit>)

    @Query("SELECT * FROM unit WHERE id=:id")
    fun searchById(id: Long): Unit

    @Query("SELECT * FROM unit WHERE code LIKE (:code)")
    fun searchByCodeSync(code: String): Unit

    @Query("SELECT * FROM unit WHERE code LIKE (:code)")
    fun searchByCode(code: String): Single<Unit>

    @Query("DELETE FROM unit")
    fun deleteAll()
}
