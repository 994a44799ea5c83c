/*
 * Stores and reads workout rows in the user_workout table through Room, turning each row into a
 * UserWorkout, or into a WorkoutWithSport when it is joined with sport. Writes use three adapters
 * built once in init (insert, delete by localId, update by localId) or plain DELETE statements,
 * each run inside a write transaction through performBlocking. Reads come in three shapes:
 * blocking calls through performBlocking, one-shot Single values, and Flowable streams that RxRoom
 * runs again whenever a watched table changes. Every method prepares one statement, binds its
 * arguments from position 1, steps through the rows and closes the statement in a finally block.
 * Dates and heart-rate zones pass through one shared TypeConverters instance in both directions.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.UserWorkout.HeartRateZone
import com.peldario.app.data.local.model.WorkoutWithSport
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

import org.threeten.bp.LocalDate

/**
 * UserWorkoutDao bound to one RoomDatabase, received through the constructor. Every method below
 * runs its statements on connections from that database, and all of them share the converter and
 * adapter fields declared next.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class UserWorkoutDao_Impl(
  __db: RoomDatabase,
) : UserWorkoutDao() {
  /**
   * Database that every statement runs against. It is assigned in init from the constructor
   * parameter of the same name, which this property shadows inside init.
   */
  private val __db: RoomDatabase

  /**
   * One converter shared by the adapters and the queries. It turns LocalDate and HeartRateZone
   * values into the text stored in the table and back again. Dates bound as query arguments go
   * through the same fromLocalDateToString as dates written into rows, so equality and range tests
   * in WHERE clauses compare like with like.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Inserts one full row. It is built once in init and reused on every insert() call, so its SQL
   * and bind order are fixed for the life of the instance.
   */
  private val __insertAdapterOfUserWorkout: EntityInsertAdapter<UserWorkout>

  /**
   * Deletes one row, matched only by its localId. delete() uses it.
   */
  private val __deleteAdapterOfUserWorkout: EntityDeleteOrUpdateAdapter<UserWorkout>

  /**
   * Rewrites every column of one row, matched by localId. update() uses it.
   */
  private val __updateAdapterOfUserWorkout: EntityDeleteOrUpdateAdapter<UserWorkout>
  /**
   * Sets __db first and then builds the three adapters. Each adapter pairs a fixed SQL string with
   * a bind function. The bind positions must follow the order of the ? marks in that SQL exactly,
   * because placeholders are numbered from 1 in the order they appear. Adding a column means
   * changing both the SQL and the bind function together.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserWorkout = object : EntityInsertAdapter<UserWorkout>() {
      // INSERT OR ABORT stops the statement on any constraint conflict and throws, so a clash such
      // as a repeated key fails the call rather than replacing the existing row. nullif(?, 0)
      // turns a localId of 0 into NULL, while any other value is kept. For example, localId 0 is
      // written as NULL and localId 7 is written as 7.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `user_workout` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`workoutDate`,`sportId`,`isRecommended`,`isDone`,`completedAt`,`recommendedDuration`,`recommendedHeartRateZone`,`duration`,`averageHeartRate`,`heartRateZone`,`energyBurned`,`energyPercentageAllocatedToMeals`,`distance`,`googleFitId`,`appleHealthId`,`sourceAppPackageName`,`createdAt`,`updatedAt`,`deletedAt`,`myFitnessId`,`workoutName`,`legacyGymwolfId`,`workoutType`,`name`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the 30 placeholders in the column order of the INSERT above, from localId at
      // position 1 to source at position 30. Each nullable field is checked first, so a null
      // becomes SQL NULL rather than some default number or text. Int fields are widened to Long
      // because the statement binds integers only as Long.
      protected override fun bind(statement: SQLiteStatement, entity: UserWorkout) {
        // localId is bound as given. The nullif in the SQL, not this line, is what turns 0 into
        // NULL.
        statement.bindLong(1, entity.localId)
        // Booleans are stored as 1 or 0. The row readers treat any non-zero integer as true, and
        // the filtered queries test for exactly 1 or 0, which these values always satisfy.
        statement.bindLong(2, if (entity.isLocal) 1L else 0L)
        statement.bindLong(3, if (entity.isModified) 1L else 0L)
        statement.bindLong(4, if (entity.isDeleted) 1L else 0L)
        // A null id is written as SQL NULL. Such a row can never be found by searchById or removed
        // by deleteByIds, because id = ? and id IN (...) are never true for NULL.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        // workoutDate is stored as the converter's text. If the converter returns null, the column
        // is written as NULL, and every method that builds a UserWorkout will then throw when it
        // reaches that row.
        val _tmp: String? = __typeConverters.fromLocalDateToString(entity.workoutDate)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        // sportId is a non-null Long. The date queries join it against sport.id, and a value with
        // no sport row only shows up there through the fallback conditions in their WHERE clause.
        statement.bindLong(7, entity.sportId)
        statement.bindLong(8, if (entity.isRecommended) 1L else 0L)
        statement.bindLong(9, if (entity.isDone) 1L else 0L)
        // completedAt, createdAt, updatedAt and deletedAt are stored exactly as the strings the
        // entity holds. No converter touches them, so their format is whatever the caller set.
        val _tmpCompletedAt: String? = entity.completedAt
        if (_tmpCompletedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCompletedAt)
        }
        // recommendedDuration, duration and distance are optional Ints. Null is written as SQL
        // NULL and any other value is widened to Long.
        val _tmpRecommendedDuration: Int? = entity.recommendedDuration
        if (_tmpRecommendedDuration == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpRecommendedDuration.toLong())
        }
        // A heart-rate zone is stored as the text the converter returns for it. A null zone, or a
        // null from the converter, is written as SQL NULL.
        val _tmp_1: HeartRateZone? = entity.recommendedHeartRateZone
        val _tmp_2: String? = __typeConverters.fromHeartRateZone(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_2)
        }
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDuration.toLong())
        }
        // averageHeartRate, energyBurned and energyPercentageAllocatedToMeals are non-null Ints.
        // They are always bound as numbers and never as NULL.
        statement.bindLong(14, entity.averageHeartRate.toLong())
        val _tmp_3: HeartRateZone? = entity.heartRateZone
        val _tmp_4: String? = __typeConverters.fromHeartRateZone(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_4)
        }
        // Both energy values are widened from Int to Long with no scaling. The number the entity
        // holds is the number stored.
        statement.bindLong(16, entity.energyBurned.toLong())
        statement.bindLong(17, entity.energyPercentageAllocatedToMeals.toLong())
        val _tmpDistance: Int? = entity.distance
        if (_tmpDistance == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDistance.toLong())
        }
        // googleFitId and appleHealthId are optional text. googleFitId is what
        // searchByGoogleSessionId and searchGoogleFitWorkoutsByDateFlowable filter on.
        val _tmpGoogleFitId: String? = entity.googleFitId
        if (_tmpGoogleFitId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpGoogleFitId)
        }
        val _tmpAppleHealthId: String? = entity.appleHealthId
        if (_tmpAppleHealthId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpAppleHealthId)
        }
        val _tmpSourceAppPackageName: String? = entity.sourceAppPackageName
        if (_tmpSourceAppPackageName == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSourceAppPackageName)
        }
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpDeletedAt)
        }
        // myFitnessId and legacyGymwolfId are optional Longs, written as NULL when absent.
        val _tmpMyFitnessId: Long? = entity.myFitnessId
        if (_tmpMyFitnessId == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpMyFitnessId)
        }
        // workoutName is also compared by exists() and by the date queries. A null name matches
        // neither the = test nor the LIKE 'geneto:%' test, but it can still end up as sportName
        // through COALESCE.
        val _tmpWorkoutName: String? = entity.workoutName
        if (_tmpWorkoutName == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpWorkoutName)
        }
        // A non-null legacyGymwolfId is one of the conditions that keeps a row visible in the date
        // queries even when no sport row matches its sportId.
        val _tmpLegacyGymwolfId: Long? = entity.legacyGymwolfId
        if (_tmpLegacyGymwolfId == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpLegacyGymwolfId)
        }
        // A workoutType equal to 'rest' likewise keeps a row visible in the date queries without a
        // sport row.
        val _tmpWorkoutType: String? = entity.workoutType
        if (_tmpWorkoutType == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpWorkoutType)
        }
        // name and source are the last two columns in the INSERT, positions 29 and 30.
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpName)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpSource)
        }
      }
    }
    // The delete adapter matches on localId alone, so every other field of the entity passed in is
    // ignored. An entity whose localId matches no row deletes nothing, and handle() then reports
    // 0.
    this.__deleteAdapterOfUserWorkout = object : EntityDeleteOrUpdateAdapter<UserWorkout>() {
      protected override fun createQuery(): String =
          "DELETE FROM `user_workout` WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkout) {
        // The only placeholder is the WHERE localId = ? value.
        statement.bindLong(1, entity.localId)
      }
    }
    this.__updateAdapterOfUserWorkout = object : EntityDeleteOrUpdateAdapter<UserWorkout>() {
      // UPDATE OR ABORT rewrites all 30 columns, localId included, for the row whose localId
      // equals the entity's. A constraint conflict throws instead of being resolved. If no row has
      // that localId, nothing changes and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_workout` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`workoutDate` = ?,`sportId` = ?,`isRecommended` = ?,`isDone` = ?,`completedAt` = ?,`recommendedDuration` = ?,`recommendedHeartRateZone` = ?,`duration` = ?,`averageHeartRate` = ?,`heartRateZone` = ?,`energyBurned` = ?,`energyPercentageAllocatedToMeals` = ?,`distance` = ?,`googleFitId` = ?,`appleHealthId` = ?,`sourceAppPackageName` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`myFitnessId` = ?,`workoutName` = ?,`legacyGymwolfId` = ?,`workoutType` = ?,`name` = ?,`source` = ? WHERE `localId` = ?"

      // Binds the same 30 values in the same order as the insert adapter, and then one more value
      // for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: UserWorkout) {
        // localId is bound here as the new value and again at position 31 as the key. Because both
        // come from the same field, the SET leaves localId unchanged.
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, if (entity.isLocal) 1L else 0L)
        statement.bindLong(3, if (entity.isModified) 1L else 0L)
        statement.bindLong(4, if (entity.isDeleted) 1L else 0L)
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        // The date goes through the same converter as on insert, so an updated row's date text
        // stays comparable with rows inserted earlier.
        val _tmp: String? = __typeConverters.fromLocalDateToString(entity.workoutDate)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        // sportId can change through an update. That changes which sport row, if any, the date
        // queries join to this workout.
        statement.bindLong(7, entity.sportId)
        statement.bindLong(8, if (entity.isRecommended) 1L else 0L)
        statement.bindLong(9, if (entity.isDone) 1L else 0L)
        val _tmpCompletedAt: String? = entity.completedAt
        if (_tmpCompletedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCompletedAt)
        }
        // Optional Ints are handled the same way as on insert: null is written as NULL and any
        // other value is widened to Long.
        val _tmpRecommendedDuration: Int? = entity.recommendedDuration
        if (_tmpRecommendedDuration == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpRecommendedDuration.toLong())
        }
        // The zone conversion matches the insert path, so updated and inserted rows store zones in
        // the same text form.
        val _tmp_1: HeartRateZone? = entity.recommendedHeartRateZone
        val _tmp_2: String? = __typeConverters.fromHeartRateZone(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_2)
        }
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDuration.toLong())
        }
        // Non-null Ints are rewritten as numbers on every update, even when the caller meant to
        // change other fields only.
        statement.bindLong(14, entity.averageHeartRate.toLong())
        val _tmp_3: HeartRateZone? = entity.heartRateZone
        val _tmp_4: String? = __typeConverters.fromHeartRateZone(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_4)
        }
        // Both energy fields are overwritten with the entity's current values. An update is always
        // a full-row write, not a partial one.
        statement.bindLong(16, entity.energyBurned.toLong())
        statement.bindLong(17, entity.energyPercentageAllocatedToMeals.toLong())
        val _tmpDistance: Int? = entity.distance
        if (_tmpDistance == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDistance.toLong())
        }
        // Setting googleFitId to null through an update removes the row from
        // searchGoogleFitWorkoutsByDateFlowable's results.
        val _tmpGoogleFitId: String? = entity.googleFitId
        if (_tmpGoogleFitId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpGoogleFitId)
        }
        val _tmpAppleHealthId: String? = entity.appleHealthId
        if (_tmpAppleHealthId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpAppleHealthId)
        }
        val _tmpSourceAppPackageName: String? = entity.sourceAppPackageName
        if (_tmpSourceAppPackageName == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSourceAppPackageName)
        }
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpDeletedAt)
        }
        // myFitnessId is rewritten as NULL when the entity holds null. An update cannot leave an
        // older value in place.
        val _tmpMyFitnessId: Long? = entity.myFitnessId
        if (_tmpMyFitnessId == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpMyFitnessId)
        }
        val _tmpWorkoutName: String? = entity.workoutName
        if (_tmpWorkoutName == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpWorkoutName)
        }
        // Clearing legacyGymwolfId can hide a row without a sport from the date queries, unless
        // its name or type still qualifies.
        val _tmpLegacyGymwolfId: Long? = entity.legacyGymwolfId
        if (_tmpLegacyGymwolfId == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpLegacyGymwolfId)
        }
        // Changing workoutType to or from 'rest' can likewise show or hide a row without a sport
        // in the date queries.
        val _tmpWorkoutType: String? = entity.workoutType
        if (_tmpWorkoutType == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpWorkoutType)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpName)
        }
        // source fills position 30, the last SET value. The next bind is the WHERE key.
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpSource)
        }
        // Position 31 is the WHERE localId = ? placeholder, the 31st ? in the UPDATE.
        statement.bindLong(31, entity.localId)
      }
    }
  }

  /**
   * Runs the insert adapter inside a write transaction (not read-only, in a transaction) and
   * returns the rowid SQLite reports for the new row. The call blocks the calling thread until the
   * statement completes or throws.
   */
  public override fun insert(userWorkout: UserWorkout): Long = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfUserWorkout.insertAndReturnId(_connection, userWorkout)
  }

  /**
   * Applies the update adapter inside a write transaction and blocks until it finishes. The
   * affected-row count from handle() is not passed on, and callers get Unit in every case.
   */
  public override fun update(workout: UserWorkout): Unit = performBlocking(__db, false, true)
      { _connection ->
    __updateAdapterOfUserWorkout.handle(_connection, workout)
  }

  /**
   * Runs the delete adapter in a write transaction and returns the number of rows it removed. For
   * example, it returns 0 when no row has the entity's localId.
   */
  public override fun delete(userWorkout: UserWorkout): Int = performBlocking(__db, false, true)
      { _connection ->
    var _result: Int = __deleteAdapterOfUserWorkout.handle(_connection, userWorkout)
    _result
  }

  /**
   * Removes every row of user_workout in one statement inside a write transaction. Rows are
   * removed outright rather than flagged through isDeleted, so searchDeleted does not return them
   * afterward.
   */
  public override fun deleteAll(): Unit {
    // There is no WHERE clause, so local, modified and deleted rows are all removed alike.
    val _sql: String = "DELETE FROM user_workout"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE produces no result rows, so one step() runs it to completion, and the value
        // step() returns is not needed.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when step() throws. Every method
        // here closes its statement the same way.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows by the id column, not localId, so rows whose id is NULL are never touched. For
   * ids [3, 9, 12] the SQL becomes DELETE FROM user_workout WHERE id IN (?,?,?) and the three
   * values are bound in array order.
   */
  public override fun deleteByIds(ids: Array<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM user_workout WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one ? per element, with commas between them. The number written here must equal the
    // number of values bound in the loop below, and both come from ids.size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL text is fixed before the transaction starts, because it depends only on the array
    // size.
    val _sql: String = _stringBuilder.toString()
    // The statement runs inside a write transaction, so all matched rows are removed together or
    // not at all.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions start at 1 and advance once per id, so the element at array index i binds to
        // position i + 1.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step() runs the DELETE for every id at once.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the UserWorkoutDao implementation of this method inside one write transaction. The
   * statements it runs through this DAO share that transaction, so they commit together or none of
   * them do if one throws.
   */
  public override fun insertOrUpdateUserWorkouts(userWorkouts: List<UserWorkout>): Unit = performBlocking(__db, false, true)
      { _connection ->
    super@UserWorkoutDao_Impl.insertOrUpdateUserWorkouts(userWorkouts)
  }

  /**
   * Passes sent, serverId, serverIsDone and serverCompletedAt unchanged to the UserWorkoutDao
   * implementation and runs it inside one write transaction. Its reads and writes therefore form a
   * single unit.
   */
  public override fun acknowledgeSync(
    sent: UserWorkout,
    serverId: Long,
    serverIsDone: Boolean?,
    serverCompletedAt: String?,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    super@UserWorkoutDao_Impl.acknowledgeSync(sent, serverId, serverIsDone, serverCompletedAt)
  }

  /**
   * Reports whether a row that is not deleted has a workoutName equal to 'geneto:video:' followed
   * by videoId. The Int is bound as a Long, and SQLite's || turns it into text, so videoId 42
   * matches the name 'geneto:video:42' exactly. A name of 'geneto:video:042' would not match.
   */
  public override fun exists(videoId: Int): Boolean {
    // EXISTS stops at the first matching row and yields 1 or 0, so the cost does not grow with the
    // number of duplicates.
    val _sql: String =
        "SELECT EXISTS(SELECT 1 FROM user_workout WHERE workoutName = 'geneto:video:' || ? AND isDeleted = 0)"
    // Read-only and outside any transaction, unlike the writes above. It blocks the caller until
    // the single row is read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The only placeholder is the number appended to the prefix.
        _stmt.bindLong(1, videoId.toLong())
        // SELECT EXISTS always yields one row holding 0 or 1, so step() is true and the value
        // decides the result. The step() guard returns false only if no row comes back.
        _stmt.step() && _stmt.getLong(0) != 0L
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking lookup by the id column that returns null when no row matches. Rows flagged isDeleted
   * are not filtered out. Only the first row is read, so if several rows shared an id, which one
   * is returned would follow SQLite's scan order.
   */
  public override fun searchById(id: Long): UserWorkout? {
    // SELECT * returns columns in table order, which is why the indexes below are looked up by
    // name rather than fixed.
    val _sql: String = "SELECT * FROM user_workout WHERE id = ?"
    // Read-only, no transaction. The whole lookup and mapping happens on the calling thread.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Each index is resolved by column name before stepping. getColumnIndexOrThrow throws if a
        // column is missing, so a table lacking a field this mapping expects fails at once rather
        // than reading the wrong column.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Assigned exactly once on either branch: the mapped row when step() finds one, otherwise
        // null.
        val _result: UserWorkout?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          // Any non-zero stored integer reads as true, and only 0 reads as false.
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          // isNull is checked before getLong because SQLite reports a NULL integer column as 0.
          // Without the check, a missing id would come back as 0 instead of null.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // UserWorkout needs a non-null LocalDate. A NULL column, or a null from the converter,
          // therefore throws IllegalStateException through error(), and the whole call fails
          // rather than returning a partial row.
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            // Stored integers are read as Long and narrowed with toInt(), which keeps only the low
            // 32 bits. Values written through the adapters start as Int, so they fit.
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          // The converter is called even for a NULL column; it turns NULL into null.
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          // Non-null Int fields are read without an isNull check. The adapters never bind NULL for
          // them, and a NULL placed there by other means would read as 0.
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // Arguments follow UserWorkout's constructor order, which matches the column order of
          // the insert adapter.
          _result = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
        } else {
          // No row has that id, so the method returns null rather than throwing.
          _result = null
        }
        // The value of the try block becomes the lambda's result, and performBlocking returns it
        // to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the visible workouts for one date, each joined with its sport. It emits again whenever
   * user_workout or sport changes, because RxRoom watches both tables named in the array. A row
   * that is not deleted is visible when it has a sport row, a workoutName starting with 'geneto:',
   * a non-null legacyGymwolfId, or workoutType 'rest'. Any other row without a sport is left out.
   */
  public override fun searchByDateFlowable(date: LocalDate): Flowable<List<WorkoutWithSport>> {
    // LEFT JOIN keeps workouts whose sportId has no sport row, and s.code and s.name are NULL for
    // them. sportCode then falls back to '', and sportName falls back to workoutName and then to
    // ''. For example, a workout with no sport and the name 'geneto:x' gives sportCode '' and
    // sportName 'geneto:x'.
    val _sql: String =
        "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source, COALESCE(s.code, '') AS sportCode, COALESCE(s.name, uw.workoutName, '') AS sportName FROM user_workout AS uw LEFT JOIN sport AS s ON s.id = uw.sportId WHERE workoutDate == ? AND isDeleted = 0 AND (s.id IS NOT NULL OR uw.workoutName LIKE 'geneto:%' OR uw.legacyGymwolfId IS NOT NULL OR uw.workoutType = 'rest') ORDER BY workoutDate ASC"
    // The block runs on first subscription and again after each change to user_workout or sport.
    // Each run prepares, binds and closes its own statement.
    return RxRoom.createFlowable(__db, arrayOf("user_workout", "sport")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date is compared with == against the stored text, so it is converted exactly as
        // workoutDate was when the row was written. If the converter returned null, NULL would be
        // bound and no row would match.
        val _tmp: String? = __typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // These indexes are fixed positions in the explicit SELECT list (0 is uw.localId, 26 is
        // sportName), not looked up by name. Any change to the column list or its order must be
        // mirrored here and in the two other date queries.
        val _columnIndexOfLocalId: Int = 0
        val _columnIndexOfWorkoutDate: Int = 1
        val _columnIndexOfSportId: Int = 2
        val _columnIndexOfIsRecommended: Int = 3
        val _columnIndexOfIsDone: Int = 4
        val _columnIndexOfCompletedAt: Int = 5
        val _columnIndexOfRecommendedDuration: Int = 6
        val _columnIndexOfRecommendedHeartRateZone: Int = 7
        val _columnIndexOfDuration: Int = 8
        val _columnIndexOfAverageHeartRate: Int = 9
        val _columnIndexOfHeartRateZone: Int = 10
        val _columnIndexOfEnergyBurned: Int = 11
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = 12
        val _columnIndexOfIsModified: Int = 13
        val _columnIndexOfIsDeleted: Int = 14
        val _columnIndexOfIsLocal: Int = 15
        val _columnIndexOfGoogleFitId: Int = 16
        val _columnIndexOfAppleHealthId: Int = 17
        val _columnIndexOfSourceAppPackageName: Int = 18
        val _columnIndexOfMyFitnessId: Int = 19
        val _columnIndexOfWorkoutName: Int = 20
        val _columnIndexOfLegacyGymwolfId: Int = 21
        val _columnIndexOfWorkoutType: Int = 22
        val _columnIndexOfName: Int = 23
        val _columnIndexOfSource: Int = 24
        val _columnIndexOfSportCode: Int = 25
        val _columnIndexOfSportName: Int = 26
        // Starts empty, so a date with no visible rows emits an empty list, not null.
        val _result: MutableList<WorkoutWithSport> = mutableListOf()
        // Each step() moves to the next joined row and returns false after the last one.
        while (_stmt.step()) {
          val _item: WorkoutWithSport
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpWorkoutDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // Unlike the UserWorkout readers, a NULL or unconvertible workoutDate does not throw
          // here. WorkoutWithSport simply receives null.
          _tmpWorkoutDate = __typeConverters.fromStringToLocalDate(_tmp_1)
          val _tmpSportId: Long
          // sportId is read from the workout row (uw.sportId), so it keeps its value even when the
          // join found no sport.
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
          }
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // sportCode and sportName are read without an isNull check, because COALESCE with '' as
          // its last argument never yields NULL.
          val _tmpSportCode: String
          _tmpSportCode = _stmt.getText(_columnIndexOfSportCode)
          val _tmpSportName: String
          _tmpSportName = _stmt.getText(_columnIndexOfSportName)
          // WorkoutWithSport's parameter order differs from the SELECT order: sportCode and
          // sportName come right after sourceAppPackageName, ahead of myFitnessId. id, distance,
          // createdAt, updatedAt and deletedAt are not selected for this type at all.
          _item = WorkoutWithSport(_tmpLocalId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpIsModified,_tmpIsDeleted,_tmpIsLocal,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpSportCode,_tmpSportName,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        // The list is emitted in the order the rows were stepped.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as searchByDateFlowable, once, and delivers the list through a
   * Single. No table is watched, so later changes are not seen. A date with no visible rows still
   * succeeds, with an empty list.
   */
  public override fun searchByDateSingle(date: LocalDate): Single<List<WorkoutWithSport>> {
    // This SQL must stay identical to the SQL in searchByDateFlowable and searchByDateSync, so
    // that the three entry points return the same rows for the same date.
    val _sql: String =
        "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source, COALESCE(s.code, '') AS sportCode, COALESCE(s.name, uw.workoutName, '') AS sportName FROM user_workout AS uw LEFT JOIN sport AS s ON s.id = uw.sportId WHERE workoutDate == ? AND isDeleted = 0 AND (s.id IS NOT NULL OR uw.workoutName LIKE 'geneto:%' OR uw.legacyGymwolfId IS NOT NULL OR uw.workoutType = 'rest') ORDER BY workoutDate ASC"
    // The block runs when the Single is subscribed, and again for each further subscription.
    return RxRoom.createSingle(__db, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same date conversion as the Flowable variant, so a given date selects the same
        // stored rows.
        val _tmp: String? = __typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // The same fixed positions as in searchByDateFlowable, tied to the SELECT list above.
        val _columnIndexOfLocalId: Int = 0
        val _columnIndexOfWorkoutDate: Int = 1
        val _columnIndexOfSportId: Int = 2
        val _columnIndexOfIsRecommended: Int = 3
        val _columnIndexOfIsDone: Int = 4
        val _columnIndexOfCompletedAt: Int = 5
        val _columnIndexOfRecommendedDuration: Int = 6
        val _columnIndexOfRecommendedHeartRateZone: Int = 7
        val _columnIndexOfDuration: Int = 8
        val _columnIndexOfAverageHeartRate: Int = 9
        val _columnIndexOfHeartRateZone: Int = 10
        val _columnIndexOfEnergyBurned: Int = 11
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = 12
        val _columnIndexOfIsModified: Int = 13
        val _columnIndexOfIsDeleted: Int = 14
        val _columnIndexOfIsLocal: Int = 15
        val _columnIndexOfGoogleFitId: Int = 16
        val _columnIndexOfAppleHealthId: Int = 17
        val _columnIndexOfSourceAppPackageName: Int = 18
        val _columnIndexOfMyFitnessId: Int = 19
        val _columnIndexOfWorkoutName: Int = 20
        val _columnIndexOfLegacyGymwolfId: Int = 21
        val _columnIndexOfWorkoutType: Int = 22
        val _columnIndexOfName: Int = 23
        val _columnIndexOfSource: Int = 24
        val _columnIndexOfSportCode: Int = 25
        val _columnIndexOfSportName: Int = 26
        // Stays empty when nothing matches, and the Single then succeeds with an empty list.
        val _result: MutableList<WorkoutWithSport> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkoutWithSport
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpWorkoutDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // workoutDate stays nullable in WorkoutWithSport, so rows read here never fail on a NULL
          // date.
          _tmpWorkoutDate = __typeConverters.fromStringToLocalDate(_tmp_1)
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
          }
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpSportCode: String
          _tmpSportCode = _stmt.getText(_columnIndexOfSportCode)
          val _tmpSportName: String
          _tmpSportName = _stmt.getText(_columnIndexOfSportName)
          // The same argument order as the other date queries, with sportCode and sportName placed
          // after sourceAppPackageName.
          _item = WorkoutWithSport(_tmpLocalId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpIsModified,_tmpIsDeleted,_tmpIsLocal,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpSportCode,_tmpSportName,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Blocking variant of the same date query. It runs on the caller's thread through
   * performBlocking in read-only mode, without a transaction, and returns the list directly.
   */
  public override fun searchByDateSync(date: LocalDate): List<WorkoutWithSport> {
    // The filter and join are the same as in the two reactive variants, so every visibility rule
    // described there holds here too.
    val _sql: String =
        "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source, COALESCE(s.code, '') AS sportCode, COALESCE(s.name, uw.workoutName, '') AS sportName FROM user_workout AS uw LEFT JOIN sport AS s ON s.id = uw.sportId WHERE workoutDate == ? AND isDeleted = 0 AND (s.id IS NOT NULL OR uw.workoutName LIKE 'geneto:%' OR uw.legacyGymwolfId IS NOT NULL OR uw.workoutType = 'rest') ORDER BY workoutDate ASC"
    // Read-only, no transaction. The caller waits until every row is mapped.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfLocalId: Int = 0
        val _columnIndexOfWorkoutDate: Int = 1
        val _columnIndexOfSportId: Int = 2
        val _columnIndexOfIsRecommended: Int = 3
        val _columnIndexOfIsDone: Int = 4
        val _columnIndexOfCompletedAt: Int = 5
        val _columnIndexOfRecommendedDuration: Int = 6
        val _columnIndexOfRecommendedHeartRateZone: Int = 7
        val _columnIndexOfDuration: Int = 8
        val _columnIndexOfAverageHeartRate: Int = 9
        val _columnIndexOfHeartRateZone: Int = 10
        val _columnIndexOfEnergyBurned: Int = 11
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = 12
        val _columnIndexOfIsModified: Int = 13
        val _columnIndexOfIsDeleted: Int = 14
        val _columnIndexOfIsLocal: Int = 15
        val _columnIndexOfGoogleFitId: Int = 16
        val _columnIndexOfAppleHealthId: Int = 17
        val _columnIndexOfSourceAppPackageName: Int = 18
        val _columnIndexOfMyFitnessId: Int = 19
        val _columnIndexOfWorkoutName: Int = 20
        val _columnIndexOfLegacyGymwolfId: Int = 21
        val _columnIndexOfWorkoutType: Int = 22
        val _columnIndexOfName: Int = 23
        val _columnIndexOfSource: Int = 24
        val _columnIndexOfSportCode: Int = 25
        val _columnIndexOfSportName: Int = 26
        // An empty list is returned when the date has no visible rows.
        val _result: MutableList<WorkoutWithSport> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkoutWithSport
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpWorkoutDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          _tmpWorkoutDate = __typeConverters.fromStringToLocalDate(_tmp_1)
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
          }
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpSportCode: String
          _tmpSportCode = _stmt.getText(_columnIndexOfSportCode)
          val _tmpSportName: String
          _tmpSportName = _stmt.getText(_columnIndexOfSportName)
          // Each joined row becomes one WorkoutWithSport. Several rows for one date are returned
          // without an order among them beyond what SQLite produces.
          _item = WorkoutWithSport(_tmpLocalId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpIsModified,_tmpIsDeleted,_tmpIsLocal,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpSportCode,_tmpSportName,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits a list of at most one row from user_workout, and again each time that table changes:
   * LIMIT 1 caps the result and RxRoom runs the query again on every change. Without ORDER BY,
   * which row comes back is left to SQLite. An empty table emits an empty list.
   */
  public override fun hook(): Flowable<List<UserWorkout>> {
    // No filter on isDeleted, so the row returned may be a deleted one.
    val _sql: String = "SELECT * FROM user_workout LIMIT 1"
    // Only user_workout is watched, so a change to any row of it triggers a new emission, even if
    // the first row did not change.
    return RxRoom.createFlowable(__db, arrayOf("user_workout")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once per run, before the loop, and reused for every row.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Holds at most one element because of LIMIT 1.
        val _result: MutableList<UserWorkout> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWorkout
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // A NULL workoutDate throws here. Inside the Flowable, the subscriber receives that as
          // an error instead of the row being skipped.
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          _item = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        // The list becomes the next emission of the Flowable.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns, once, every row flagged isLocal that is not deleted. A row with both isLocal and
   * isDeleted set is left out here and is returned only by searchDeleted.
   */
  public override fun searchLocalSingle(): Single<List<UserWorkout>> {
    // isLocal = 1 matches only rows stored with exactly 1. The adapters write true as 1, so every
    // local row they store matches.
    val _sql: String = "SELECT * FROM user_workout WHERE isLocal = 1 AND isDeleted = 0"
    // The block runs per subscription, so each subscription reads the current table.
    return RxRoom.createSingle(__db, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Rows are collected in the order SQLite returns them. There is no ORDER BY, so no
        // sequence is guaranteed.
        val _result: MutableList<UserWorkout> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWorkout
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // A NULL workoutDate throws here, and the Single fails with that error instead of
          // returning the other rows.
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          _item = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns, once, the rows flagged isModified that are neither deleted nor local. A row with both
   * isLocal and isModified set is returned by searchLocalSingle and not here, so no row appears in
   * both lists.
   */
  public override fun searchModifiedSingle(): Single<List<UserWorkout>> {
    // All three flags are tested against the exact 1 or 0 that the adapters store for booleans.
    val _sql: String = "SELECT * FROM user_workout WHERE isModified = 1 AND isDeleted = 0 AND isLocal = 0"
    return RxRoom.createSingle(__db, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Empty when no row qualifies, and the Single then succeeds with an empty list.
        val _result: MutableList<UserWorkout> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWorkout
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // The mapping is the same as in every other UserWorkout reader: constructor order equals
          // table column order.
          _item = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns, once, every row flagged isDeleted, whatever isLocal and isModified hold. These are
   * the flagged rows that searchLocalSingle, searchModifiedSingle, searchFromDate and the date
   * queries leave out through isDeleted = 0. deleteAll and deleteByIds remove rows outright, so
   * rows removed that way never appear here.
   */
  public override fun searchDeleted(): Single<List<UserWorkout>> {
    // isDeleted = 1 matches the 1 the adapters write for true.
    val _sql: String = "SELECT * FROM user_workout WHERE isDeleted = 1"
    return RxRoom.createSingle(__db, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Collects every flagged row, in no guaranteed order.
        val _result: MutableList<UserWorkout> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWorkout
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // Flagged rows still map to full UserWorkout values, including their stored dates and
          // ids.
          _item = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits the number of rows with any of isLocal, isModified or isDeleted set, and emits again on
   * every change to user_workout. For example, rows with flags (1,0,0), (0,1,0), (0,0,0) and
   * (1,1,1) give 3, because a row counts once however many of its flags are set.
   */
  public override fun searchDirty(): Flowable<Int> {
    // == is SQLite's other spelling of =, and OR means a row counts when any single flag is 1.
    val _sql: String = "SELECT COUNT() FROM user_workout WHERE isLocal == 1 OR isModified == 1 OR isDeleted == 1"
    // Only user_workout is watched, because the count reads no other table.
    return RxRoom.createFlowable(__db, arrayOf("user_workout")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT() returns a single row, so one step() reads the total at column 0.
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          // The count is narrowed to Int with toInt().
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
   * Blocking lookup by localId, the key that the delete and update adapters match on. It returns
   * null when no row has that key. Deleted rows are not filtered out, so a flagged row is still
   * returned, with isDeleted set to true.
   */
  public override fun searchByLocalId(localId: Long): UserWorkout? {
    // localId is the only filter, so at most the first matching row is mapped.
    val _sql: String = "SELECT * FROM user_workout WHERE localId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder takes the localId as a Long.
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Set to the mapped row if step() finds one, otherwise null.
        val _result: UserWorkout?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // A NULL or unconvertible date throws IllegalStateException out of this blocking call.
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // Builds the result from the one row read. Any further rows with the same localId are
          // not read.
          _result = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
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
   * The same lookup as searchByLocalId, delivered through a Single. When no row matches, the block
   * returns null, which a Single cannot carry, and Room's createSingle signals it as an
   * EmptyResultSetException error instead of a value.
   */
  public override fun searchByLocalIdSingle(localId: Long): Single<UserWorkout> {
    // The same SQL as the blocking searchByLocalId, so both see the same row for a given key.
    val _sql: String = "SELECT * FROM user_workout WHERE localId = ?"
    return RxRoom.createSingle(__db, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The key is bound before the column indexes are resolved. Binding does not change which
        // columns SELECT * returns.
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Null only on the branch where no row was found. The Single then fails rather than
        // emitting.
        val _result: UserWorkout?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // A NULL date throws here, and the Single delivers that as an error.
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          _result = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Blocking lookup by googleFitId with an = match. It returns the first matching row, or null
   * when none matches. Deleted rows are included, so callers see isDeleted on the result.
   */
  public override fun searchByGoogleSessionId(googleFitId: String): UserWorkout? {
    // The filter is on googleFitId only, without isDeleted or isLocal conditions.
    val _sql: String = "SELECT * FROM user_workout WHERE googleFitId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is a non-null String bound as text. Rows whose googleFitId is NULL never
        // match, because = with NULL is never true.
        _stmt.bindText(_argIndex, googleFitId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Only the first matching row is mapped. Further rows with the same googleFitId are not
        // read.
        val _result: UserWorkout?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // A NULL or unconvertible workoutDate on the matched row throws instead of returning
          // null.
          val _tmp_1: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_1
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_2)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          _result = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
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
   * Returns, once, every row that is not deleted and whose workoutDate is on or after date. A row
   * dated exactly date is included. The >= compares the stored strings, so it follows date order
   * only as far as the converter's text sorts in date order.
   */
  public override fun searchFromDate(date: LocalDate): Single<List<UserWorkout>> {
    // No upper bound and no ORDER BY, so all later dates come back in the order SQLite returns
    // them.
    val _sql: String = "SELECT * FROM user_workout WHERE workoutDate >= ? AND isDeleted = 0"
    return RxRoom.createSingle(__db, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter returned null, NULL would be bound, the >= test would never be true,
        // and the list would be empty.
        val _tmp: String? = __typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // Empty when no row is on or after the date.
        val _result: MutableList<UserWorkout> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWorkout
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // Rows matched here still throw if their stored date cannot be converted back to a
          // LocalDate.
          val _tmp_2: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_2
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_3)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_4)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          _item = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits rows that are not deleted, carry a googleFitId, and have a workoutDate between from and
   * to, with both ends included because SQL BETWEEN is inclusive. It emits again when user_workout
   * changes. If from sorts after to, the range is empty and an empty list is emitted.
   */
  public override fun searchGoogleFitWorkoutsByDateFlowable(from: LocalDate, to: LocalDate):
      Flowable<List<UserWorkout>> {
    // NOT NULL after a column is SQLite's postfix form of IS NOT NULL. BETWEEN compares the stored
    // text, so from and to go through the same converter as the stored dates.
    val _sql: String = "SELECT * FROM user_workout WHERE isDeleted = 0 AND googleFitId NOT NULL AND workoutDate BETWEEN ? AND ?"
    // Only user_workout is watched. Changes to other tables do not trigger an emission.
    return RxRoom.createFlowable(__db, arrayOf("user_workout")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __typeConverters.fromLocalDateToString(from)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // The second placeholder takes the upper bound, following the order of the ? marks in the
        // SQL: from, then to.
        _argIndex = 2
        val _tmp_1: String? = __typeConverters.fromLocalDateToString(to)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        // Column indexes are resolved after both bounds are bound, once per run.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workoutDate")
        val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "isDone")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfRecommendedDuration: Int = getColumnIndexOrThrow(_stmt,
            "recommendedDuration")
        val _columnIndexOfRecommendedHeartRateZone: Int = getColumnIndexOrThrow(_stmt,
            "recommendedHeartRateZone")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "averageHeartRate")
        val _columnIndexOfHeartRateZone: Int = getColumnIndexOrThrow(_stmt, "heartRateZone")
        val _columnIndexOfEnergyBurned: Int = getColumnIndexOrThrow(_stmt, "energyBurned")
        val _columnIndexOfEnergyPercentageAllocatedToMeals: Int = getColumnIndexOrThrow(_stmt,
            "energyPercentageAllocatedToMeals")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfGoogleFitId: Int = getColumnIndexOrThrow(_stmt, "googleFitId")
        val _columnIndexOfAppleHealthId: Int = getColumnIndexOrThrow(_stmt, "appleHealthId")
        val _columnIndexOfSourceAppPackageName: Int = getColumnIndexOrThrow(_stmt,
            "sourceAppPackageName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfMyFitnessId: Int = getColumnIndexOrThrow(_stmt, "myFitnessId")
        val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_stmt, "workoutName")
        val _columnIndexOfLegacyGymwolfId: Int = getColumnIndexOrThrow(_stmt, "legacyGymwolfId")
        val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workoutType")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // A fresh list is built on each run, so every emission is a separate list.
        val _result: MutableList<UserWorkout> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserWorkout
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpWorkoutDate: LocalDate
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfWorkoutDate)
          }
          // A NULL date in a row within range throws, and the subscriber receives that as an
          // error.
          val _tmp_3: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpWorkoutDate = _tmp_3
          }
          val _tmpSportId: Long
          _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
          val _tmpIsRecommended: Boolean
          _tmpIsRecommended = _stmt.getLong(_columnIndexOfIsRecommended).toInt() != 0
          val _tmpIsDone: Boolean
          _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt() != 0
          val _tmpCompletedAt: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          }
          val _tmpRecommendedDuration: Int?
          if (_stmt.isNull(_columnIndexOfRecommendedDuration)) {
            _tmpRecommendedDuration = null
          } else {
            _tmpRecommendedDuration = _stmt.getLong(_columnIndexOfRecommendedDuration).toInt()
          }
          val _tmpRecommendedHeartRateZone: HeartRateZone?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRecommendedHeartRateZone)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRecommendedHeartRateZone)
          }
          _tmpRecommendedHeartRateZone = __typeConverters.toHeartRateZone(_tmp_4)
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpHeartRateZone: HeartRateZone?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfHeartRateZone)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfHeartRateZone)
          }
          _tmpHeartRateZone = __typeConverters.toHeartRateZone(_tmp_5)
          val _tmpEnergyBurned: Int
          _tmpEnergyBurned = _stmt.getLong(_columnIndexOfEnergyBurned).toInt()
          val _tmpEnergyPercentageAllocatedToMeals: Int
          _tmpEnergyPercentageAllocatedToMeals = _stmt.getLong(_columnIndexOfEnergyPercentageAllocatedToMeals).toInt()
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          val _tmpGoogleFitId: String?
          if (_stmt.isNull(_columnIndexOfGoogleFitId)) {
            _tmpGoogleFitId = null
          } else {
            _tmpGoogleFitId = _stmt.getText(_columnIndexOfGoogleFitId)
          }
          val _tmpAppleHealthId: String?
          if (_stmt.isNull(_columnIndexOfAppleHealthId)) {
            _tmpAppleHealthId = null
          } else {
            _tmpAppleHealthId = _stmt.getText(_columnIndexOfAppleHealthId)
          }
          val _tmpSourceAppPackageName: String?
          if (_stmt.isNull(_columnIndexOfSourceAppPackageName)) {
            _tmpSourceAppPackageName = null
          } else {
            _tmpSourceAppPackageName = _stmt.getText(_columnIndexOfSourceAppPackageName)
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
          val _tmpMyFitnessId: Long?
          if (_stmt.isNull(_columnIndexOfMyFitnessId)) {
            _tmpMyFitnessId = null
          } else {
            _tmpMyFitnessId = _stmt.getLong(_columnIndexOfMyFitnessId)
          }
          val _tmpWorkoutName: String?
          if (_stmt.isNull(_columnIndexOfWorkoutName)) {
            _tmpWorkoutName = null
          } else {
            _tmpWorkoutName = _stmt.getText(_columnIndexOfWorkoutName)
          }
          val _tmpLegacyGymwolfId: Long?
          if (_stmt.isNull(_columnIndexOfLegacyGymwolfId)) {
            _tmpLegacyGymwolfId = null
          } else {
            _tmpLegacyGymwolfId = _stmt.getLong(_columnIndexOfLegacyGymwolfId)
          }
          val _tmpWorkoutType: String?
          if (_stmt.isNull(_columnIndexOfWorkoutType)) {
            _tmpWorkoutType = null
          } else {
            _tmpWorkoutType = _stmt.getText(_columnIndexOfWorkoutType)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          _item = UserWorkout(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpWorkoutDate,_tmpSportId,_tmpIsRecommended,_tmpIsDone,_tmpCompletedAt,_tmpRecommendedDuration,_tmpRecommendedHeartRateZone,_tmpDuration,_tmpAverageHeartRate,_tmpHeartRateZone,_tmpEnergyBurned,_tmpEnergyPercentageAllocatedToMeals,_tmpDistance,_tmpGoogleFitId,_tmpAppleHealthId,_tmpSourceAppPackageName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMyFitnessId,_tmpWorkoutName,_tmpLegacyGymwolfId,_tmpWorkoutType,_tmpName,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Static helper kept beside the class.
   */
  public companion object {
    /**
     * Returns an empty list: the TypeConverters instance used here is created directly in its
     * field initializer, not supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
