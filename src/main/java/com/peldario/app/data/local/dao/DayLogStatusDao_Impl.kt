/*
 * Stores and reads per-day completion records in the day_log_status table through Room, turning
 * LocalDate and OffsetDateTime values into text and back with one shared TypeConverters instance.
 * Writes go through a single insert adapter that binds the four columns in a fixed order and
 * replaces a conflicting row. Each read prepares its own statement, binds the date arguments, maps
 * every returned row into a DayLogStatus and closes the statement in a finally block. Blocking
 * calls run through performBlocking, while searchByDateFlowable passes the same query to RxRoom so
 * it runs again whenever the table changes.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.performBlocking
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.DayLogStatus
import com.peldario.app.data.local.typeconverter.TypeConverters

import androidx.room.util.getColumnIndexOrThrow
import io.reactivex.rxjava3.core.Flowable

import kotlin.reflect.KClass

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DayLogStatusDao_Impl public constructor(
  __db: RoomDatabase,
) : DayLogStatusDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init and used by both insert overloads, so the SQL and the binding order are
   * defined in one place.
   */
  private val __insertAdapterOfDayLogStatus: EntityInsertAdapter<DayLogStatus>

  /**
   * Binding and reading share this instance, so dates are written and parsed by the same converter
   * methods.
   */
  private val __converters: TypeConverters = TypeConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfDayLogStatus = object : EntityInsertAdapter<DayLogStatus>() {
      // INSERT OR REPLACE means a row that clashes with an existing one on a unique key takes its
      // place, so writing a clashing status leaves one row holding the newer values instead of
      // throwing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `day_log_status` (`dayDate`,`isComplete`,`markedAt`,`isPendingSync`) VALUES (?,?,?,?)"

      // Placeholder positions 1 to 4 follow the column list in createQuery; changing the order on
      // one side without the other would write values into the wrong columns.
      public override fun bind(statement: SQLiteStatement, entity: DayLogStatus) {
        val _tmpDayDate: String? = __converters.fromLocalDateToString(entity.dayDate)
        // A null from the converter is stored as SQL NULL, so all four placeholders are always
        // bound.
        if (_tmpDayDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpDayDate)
        }
        // Booleans are stored as integers, true as 1 and false as 0, which is what the
        // isPendingSync = 1 filter in searchPending depends on.
        val _tmp: Int = if (entity.isComplete) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpMarkedAt: String? = __converters.fromOffsetDateTimeToString(entity.markedAt)
        if (_tmpMarkedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMarkedAt)
        }
        val _tmp_1: Int = if (entity.isPendingSync) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
      }
    }
  }

  public override fun insert(status: DayLogStatus) {
    // The false, true arguments ask for a writable connection inside a transaction, so the insert
    // either commits whole or not at all.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDayLogStatus.insert(_connection, status)
    }
  }

  /**
   * The whole list is written in one transaction, so a failure part way through leaves none of the
   * statuses stored.
   */
  public override fun insert(statuses: List<DayLogStatus>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDayLogStatus.insert(_connection, statuses)
    }
  }

  public override fun searchByDate(date: LocalDate): DayLogStatus? {
    val _sql: String = "SELECT * FROM day_log_status WHERE dayDate = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpDate: String? = __converters.fromLocalDateToString(date)
        if (_tmpDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpDate)
        }
        // Column positions are looked up by name because the query uses SELECT *; a missing column
        // throws here, before any row is read.
        val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfMarkedAt: Int = getColumnIndexOrThrow(_stmt, "markedAt")
        val _columnIndexOfIsPendingSync: Int = getColumnIndexOrThrow(_stmt, "isPendingSync")
        val _result: DayLogStatus?
        if (_stmt.step()) {
          val _tmpDayDate: LocalDate
          val _tmpDayDate_1: String?
          if (_stmt.isNull(_columnIndexOfDayDate)) {
            _tmpDayDate_1 = null
          } else {
            _tmpDayDate_1 = _stmt.getText(_columnIndexOfDayDate)
          }
          val _tmp: LocalDate? = __converters.fromStringToLocalDate(_tmpDayDate_1)
          // dayDate must yield a non-null date; if the converter returns null for the stored
          // value, error() throws IllegalStateException and the call fails.
          if (_tmp == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpDayDate = _tmp
          }
          val _tmpIsComplete: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          // Any non-zero value reads as true, so a stored 2 gives true and only 0 gives false.
          _tmpIsComplete = _tmp_1 != 0
          val _tmpMarkedAt: OffsetDateTime?
          val _tmpMarkedAt_1: String?
          if (_stmt.isNull(_columnIndexOfMarkedAt)) {
            _tmpMarkedAt_1 = null
          } else {
            _tmpMarkedAt_1 = _stmt.getText(_columnIndexOfMarkedAt)
          }
          // markedAt is nullable in the entity, so a NULL column is handed to the converter and
          // may yield a null timestamp.
          _tmpMarkedAt = __converters.fromStringToOffsetDateTime(_tmpMarkedAt_1)
          val _tmpIsPendingSync: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPendingSync).toInt()
          _tmpIsPendingSync = _tmp_2 != 0
          _result = DayLogStatus(_tmpDayDate, _tmpIsComplete, _tmpMarkedAt, _tmpIsPendingSync)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, stepping or the non-null
        // check throws.
        _stmt.close()
      }
    }
  }

  public override fun searchByDateFlowable(date: LocalDate): Flowable<List<DayLogStatus>> {
    val _sql: String = "SELECT * FROM day_log_status WHERE dayDate = ?"
    // RxRoom watches day_log_status and runs this block again after each change to that table,
    // emitting a fresh list; unlike searchByDate, no match gives an empty list rather than null.
    return RxRoom.createFlowable(__db, arrayOf("day_log_status")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpDate: String? = __converters.fromLocalDateToString(date)
        if (_tmpDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpDate)
        }
        val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfMarkedAt: Int = getColumnIndexOrThrow(_stmt, "markedAt")
        val _columnIndexOfIsPendingSync: Int = getColumnIndexOrThrow(_stmt, "isPendingSync")
        val _result: MutableList<DayLogStatus> = mutableListOf()
        while (_stmt.step()) {
          val _item: DayLogStatus
          val _tmpDayDate: LocalDate
          val _tmpDayDate_1: String?
          if (_stmt.isNull(_columnIndexOfDayDate)) {
            _tmpDayDate_1 = null
          } else {
            _tmpDayDate_1 = _stmt.getText(_columnIndexOfDayDate)
          }
          val _tmp: LocalDate? = __converters.fromStringToLocalDate(_tmpDayDate_1)
          if (_tmp == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpDayDate = _tmp
          }
          val _tmpIsComplete: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp_1 != 0
          val _tmpMarkedAt: OffsetDateTime?
          val _tmpMarkedAt_1: String?
          if (_stmt.isNull(_columnIndexOfMarkedAt)) {
            _tmpMarkedAt_1 = null
          } else {
            _tmpMarkedAt_1 = _stmt.getText(_columnIndexOfMarkedAt)
          }
          _tmpMarkedAt = __converters.fromStringToOffsetDateTime(_tmpMarkedAt_1)
          val _tmpIsPendingSync: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPendingSync).toInt()
          _tmpIsPendingSync = _tmp_2 != 0
          _item = DayLogStatus(_tmpDayDate, _tmpIsComplete, _tmpMarkedAt, _tmpIsPendingSync)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchBetween(from: LocalDate, to: LocalDate): List<DayLogStatus> {
    // BETWEEN includes both ends and compares the converted strings as text, so equal from and to
    // return that one day, a from that sorts after to returns an empty list, and the range follows
    // calendar order only if the converter's text sorts like dates.
    val _sql: String = "SELECT * FROM day_log_status WHERE dayDate BETWEEN ? AND ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpFrom: String? = __converters.fromLocalDateToString(from)
        if (_tmpFrom == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpFrom)
        }
        // The second placeholder takes the upper bound; swapping the two bindings would reverse
        // the range.
        _argIndex = 2
        val _tmpTo: String? = __converters.fromLocalDateToString(to)
        if (_tmpTo == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpTo)
        }
        val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfMarkedAt: Int = getColumnIndexOrThrow(_stmt, "markedAt")
        val _columnIndexOfIsPendingSync: Int = getColumnIndexOrThrow(_stmt, "isPendingSync")
        // The query has no ORDER BY, so the order of the list is whatever SQLite returns.
        val _result: MutableList<DayLogStatus> = mutableListOf()
        while (_stmt.step()) {
          val _item: DayLogStatus
          val _tmpDayDate: LocalDate
          val _tmpDayDate_1: String?
          if (_stmt.isNull(_columnIndexOfDayDate)) {
            _tmpDayDate_1 = null
          } else {
            _tmpDayDate_1 = _stmt.getText(_columnIndexOfDayDate)
          }
          val _tmp: LocalDate? = __converters.fromStringToLocalDate(_tmpDayDate_1)
          if (_tmp == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpDayDate = _tmp
          }
          val _tmpIsComplete: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp_1 != 0
          val _tmpMarkedAt: OffsetDateTime?
          val _tmpMarkedAt_1: String?
          if (_stmt.isNull(_columnIndexOfMarkedAt)) {
            _tmpMarkedAt_1 = null
          } else {
            _tmpMarkedAt_1 = _stmt.getText(_columnIndexOfMarkedAt)
          }
          _tmpMarkedAt = __converters.fromStringToOffsetDateTime(_tmpMarkedAt_1)
          val _tmpIsPendingSync: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPendingSync).toInt()
          _tmpIsPendingSync = _tmp_2 != 0
          _item = DayLogStatus(_tmpDayDate, _tmpIsComplete, _tmpMarkedAt, _tmpIsPendingSync)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchPending(): List<DayLogStatus> {
    // Matches rows written with isPendingSync true, since the insert adapter binds true as 1; the
    // query has no arguments, so nothing is bound.
    val _sql: String = "SELECT * FROM day_log_status WHERE isPendingSync = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
        val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
        val _columnIndexOfMarkedAt: Int = getColumnIndexOrThrow(_stmt, "markedAt")
        val _columnIndexOfIsPendingSync: Int = getColumnIndexOrThrow(_stmt, "isPendingSync")
        val _result: MutableList<DayLogStatus> = mutableListOf()
        while (_stmt.step()) {
          val _item: DayLogStatus
          val _tmpDayDate: LocalDate
          val _tmpDayDate_1: String?
          if (_stmt.isNull(_columnIndexOfDayDate)) {
            _tmpDayDate_1 = null
          } else {
            _tmpDayDate_1 = _stmt.getText(_columnIndexOfDayDate)
          }
          val _tmp: LocalDate? = __converters.fromStringToLocalDate(_tmpDayDate_1)
          if (_tmp == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpDayDate = _tmp
          }
          val _tmpIsComplete: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsComplete).toInt()
          _tmpIsComplete = _tmp_1 != 0
          val _tmpMarkedAt: OffsetDateTime?
          val _tmpMarkedAt_1: String?
          if (_stmt.isNull(_columnIndexOfMarkedAt)) {
            _tmpMarkedAt_1 = null
          } else {
            _tmpMarkedAt_1 = _stmt.getText(_columnIndexOfMarkedAt)
          }
          _tmpMarkedAt = __converters.fromStringToOffsetDateTime(_tmpMarkedAt_1)
          val _tmpIsPendingSync: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPendingSync).toInt()
          _tmpIsPendingSync = _tmp_2 != 0
          _item = DayLogStatus(_tmpDayDate, _tmpIsComplete, _tmpMarkedAt, _tmpIsPendingSync)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByDates(dates: List<LocalDate>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM day_log_status WHERE dayDate IN (")
    val _inputSize: Int = dates.size
    // One placeholder is appended per date, so three dates give DELETE FROM day_log_status WHERE
    // dayDate IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Dates are bound in list order from index 1, matching the placeholders built above; a
        // date with no row deletes nothing.
        for (_item: LocalDate in dates) {
          val _tmp: String? = __converters.fromLocalDateToString(_item)
          if (_tmp == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp)
          }
          _argIndex++
        }
        // A single step runs the DELETE, which returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no classes because the converters are created in this class rather than being
     * supplied to it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
