package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom.Companion.createFlowable
import androidx.room.rxjava3.RxRoom.Companion.createMaybe
import androidx.room.rxjava3.RxRoom.Companion.createSingle
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import kotlin.reflect.KClass
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

public class UserDayDao_Impl(
  __db: RoomDatabase,
) : UserDayDao() {
  private val __db: RoomDatabase

  /**
   * Converters are created locally rather than supplied by the database, which is why
   * `requiredConverters` is empty.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  private val __updateAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>
  init {
    this.__db = __db
    this.__updateAdapterOfUserDay = object : EntityDeleteOrUpdateAdapter<UserDay>() {
      // Every column including `id` is rewritten, and the row is matched by its current `id`, so
      // placeholders 1–15 follow this SET order and 16 is the WHERE key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `user_day` SET `id` = ?,`dayDate` = ?,`measuredWeight` = ?,`estimatedWeight` = ?,`waist` = ?,`sleepHours` = ?,`sleepSchedule` = ?,`stress` = ?,`menstrualPhase` = ?,`notes` = ?,`requestedAt` = ?,`isModified` = ?,`isDeleted` = ?,`isLocal` = ?,`isDirty` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        statement.bindLong(1, entity.id)
        // A null from the converter is stored as SQL NULL instead of text.
        val _tmp: String? = __typeConverters.fromLocalDateToString(entity.dayDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindDouble(3, entity.measuredWeight)
        statement.bindDouble(4, entity.estimatedWeight)
        statement.bindLong(5, entity.waist.toLong())
        statement.bindDouble(6, entity.sleepHours)
        statement.bindLong(7, entity.sleepSchedule.toLong())
        statement.bindLong(8, entity.stress.toLong())
        statement.bindLong(9, entity.menstrualPhase.toLong())
        statement.bindText(10, entity.notes)
        val _tmp_1: String? = __typeConverters.fromOffsetDateTimeToString(entity.requestedAt)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_1)
        }
        // Booleans are stored as 0/1 integers, which is what the `isDeleted = 0` filter elsewhere
        // compares against.
        val _tmp_2: Int = if (entity.isModified) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(15, _tmp_5.toLong())
        // The same id is bound a second time for the WHERE clause; if none of the rows match,
        // nothing changes and `update` returns 0.
        statement.bindLong(16, entity.id)
      }
    }
  }

  public override fun delete(userDay: UserDay): Int {
    // Writes run blocking on the calling thread, not read-only, inside a transaction.
    return performBlocking(__db, false, true) { _connection ->
      delete(userDay, _connection)
    }
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      deleteAll(_connection)
    }
  }

  public override fun insert(userDay: UserDay) {
    performBlocking(__db, false, true) { _connection ->
      insert(userDay, _connection)
    }
  }

  public override fun insertOrUpdateUserDays(userDays: List<UserDay>) {
    // The connection is unused because the inherited method goes through this DAO's own calls.
    // Wrapping it here makes the whole batch commit or roll back together.
    performBlocking(__db, false, true) { _ ->
      super@UserDayDao_Impl.insertOrUpdateUserDays(userDays)
    }
  }

  public override fun searchBetweenFlowable(from: LocalDate, to: LocalDate): Flowable<List<UserDay>> {
    // BETWEEN includes both ends. Dates are compared as the converter's text, so both the range
    // and the ordering are chronological only if that text sorts the way dates do.
    val _sql: String = "SELECT * FROM user_day WHERE dayDate BETWEEN ? AND ? ORDER BY dayDate ASC"
    // Re-runs the query and emits a new list whenever the `user_day` table changes.
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      searchBetweenFlowable(from, to, _sql, _connection)
    }
  }

  public override fun searchBetweenSingle(from: LocalDate, to: LocalDate): Single<List<UserDay>> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate BETWEEN ? AND ?"
    return createSingle(__db, false) { _connection ->
      searchBetweenSingle(from, to, _sql, _connection)
    }
  }

  public override fun searchByDate(date: LocalDate): Single<UserDay> {
    return createSingle(__db, false) { _connection ->
      searchByDate(date, _connection)
    }
  }

  public override fun searchByDateFlowable(date: LocalDate): Flowable<List<UserDay>> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate = ?"
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      searchByDateFlowable(date, _sql, _connection)
    }
  }

  public override fun searchByDateMaybe(date: LocalDate): Maybe<UserDay> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate = ?"
    return createMaybe(__db) { _connection ->
      searchByDateMaybe(date, _sql, _connection)
    }
  }

  public override fun searchByDateSingle(date: LocalDate): Single<UserDay> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate = ?"
    return createSingle(__db, false) { _connection ->
      searchByDateSingle(date, _sql, _connection)
    }
  }

  public override fun searchById(id: Long): UserDay {
    val _sql: String = "SELECT * FROM user_day WHERE id = ?"
    // Blocks the caller and runs read-only without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      searchById(id, _sql, _connection)
    }
  }

  public override fun searchDirty(): Flowable<Int> {
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      searchDirty(_connection)
    }
  }

  public override fun searchFrom(from: LocalDate): Single<List<UserDay>> {
    return createSingle(__db, false) { _connection ->
      searchFrom(from, _connection)
    }
  }

  public override fun searchLastDay(): Single<LocalDate> {
    val _sql: String = "SELECT dayDate FROM user_day ORDER BY dayDate DESC LIMIT 1 "
    return createSingle(__db, false) { _connection ->
      searchLastDay(_sql, _connection)
    }
  }

  public override fun searchLastWeightUntilDate(date: LocalDate): Single<UserDay> {
    val _sql: String = "SELECT * FROM user_day WHERE measuredWeight IS NOT NULL AND dayDate <= ? ORDER BY dayDate DESC LIMIT 1"
    return createSingle(__db, false) { _connection ->
      searchLastWeightUntilDate(date, _sql, _connection)
    }
  }

  public override fun searchLocal(): Single<List<UserDay>> {
    return createSingle(__db, false) { _connection ->
      searchLocal(_connection)
    }
  }

  public override fun searchModified(): Single<List<UserDay>> {
    return createSingle(__db, false) { _connection ->
      searchModified(_connection)
    }
  }

  public override fun searchOldestRequestBetween(from: LocalDate, to: LocalDate): Maybe<OffsetDateTime> {
    val _sql: String = "SELECT requestedAt FROM user_day WHERE dayDate BETWEEN ? AND ? AND isDeleted = 0 ORDER BY requestedAt DESC LIMIT 1"
    return createMaybe(__db) { _connection ->
      searchOldestRequestBetween(from, to, _sql, _connection)
    }
  }

  public override fun searchRequestedAtBetween(from: LocalDate, to: LocalDate): List<OffsetDateTime> {
    // NULL `requestedAt` rows are filtered out in SQL, so the error below fires only when the
    // converter returns null for stored text.
    val _sql: String = "SELECT requestedAt FROM user_day WHERE requestedAt IS NOT NULL AND dayDate BETWEEN ? AND ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: String? = __typeConverters.fromLocalDateToString(from)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _tmp_1: String? = __typeConverters.fromLocalDateToString(to)
        if (_tmp_1 == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp_1)
        }
        val _result: MutableList<OffsetDateTime> = ArrayList()
        while (_stmt.step()) {
          val _tmp_2: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
          // Any value the converter cannot turn into a date-time aborts the whole read with an
          // exception instead of being skipped.
          val _item: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(_tmp_2)
          if (_item == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          }
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when stepping or conversion throws, so the statement is never left open.
        _stmt.close()
      }
    }
  }

  public override fun searchWeight(from: LocalDate, to: LocalDate): Flowable<List<Double>> {
    val _sql: String = "SELECT weight FROM user_day WHERE dayDate BETWEEN ? AND ? ORDER BY dayDate ASC"
    // The table change that triggers a re-emit is the same one that re-runs the range query.
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: String? = __typeConverters.fromLocalDateToString(from)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _tmp_1: String? = __typeConverters.fromLocalDateToString(to)
        if (_tmp_1 == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp_1)
        }
        val _result: MutableList<Double> = ArrayList()
        while (_stmt.step()) {
          _result.add(_stmt.getDouble(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun update(userDay: UserDay): Int {
    return performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUserDay.handle(_connection, userDay)
    }
  }

  public override fun insert(userDay: List<UserDay>) {
    performBlocking(__db, false, true) { _connection ->
      insert(userDay, _connection)
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
