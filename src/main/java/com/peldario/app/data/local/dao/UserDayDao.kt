/*
 * Stores one UserDay per date, with reads returned as RxJava types or as blocking values.
 * insertOrUpdateUserDays merges incoming days by id. It inserts unseen ones and overwrites stored
 * ones only when they are not flagged isModified, carrying over their local fields. Rows flagged
 * isModified are listed by searchModified and counted by searchDirty. Every BETWEEN range includes
 * both ends.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.peldario.app.data.UserDay

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Dao
abstract class UserDayDao {
    // New days are inserted; stored days with local changes are left untouched.
    open fun insertOrUpdateUserDays(userDays: List<UserDay>) {
        for (userDay in userDays) {
            // Each incoming day must carry an id. A null throws NullPointerException, and days
            // earlier in the list stay written.
            val existing = searchById(userDay.id!!)
            if (existing == null) {
                insert(userDay)
            } else if (!existing.isModified) {
                // For example, an incoming requestedAt of null keeps the stored value, while a
                // non-null one replaces it. localId and stepsManuallyEnteredAt always come from
                // the stored row.
                update(userDay.copy(
                        localId = existing.localId,
                        stepsManuallyEnteredAt = existing.stepsManuallyEnteredAt,
                        requestedAt = userDay.requestedAt ?: existing.requestedAt
                ))
            }
        }
    }

    @Query("SELECT * FROM userday WHERE date == :date")
    abstract fun searchByDate(date: LocalDate): Single<UserDay>

    @Query("SELECT * FROM userday WHERE date == :date")
    abstract fun searchByDateMaybe(date: LocalDate): Maybe<UserDay>

    @Query("SELECT * FROM userday WHERE date == :date")
    abstract fun searchByDateSingle(date: LocalDate): Single<UserDay>

    @Query("SELECT * FROM userday WHERE id == :id")
    abstract fun searchById(id: Long): UserDay?

    @Query("SELECT * FROM userday WHERE date == :date")
    abstract fun searchByDateFlowable(date: LocalDate): Flowable<List<UserDay>>

    /**
     * Returns one entry per day in date order, with null where a day has no weight.
     */
    @Query("SELECT weight FROM userday WHERE date BETWEEN :from AND :to ORDER BY date")
    abstract fun searchWeight(from: LocalDate, to: LocalDate): Flowable<List<Double?>>

    /**
     * On an empty table the aggregate yields one row holding NULL, not an empty result.
     */
    @Query("SELECT max(date) FROM userday")
    abstract fun searchLastDay(): Single<LocalDate>

    @Query("SELECT * FROM userday WHERE date BETWEEN :from AND :to")
    abstract fun searchBetweenFlowable(from: LocalDate, to: LocalDate): Flowable<List<UserDay>>

    @Query("SELECT * FROM userday WHERE date BETWEEN :from AND :to")
    abstract fun searchBetweenSingle(from: LocalDate, to: LocalDate): Single<List<UserDay>>

    @Query("SELECT requestedAt FROM userday WHERE date BETWEEN :from AND :to ORDER BY date")
    abstract fun searchRequestedAtBetween(from: LocalDate, to: LocalDate): List<OffsetDateTime?>

    /**
     * Values are compared as SQLite stores them, and ascending order puts NULLs first.
     */
    @Query("SELECT requestedAt FROM userday WHERE date BETWEEN :from AND :to ORDER BY requestedAt ASC LIMIT 1")
    abstract fun searchOldestRequestBetween(from: LocalDate, to: LocalDate): Maybe<OffsetDateTime>

    @Query("Select * FROM userday WHERE date >= :from")
    abstract fun searchFrom(from: LocalDate): Single<List<UserDay?>>

    @Query("SELECT * FROM userday WHERE isModified")
    abstract fun searchModified(): Single<List<UserDay?>>

    /**
     * Returns the whole latest UserDay on or before the date, with no filter on weight.
     */
    @Query("SELECT * FROM userday WHERE date <= :date ORDER BY date DESC LIMIT 1")
    abstract fun searchLastWeightUntilDate(date: LocalDate): Single<UserDay>

    /**
     * Returns a list with at most one element.
     */
    @Query("SELECT * FROM userday LIMIT 1")
    abstract fun searchLocal(): Single<List<UserDay>>

    /**
     * Re-emits the count whenever the table changes, so observers see the number of unsent local
     * edits.
     */
    @Query("SELECT count(id) FROM userDay WHERE isModified")
    abstract fun searchDirty(): Flowable<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(userDay: List<UserDay>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(userDay: UserDay)

    @Delete
    abstract fun delete(userDay: UserDay): Int

    /**
     * Matches the stored row by primary key and returns the number of rows changed, which is 0
     * when none matches.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(userDay: UserDay): Int

    @Query("DELETE FROM userday")
    abstract fun deleteAll()
}
