/*
 * Reads and writes rows of the `unit` table as Unit objects through a Room database. Two adapters
 * are built once in init and reused on every call. One holds the upsert SQL, the other the
 * delete-by-id SQL, and each binds an entity's fields to statement parameters. The three lookups
 * each prepare a SELECT, bind the argument and resolve column indexes by name. Each then maps at
 * most the first row into a Unit, turning the stored type text back into a UnitType through the
 * shared TypeConverters instance. searchByCode returns an RxJava Single, while searchByCodeSync
 * and searchById block the calling thread and throw when no row matches.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.Unit
import com.peldario.app.data.Unit.UnitType
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class UnitDao_Impl(
  __db: RoomDatabase,
) : UnitDao {
  /**
   * Every call borrows its connection from this database through performBlocking or RxRoom; it is
   * set once in init.
   */
  private val __db: RoomDatabase

  /**
   * This one instance turns UnitType into text on insert and back on read. The two conversions
   * must round-trip, because a stored type that converts back to null makes every lookup of that
   * row throw.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Upserts whole Unit rows; used by insert.
   */
  private val __insertAdapterOfUnit: EntityInsertAdapter<Unit>

  /**
   * Deletes by id alone, so the other fields of the passed Unit play no part in which row goes.
   */
  private val __deleteAdapterOfUnit: EntityDeleteOrUpdateAdapter<Unit>

  init {
    this.__db = __db
    this.__insertAdapterOfUnit = object : EntityInsertAdapter<Unit>() {
      // OR REPLACE turns a clash on a key into an overwrite. For example, inserting a Unit with id
      // 5 when id 5 is stored replaces every column of that row. The ten placeholders are filled
      // by bind in the column order listed here.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `unit` (`id`,`code`,`name`,`shortName`,`type`,`weight`,`volume`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes start at 1 and must follow the column order in createQuery. Adding a
      // column means changing both the query and this method.
      protected override fun bind(statement: SQLiteStatement, entity: Unit) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.code)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.shortName)
        // A null from the converter is stored as SQL NULL. Such a row can be written but not read
        // back, because every lookup rejects a null type.
        val _tmp: String? = __typeConverters.fromUnitType(entity.type)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        // weight and volume are non-null doubles, so they need no null branch.
        statement.bindDouble(6, entity.weight)
        statement.bindDouble(7, entity.volume)
        // The timestamp strings are stored as they are, with no parsing. Null is bound explicitly
        // as NULL because bindText takes only a non-null string.
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeletedAt)
        }
      }
    }
    this.__deleteAdapterOfUnit = object : EntityDeleteOrUpdateAdapter<Unit>() {
      protected override fun createQuery(): String = "DELETE FROM `unit` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Unit) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Writes the whole list through one writable connection inside a transaction. An exception rolls
   * back the rows already written in this call, and an empty list writes nothing.
   */
  public override fun insert(units: List<Unit>): kotlin.Unit = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUnit.insert(_connection, units)
  }

  /**
   * Runs one DELETE per unit, matched by id inside a transaction. An id with no stored row simply
   * matches nothing, and the count handleMultiple returns is dropped.
   */
  public override fun delete(units: List<Unit>): kotlin.Unit = performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUnit.handleMultiple(_connection, units)
  }

  /**
   * The query has no LIMIT, so when several rows share a code, only the first one SQLite returns
   * is mapped. The work runs on a read-only connection when the Single is subscribed.
   */
  public override fun searchByCode(code: String): Single<Unit> {
    val _sql: String = "SELECT * FROM unit WHERE code = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        // Indexes are looked up by name rather than assumed from SELECT *, so column order in the
        // table does not matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: Unit?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          // The type is the only mapped column checked for null after conversion. A null here
          // throws IllegalStateException, which fails the Single.
          val _tmp_type: UnitType? = __typeConverters.toUnitType(_tmpType)
          if (_tmp_type == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Unit.UnitType', but it was NULL.")
          } else {
            _tmp_type
          }
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpVolume: Double
          _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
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
          _result = Unit(_tmpId, _tmpCode, _tmpName, _tmpShortName, _tmp_type, _tmpWeight, _tmpVolume, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt)
        } else {
          // No match returns null instead of throwing. RxRoom then fails the Single rather than
          // emitting a value.
          _result = null
        }
        _result
      } finally {
        // The statement is closed on every path, including the throws above.
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the caller until the read finishes and returns the unit directly, unlike searchByCode.
   */
  public override fun searchByCodeSync(code: String): Unit {
    // LIMIT 1 lets SQLite stop at the first match. No unit with this code is an error.
    val _sql: String = "SELECT * FROM unit WHERE code = ? LIMIT 1"
    // Uses a read-only connection with no transaction, as a single SELECT needs none.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: Unit
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_type: UnitType? = __typeConverters.toUnitType(_tmpType)
          if (_tmp_type == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Unit.UnitType', but it was NULL.")
          } else {
            _tmp_type
          }
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpVolume: Double
          _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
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
          _result = Unit(_tmpId, _tmpCode, _tmpName, _tmpShortName, _tmp_type, _tmpWeight, _tmpVolume, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt)
        } else {
          // An unknown code throws IllegalStateException on the calling thread. Callers that can
          // meet missing codes should catch it or use searchByCode.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.peldario.app.`data`.Unit>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks a unit up by its id and blocks until done. Like searchByCodeSync, it throws when no row
   * has that id.
   */
  public override fun searchById(id: Long): Unit {
    val _sql: String = "SELECT * FROM unit WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as an integer, so it matches stored integer ids directly.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: Unit
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_type: UnitType? = __typeConverters.toUnitType(_tmpType)
          if (_tmp_type == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Unit.UnitType', but it was NULL.")
          } else {
            _tmp_type
          }
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpVolume: Double
          _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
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
          _result = Unit(_tmpId, _tmpCode, _tmpName, _tmpShortName, _tmp_type, _tmpWeight, _tmpVolume, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.peldario.app.`data`.Unit>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table through a writable connection inside a transaction. The number of rows
   * removed is not read.
   */
  public override fun deleteAll(): kotlin.Unit {
    val _sql: String = "DELETE FROM unit"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the only converter used, TypeConverters, is built directly in this class and
     * is not supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
