/*
 * Room data access for the sports table; most reads return RxJava Singles, while searchByCode runs
 * synchronously and returns null when no row matches.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldario.app.data.Sport
import io.reactivex.rxjava3.core.Single

@Dao
interface SportDao {

    @Query("""
        SELECT
            *
        FROM
            sports
    """)
    fun loadAll(): Single<List<Sport>>

    @Query("""
        SELECT
            *
        FROM
            sports
        WHERE
            id = :sportId
    """)
    /**
     * If no row has this id, the Single fails rather than emitting null.
     */
    fun searchById(sportId: Long): Single<Sport>

    @Query("""
        SELECT
            *
        FROM
            sports
        WHERE
            code = :sportCode
    """)
    fun searchByCode(sportCode: String): Sport?

    @Query("""
        SELECT
            *
        FROM
            sports
        ORDER BY
            count DESC
        LIMIT
            5
    """)
    /**
     * Sports with equal counts come back in no defined order.
     */
    fun search5HighestCount(): Single<List<Sport>>

    /**
     * A row with a conflicting key is replaced, so re-inserting a sport overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sports: List<Sport>)

    @Delete
    fun delete(sports: List<Sport>)

    @Query("DELETE FROM sports")
    fun deleteAll()
}
