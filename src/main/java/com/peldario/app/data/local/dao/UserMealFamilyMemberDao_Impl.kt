/*
 * Stores and reads the links between a user meal and a family member in the
 * user_meal_family_member table. Each method gets a connection from one shared RoomDatabase
 * through performBlocking. Writes run with read-only false and a transaction; reads run read-only
 * without one. Rows are matched either by local keys (localId, userMealLocalId,
 * familyMemberLocalId) or by the nullable remote ids (id, userMealId, familyMemberId). Flags on
 * each row mark it as local, modified or deleted, and searchDirty emits again whenever the table
 * changes. Booleans are stored as 1 or 0, and timestamps are stored as text.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.performBlocking
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.UserMealFamilyMember
import androidx.room.util.getColumnIndexOrThrow
import io.reactivex.rxjava3.core.Flowable
import kotlin.reflect.KClass

/**
 * Implements the abstract UserMealFamilyMemberDao with prepared SQLite statements. The three
 * entity adapters are built once in init and reused by every call. All the hand-written SQL and
 * every row mapping use the same twelve columns, in the same order as the UserMealFamilyMember
 * constructor arguments.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class UserMealFamilyMemberDao_Impl(
  __db: RoomDatabase,
) : UserMealFamilyMemberDao() {
  /**
   * The one database used for every connection, for both blocking calls and the Flowable. It is
   * assigned in init before the adapters, which do not read it.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert.
   */
  private val __insertAdapterOfUserMealFamilyMember: EntityInsertAdapter<UserMealFamilyMember>

  /**
   * Deletes by localId alone; no other column of the passed entity is read.
   */
  private val __deleteAdapterOfUserMealFamilyMember: EntityDeleteOrUpdateAdapter<UserMealFamilyMember>

  /**
   * Rewrites all twelve columns of the row whose localId equals the entity's localId.
   */
  private val __updateAdapterOfUserMealFamilyMember: EntityDeleteOrUpdateAdapter<UserMealFamilyMember>
  /**
   * The adapters are anonymous subclasses that only supply SQL text and a bind order. The base
   * adapter classes prepare, run and close the statement on the connection they are given.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserMealFamilyMember = object : EntityInsertAdapter<UserMealFamilyMember>() {
      // nullif(?, 0) stores a localId of 0 as NULL, so an entity that has never been saved is not
      // written with key 0. OR REPLACE means a row that clashes with an existing key is replaced
      // instead of failing. For example, inserting an entity with localId 7 when row 7 exists
      // overwrites row 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_meal_family_member` (`localId`,`isLocal`,`isModified`,`isDeleted`,`userMealLocalId`,`familyMemberLocalId`,`id`,`userMealId`,`familyMemberId`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 12 follow the column list in createQuery exactly. Reordering
      // either the list or the binds would silently write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserMealFamilyMember) {
        statement.bindLong(1, entity.localId)
        // A Boolean is written as 1 for true and 0 for false, which matches the isLocal == 1 and
        // isDeleted = 0 tests in the hand-written queries.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        statement.bindLong(5, entity.userMealLocalId)
        statement.bindLong(6, entity.familyMemberLocalId)
        // The remote ids are null until the row has a server id; they are bound as SQL NULL rather
        // than as a number.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId)
        }
        val _tmpUserMealId: Long? = entity.userMealId
        if (_tmpUserMealId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpUserMealId)
        }
        val _tmpFamilyMemberId: Long? = entity.familyMemberId
        if (_tmpFamilyMemberId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpFamilyMemberId)
        }
        // The three timestamps are kept as plain text exactly as given. No parsing or format check
        // happens here, so comparisons on them in SQL are string comparisons.
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDeletedAt)
        }
      }
    }
    // Used only by deleteAll. An entity with no matching localId deletes nothing and adds 0 to the
    // count.
    this.__deleteAdapterOfUserMealFamilyMember = object : EntityDeleteOrUpdateAdapter<UserMealFamilyMember>() {
      protected override fun createQuery(): String = "DELETE FROM `user_meal_family_member` WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserMealFamilyMember) {
        statement.bindLong(1, entity.localId)
      }
    }
    this.__updateAdapterOfUserMealFamilyMember = object : EntityDeleteOrUpdateAdapter<UserMealFamilyMember>() {
      // OR ABORT makes a constraint failure stop this statement, and performBlocking's transaction
      // then sees the error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `user_meal_family_member` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`userMealLocalId` = ?,`familyMemberLocalId` = ?,`id` = ?,`userMealId` = ?,`familyMemberId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserMealFamilyMember) {
        statement.bindLong(1, entity.localId)
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        statement.bindLong(5, entity.userMealLocalId)
        statement.bindLong(6, entity.familyMemberLocalId)
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId)
        }
        val _tmpUserMealId: Long? = entity.userMealId
        if (_tmpUserMealId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpUserMealId)
        }
        val _tmpFamilyMemberId: Long? = entity.familyMemberId
        if (_tmpFamilyMemberId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpFamilyMemberId)
        }
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDeletedAt)
        }
        // Position 13 is the WHERE key. It takes the same localId as position 1, so for localId 5
        // the statement becomes SET localId = 5 ... WHERE localId = 5. An update therefore never
        // moves a row to another key.
        statement.bindLong(13, entity.localId)
      }
    }
  }

  /**
   * Returns the row id of the inserted or replacing row. When the entity's localId is 0, this is
   * the new key assigned by the table.
   */
  public override fun insert(userMealFamilyMember: UserMealFamilyMember): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserMealFamilyMember.insertAndReturnId(_connection, userMealFamilyMember)
  }

  /**
   * Returns 1 when a row with the entity's localId exists and 0 when none does. A missing row is
   * not treated as an error.
   */
  public override fun update(userMealFamilyMember: UserMealFamilyMember): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle binds one entity, steps the update and reports how many rows changed.
    _result += __updateAdapterOfUserMealFamilyMember.handle(_connection, userMealFamilyMember)
    _result
  }

  /**
   * An empty list runs no statement and returns 0.
   */
  public override fun deleteAll(userMealFamilyMembers: List<UserMealFamilyMember>): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // handleMultiple runs the delete once per entity in the list and sums the changed rows.
    // Because all of this runs inside one transaction, a failure partway through does not leave
    // only some of the deletes in place.
    _result += __deleteAdapterOfUserMealFamilyMember.handleMultiple(_connection, userMealFamilyMembers)
    _result
  }

  /**
   * Hard-deletes rows of one user meal whose remote id is in remoteIds, but only rows already
   * marked deleted by either the flag or the timestamp. Live rows with a listed id stay untouched.
   * The SQL is built outside performBlocking because the number of placeholders depends on the
   * list size.
   */
  public override fun deleteDeletedByUserMealAndRemoteIds(userMealLocalId: Long, remoteIds: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM user_meal_family_member WHERE userMealLocalId = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND id IN (")
    val _inputSize: Int = remoteIds.size
    // Appends one ? per remote id, separated by commas. For remoteIds [10, 11] the clause becomes
    // "id IN (?,?)". An empty list appends no placeholders.
    appendPlaceholders(_stringBuilder, _inputSize)
    // Either marker counts as deleted: isDeleted = 1 alone, or a non-null deletedAt alone,
    // qualifies a row.
    _stringBuilder.append(") AND (isDeleted = 1 OR deletedAt IS NOT NULL)")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind order must match placeholder order. Position 1 is the user meal, and the remote ids
        // follow from position 2. With [10, 11], position 2 gets 10 and position 3 gets 11.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        _argIndex = 2
        for (_item: Long in remoteIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A DELETE yields no rows, so a single step runs it to completion.
        _stmt.step()
        // The count taken from getTotalChangedRows is returned as the number of rows deleted.
        val _result: Int = getTotalChangedRows(_connection)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row, including rows flagged as deleted, in whatever order SQLite yields them. An
   * empty table gives an empty list.
   */
  public override fun searchAll(): List<UserMealFamilyMember> {
    val _sql: String = "SELECT * FROM user_meal_family_member"
    // true, false means read-only and no transaction, which is the pattern for every select in
    // this class.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name because the query uses SELECT *. A renamed or missing
        // column throws here, before any row is read, instead of producing wrong values.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFamilyMemberLocalId: Int = getColumnIndexOrThrow(_stmt, "familyMemberLocalId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfFamilyMemberId: Int = getColumnIndexOrThrow(_stmt, "familyMemberId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMealFamilyMember> = mutableListOf()
        // Each step moves to the next row. The loop ends once step returns false after the last
        // row.
        while (_stmt.step()) {
          val _item: UserMealFamilyMember
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true, so a stored 2 becomes true, and only 0 becomes
          // false.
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFamilyMemberLocalId: Long
          _tmpFamilyMemberLocalId = _stmt.getLong(_columnIndexOfFamilyMemberLocalId)
          // isNull is checked first because getLong on a NULL column yields 0, which would look
          // like a real remote id.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserMealId: Long?
          if (_stmt.isNull(_columnIndexOfUserMealId)) {
            _tmpUserMealId = null
          } else {
            _tmpUserMealId = _stmt.getLong(_columnIndexOfUserMealId)
          }
          val _tmpFamilyMemberId: Long?
          if (_stmt.isNull(_columnIndexOfFamilyMemberId)) {
            _tmpFamilyMemberId = null
          } else {
            _tmpFamilyMemberId = _stmt.getLong(_columnIndexOfFamilyMemberId)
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
          // Argument order must match the UserMealFamilyMember constructor. Adding a column means
          // updating this call in every search method as well as in both adapters.
          _item = UserMealFamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpUserMealLocalId,_tmpFamilyMemberLocalId,_tmpId,_tmpUserMealId,_tmpFamilyMemberId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all links of one user meal, including rows flagged as deleted. Use
   * searchNotDeletedByUserMealLocalId to get only live rows.
   */
  public override fun searchAllByUserMealLocalId(userMealLocalId: Long): List<UserMealFamilyMember> {
    val _sql: String = "SELECT * FROM user_meal_family_member WHERE userMealLocalId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters must be bound before the first step. Looking up the column indices after
        // binding does not run the query.
        _stmt.bindLong(_argIndex, userMealLocalId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFamilyMemberLocalId: Int = getColumnIndexOrThrow(_stmt, "familyMemberLocalId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfFamilyMemberId: Int = getColumnIndexOrThrow(_stmt, "familyMemberId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMealFamilyMember> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserMealFamilyMember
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFamilyMemberLocalId: Long
          _tmpFamilyMemberLocalId = _stmt.getLong(_columnIndexOfFamilyMemberLocalId)
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserMealId: Long?
          if (_stmt.isNull(_columnIndexOfUserMealId)) {
            _tmpUserMealId = null
          } else {
            _tmpUserMealId = _stmt.getLong(_columnIndexOfUserMealId)
          }
          val _tmpFamilyMemberId: Long?
          if (_stmt.isNull(_columnIndexOfFamilyMemberId)) {
            _tmpFamilyMemberId = null
          } else {
            _tmpFamilyMemberId = _stmt.getLong(_columnIndexOfFamilyMemberId)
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
          _item = UserMealFamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpUserMealLocalId,_tmpFamilyMemberLocalId,_tmpId,_tmpUserMealId,_tmpFamilyMemberId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row with this localId, or null when no row has it.
   */
  public override fun searchByLocalId(localId: Long): UserMealFamilyMember? {
    val _sql: String = "SELECT * FROM user_meal_family_member WHERE localId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFamilyMemberLocalId: Int = getColumnIndexOrThrow(_stmt, "familyMemberLocalId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfFamilyMemberId: Int = getColumnIndexOrThrow(_stmt, "familyMemberId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: UserMealFamilyMember?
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFamilyMemberLocalId: Long
          _tmpFamilyMemberLocalId = _stmt.getLong(_columnIndexOfFamilyMemberLocalId)
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserMealId: Long?
          if (_stmt.isNull(_columnIndexOfUserMealId)) {
            _tmpUserMealId = null
          } else {
            _tmpUserMealId = _stmt.getLong(_columnIndexOfUserMealId)
          }
          val _tmpFamilyMemberId: Long?
          if (_stmt.isNull(_columnIndexOfFamilyMemberId)) {
            _tmpFamilyMemberId = null
          } else {
            _tmpFamilyMemberId = _stmt.getLong(_columnIndexOfFamilyMemberId)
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
          _result = UserMealFamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpUserMealLocalId,_tmpFamilyMemberLocalId,_tmpId,_tmpUserMealId,_tmpFamilyMemberId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override
      /**
       * Matches only on both local keys. Rows known only by their remote ids are not found here;
       * searchByUserMealAndFamilyMemberIds covers that case.
       */
      fun searchByUserMealAndFamilyMemberLocalId(userMealLocalId: Long, familyMemberLocalId: Long): UserMealFamilyMember? {
    // Without ORDER BY or LIMIT, when several rows share this pair, the first row SQLite returns
    // is the one mapped.
    val _sql: String = "SELECT * FROM user_meal_family_member WHERE userMealLocalId = ? AND familyMemberLocalId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, familyMemberLocalId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFamilyMemberLocalId: Int = getColumnIndexOrThrow(_stmt, "familyMemberLocalId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfFamilyMemberId: Int = getColumnIndexOrThrow(_stmt, "familyMemberId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: UserMealFamilyMember?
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFamilyMemberLocalId: Long
          _tmpFamilyMemberLocalId = _stmt.getLong(_columnIndexOfFamilyMemberLocalId)
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserMealId: Long?
          if (_stmt.isNull(_columnIndexOfUserMealId)) {
            _tmpUserMealId = null
          } else {
            _tmpUserMealId = _stmt.getLong(_columnIndexOfUserMealId)
          }
          val _tmpFamilyMemberId: Long?
          if (_stmt.isNull(_columnIndexOfFamilyMemberId)) {
            _tmpFamilyMemberId = null
          } else {
            _tmpFamilyMemberId = _stmt.getLong(_columnIndexOfFamilyMemberId)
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
          _result = UserMealFamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpUserMealLocalId,_tmpFamilyMemberLocalId,_tmpId,_tmpUserMealId,_tmpFamilyMemberId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override
      /**
       * A row matches when either the local or the remote key matches, for the meal and for the
       * member separately. For example, a row with userMealLocalId 3 and familyMemberId 40 matches
       * the arguments (3, 99, 8, 40).
       */
      fun searchByUserMealAndFamilyMemberIds(
    userMealLocalId: Long,
    userMealId: Long,
    familyMemberLocalId: Long,
    familyMemberId: Long,
  ): UserMealFamilyMember? {
    // Both remote-id parameters are non-null Long. A row whose userMealId or familyMemberId is
    // NULL can therefore match only on the local key, because NULL = ? is never true.
    val _sql: String = "SELECT * FROM user_meal_family_member WHERE (userMealLocalId = ? OR userMealId = ?) AND (familyMemberLocalId = ? OR familyMemberId = ?)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userMealId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, familyMemberLocalId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, familyMemberId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFamilyMemberLocalId: Int = getColumnIndexOrThrow(_stmt, "familyMemberLocalId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfFamilyMemberId: Int = getColumnIndexOrThrow(_stmt, "familyMemberId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // If several rows match the OR conditions, only the first row returned is used, and the
        // rest are ignored.
        val _result: UserMealFamilyMember?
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFamilyMemberLocalId: Long
          _tmpFamilyMemberLocalId = _stmt.getLong(_columnIndexOfFamilyMemberLocalId)
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserMealId: Long?
          if (_stmt.isNull(_columnIndexOfUserMealId)) {
            _tmpUserMealId = null
          } else {
            _tmpUserMealId = _stmt.getLong(_columnIndexOfUserMealId)
          }
          val _tmpFamilyMemberId: Long?
          if (_stmt.isNull(_columnIndexOfFamilyMemberId)) {
            _tmpFamilyMemberId = null
          } else {
            _tmpFamilyMemberId = _stmt.getLong(_columnIndexOfFamilyMemberId)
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
          _result = UserMealFamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpUserMealLocalId,_tmpFamilyMemberLocalId,_tmpId,_tmpUserMealId,_tmpFamilyMemberId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Returns the live links of a user meal: rows with the flag cleared and no deletion timestamp.
   */
  public override fun searchNotDeletedByUserMealLocalId(userMealLocalId: Long): List<UserMealFamilyMember> {
    // Both markers must be clear. A row with isDeleted = 0 but a non-null deletedAt is still
    // excluded, which mirrors the OR in deleteDeletedByUserMealAndRemoteIds.
    val _sql: String = "SELECT * FROM user_meal_family_member WHERE userMealLocalId = ? AND isDeleted = 0 AND deletedAt IS NULL"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFamilyMemberLocalId: Int = getColumnIndexOrThrow(_stmt, "familyMemberLocalId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfFamilyMemberId: Int = getColumnIndexOrThrow(_stmt, "familyMemberId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMealFamilyMember> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserMealFamilyMember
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFamilyMemberLocalId: Long
          _tmpFamilyMemberLocalId = _stmt.getLong(_columnIndexOfFamilyMemberLocalId)
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserMealId: Long?
          if (_stmt.isNull(_columnIndexOfUserMealId)) {
            _tmpUserMealId = null
          } else {
            _tmpUserMealId = _stmt.getLong(_columnIndexOfUserMealId)
          }
          val _tmpFamilyMemberId: Long?
          if (_stmt.isNull(_columnIndexOfFamilyMemberId)) {
            _tmpFamilyMemberId = null
          } else {
            _tmpFamilyMemberId = _stmt.getLong(_columnIndexOfFamilyMemberId)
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
          _item = UserMealFamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpUserMealLocalId,_tmpFamilyMemberLocalId,_tmpId,_tmpUserMealId,_tmpFamilyMemberId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of rows awaiting sync. It emits once on subscription and again after each
   * change to user_meal_family_member.
   */
  public override fun searchDirty(): Flowable<Int> {
    // The table name list decides which invalidations rerun the count. Writes to other tables do
    // not trigger a new emission.
    return RxRoom.createFlowable(__db, arrayOf("user_meal_family_member")) { _connection ->
      searchDirtyCount(_connection)
    }
  }

  /**
   * Soft-deletes every link of a user meal by setting the flag only. Other columns, including
   * deletedAt and isModified, keep their values. Returns the number of rows matched.
   */
  public override fun setDeletedByUserMealLocalId(localId: Long): Int {
    // The parameter named localId is compared with userMealLocalId, not with the row's own
    // localId.
    val _sql: String = "UPDATE user_meal_family_member SET isDeleted = 1 WHERE userMealLocalId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same soft delete as setDeletedByUserMealLocalId, but for every meal linked to one family
   * member.
   */
  public override fun setDeletedByFamilyMemberLocalId(localId: Long): Int {
    val _sql: String = "UPDATE user_meal_family_member SET isDeleted = 1 WHERE familyMemberLocalId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        // getTotalChangedRows reads the change count on the same connection. It must follow step,
        // and it must use the connection that ran the update, or it would report another
        // statement's count.
        val _result: Int = getTotalChangedRows(_connection)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets or clears the deleted flag of one row by its localId. Returns 0 when no such row exists.
   */
  public override fun updateDeleted(localId: Long, isDeleted: Boolean): Int {
    val _sql: String = "UPDATE user_meal_family_member SET isDeleted = ? WHERE localId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Booleans are bound as 1 or 0 to match how the adapters store them.
        val _tmp: Int = if (isDeleted) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Copies a family member's remote id onto every link that refers to that member locally. Returns
   * how many links were updated, which can be more than 1.
   */
  public override fun updateFamilyMemberIdByLocalId(localId: Long, remoteId: Long): Int {
    // The WHERE uses familyMemberLocalId. With localId 8 and remoteId 40, every row with
    // familyMemberLocalId 8 gets familyMemberId 40, whatever its own localId is.
    val _sql: String = "UPDATE user_meal_family_member SET familyMemberId = ? WHERE familyMemberLocalId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, remoteId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to Long, Boolean or String, so no type converters
     * are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Runs on the connection passed in by createFlowable. It does not call performBlocking itself,
     * and it closes its own statement in finally.
     */
    private fun searchDirtyCount(_connection: SQLiteConnection): Int? {
      // A row is dirty when either isLocal or isModified is 1. The isDeleted flag is not part of
      // this test.
      val _sql: String = "SELECT COUNT() FROM user_meal_family_member WHERE isLocal == 1 OR isModified == 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
