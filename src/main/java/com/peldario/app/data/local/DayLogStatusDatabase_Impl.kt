/*
 * Creates and checks the SQLite schema for the day-log status database and supplies its single
 * DAO. createOpenDelegate returns the callbacks the base database class runs in order: it creates
 * the tables for a new file, validates the existing day_log_status columns against the expected
 * ones, and calls onOpen, which starts the invalidation tracker that observable queries depend on.
 * The remaining overrides tell the base class which table to watch and clear, and report that
 * there are no auto-migrations.
 */
package com.peldario.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.peldario.app.data.local.dao.DayLogStatusDao
import com.peldario.app.data.local.dao.DayLogStatusDao_Impl
import kotlin.reflect.KClass

public class DayLogStatusDatabase_Impl : DayLogStatusDatabase() {
  /**
   * The default lazy delegate is synchronized, so the DAO is built once, on the first
   * dayLogStatusDao() call, and every later call reuses that instance.
   */
  private val _dayLogStatusDao: Lazy<DayLogStatusDao> = lazy {
    DayLogStatusDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version is 1; the first hash string is the value written into room_master_table in
    // createAllTables below, so the two must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "a73211da740f2d7d84eb8ea82e47985c", "faadd0251eeb7b8c49b8fc67341fe854") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // dayDate is the primary key, so there is at most one row per day; markedAt is the only
        // nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `day_log_status` (`dayDate` TEXT NOT NULL, `isComplete` INTEGER NOT NULL, `markedAt` TEXT, `isPendingSync` INTEGER NOT NULL, PRIMARY KEY(`dayDate`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 holds the identity hash that later opens of the file are compared against.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a73211da740f2d7d84eb8ea82e47985c')")
      }

      // Drops only day_log_status; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `day_log_status`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Without this, trackers never learn of table writes and Flowable queries would not
        // re-emit.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsDayLogStatus: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag, primary key position and default
        // value; dayDate is position 1, and 0 on the other columns means they are not part of the
        // key.
        _columnsDayLogStatus.put("dayDate", TableInfo.Column("dayDate", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDayLogStatus.put("isComplete", TableInfo.Column("isComplete", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayLogStatus.put("markedAt", TableInfo.Column("markedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDayLogStatus.put("isPendingSync", TableInfo.Column("isPendingSync", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDayLogStatus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDayLogStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDayLogStatus: TableInfo = TableInfo("day_log_status", _columnsDayLogStatus,
            _foreignKeysDayLogStatus, _indicesDayLogStatus)
        val _existingDayLogStatus: TableInfo = read(connection, "day_log_status")
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows the expected and found table side by side.
        if (!_infoDayLogStatus.equals(_existingDayLogStatus)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |day_log_status(com.peldario.app.data.DayLogStatus).
              | Expected:
              |""".trimMargin() + _infoDayLogStatus + """
              |
              | Found:
              |""".trimMargin() + _existingDayLogStatus)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables exist, so only writes to day_log_status trigger invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "day_log_status")
  }

  public override fun clearAllTables() {
    // The false argument matches the empty foreign key set declared during validation.
    performClear(false, "day_log_status")
  }

  public override
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DayLogStatusDao::class, DayLogStatusDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the instance created by the lazy field, never a new DAO.
   */
  public override fun dayLogStatusDao(): DayLogStatusDao = _dayLogStatusDao.value
}
