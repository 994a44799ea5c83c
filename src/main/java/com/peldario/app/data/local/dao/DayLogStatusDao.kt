/*
 * Declares Room access to day_log_status, keyed by dayDate: REPLACE inserts for one or many
 * statuses, an observable and a plain lookup by date, a range lookup, a query for rows still
 * flagged for sync, and a delete by a list of dates. The range query includes both the from and to
 * dates.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldario.app.data.DayLogStatus
import io.reactivex.rxjava3.core.Flowable
import org.threeten.bp.LocalDate

@Dao
abstract class DayLogStatusDao {

    /**
     * Because dayDate is the primary key, saving a status for an existing day replaces that day's
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(status: DayLogStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(statuses: List<DayLogStatus>)

    /**
     * Emits the current match and again after each write to day_log_status; the list holds zero or
     * one row since dayDate is unique.
     */
    @Query("SELECT * FROM day_log_status WHERE dayDate = :date")
    abstract fun searchByDateFlowable(date: LocalDate): Flowable<List<DayLogStatus>>

    /**
     * Returns null when that day has no row.
     */
    @Query("SELECT * FROM day_log_status WHERE dayDate = :date")
    abstract fun searchByDate(date: LocalDate): DayLogStatus?

    @Query("SELECT * FROM day_log_status WHERE dayDate >= :from AND dayDate <= :to")
    abstract fun searchBetween(from: LocalDate, to: LocalDate): List<DayLogStatus>

    /**
     * isPendingSync is stored as INTEGER, so 1 means true.
     */
    @Query("SELECT * FROM day_log_status WHERE isPendingSync = 1")
    abstract fun searchPending(): List<DayLogStatus>

    /**
     * Each date becomes one bound parameter in the IN list; an empty list matches no rows.
     */
    @Query("DELETE FROM day_log_status WHERE dayDate IN (:dates)")
    abstract fun deleteByDates(dates: List<LocalDate>)
}
