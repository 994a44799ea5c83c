/*
 * Implements ChallengeTranslationDao with hand-bound SQL: an insert adapter maps each
 * DbChallengeTranslation field to a positional parameter, and both methods run blocking through
 * performBlocking in a write transaction. The init block must set __db and the adapter before any
 * method is called, because save and deleteAllByChallengeLocalId read both.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.local.model.DbChallengeTranslation
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class ChallengeTranslationDao_Impl(
  __db: RoomDatabase,
) : ChallengeTranslationDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT statement text and the bind logic; insert() applies them to each entity in a
   * list.
   */
  private val insertAdapterOfDbChallengeTranslation:
      EntityInsertAdapter<DbChallengeTranslation>

  init {
    this.__db = __db
    this.insertAdapterOfDbChallengeTranslation = object : EntityInsertAdapter<DbChallengeTranslation>() {
      // nullif turns a localId of 0 into NULL, so an unsaved entity is written without an explicit
      // 0 key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `challenge_translation` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`challengeLocalId`,`locale`,`title`,`description`,`prizeTitle`,`prizeDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and follow the column order in createQuery, so adding a column
      // means shifting every later index.
      protected override fun bind(statement: SQLiteStatement, entity: DbChallengeTranslation) {
        statement.bindLong(1, entity.localId)
        // Booleans are stored as INTEGER 1 or 0.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // Each nullable field binds SQL NULL when absent and its value otherwise; the same pattern
        // repeats for columns 6 to 11.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        val _tmpChallengeLocalId: Long? = entity.challengeLocalId
        if (_tmpChallengeLocalId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpChallengeLocalId)
        }
        val _tmpLocale: String? = entity.locale
        if (_tmpLocale == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLocale)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDescription)
        }
        val _tmpPrizeTitle: String? = entity.prizeTitle
        if (_tmpPrizeTitle == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPrizeTitle)
        }
        val _tmpPrizeDescription: String? = entity.prizeDescription
        if (_tmpPrizeDescription == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPrizeDescription)
        }
      }
    }
  }

  /**
   * The arguments request a writable connection inside a transaction, so if one row fails the
   * whole list is rolled back.
   */
  public override fun save(translations: List<DbChallengeTranslation>): Unit = performBlocking(__db,
      false, true) { _connection ->
    insertAdapterOfDbChallengeTranslation.insert(_connection, translations)
  }

  public override fun deleteAllByChallengeLocalId(challengeLocalId: Long): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM challenge_translation WHERE challengeLocalId = ?"
    // use closes the prepared statement even if binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, challengeLocalId)
      // A single step runs the DELETE; no rows are read back.
      _stmt.step()
    }
  }

  public companion object {
    /**
     * No type converters are used, so this returns an empty list.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
