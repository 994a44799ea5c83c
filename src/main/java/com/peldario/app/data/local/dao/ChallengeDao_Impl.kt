/*
 * Stores and reads `challenge` rows through Room, mapping each row to DbChallenge. For the
 * Translations loaders, it attaches the `challenge_translation` rows whose challengeLocalId equals
 * the challenge's localId. Writes go through the insert adapter built in init, which binds the 17
 * entity fields to an INSERT OR REPLACE statement in column order. Reads prepare a statement, find
 * column indexes by name and copy each column into the entity, turning 0/1 integers into booleans
 * and date text into LocalDate through the shared TypeConverters instance. The two relation
 * loaders read the challenge rows twice: a first pass collects localId keys, the private fetch
 * helper fills each key's list with one IN query, and a second pass builds the results.
 */
package com.peldario.app.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.local.model.DbChallenge
import com.peldario.app.data.local.model.DbChallengeTranslation
import com.peldario.app.data.local.model.DbChallengeWithTranslations
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

import org.threeten.bp.LocalDate

/**
 * Implements ChallengeDao against the RoomDatabase passed to the constructor. Between calls it
 * keeps only the database, a converter instance and the insert adapter, so each method prepares,
 * uses and closes its own statement.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ChallengeDao_Impl(
  __db: RoomDatabase,
) : ChallengeDao {
  /**
   * Source of connections for every query here; it is assigned once in init from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Converts between LocalDate and the text held in startDate and endDate. The same instance
   * serves the binding in save and the parsing in all three readers.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Reusable insert used only by save; it holds the SQL and the binding of a DbChallenge's fields
   * to its 17 parameters.
   */
  private val __insertAdapterOfDbChallenge: EntityInsertAdapter<DbChallenge>

  /**
   * Initialises the two vals declared above. The adapter is an anonymous subclass, so its bind
   * method can reach __typeConverters when it writes dates.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDbChallenge = object : EntityInsertAdapter<DbChallenge>() {
      // nullif(?, 0) turns a localId of 0 into NULL, so an entity whose localId is 0 is inserted
      // with NULL in that column rather than 0. INSERT OR REPLACE removes any existing row that
      // clashes on a primary or unique key and writes this one in its place instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `challenge` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`startDate`,`endDate`,`imageUri`,`participantCount`,`myParticipantId`,`title`,`description`,`prizeTitle`,`prizeDescription`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 17 in the exact order of the column list in createQuery; reordering
      // one side without the other shifts values into the wrong columns. Each nullable field binds
      // SQL NULL when it has no value.
      protected override fun bind(statement: SQLiteStatement, entity: DbChallenge) {
        statement.bindLong(1, entity.localId)
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers treat
        // any non-zero value as true.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        statement.bindLong(5, entity.id)
        // A null returned by the converter is written as SQL NULL rather than as text; endDate
        // below follows the same rule.
        val _tmp_3: String? = __typeConverters.fromLocalDateToString(entity.startDate)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_3)
        }
        val _tmp_4: String? = __typeConverters.fromLocalDateToString(entity.endDate)
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_4)
        }
        val _tmp_5: String? = entity.imageUri
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
        // participantCount is an Int widened to Long for binding. It has no null branch, so the
        // column always receives a number.
        statement.bindLong(9, entity.participantCount.toLong())
        // myParticipantId is nullable, unlike id at parameter 5, which is always bound as a
        // number.
        val _tmp_6: Long? = entity.myParticipantId
        if (_tmp_6 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_6)
        }
        val _tmp_7: String? = entity.title
        if (_tmp_7 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_7)
        }
        val _tmp_8: String? = entity.description
        if (_tmp_8 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_8)
        }
        val _tmp_9: String? = entity.prizeTitle
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_9)
        }
        val _tmp_10: String? = entity.prizeDescription
        if (_tmp_10 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_10)
        }
        val _tmp_11: String? = entity.createdAt
        if (_tmp_11 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_11)
        }
        val _tmp_12: String? = entity.updatedAt
        if (_tmp_12 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_12)
        }
        val _tmp_13: String? = entity.deletedAt
        if (_tmp_13 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_13)
        }
      }
    }
  }

  /**
   * Fills the lists in _map, which are keyed by challenge localId, with the translation rows whose
   * challengeLocalId matches a key; keys with no translations keep their empty list. It returns
   * nothing: results reach the caller only by appending to those lists. It runs on the caller's
   * connection, between the caller's two passes over its own statement.
   */
  private fun __fetchRelationshipChallengeTranslationAscomGenetoAppDataLocalModelDbChallengeTranslation(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DbChallengeTranslation>>) {
    // No keys means no query, so an empty IN () list is never sent.
    if (_map.isEmpty()) {
      return
    }
    // SQLite limits how many ? parameters one statement may bind. Above 999 keys, the map is
    // therefore split into batches of at most 999, and this method runs once per batch. For
    // example, 2,500 keys give three queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipChallengeTranslationAscomGenetoAppDataLocalModelDbChallengeTranslation(_connection,
            _tmpMap)
      }
      return
    }
    // Builds one placeholder per key; for example, three keys give IN (?,?,?).
    val _sql: String = buildString {
      append("SELECT `localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`challengeLocalId`,`locale`,`title`,`description`,`prizeTitle`,`prizeDescription` FROM `challenge_translation` WHERE `challengeLocalId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Parameters are 1-based. Keys are bound in the map's index order, which for LongSparseArray
    // is ascending key order.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Unlike getColumnIndexOrThrow, getColumnIndex returns -1 when the column is absent. In that
      // case no translations are attached and every list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "challengeLocalId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // A row whose key is NULL, or whose key is not in _map, is skipped without being read
        // further.
        val _tmpKey: Long? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getLong(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<DbChallengeTranslation>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _tmpLocalId: Long
            // Columns are read by fixed positions 0 to 10, which match the order of the SELECT
            // list above, instead of being looked up by name.
            _tmpLocalId = _stmt.getLong(0)
            val _tmpIsLocal: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(1).toInt()
            _tmpIsLocal = _tmp != 0
            val _tmpIsModified: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(2).toInt()
            _tmpIsModified = _tmp_1 != 0
            val _tmpIsDeleted: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(3).toInt()
            _tmpIsDeleted = _tmp_2 != 0
            // Unlike DbChallenge.id, the translation's id may be NULL here, and it is kept as
            // null.
            val _tmpId: Long?
            if (_stmt.isNull(4)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(4)
            }
            val _tmpChallengeLocalId: Long?
            if (_stmt.isNull(5)) {
              _tmpChallengeLocalId = null
            } else {
              _tmpChallengeLocalId = _stmt.getLong(5)
            }
            val _tmpLocale: String?
            if (_stmt.isNull(6)) {
              _tmpLocale = null
            } else {
              _tmpLocale = _stmt.getText(6)
            }
            val _tmpTitle: String?
            if (_stmt.isNull(7)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _stmt.getText(7)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(8)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(8)
            }
            val _tmpPrizeTitle: String?
            if (_stmt.isNull(9)) {
              _tmpPrizeTitle = null
            } else {
              _tmpPrizeTitle = _stmt.getText(9)
            }
            val _tmpPrizeDescription: String?
            if (_stmt.isNull(10)) {
              _tmpPrizeDescription = null
            } else {
              _tmpPrizeDescription = _stmt.getText(10)
            }
            // Appending to the list held in _map is how results reach the caller. Several
            // translations of one challenge, say locales en and de, end up in that challenge's
            // single list in the order the query returns them.
            _tmpRelation.add(DbChallengeTranslation(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpChallengeLocalId,_tmpLocale,_tmpTitle,_tmpDescription,_tmpPrizeTitle,_tmpPrizeDescription))
          }
        }
      }
    } finally {
      // Closed in finally, so the statement is released even if stepping or reading a column
      // throws, and also on the early return above.
      _stmt.close()
    }
  }

  /**
   * Runs the adapter's insert in a writable transaction and returns the rowid of the row written.
   * Because of INSERT OR REPLACE, saving an entity whose key already exists replaces that row
   * instead of failing.
   */
  public override fun save(challenge: DbChallenge): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDbChallenge.insertAndReturnId(_connection, challenge)
    _result
  }

  /**
   * Deletes every row of `challenge` in a writable transaction. The statement names no other
   * table, so this SQL by itself does not remove `challenge_translation` rows.
   */
  public override fun deleteAllChallenges() {
    val _sql: String = "DELETE FROM challenge"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; it yields no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all challenges with their translations, read-only and outside an explicit transaction.
   * The Single emits an empty list when the table is empty. Rows come in whatever order SQLite
   * returns them, since the query has no ORDER BY.
   */
  public override fun loadAllWithTranslations(): Single<List<DbChallengeWithTranslations>> {
    val _sql: String = "SELECT * FROM challenge"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because SELECT * fixes no position in code. A missing column
        // throws here instead of returning -1.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "imageUri")
        val _columnIndexOfParticipantCount: Int = getColumnIndexOrThrow(_stmt, "participantCount")
        val _columnIndexOfMyParticipantId: Int = getColumnIndexOrThrow(_stmt, "myParticipantId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrizeTitle: Int = getColumnIndexOrThrow(_stmt, "prizeTitle")
        val _columnIndexOfPrizeDescription: Int = getColumnIndexOrThrow(_stmt, "prizeDescription")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Keys are challenge localIds; each one maps to the list that will receive that
        // challenge's translations.
        val _collectionRel: LongSparseArray<MutableList<DbChallengeTranslation>> = LongSparseArray<MutableList<DbChallengeTranslation>>()
        // First pass: records each distinct localId with an empty list. The indexOfKey check keeps
        // a single list per key, even if a localId appears twice.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfLocalId)
          if (_collectionRel.indexOfKey(_tmpKey) < 0) {
            _collectionRel.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement, so the second loop re-runs the same query from its first
        // row.
        _stmt.reset()
        // Translations must be loaded before the second pass, because each
        // DbChallengeWithTranslations takes its list when it is built. Example: challenge rows
        // with localId 3 and 7 give the map {3:[], 7:[]}. A translation row with challengeLocalId
        // 7 is appended to list 7, and challenge 3 keeps an empty list.
        __fetchRelationshipChallengeTranslationAscomGenetoAppDataLocalModelDbChallengeTranslation(_connection, _collectionRel)
        val _result: MutableList<DbChallengeWithTranslations> = mutableListOf()
        // Second pass: builds one DbChallenge per row and pairs it with the list gathered for its
        // localId.
        while (_stmt.step()) {
          val _item: DbChallengeWithTranslations
          val _tmpChallenge: DbChallenge
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Stored integers are read as Long and narrowed to Int; any non-zero value maps to true.
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          // Date text is read first, with NULL kept as null, and then handed to the converter.
          // What a null or unparseable string becomes is decided by fromStringToLocalDate.
          val _tmpStartDate: LocalDate?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = __typeConverters.fromStringToLocalDate(_tmp_3)
          val _tmpEndDate: LocalDate?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = __typeConverters.fromStringToLocalDate(_tmp_4)
          val _tmpImageUri: String?
          if (_stmt.isNull(_columnIndexOfImageUri)) {
            _tmpImageUri = null
          } else {
            _tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
          }
          val _tmpParticipantCount: Int
          // Read as Long and narrowed to Int to match the entity field.
          _tmpParticipantCount = _stmt.getLong(_columnIndexOfParticipantCount).toInt()
          val _tmpMyParticipantId: Long?
          if (_stmt.isNull(_columnIndexOfMyParticipantId)) {
            _tmpMyParticipantId = null
          } else {
            _tmpMyParticipantId = _stmt.getLong(_columnIndexOfMyParticipantId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPrizeTitle: String?
          if (_stmt.isNull(_columnIndexOfPrizeTitle)) {
            _tmpPrizeTitle = null
          } else {
            _tmpPrizeTitle = _stmt.getText(_columnIndexOfPrizeTitle)
          }
          val _tmpPrizeDescription: String?
          if (_stmt.isNull(_columnIndexOfPrizeDescription)) {
            _tmpPrizeDescription = null
          } else {
            _tmpPrizeDescription = _stmt.getText(_columnIndexOfPrizeDescription)
          }
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          // Values are passed by position, so their order must match DbChallenge's constructor
          // parameters.
          _tmpChallenge = DbChallenge(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpStartDate,_tmpEndDate,_tmpImageUri,_tmpParticipantCount,_tmpMyParticipantId,_tmpTitle,_tmpDescription,_tmpPrizeTitle,_tmpPrizeDescription,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          val _tmpTranslationsCollection: MutableList<DbChallengeTranslation>
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfLocalId)
          // Every localId seen here was put into the map during the first pass, so the lookup is
          // expected to find a list. If it does not, checkNotNull throws IllegalStateException
          // with this message.
          _tmpTranslationsCollection = checkNotNull(_collectionRel.get(_key)) {
            "Required value was null."
          }
          _item = DbChallengeWithTranslations(_tmpChallenge,_tmpTranslationsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by the id column, not localId, and blocks the calling thread on a read-only
   * connection. It returns null when no row matches.
   */
  public override fun loadById(challengeId: Long): DbChallenge? {
    val _sql: String = "SELECT * FROM challenge WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the single ? in WHERE id = ?.
        _stmt.bindLong(_argIndex, challengeId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "imageUri")
        val _columnIndexOfParticipantCount: Int = getColumnIndexOrThrow(_stmt, "participantCount")
        val _columnIndexOfMyParticipantId: Int = getColumnIndexOrThrow(_stmt, "myParticipantId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrizeTitle: Int = getColumnIndexOrThrow(_stmt, "prizeTitle")
        val _columnIndexOfPrizeDescription: Int = getColumnIndexOrThrow(_stmt, "prizeDescription")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: DbChallenge?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStartDate: LocalDate?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = __typeConverters.fromStringToLocalDate(_tmp_3)
          val _tmpEndDate: LocalDate?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = __typeConverters.fromStringToLocalDate(_tmp_4)
          val _tmpImageUri: String?
          if (_stmt.isNull(_columnIndexOfImageUri)) {
            _tmpImageUri = null
          } else {
            _tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
          }
          val _tmpParticipantCount: Int
          _tmpParticipantCount = _stmt.getLong(_columnIndexOfParticipantCount).toInt()
          val _tmpMyParticipantId: Long?
          if (_stmt.isNull(_columnIndexOfMyParticipantId)) {
            _tmpMyParticipantId = null
          } else {
            _tmpMyParticipantId = _stmt.getLong(_columnIndexOfMyParticipantId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPrizeTitle: String?
          if (_stmt.isNull(_columnIndexOfPrizeTitle)) {
            _tmpPrizeTitle = null
          } else {
            _tmpPrizeTitle = _stmt.getText(_columnIndexOfPrizeTitle)
          }
          val _tmpPrizeDescription: String?
          if (_stmt.isNull(_columnIndexOfPrizeDescription)) {
            _tmpPrizeDescription = null
          } else {
            _tmpPrizeDescription = _stmt.getText(_columnIndexOfPrizeDescription)
          }
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          _result = DbChallenge(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpStartDate,_tmpEndDate,_tmpImageUri,_tmpParticipantCount,_tmpMyParticipantId,_tmpTitle,_tmpDescription,_tmpPrizeTitle,_tmpPrizeDescription,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          // A missing row yields null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass relation load as loadAllWithTranslations, limited to rows whose id
   * equals challengeId and wrapped in a Single.
   */
  public override fun loadByIdWithTranslations(challengeId: Long): Single<DbChallengeWithTranslations> {
    val _sql: String = "SELECT * FROM challenge WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, challengeId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "imageUri")
        val _columnIndexOfParticipantCount: Int = getColumnIndexOrThrow(_stmt, "participantCount")
        val _columnIndexOfMyParticipantId: Int = getColumnIndexOrThrow(_stmt, "myParticipantId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrizeTitle: Int = getColumnIndexOrThrow(_stmt, "prizeTitle")
        val _columnIndexOfPrizeDescription: Int = getColumnIndexOrThrow(_stmt, "prizeDescription")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _collectionRel: LongSparseArray<MutableList<DbChallengeTranslation>> = LongSparseArray<MutableList<DbChallengeTranslation>>()
        // The first pass walks every matching row, so translations are fetched for all of them
        // even though only the first row becomes the result below.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfLocalId)
          if (_collectionRel.indexOfKey(_tmpKey) < 0) {
            _collectionRel.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the statement for the second pass. The challengeId bound above stays bound, so
        // the second step sees the same rows.
        _stmt.reset()
        __fetchRelationshipChallengeTranslationAscomGenetoAppDataLocalModelDbChallengeTranslation(_connection, _collectionRel)
        val _result: DbChallengeWithTranslations?
        if (_stmt.step()) {
          val _tmpChallenge: DbChallenge
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStartDate: LocalDate?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStartDate)
          }
          _tmpStartDate = __typeConverters.fromStringToLocalDate(_tmp_3)
          val _tmpEndDate: LocalDate?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = __typeConverters.fromStringToLocalDate(_tmp_4)
          val _tmpImageUri: String?
          if (_stmt.isNull(_columnIndexOfImageUri)) {
            _tmpImageUri = null
          } else {
            _tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
          }
          val _tmpParticipantCount: Int
          _tmpParticipantCount = _stmt.getLong(_columnIndexOfParticipantCount).toInt()
          val _tmpMyParticipantId: Long?
          if (_stmt.isNull(_columnIndexOfMyParticipantId)) {
            _tmpMyParticipantId = null
          } else {
            _tmpMyParticipantId = _stmt.getLong(_columnIndexOfMyParticipantId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPrizeTitle: String?
          if (_stmt.isNull(_columnIndexOfPrizeTitle)) {
            _tmpPrizeTitle = null
          } else {
            _tmpPrizeTitle = _stmt.getText(_columnIndexOfPrizeTitle)
          }
          val _tmpPrizeDescription: String?
          if (_stmt.isNull(_columnIndexOfPrizeDescription)) {
            _tmpPrizeDescription = null
          } else {
            _tmpPrizeDescription = _stmt.getText(_columnIndexOfPrizeDescription)
          }
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          _tmpChallenge = DbChallenge(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpStartDate,_tmpEndDate,_tmpImageUri,_tmpParticipantCount,_tmpMyParticipantId,_tmpTitle,_tmpDescription,_tmpPrizeTitle,_tmpPrizeDescription,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          val _tmpTranslationsCollection: MutableList<DbChallengeTranslation>
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfLocalId)
          _tmpTranslationsCollection = checkNotNull(_collectionRel.get(_key)) {
            "Required value was null."
          }
          _result = DbChallengeWithTranslations(_tmpChallenge,_tmpTranslationsCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists converter classes that must be supplied from outside this class. It is empty because
   * __typeConverters is created directly here.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
