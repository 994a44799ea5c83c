/*
 * Stores and reads rows of the sync_times table for SyncTime entities through Room, turning each
 * SyncTimeType and OffsetDateTime to and from text with one TypeConverters instance shared by the
 * write adapter and both queries. The insert adapter is built once in init and reused by insert.
 * The two queries prepare their SQL on each call, bind the type as their only argument, map rows
 * back into SyncTime and close the statement in finally. All three calls run on the caller's
 * thread and block until the database work ends.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.SyncTime
import com.peldario.app.data.SyncTime.SyncTimeType
import com.peldario.app.data.local.typeconverter.TypeConverters

import kotlin.reflect.KClass

import org.threeten.bp.OffsetDateTime

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class SyncTimeDao_Impl(
  __db: RoomDatabase,
) : SyncTimeDao() {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions, so the text that insert writes is the same text
   * the queries compare and parse.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  private val __insertAdapterOfSyncTime: EntityInsertAdapter<SyncTime>
  init {
    this.__db = __db
    // Rows are written with INSERT OR REPLACE, so a row that collides on a uniqueness constraint
    // of sync_times is replaced instead of failing; bind fills placeholders 1 and 2 in column
    // order, type then syncedAt.
    this.__insertAdapterOfSyncTime = object : EntityInsertAdapter<SyncTime>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sync_times` (`type`,`syncedAt`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyncTime) {
        // A null from the converter is bound as SQL NULL rather than skipped, which keeps the
        // placeholder numbering fixed.
        val _tmp: String? = __typeConverters.fromSyncTimeType(entity.type)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        val _tmp_1: OffsetDateTime? = entity.syncedAt
        val _tmp_2: String? = __typeConverters.fromOffsetDateTimeToString(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_2)
        }
      }
    }
  }

  /**
   * The arguments false, true ask for a writable connection inside a transaction, so the insert
   * commits as one unit.
   */
  public override fun insert(syncTime: SyncTime): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSyncTime.insert(_connection, syncTime)
  }

  public override fun searchAllByType(type: SyncTimeType): List<SyncTime?> {
    val _sql: String = "SELECT * FROM sync_times where type = ?"
    // Runs read-only and without a transaction; no match gives an empty list, and every element
    // added is non-null even though the element type is nullable.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __typeConverters.fromSyncTimeType(type)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Columns are looked up by name in the SELECT * result, and the lookup throws if a column
        // is missing from the table.
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _result: MutableList<SyncTime?> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_2: SyncTimeType? = __typeConverters.toSyncTimeTime(_tmp_1)
          // A stored type that converts to null aborts the whole read with IllegalStateException,
          // so one bad row fails the call instead of returning partial results; a null syncedAt is
          // simply kept as null.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.SyncTime.SyncTimeType', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfSyncedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSyncedAt)
          }
          val _tmp_4: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(_tmp_3)
          _item = SyncTime(_tmp_2, _tmp_4)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchByType(type: SyncTimeType): SyncTime? {
    // LIMIT 1 with no ORDER BY returns whichever matching row SQLite yields first; when nothing
    // matches, the method returns null rather than throwing.
    val _sql: String = "SELECT * FROM sync_times where type = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __typeConverters.fromSyncTimeType(type)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
        val _result: SyncTime?
        if (_stmt.step()) {
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_2: SyncTimeType? = __typeConverters.toSyncTimeTime(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.SyncTime.SyncTimeType', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfSyncedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSyncedAt)
          }
          val _tmp_4: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(_tmp_3)
          _result = SyncTime(_tmp_2, _tmp_4)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No provided converters are required, because this class constructs TypeConverters itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
