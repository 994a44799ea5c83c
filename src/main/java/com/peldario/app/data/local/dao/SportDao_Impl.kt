/*
 * Reads and writes rows of the sport table for Room. An insert adapter writes all seven columns
 * with INSERT OR REPLACE, and a delete adapter removes rows by id. Every query goes through
 * readAll, which maps rows by column name and closes the statement. Methods returning Single run
 * their query through RxRoom, while searchByCode, insert, delete and deleteAll block the calling
 * thread through performBlocking, with the writes inside a transaction.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Sport
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

/**
 * DAO for the sport table (id, code, name, askDistance and the three timestamps).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class SportDao_Impl(
  __db: RoomDatabase,
) : SportDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfSport: EntityInsertAdapter<Sport>

  private val __deleteAdapterOfSport: EntityDeleteOrUpdateAdapter<Sport>
  init {
    this.__db = __db
    this.__insertAdapterOfSport = object : EntityInsertAdapter<Sport>() {
      // With OR REPLACE, an insert that conflicts with a stored row replaces that row instead of
      // failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sport` (`id`,`code`,`name`,`askDistance`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?)"

      // Positions 1 to 7 follow the column list. askDistance is stored as 1 or 0, and each
      // timestamp is stored as text or NULL.
      protected override fun bind(statement: SQLiteStatement, entity: Sport) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.code)
        statement.bindText(3, entity.name)
        statement.bindLong(4, if (entity.askDistance) 1L else 0L)
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) statement.bindNull(5) else statement.bindText(5, _tmpCreatedAt)
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) statement.bindNull(6) else statement.bindText(6, _tmpUpdatedAt)
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) statement.bindNull(7) else statement.bindText(7, _tmpDeletedAt)
      }
    }
    this.__deleteAdapterOfSport = object : EntityDeleteOrUpdateAdapter<Sport>() {
      // Only the id decides which row goes; the other fields of the passed Sport are ignored.
      protected override fun createQuery(): String = "DELETE FROM `sport` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Sport) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * There is no ORDER BY, so the rows come in whatever order SQLite returns.
   */
  public override fun loadAll(): Single<List<Sport>> = RxRoom.createSingle(__db, false) { _connection ->
    readAll(_connection.prepare("SELECT * FROM sport"))
  }

  public override fun searchById(sportId: Long): Single<Sport> = RxRoom.createSingle(__db, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM sport WHERE id = ?")
    _stmt.bindLong(1, sportId)
    // firstOrNull gives null when no row has the id.
    readAll(_stmt).firstOrNull()
  }

  /**
   * Read-only and outside a transaction. It gives null when no sport has the code, and the first
   * row returned when several do.
   */
  public override fun searchByCode(sportCode: String): Sport? = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM sport WHERE code = ?")
    _stmt.bindText(1, sportCode)
    readAll(_stmt).firstOrNull()
  }

  /**
   * The isDeleted condition sits in the ON clause, so a sport with no workouts, or only deleted
   * ones, still appears with a count of 0. With counts 7, 3, 0, 0, 0, 0 the first five are kept,
   * and the order among the zeros is not fixed.
   */
  public override fun search5HighestCount(): Single<List<Sport>> = RxRoom.createSingle(__db, false) { _connection ->
    readAll(_connection.prepare("SELECT s.* FROM sport AS s LEFT JOIN user_workout AS uw ON uw.sportId = s.id AND uw.isDeleted = 0 GROUP BY s.id ORDER BY COUNT(uw.localId) DESC LIMIT 5"))
  }

  /**
   * One transaction covers the whole list, so a failure part way leaves none of it written.
   */
  public override fun insert(sports: List<Sport>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSport.insert(_connection, sports)
  }

  /**
   * Each sport is deleted by id inside one transaction; an id that matches no row changes nothing.
   */
  public override fun delete(sports: List<Sport>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSport.handleMultiple(_connection, sports)
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sport")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /** Maps every row of the prepared statement to a Sport, then closes it. */
  private fun readAll(_stmt: SQLiteStatement): List<Sport> {
    try {
      // Columns are found by name, so the aliased s.* of the join still maps, and a missing column
      // throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAskDistance: Int = getColumnIndexOrThrow(_stmt, "askDistance")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _result: MutableList<Sport> = mutableListOf()
      while (_stmt.step()) {
        _result.add(Sport(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getText(_columnIndexOfCode),
            _stmt.getText(_columnIndexOfName),
            _stmt.getLong(_columnIndexOfAskDistance) != 0L,
            if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt),
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getText(_columnIndexOfUpdatedAt),
            if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getText(_columnIndexOfDeletedAt)))
      }
      return _result
    } finally {
      // Closed on every path, including a failed column lookup.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Sport needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
