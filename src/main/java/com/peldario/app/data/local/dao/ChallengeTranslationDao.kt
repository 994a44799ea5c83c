/*
 * Declares writes for challenge_translation: a bulk insert-or-replace and removal of every
 * translation tied to one challenge.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldario.app.data.local.model.DbChallengeTranslation

@Dao
interface ChallengeTranslationDao {

    /**
     * Rows whose key already exists are replaced rather than causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(translations:List<DbChallengeTranslation>)

    /**
     * Deleting for a challengeLocalId with no translations changes nothing.
     */
    @Query("DELETE FROM challenge_translation WHERE challengeLocalId = :challengeLocalId")
    fun deleteAllByChallengeLocalId(challengeLocalId:Long)

}
