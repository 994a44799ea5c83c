/*
 * Maps FamilyMember objects to and from rows of the family_member table through Room's SQLite
 * connection API. Three statement adapters are built once in the constructor and bind an entity's
 * eighteen fields by position: one for insert-or-replace, one for delete and one for a full
 * update, the last two matched on localId. Read methods prepare a SELECT, look up column indexes
 * by name once, then step through the rows. As they go they turn stored integers into booleans and
 * stored text into enums, using one shared TypeConverters instance. Blocking methods run through
 * performBlocking, and writes run in a transaction. The Single and Flowable variants put off the
 * same work until subscription, and the Flowable ones run again after each change to
 * family_member.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.User.ActivityLevel
import com.peldario.app.data.User.Gender
import com.peldario.app.data.User.TrainingActivityLevel
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/**
 * Room implementation of FamilyMemberDao over one RoomDatabase. It keeps no state between calls
 * beyond the three adapters and the converter instance. Every statement a query method prepares is
 * closed in a finally block, so an exception thrown while binding, looking up a column or
 * converting a value still releases the statement.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FamilyMemberDao_Impl(
  __db: RoomDatabase,
) : FamilyMemberDao() {
  /**
   * Database handle passed to every performBlocking and RxRoom call, so every statement here runs
   * on a connection obtained through it.
   */
  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and its binding. insert and insertAll both use it, so both write the same
   * eighteen columns in the same order.
   */
  private val __insertAdapterOfFamilyMember: EntityInsertAdapter<FamilyMember>

  /**
   * Removes the row whose localId equals the entity's. No other field of the entity is read.
   */
  private val __deleteAdapterOfFamilyMember: EntityDeleteOrUpdateAdapter<FamilyMember>

  /**
   * Rewrites all eighteen columns of the row whose localId equals the entity's, localId included.
   */
  private val __updateAdapterOfFamilyMember: EntityDeleteOrUpdateAdapter<FamilyMember>

  /**
   * Turns Gender, ActivityLevel and TrainingActivityLevel into text when binding and back when
   * reading. It is a val created with the object, so every adapter and every query uses this same
   * instance.
   */
  private val __typeConverters: TypeConverters = TypeConverters()
  /**
   * The adapters built below only capture the SQL text and __typeConverters, which is initialized
   * just above. They can therefore be reused for every call and hold nothing from any one
   * connection.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFamilyMember = object : EntityInsertAdapter<FamilyMember>() {
      // INSERT OR REPLACE means a new row that collides with an existing one on a unique or
      // primary key constraint deletes the old row and takes its place instead of failing.
      // nullif(?, 0) turns a localId of 0 into NULL, so 0 itself is never written to that column.
      // A localId of 7, for example, is written as 7, while 0 goes in as NULL.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `family_member` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`name`,`gender`,`weight`,`height`,`birthday`,`activityLevel`,`trainingActivityLevel`,`weightGoal`,`weightChangeWeeklyRate`,`manualTargetEnergy`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 18 in exactly the column order listed in createQuery. Adding,
      // removing or reordering a column means changing both places together, or values land in the
      // wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: FamilyMember) {
        // localId feeds the nullif placeholder, so only the exact value 0 becomes NULL; negative
        // and all other values are stored as given.
        statement.bindLong(1, entity.localId)
        // Booleans are stored as integers, true as 1 and false as 0. The queries below filter on
        // these exact values, for example isLocal = 1 and isDeleted = 0.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // id is a non-null Long bound directly. setAllRemoteMembersAsDeleted skips rows where this
        // column is 0.
        statement.bindLong(5, entity.id)
        // Each nullable field is checked before binding, so a null property becomes SQL NULL; the
        // read methods undo this with isNull checks.
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpName)
        }
        val _tmpGender: Gender? = entity.gender
        // The null check is made on the converted string, not on the enum. Whatever fromGender
        // returns null for, a null gender included, is stored as NULL.
        val _tmp_3: String? = __typeConverters.fromGender(_tmpGender)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
        // weight is bound as a REAL. height, a little further on, is an Int widened to Long for
        // bindLong.
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpWeight)
        }
        val _tmpHeight: Int? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpHeight.toLong())
        }
        val _tmpBirthday: String? = entity.birthday
        if (_tmpBirthday == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBirthday)
        }
        val _tmpActivityLevel: ActivityLevel? = entity.activityLevel
        // The converter rule used for gender applies here and to trainingActivityLevel as well:
        // the converted text decides between NULL and a value.
        val _tmp_4: String? = __typeConverters.fromActivityLevel(_tmpActivityLevel)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmpTrainingActivityLevel: TrainingActivityLevel? = entity.trainingActivityLevel
        val _tmp_5: String? = __typeConverters.fromTrainingActivityLevel(_tmpTrainingActivityLevel)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_5)
        }
        // weightGoal and weightChangeWeeklyRate are bound as doubles with no rounding or range
        // check. Any Double value, a negative rate included, is stored as given.
        val _tmpWeightGoal: Double? = entity.weightGoal
        if (_tmpWeightGoal == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double? = entity.weightChangeWeeklyRate
        if (_tmpWeightChangeWeeklyRate == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpWeightChangeWeeklyRate)
        }
        // manualTargetEnergy is widened from Int to Long here. On reading it is narrowed back with
        // toInt, which keeps the same number because it came from an Int.
        val _tmpManualTargetEnergy: Int? = entity.manualTargetEnergy
        if (_tmpManualTargetEnergy == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpManualTargetEnergy.toLong())
        }
        // The timestamps and birthday are plain strings bound as text with no parsing or
        // formatting, so their format is whatever the entity carries.
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDeletedAt)
        }
      }
    }
    this.__deleteAdapterOfFamilyMember = object : EntityDeleteOrUpdateAdapter<FamilyMember>() {
      // Only the localId parameter is bound, so an entity whose other fields are out of date still
      // removes its row. An entity whose localId matches no row deletes nothing, and delete then
      // returns 0.
      protected override fun createQuery(): String = "DELETE FROM `family_member` WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FamilyMember) {
        statement.bindLong(1, entity.localId)
      }
    }
    this.__updateAdapterOfFamilyMember = object : EntityDeleteOrUpdateAdapter<FamilyMember>() {
      // UPDATE OR ABORT makes a constraint violation undo this statement's changes and raise an
      // error, instead of replacing or skipping rows. SET also writes localId, and the WHERE
      // clause is fed the same value, so this adapter never moves a row to a different key.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `family_member` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`name` = ?,`gender` = ?,`weight` = ?,`height` = ?,`birthday` = ?,`activityLevel` = ?,`trainingActivityLevel` = ?,`weightGoal` = ?,`weightChangeWeeklyRate` = ?,`manualTargetEnergy` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `localId` = ?"

      // Parameters 1 to 18 follow the SET list in the same order the insert binding uses.
      // Parameter 19 feeds the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: FamilyMember) {
        statement.bindLong(1, entity.localId)
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // The body up to here matches the insert binding field for field. Keeping both in step is
        // what lets a row written by one adapter be rewritten by the other without values moving
        // between columns.
        statement.bindLong(5, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpName)
        }
        val _tmpGender: Gender? = entity.gender
        val _tmp_3: String? = __typeConverters.fromGender(_tmpGender)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpWeight)
        }
        val _tmpHeight: Int? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpHeight.toLong())
        }
        val _tmpBirthday: String? = entity.birthday
        if (_tmpBirthday == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBirthday)
        }
        val _tmpActivityLevel: ActivityLevel? = entity.activityLevel
        val _tmp_4: String? = __typeConverters.fromActivityLevel(_tmpActivityLevel)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmpTrainingActivityLevel: TrainingActivityLevel? = entity.trainingActivityLevel
        val _tmp_5: String? = __typeConverters.fromTrainingActivityLevel(_tmpTrainingActivityLevel)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_5)
        }
        val _tmpWeightGoal: Double? = entity.weightGoal
        if (_tmpWeightGoal == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double? = entity.weightChangeWeeklyRate
        if (_tmpWeightChangeWeeklyRate == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpWeightChangeWeeklyRate)
        }
        val _tmpManualTargetEnergy: Int? = entity.manualTargetEnergy
        if (_tmpManualTargetEnergy == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpManualTargetEnergy.toLong())
        }
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDeletedAt)
        }
        // localId is bound again as the last parameter to pick the row. An entity whose localId
        // matches no row changes nothing, and update then returns 0.
        statement.bindLong(19, entity.localId)
      }
    }
  }

  /**
   * Runs the insert adapter inside a write transaction, since performBlocking gets isReadOnly
   * false and inTransaction true. It returns the row id SQLite reports for the new row, and that
   * holds when INSERT OR REPLACE has replaced an existing row too.
   */
  public override fun insert(familyMember: FamilyMember): Long {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfFamilyMember.insertAndReturnId(_connection, familyMember)
      _result
    }
  }

  /**
   * Inserts every member of the list with the same insert SQL inside one transaction, so an
   * exception partway through rolls back the whole batch. An empty list writes nothing, and no ids
   * are returned.
   */
  public override fun insertAll(familyMembers: List<FamilyMember>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfFamilyMember.insert(_connection, familyMembers)
  }

  /**
   * Returns the number of rows removed. The counter starts at 0 and adds the adapter's count, so
   * the result is 1 when a row with that localId existed and 0 when none did.
   */
  public override fun delete(familyMember: FamilyMember): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    // The += adds the adapter's row count to the starting 0; with a single entity the result is
    // just that call's count.
    _result += __deleteAdapterOfFamilyMember.handle(_connection, familyMember)
    _result
  }

  /**
   * Returns the number of rows rewritten. 0 means no row had the entity's localId, and in that
   * case nothing is inserted in its place.
   */
  public override fun update(familyMember: FamilyMember): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfFamilyMember.handle(_connection, familyMember)
    _result
  }

  /**
   * Blocking read of every row, rows flagged deleted or with a deletedAt value included. An empty
   * table gives an empty list.
   */
  public override fun searchAll(): List<FamilyMember> {
    val _sql: String = "SELECT * FROM family_member"
    // The true and false arguments make this block read-only and run it outside a transaction, the
    // reverse of the write methods above, which pass false and true.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here rather than letting a field be read from the wrong position.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // The list is created empty before stepping, so a table with no rows yields an empty list,
        // never null.
        val _result: MutableList<FamilyMember> = mutableListOf()
        // step moves to the next row and returns false after the last one. The loop builds one
        // FamilyMember per row, in whatever order SQLite returns them, since the query has no
        // ORDER BY.
        while (_stmt.step()) {
          val _item: FamilyMember
          val _tmpLocalId: Long
          // localId and id are non-null Longs read straight with getLong, so they have no isNull
          // check, unlike the nullable columns below.
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // The flag is read as a Long, narrowed to Int and treated as true for any nonzero value.
          // A stored 2 would therefore read back as true, just as 1 does.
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
          // isNull is tested first, so a SQL NULL becomes a Kotlin null instead of whatever the
          // typed getter returns for NULL.
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          // toGender is also called with null when the column is NULL, so the Gender value a
          // missing entry maps to is decided by the converter, not here.
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            // height is read as a Long and narrowed to Int, the reverse of the widening done when
            // binding.
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          // The values are passed to the FamilyMember constructor by position. This argument order
          // must match the constructor's parameter order, or fields are swapped without any error.
          _item = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement whether the loop finishes or a lookup or
        // converter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns, as a Single, the members flagged local and not flagged deleted. The query runs only
   * when a subscriber arrives and emits the list once. It does not watch the table, so later
   * changes are seen only through a new subscription.
   */
  public override fun searchAllLocal(): Single<List<FamilyMember>> {
    // Only the flags are tested. A row with isLocal 1 and isDeleted 1 is left out, while one with
    // isDeleted 0 and a deletedAt value still appears.
    val _sql: String = "SELECT * FROM family_member WHERE isLocal = 1 AND isDeleted = 0"
    // Any exception thrown inside the block, such as a missing column, reaches the subscriber as
    // an error rather than being thrown to the caller.
    return RxRoom.createSingle(__db, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FamilyMember> = mutableListOf()
        while (_stmt.step()) {
          val _item: FamilyMember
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          _item = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches one member by localId as a Flowable. The query runs on subscription and again each
   * time Room reports a change to family_member, so a write to any row of that table, even another
   * member's, causes a fresh read.
   */
  public override fun searchByLocalId(id: Long): Flowable<FamilyMember> {
    val _sql: String = "SELECT * FROM family_member WHERE localId = ?"
    // The table-name array tells Room which table's changes should rerun this query.
    return RxRoom.createFlowable(__db, arrayOf("family_member")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single placeholder, at position 1, receives the localId before the column lookups.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Only the first row is read. When no row matches, the result stays null, and since RxJava
        // does not carry null items, a missing member does not arrive as a value.
        val _result: FamilyMember?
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          // The mapped member becomes the result directly, since no list is built for this
          // single-row lookup.
          _result = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Blocking counterpart of searchByLocalId that reads the row once. When no row has that localId
   * it returns null, and it does not watch for later changes.
   */
  public override fun searchByLocalIdSync(id: Long): FamilyMember? {
    val _sql: String = "SELECT * FROM family_member WHERE localId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: FamilyMember?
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          _result = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Looks up by the id column instead of localId and returns the first matching row, or null. The
   * query has no ORDER BY, so which row comes back when several share an id is not fixed. Rows
   * flagged deleted are included.
   */
  public override fun searchByRemoteId(id: Long): FamilyMember? {
    val _sql: String = "SELECT * FROM family_member WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: FamilyMember?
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          _result = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Returns, as a Single emitted once per subscription, every row that either deletion marker
   * selects.
   */
  public override fun searchDeleted(): Single<List<FamilyMember>> {
    // The OR lets either marker match: a row with isDeleted 0 but a deletedAt value is returned,
    // and so is one with isDeleted 1 and deletedAt NULL.
    val _sql: String = "SELECT * FROM family_member WHERE isDeleted = 1 OR deletedAt IS NOT NULL"
    return RxRoom.createSingle(__db, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FamilyMember> = mutableListOf()
        while (_stmt.step()) {
          val _item: FamilyMember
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          _item = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits how many rows are local or modified, and emits again after every change to
   * family_member. COUNT() with no argument counts rows the same way COUNT(*) does.
   */
  public override fun searchDirty(): Flowable<Int> {
    // SQLite treats == the same as =. A row with both flags set is counted once: for example,
    // three local rows plus two modified rows, one of which is also local, give 4.
    val _sql: String = "SELECT COUNT() FROM family_member WHERE isLocal == 1 OR isModified == 1"
    return RxRoom.createFlowable(__db, arrayOf("family_member")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // An aggregate query without GROUP BY always returns exactly one row, so the null branches
        // only exist to fill the nullable declared type.
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // Column 0 is the only result column, the count.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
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
   * Uses the same row mapping as searchAll, limited to rows whose modified flag is set and whose
   * deleted flag is clear. Local rows never marked modified are not included. The list is emitted
   * once per subscription.
   */
  public override fun searchModifiedSingle(): Single<List<FamilyMember>> {
    val _sql: String = "SELECT * FROM family_member WHERE isModified = 1 AND isDeleted = 0"
    return RxRoom.createSingle(__db, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FamilyMember> = mutableListOf()
        while (_stmt.step()) {
          val _item: FamilyMember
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          _item = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read of rows whose deleted flag is 0. Like searchAllLocal it does not look at
   * deletedAt, so a row with a deletion time but flag 0 still appears.
   */
  public override fun searchNotDeleted(): List<FamilyMember> {
    val _sql: String = "SELECT * FROM family_member WHERE isDeleted = 0"
    // Unlike the Single-returning reads, this one blocks the calling thread and hands the list
    // straight back.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
            "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
            "weightChangeWeeklyRate")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
            "manualTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FamilyMember> = mutableListOf()
        while (_stmt.step()) {
          val _item: FamilyMember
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpGender: Gender?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfGender)
          }
          _tmpGender = __typeConverters.toGender(_tmp_3)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpActivityLevel: ActivityLevel?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_4)
          val _tmpTrainingActivityLevel: TrainingActivityLevel?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_5)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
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
          _item = FamilyMember(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpName,_tmpGender,_tmpWeight,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpManualTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only the modified flag on the row with this localId, inside a write transaction. It
   * returns how many rows changed: 1 when the localId exists and 0 otherwise.
   */
  public override fun updateModified(localId: Long, isModified: Boolean): Int {
    val _sql: String = "UPDATE family_member SET isModified = ? WHERE localId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The flag goes to the first placeholder and the key to the second, matching the SET and
        // WHERE order in the SQL.
        val _tmp: Int = if (isModified) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, localId)
        // step runs the UPDATE, which produces no result rows, so its return value is not used.
        _stmt.step()
        // getTotalChangedRows reads the connection's change count for the statement just run, so
        // it must follow step. A row that already held the same flag value still counts as
        // changed.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the deleted flag by localId and returns the changed-row count. deletedAt is left
   * untouched, so setting the flag back to 0 does not clear a deletion time, and searchDeleted
   * would still list that row.
   */
  public override fun updateDeleted(localId: Long, isDeleted: Boolean): Int {
    val _sql: String = "UPDATE family_member SET isDeleted = ? WHERE localId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isDeleted) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flags as deleted every row with a nonzero id and a clear local flag, in one statement inside a
   * write transaction. For example, a row with id 12 and isLocal 0 ends with isDeleted 1, while a
   * row with id 0, or with isLocal 1, is unchanged. No count is returned, and deletedAt is not
   * set.
   */
  public override fun setAllRemoteMembersAsDeleted(): Unit {
    val _sql: String = "UPDATE family_member SET isDeleted = 1 WHERE id != 0 AND isLocal = 0"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step runs the UPDATE once. How many rows it touched is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows matching either key in a read-only block, and a row matching both is counted once.
   * For example, with localId 3 and id 40, one row holding localId 3 and another holding id 40
   * give 2, while a single row holding both gives 1.
   */
  public override fun countByIds(localId: Long, id: Long): Long {
    val _sql: String = "SELECT COUNT(*) FROM family_member WHERE localId = ? OR id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        val _result: Long
        // COUNT always yields one row, so the 0L fallback only covers the declared non-null
        // result.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that the database has no converter classes to supply, since this class creates its own
   * TypeConverters instance.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
