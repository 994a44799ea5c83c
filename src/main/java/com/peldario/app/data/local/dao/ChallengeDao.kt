/*
 * Declares Room access to the challenge table: an insert-or-replace, lookups by localId with or
 * without translations, a full list with translations, and a bulk delete. The WithTranslations
 * queries carry @Transaction, so each challenge and its related rows are read within one
 * transaction.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peldario.app.data.local.model.DbChallenge
import com.peldario.app.data.local.model.DbChallengeWithTranslations
import io.reactivex.rxjava3.core.Single

@Dao
interface ChallengeDao {
    /**
     * REPLACE overwrites a row with the same key; the returned Long is the row id of the written
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(challenge:DbChallenge): Long

    /**
     * Returns null when no challenge has that localId.
     */
    @Transaction
    @Query("SELECT * FROM challenge WHERE localId=:challengeId")
    fun loadById(challengeId: Long):DbChallenge?

    @Transaction
    @Query("SELECT * FROM challenge WHERE localId=:challengeId")
    fun loadByIdWithTranslations(challengeId: Long): Single<DbChallengeWithTranslations>

    /**
     * Single emits the whole list once; an empty table yields an empty list.
     */
    @Transaction
    @Query("SELECT * FROM challenge")
    fun loadAllWithTranslations(): Single<List<DbChallengeWithTranslations>>

    /**
     * Only rows whose localId is set are deleted.
     */
    @Query("DELETE FROM challenge WHERE localId IS NOT NULL")
    fun deleteAllChallenges()
}
