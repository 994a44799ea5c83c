/*
 * Implements UserMealDao on Room's connection API: each DAO call becomes hand-bound SQL, mostly
 * against user_meal, with a few statements on user_meal_food, user_meal_family_member and food.
 * Writes run through performBlocking inside a write transaction. Plain reads run through
 * performBlocking read-only. Reactive reads go through RxRoom, which wraps the same prepare, bind,
 * step and close sequence in a Single or Flowable. Every full-row read maps columns to UserMeal by
 * name, using the one shared TypeConverters instance, which also turns LocalDate and MealType into
 * the text bound in WHERE clauses. Rows carry a local key (localId) and a nullable remote key
 * (id), and many queries filter on the isDeleted, isLocal and isModified flags, which are stored
 * as 0/1 integers.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import org.threeten.bp.LocalDate

import kotlin.reflect.KClass

/**
 * The UNCHECKED_CAST and DEPRECATION warnings are silenced for the whole class, so code added
 * anywhere in this class will not surface those warnings either.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UserMealDao_Impl(
  __db: RoomDatabase,
) : UserMealDao() {
  /**
   * Database that every method below runs against. It is assigned once in init from the
   * constructor parameter of the same name, and until then that parameter shadows this property.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by every bind and every row mapping in this class. LocalDate and
   * MealType pass through it in both directions, so changing its string format changes both what
   * is written and what the date and meal-type queries can match.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Binds a whole UserMeal into the INSERT OR REPLACE statement built in init. Only insert uses
   * it, and it returns the row id of the written row.
   */
  private val __insertAdapterOfUserMeal: EntityInsertAdapter<UserMeal>

  /**
   * Inserts UserMealFood lists; only insertUserMealFoods uses it, passing the whole list in one
   * call.
   */
  private val __insertAdapterOfUserMealFood: EntityInsertAdapter<UserMealFood>

  /**
   * Used only by delete, whose Int result is the count this adapter reports from handle.
   */
  private val __deleteAdapterOfUserMeal: EntityDeleteOrUpdateAdapter<UserMeal>

  /**
   * Binds all seventeen columns plus the localId key into the UPDATE built in init. Only update
   * uses it, so rows are matched by localId alone, never by the remote id.
   */
  private val __updateAdapterOfUserMeal: EntityDeleteOrUpdateAdapter<UserMeal>

  /**
   * Every adapter is a val with no initializer, so each one must be assigned exactly once in this
   * block. __db is set first, but no adapter touches the database while it is being built.
   */
  init {
    this.__db = __db
    // The column list in createQuery and the bind positions below must stay in step: position n in
    // bind fills the nth column named in the INSERT.
    this.__insertAdapterOfUserMeal = object : EntityInsertAdapter<UserMeal>() {
      // nullif(?, 0) turns a localId of 0 into NULL. An unsaved entity with localId 0 therefore
      // lets SQLite pick the key when localId is the rowid column, while a localId such as 42 is
      // written as given. Under OR REPLACE, a row that conflicts on a unique column is removed and
      // replaced rather than raising an error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_meal` (`localId`,`isLocal`,`isModified`,`isDeleted`,`pendingDeletedUserMealFoodIds`,`pendingPatchIdempotencyKey`,`pendingDeleteReason`,`id`,`mealDate`,`mealType`,`isConsumed`,`consumedAt`,`isRecommended`,`originalDailyTargetEnergy`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 17 follow the INSERT's column order exactly. Adding a column to user_meal
      // means adding it to both the query text and this method at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: UserMeal) {
        // localId is bound unchanged; the SQL's nullif, not this code, decides whether 0 becomes a
        // fresh key.
        statement.bindLong(1, entity.localId)
        // Booleans are stored as the integers 1 and 0. The readers below treat any nonzero value
        // as true, so 1 written here reads back as true.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // Nullable text columns bind SQL NULL rather than an empty string, so a later isNull check
        // on the same column returns true and the field reads back as null.
        val _tmpPendingDeletedUserMealFoodIds: String? = entity.pendingDeletedUserMealFoodIds
        if (_tmpPendingDeletedUserMealFoodIds == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPendingDeletedUserMealFoodIds)
        }
        // pendingPatchIdempotencyKey is copied as opaque text. Nothing in this class reads or
        // compares it in SQL; it is only written and read back as a field.
        val _tmpPendingPatchIdempotencyKey: String? = entity.pendingPatchIdempotencyKey
        if (_tmpPendingPatchIdempotencyKey == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPendingPatchIdempotencyKey)
        }
        val _tmpPendingDeleteReason: String? = entity.pendingDeleteReason
        if (_tmpPendingDeleteReason == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPendingDeleteReason)
        }
        // A null id binds NULL. The lookups by remote id, such as id = ? or id IN (...), never
        // match such a row, because NULL compared with any value is not true in SQL.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpId)
        }
        // The date is stored as whatever text the converter produces. If the converter returns
        // null, NULL is written, and every full-row read of that row later throws at the non-null
        // mealDate mapping.
        val _tmp_3: String? = __typeConverters.fromLocalDateToString(entity.mealDate)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
        // MealType goes through the same converter as the date, so a null from fromMealType is
        // written as NULL and makes later reads of that row throw.
        val _tmp_4: String? = __typeConverters.fromMealType(entity.mealType)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
        // isConsumed uses the same 1/0 encoding, which the isConsumed = 0 and isConsumed = 1
        // filters in the queries below rely on.
        val _tmp_5: Int = if (entity.isConsumed) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmpConsumedAt: String? = entity.consumedAt
        if (_tmpConsumedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpConsumedAt)
        }
        val _tmp_6: Int = if (entity.isRecommended) 1 else 0
        statement.bindLong(13, _tmp_6.toLong())
        // The nullable Int is widened to Long for bindLong. Null binds NULL, so the reader can
        // tell a missing value from a stored 0.
        val _tmpOriginalDailyTargetEnergy: Int? = entity.originalDailyTargetEnergy
        if (_tmpOriginalDailyTargetEnergy == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpOriginalDailyTargetEnergy.toLong())
        }
        // createdAt, updatedAt and deletedAt are bound as plain text with no conversion, so
        // whatever string format the entity holds is what the table stores.
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDeletedAt)
        }
      }
    }
    // The food-row insert adapter and the delete adapter are separate classes built here, so their
    // SQL is not in this class; only the UserMeal insert and update are bound inline.
    this.__insertAdapterOfUserMealFood = UserMealFoodInsertAdapter()
    this.__deleteAdapterOfUserMeal = UserMealDeleteAdapter()
    // Same seventeen bindings as the insert adapter, plus an eighteenth for the WHERE key, so the
    // two bind bodies have to change together.
    this.__updateAdapterOfUserMeal = object : EntityDeleteOrUpdateAdapter<UserMeal>() {
      // OR ABORT makes a constraint violation stop this statement, undo its changes and raise an
      // error. The row to change is chosen only by the trailing localId = ?, which is the
      // eighteenth placeholder.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_meal` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`pendingDeletedUserMealFoodIds` = ?,`pendingPatchIdempotencyKey` = ?,`pendingDeleteReason` = ?,`id` = ?,`mealDate` = ?,`mealType` = ?,`isConsumed` = ?,`consumedAt` = ?,`isRecommended` = ?,`originalDailyTargetEnergy` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `localId` = ?"

      // Positions 1 to 17 fill the SET list in the same order as the insert's columns, and
      // position 18 fills the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: UserMeal) {
        // localId is set to the same value that the WHERE clause matches at position 18, so an
        // update never moves a row to a different key.
        statement.bindLong(1, entity.localId)
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmpPendingDeletedUserMealFoodIds: String? = entity.pendingDeletedUserMealFoodIds
        if (_tmpPendingDeletedUserMealFoodIds == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPendingDeletedUserMealFoodIds)
        }
        val _tmpPendingPatchIdempotencyKey: String? = entity.pendingPatchIdempotencyKey
        if (_tmpPendingPatchIdempotencyKey == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPendingPatchIdempotencyKey)
        }
        val _tmpPendingDeleteReason: String? = entity.pendingDeleteReason
        if (_tmpPendingDeleteReason == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPendingDeleteReason)
        }
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpId)
        }
        // The date passes through the same converter as on insert, so an updated row's date text
        // still equals what searchByDateSync and the other date queries bind.
        val _tmp_3: String? = __typeConverters.fromLocalDateToString(entity.mealDate)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
        val _tmp_4: String? = __typeConverters.fromMealType(entity.mealType)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
        val _tmp_5: Int = if (entity.isConsumed) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmpConsumedAt: String? = entity.consumedAt
        if (_tmpConsumedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpConsumedAt)
        }
        val _tmp_6: Int = if (entity.isRecommended) 1 else 0
        statement.bindLong(13, _tmp_6.toLong())
        val _tmpOriginalDailyTargetEnergy: Int? = entity.originalDailyTargetEnergy
        if (_tmpOriginalDailyTargetEnergy == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpOriginalDailyTargetEnergy.toLong())
        }
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDeletedAt)
        }
        // Position 18 selects the row. For an entity with localId 42 this updates the row with
        // localId 42. If no such row exists, nothing changes and handle reports 0.
        statement.bindLong(18, entity.localId)
      }
    }
  }

  /**
   * Returns the row id that the insert adapter reports. When localId is 0, nullif makes it NULL
   * and SQLite chooses the key; when localId is nonzero, that value is written as given.
   */
  public override fun insert(userMeal: UserMeal): Long {
    // The arguments are read-only false and in-transaction true, so the insert runs inside a write
    // transaction on a writable connection.
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfUserMeal.insertAndReturnId(_connection, userMeal)
      _result
    }
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no row has the entity's
   * localId. The entity's remote id plays no part in choosing the row.
   */
  public override fun update(userMeal: UserMeal): Int {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Int = __updateAdapterOfUserMeal.handle(_connection, userMeal)
      _result
    }
  }

  /**
   * Returns the count the delete adapter reports, 0 when nothing matched. This removes the row,
   * unlike searchDeleted's rows, which are only flagged with isDeleted = 1.
   */
  public override fun delete(userMeal: UserMeal): Int {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Int = __deleteAdapterOfUserMeal.handle(_connection, userMeal)
      _result
    }
  }

  /**
   * The whole list is inserted inside one write transaction. If any item throws, the exception
   * leaves performBlocking and the earlier inserts from this call are rolled back with it.
   */
  public override fun insertUserMealFoods(userMealFoods: List<UserMealFood>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserMealFood.insert(_connection, userMealFoods)
    }
  }

  /**
   * Resets three columns together, returning the row to the state where isDeleted and isModified
   * are 0 and no delete reason is pending. deletedAt and isLocal are left as they are.
   */
  public override fun clearDeletedFlagsByLocalId(localId: Long): Int {
    val _sql: String = "UPDATE user_meal SET isDeleted = 0, isModified = 0, pendingDeleteReason = NULL WHERE localId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        // step runs the UPDATE. It produces no result rows, so the return value is not used.
        _stmt.step()
        // Reads how many rows the statement just stepped changed on this connection, giving 1 when
        // the localId exists and 0 when it does not. It has to come before any other statement
        // runs on the same connection, or it would report that statement's count instead.
        getTotalChangedRows(_connection)
      } finally {
        // Closing in finally releases the statement even when binding or step throws, so a failed
        // call does not leave the statement open on the connection.
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose local key or remote key matches. For localId 5 and id 100, a row with
   * localId 5 and a row with id 100 give 2, while a single row having both gives 1, not 2.
   */
  public override fun countByIds(localId: Long, id: Long): Long {
    val _sql: String = "SELECT COUNT(*) FROM user_meal WHERE localId = ? OR id = ?"
    // Read-only and outside a transaction, so this count can run on a reader connection alongside
    // other reads.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        // Position 2 fills the id in the OR branch. Swapping the two binds would count rows by the
        // wrong key without any error.
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        val _result: Long
        // COUNT(*) returns exactly one row even when nothing matches, so step succeeds and the
        // else branch's 0 is only a fallback.
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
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
   * Removes rows outright by remote id, and every row sharing an id in the list goes. Rows whose
   * id is NULL are never reached.
   */
  public override fun deleteById(ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is built on each call because the number of placeholders depends on the size of the
    // list.
    _stringBuilder.append("DELETE FROM user_meal WHERE id IN (")
    val _inputSize: Int = ids.size
    // Adds one comma-separated ? per element, so three ids give IN (?,?,?). Each id takes one
    // bound parameter, so the list length counts against SQLite's limit on parameters per
    // statement.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound from position 1 in list order. A repeated id just fills two placeholders
        // with the same value and deletes nothing extra.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE. The number of rows removed is not read, so the caller
        // gets Unit whatever matched.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes rows with this local key outright, leaving no isDeleted marker behind. Child rows in
   * other tables are not touched by this statement.
   */
  public override fun deleteByLocalId(localId: Long): Unit {
    val _sql: String = "DELETE FROM user_meal WHERE localId = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes food rows by their parent's local key. The user_meal row itself is not touched, and
   * the food rows' own remote ids are not consulted.
   */
  public override fun deleteUserMealFoodsByMealLocalId(userMealLocalId: Long): Unit {
    val _sql: String = "DELETE FROM user_meal_food WHERE userMealLocalId = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a food's local key from its remote id. The result is 0 when no food row matches, and
   * also when the matching row's localId is NULL, because reading NULL with getLong yields 0.
   */
  public override fun getFoodLocalIdById(id: Long): Long {
    // This query reads the food table, not user_meal, so it does not depend on any UserMeal
    // column.
    val _sql: String = "SELECT food.localId FROM food WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Long
        // Only the first result row is read. If several food rows share the id, which one comes
        // first is not fixed, because the query has no ORDER BY.
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          // 0 stands for not found, so a real key of 0 cannot be told apart from a miss. The
          // OrNull variant below exists for callers that need that difference.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup as getFoodLocalIdById, but reports a miss as null instead of 0.
   */
  public override fun getFoodLocalIdByIdOrNull(id: Long): Long? {
    val _sql: String = "SELECT food.localId FROM food WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Long?
        if (_stmt.step()) {
          // Two cases give null: no matching food row, or a matching row whose localId column is
          // NULL. The caller cannot tell these two apart.
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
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
   * Several rows can share one remote id, and this returns the largest localId among them. With
   * rows at localId 3 and 7 both holding id 100, the result is 7. It returns 0 when none match,
   * and deleted rows are included.
   */
  public override fun getLocalIdByRemoteId(remoteId: Long): Long {
    // ORDER BY localId DESC LIMIT 1 makes the choice fixed rather than left to SQLite's scan
    // order.
    val _sql: String = "SELECT user_meal.localId FROM user_meal WHERE id = ? ORDER BY localId DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, remoteId)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          // The 0 fallback has the same ambiguity as in getFoodLocalIdById: it cannot be told
          // apart from a stored localId of 0.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same choice of the highest localId for the remote id, but a miss comes back as null rather
   * than 0.
   */
  public override fun getLocalIdByRemoteIdOrNull(remoteId: Long): Long? {
    val _sql: String = "SELECT user_meal.localId FROM user_meal WHERE id = ? ORDER BY localId DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, remoteId)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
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
   * Returns every local key that carries this remote id, highest first. For localIds 3 and 7
   * holding id 100 it gives [7, 3], and it gives an empty list when none match.
   */
  public override fun getLocalIdsByRemoteId(remoteId: Long): List<Long> {
    val _sql: String = "SELECT user_meal.localId FROM user_meal WHERE id = ? ORDER BY localId DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, remoteId)
        val _result: MutableList<Long> = mutableListOf<Long>()
        // Each step yields one localId. The loop stops when step returns false, so no count check
        // is needed beforehand.
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits a list of at most one UserMeal and re-emits whenever user_meal is written. With LIMIT 1
   * and no ORDER BY, which row comes back is left to SQLite. An empty table emits an empty list.
   */
  public override fun hook(): Flowable<List<UserMeal>> {
    val _sql: String = "SELECT * FROM user_meal LIMIT 1"
    // The second argument is in-transaction false, and the table array names what to watch. Only
    // writes to user_meal trigger a re-query, so a change in any other table does not re-emit.
    return RxRoom.createFlowable(__db, false, arrayOf("user_meal")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, and reused for every row.
        // getColumnIndexOrThrow throws if a name is absent, so renaming a column breaks the read
        // here rather than silently reading a different column.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // The list starts empty and grows one entry per step. It is emitted as-is, so subscribers
        // see an empty list rather than no emission when the table is empty.
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // The stored integer is narrowed to Int and compared with 0. A stored 1 gives true and 0
          // gives false, and any other nonzero value also reads as true.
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
          // Each nullable text column is checked with isNull before getText, so a SQL NULL becomes
          // Kotlin null and is never turned into text.
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          // The remote id is nullable, so a row that has no remote key maps to id = null rather
          // than 0.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          // mealDate is non-null in UserMeal. A NULL column, or text the converter cannot turn
          // into a date, ends in error, which throws IllegalStateException and ends this emission
          // with an error.
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          // The same non-null rule applies to mealType. A NULL column, or text that toMealType
          // returns null for, throws and fails the whole read.
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            // The stored integer is narrowed to Int after the NULL check, so a missing energy
            // target stays null instead of becoming 0.
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          // The constructor arguments are positional, so their order must match UserMeal's
          // parameter order exactly. A swap between two fields of the same type, such as two text
          // columns, would compile and silently mix the values.
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the consumed flag of one row that is not soft-deleted. The lambda yields null when the
   * row is missing or flagged deleted, and since an RxJava Single cannot carry null, that case
   * ends the Single in an error instead of a value.
   */
  public override fun isConsumedByLocalId(localId: Long): Single<Boolean> {
    val _sql: String = "SELECT isConsumed FROM user_meal WHERE localId = ? AND isDeleted = 0"
    // Read-only and outside a transaction. The query runs on each subscription, not when this
    // method is called.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          val _tmp_1: Int? = _tmp
          // A stored 1 gives true, 0 gives false and NULL gives null. The mapped value stays null
          // only when the column itself is NULL.
          _result = if (_tmp_1 == null) null else _tmp_1 != 0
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
   * Selects rows that are recommended, not yet consumed and not soft-deleted, dated on or after
   * minDate. The bound is inclusive, so a meal on minDate itself is returned.
   */
  public override fun loadPlannedMealsForNewFamilyMember(minDate: LocalDate): List<UserMeal> {
    // Dates are compared as text, so this >= orders meals by the string form that
    // fromLocalDateToString produces. In SQLite, == and = mean the same thing.
    val _sql: String = "SELECT * FROM user_meal WHERE isConsumed = 0 AND isRecommended == 1 AND isDeleted = 0 AND mealDate >= ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // minDate goes through the same converter that wrote mealDate, so both sides of the
        // comparison share one format. If the converter gives null, NULL is bound and no row
        // satisfies >= NULL, so the list comes back empty.
        val _tmp: String? = __typeConverters.fromLocalDateToString(minDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Column positions come from the prepared statement's result shape, so it makes no
        // difference that they are looked up after the parameter is bound.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        // Rows are appended in SQLite's scan order. The query has no ORDER BY, so callers should
        // not rely on the order of meals by date.
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp_1 != 0
          val _tmpIsModified: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          // Every row here satisfies isDeleted = 0 in the query, so this flag reads back false for
          // each meal returned by this method.
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealDate)
          }
          // One row with an unreadable date throws and discards every meal already collected, so
          // the caller gets an exception rather than a partial list.
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_4) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_5) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_6 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_7: Int
          // The SQL keeps only rows with isRecommended equal to 1, so this flag maps to true for
          // every row returned here.
          _tmp_7 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_7 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          // Same positional construction as in hook. Any change to UserMeal's parameter order has
          // to be repeated in every mapping in this class.
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Moves every family-member row from one meal's local key to another and clears both of its
   * remote keys in the same statement. Moving from 3 to 9 gives each row that had userMealLocalId
   * 3 the value 9, with id and userMealId set to NULL. Calling it with equal keys still clears the
   * remote keys.
   */
  public override fun reparentFamilyMembersAsLocal(fromLocalId: Long, toLocalId: Long): Unit {
    val _sql: String = "UPDATE user_meal_family_member SET userMealLocalId = ?, id = NULL, userMealId = NULL WHERE userMealLocalId = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 is the new parent, used in SET, and position 2 is the old parent, used in
        // WHERE. Swapping them would move rows the other way, or move nothing at all.
        _stmt.bindLong(_argIndex, toLocalId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromLocalId)
        // A single step applies the update to every matching row. The changed count is not read,
        // so the caller cannot tell whether any rows moved.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same move-and-detach as reparentFamilyMembersAsLocal, applied to food rows: each row under
   * fromLocalId moves to toLocalId and loses both remote keys.
   */
  public override fun reparentMealFoodsAsLocal(fromLocalId: Long, toLocalId: Long): Unit {
    val _sql: String = "UPDATE user_meal_food SET userMealLocalId = ?, id = NULL, userMealId = NULL WHERE userMealLocalId = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The binding order matches the statement above: the target key fills SET and the source
        // key fills WHERE.
        _stmt.bindLong(_argIndex, toLocalId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromLocalId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the base implementation inside a write transaction.
  public override fun resurrectAsLocalByRemoteIds(ids: List<Long>): Unit = performBlocking(__db, false, true) { _connection ->
    super@UserMealDao_Impl.resurrectAsLocalByRemoteIds(ids)
  }

  /**
   * Filters the given remote ids down to those whose rows have isModified = 1 and isRecommended =
   * 0. An id with no such row is dropped. An id held by two qualifying rows appears twice in the
   * result. The order is whatever SQLite returns.
   */
  public override fun resurrectableRemoteIdsIn(ids: List<Long>): List<Long> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id FROM user_meal WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The extra conditions are appended after the closing parenthesis. Because they add no
    // placeholders, the ids still fill positions 1 to n.
    _stringBuilder.append(") AND isModified = 1 AND isRecommended = 0")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound from position 1 in list order. An empty list binds nothing, so the IN list
        // is empty.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<Long> = mutableListOf<Long>()
        // Each result row carries one id. Nothing removes repeats, so duplicate rows for one id
        // give duplicate entries.
        while (_stmt.step()) {
          val _item_1: Long
          _item_1 = _stmt.getLong(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose remote id is in the list, including soft-deleted ones, since there is
   * no isDeleted filter. The order is not fixed, and ids that match nothing contribute no rows.
   */
  public override fun searchAllByRemoteIds(ids: List<Long>): List<UserMeal> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM user_meal WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids fill positions 1 to n in list order, the same as in deleteById.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        // A remote id shared by several local rows gives one UserMeal for each of those rows.
        while (_stmt.step()) {
          val _item_1: UserMeal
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
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          // A soft-deleted row can still be returned here, so its mealDate and mealType must still
          // be readable or the whole list fails.
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item_1 = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the non-deleted meals for one date and re-emits whenever user_meal changes, even when
   * the change is on another date. The date is captured when this method is called and bound again
   * on each re-run.
   */
  public override fun searchByDateFlowable(date: LocalDate): Flowable<List<UserMeal>> {
    // == compares mealDate's stored text with the converted date, so a match needs the exact same
    // string form rather than just an equal calendar date.
    val _sql: String = "SELECT * FROM user_meal WHERE mealDate == ? AND isDeleted = 0"
    // This observes only user_meal. Changes made to user_meal_food or user_meal_family_member do
    // not cause a new emission.
    return RxRoom.createFlowable(__db, false, arrayOf("user_meal")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter gives null, NULL is bound, and mealDate == NULL matches nothing, so
        // subscribers receive an empty list.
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
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        // Each emission builds a fresh list from scratch, so a subscriber never sees changes made
        // to a list it received earlier.
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp_1 != 0
          val _tmpIsModified: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealDate)
          }
          // An unreadable date in any row for this day fails that emission with the exception
          // thrown by error.
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_4) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_5) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_6 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_7 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same query as searchByDateFlowable, run once per subscription. It emits a single list,
   * which may be empty, and does not follow later changes.
   */
  public override fun searchByDateSingle(date: LocalDate): Single<List<UserMeal>> {
    val _sql: String = "SELECT * FROM user_meal WHERE mealDate == ? AND isDeleted = 0"
    // Read-only and outside a transaction, the same as the other Single reads in this class.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          // localId is read directly, with no NULL check. Only the remote id in this table is
          // treated as nullable.
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp_1 != 0
          val _tmpIsModified: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // Rows the query returns can still lack a remote key, so id may be null here even
            // though the row is not deleted.
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_4) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_5) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_6 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_7 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            // A NULL energy target maps to null. A stored 0 maps to 0, so the two stay distinct.
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same date query as the Single and Flowable versions, run on the calling thread. It returns
   * the list directly once all rows are read.
   */
  public override fun searchByDateSync(date: LocalDate): List<UserMeal> {
    val _sql: String = "SELECT * FROM user_meal WHERE mealDate == ? AND isDeleted = 0"
    // Read-only and outside a transaction. Two calls at different moments can see different rows
    // if writes happen in between.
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
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp_1 != 0
          val _tmpIsModified: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealDate)
          }
          // The same non-null date rule applies. This version throws straight to the caller,
          // because there is no reactive wrapper to carry the error.
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_4) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_5) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_6 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_7 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the newest local row for a remote id, deleted or not, and returns null when no row has
   * that id. With localIds 3 and 7 holding id 100, the row at 7 is returned.
   */
  public override fun searchById(id: Long): UserMeal? {
    // ORDER BY localId DESC LIMIT 1 keeps the choice of row fixed, matching getLocalIdByRemoteId.
    val _sql: String = "SELECT * FROM user_meal WHERE id = ? ORDER BY localId DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Null is the only result when no row matches. A row that matches but cannot be mapped
        // throws instead of giving null.
        val _result: UserMeal?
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
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          // The single row is mapped in place, with no list, because LIMIT 1 allows at most one
          // row.
          _result = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Returns the row for this local key only when it is not soft-deleted. A row with isDeleted = 1
   * gives null, just as a missing row does.
   */
  public override fun searchByLocalId(localId: Long): UserMeal? {
    // localId is matched exactly, so at most the rows holding that key qualify; no ORDER BY is
    // needed to pick among them.
    val _sql: String = "SELECT * FROM user_meal WHERE localId = ? AND isDeleted = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Null covers both a missing key and a soft-deleted row, because the SQL filter removes
        // deleted rows before mapping.
        val _result: UserMeal?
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
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _result = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Like searchByLocalId but without the isDeleted filter, so a soft-deleted row is still returned
   * with its isDeleted field set to true.
   */
  public override fun searchByLocalIdIncludingDeleted(localId: Long): UserMeal? {
    val _sql: String = "SELECT * FROM user_meal WHERE localId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Null here means only that no row has this localId, because deleted rows are not filtered
        // out.
        val _result: UserMeal?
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
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _result = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * The Single version of searchByLocalId. A missing or soft-deleted row makes the lambda yield
   * null, and since a Single cannot emit null, subscribers get an error instead of a UserMeal.
   */
  public override fun searchByLocalIdSingle(localId: Long): Single<UserMeal> {
    val _sql: String = "SELECT * FROM user_meal WHERE localId = ? AND isDeleted = 0"
    // The query runs when the Single is subscribed, not when this method is called, so it sees the
    // table as it is at subscription time.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // The nullable result goes straight back to RxRoom, and the error for an empty result
        // happens there, not in this method.
        val _result: UserMeal?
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
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _result = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Looks up a row by remote id with no isDeleted filter and no ORDER BY. When several local rows
   * share the id, which one comes back is not fixed, unlike searchById. No match ends the Single
   * in an error.
   */
  public override fun searchByMealId(id: Long): Single<UserMeal> {
    val _sql: String = "SELECT * FROM user_meal WHERE id = ?"
    // Read-only, outside a transaction, and run on subscription.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Only the first result row is mapped; any further rows with the same id are ignored.
        val _result: UserMeal?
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
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _result = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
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
   * Returns the non-deleted meals matching both the date and the meal type, as one list per
   * subscription.
   */
  public override fun searchByMealTypeAndDate(date: LocalDate, mealType: UserMeal.MealType):
      Single<List<UserMeal>> {
    // Both comparisons are on text, so each bound value has to match the stored converter output
    // exactly.
    val _sql: String = "SELECT * FROM user_meal WHERE mealDate == ? AND mealType == ? AND isDeleted = 0"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Position 2 is the meal type. The date is bound first, at position 1, following the order
        // of the placeholders in the SQL.
        _argIndex = 2
        // If fromMealType returns null, NULL is bound and mealType == NULL matches nothing, so the
        // result is an empty list.
        val _tmp_1: String? = __typeConverters.fromMealType(mealType)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        // Each row matching both filters becomes one UserMeal. Several meals of the same type on
        // one date all come back.
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp_2 != 0
          val _tmpIsModified: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_3 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_4 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_5) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_6) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_7 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_8 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most 20 consumed, non-deleted meals, latest first. The ordering uses mealDate's
   * text form, and meals that share a date come in no fixed order.
   */
  public override fun searchConsumed(): Single<List<UserMeal>> {
    // LIMIT 20 is applied after sorting, so older consumed meals beyond the twentieth are left
    // out, not truncated at random.
    val _sql: String = "SELECT * FROM user_meal WHERE isConsumed = 1 AND isDeleted = 0 ORDER BY mealDate DESC LIMIT 20"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        // The loop runs at most 20 times, because the query's LIMIT caps the rows step can return.
        while (_stmt.step()) {
          val _item: UserMeal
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
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row flagged isDeleted = 1, whatever its isLocal and isModified values, in no
   * fixed order.
   */
  public override fun searchDeleted(): Single<List<UserMeal>> {
    val _sql: String = "SELECT * FROM user_meal WHERE isDeleted = 1"
    // Runs once on subscription. A row flagged after that does not appear in this list.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        while (_stmt.step()) {
          val _item: UserMeal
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
          // Every row here satisfies isDeleted = 1 in the query, so this flag reads back true.
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of rows with any of the isLocal, isModified or isDeleted flags set, and emits
   * again on every write to user_meal. A row with two flags set counts once, so two dirty rows
   * give 2, not 4.
   */
  public override fun searchDirty(): Flowable<Int> {
    // In SQLite, COUNT() with no argument counts rows the same way as COUNT(*).
    val _sql: String = "SELECT COUNT() FROM user_meal WHERE isLocal == 1 OR isModified == 1 OR isDeleted == 1"
    // Only user_meal is watched, which is the only table this count reads.
    return RxRoom.createFlowable(__db, false, arrayOf("user_meal")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The count query returns one row even when nothing matches, so the result is an integer,
        // 0 when no row has a flag set. The null branches are fallbacks.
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns non-deleted meals dated on or after the given date, inclusive, using the same text
   * comparison as loadPlannedMealsForNewFamilyMember but with no filter on consumed or
   * recommended.
   */
  public override fun searchFromDate(date: LocalDate): Single<List<UserMeal>> {
    val _sql: String = "SELECT * FROM user_meal WHERE mealDate >= ? AND isDeleted = 0"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null from the converter binds NULL, so mealDate >= NULL matches nothing and the list
        // is empty.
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
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        // The rows come back in no fixed order, because the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp_1 != 0
          val _tmpIsModified: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_4) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_5) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_6 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_7 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows flagged isLocal = 1 that are not soft-deleted, whatever their isModified value.
   */
  public override fun searchLocalSingle(): Single<List<UserMeal>> {
    val _sql: String = "SELECT * FROM user_meal WHERE isLocal = 1 AND isDeleted = 0"
    // Runs once per subscription and emits the complete list, or an error if any row cannot be
    // mapped.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          // Every row here was selected with isLocal = 1, so this field reads back true.
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns modified rows that are neither deleted nor local, newest local key first. A row that
   * is both local and modified is left out here and returned by searchLocalSingle instead.
   */
  public override fun searchModifiedSingle(): Single<List<UserMeal>> {
    // ORDER BY localId DESC puts the highest local keys first, so with localIds 4 and 9 the row at
    // 9 comes first.
    val _sql: String = "SELECT * FROM user_meal WHERE isModified = 1 AND isDeleted = 0 AND isLocal = 0 ORDER BY localId DESC"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfPendingDeletedUserMealFoodIds: Int = getColumnIndexOrThrow(_stmt, "pendingDeletedUserMealFoodIds")
        val _columnIndexOfPendingPatchIdempotencyKey: Int = getColumnIndexOrThrow(_stmt, "pendingPatchIdempotencyKey")
        val _columnIndexOfPendingDeleteReason: Int = getColumnIndexOrThrow(_stmt, "pendingDeleteReason")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealDate: Int = getColumnIndexOrThrow(_stmt, "mealDate")
        val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
        val _columnIndexOfIsConsumed: Int = getColumnIndexOrThrow(_stmt, "isConsumed")
        val _columnIndexOfConsumedAt: Int = getColumnIndexOrThrow(_stmt, "consumedAt")
        val _columnIndexOfIsRecommended: Int = getColumnIndexOrThrow(_stmt, "isRecommended")
        val _columnIndexOfOriginalDailyTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "originalDailyTargetEnergy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<UserMeal> = mutableListOf<UserMeal>()
        while (_stmt.step()) {
          val _item: UserMeal
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          // Every row here was selected with isModified = 1, so this flag reads back true.
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpPendingDeletedUserMealFoodIds: String?
          if (_stmt.isNull(_columnIndexOfPendingDeletedUserMealFoodIds)) {
            _tmpPendingDeletedUserMealFoodIds = null
          } else {
            _tmpPendingDeletedUserMealFoodIds = _stmt.getText(_columnIndexOfPendingDeletedUserMealFoodIds)
          }
          val _tmpPendingPatchIdempotencyKey: String?
          if (_stmt.isNull(_columnIndexOfPendingPatchIdempotencyKey)) {
            _tmpPendingPatchIdempotencyKey = null
          } else {
            _tmpPendingPatchIdempotencyKey = _stmt.getText(_columnIndexOfPendingPatchIdempotencyKey)
          }
          val _tmpPendingDeleteReason: String?
          if (_stmt.isNull(_columnIndexOfPendingDeleteReason)) {
            _tmpPendingDeleteReason = null
          } else {
            _tmpPendingDeleteReason = _stmt.getText(_columnIndexOfPendingDeleteReason)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpMealDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMealDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMealDate)
          }
          _tmpMealDate = __typeConverters.fromStringToLocalDate(_tmp_3) ?: error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          val _tmpMealType: UserMeal.MealType
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfMealType)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMealType)
          }
          _tmpMealType = __typeConverters.toMealType(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.UserMeal.MealType', but it was NULL.")
          val _tmpIsConsumed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsConsumed).toInt()
          _tmpIsConsumed = _tmp_5 != 0
          val _tmpConsumedAt: String?
          if (_stmt.isNull(_columnIndexOfConsumedAt)) {
            _tmpConsumedAt = null
          } else {
            _tmpConsumedAt = _stmt.getText(_columnIndexOfConsumedAt)
          }
          val _tmpIsRecommended: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_6 != 0
          val _tmpOriginalDailyTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfOriginalDailyTargetEnergy)) {
            _tmpOriginalDailyTargetEnergy = null
          } else {
            _tmpOriginalDailyTargetEnergy = _stmt.getLong(_columnIndexOfOriginalDailyTargetEnergy).toInt()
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
          _item = UserMeal(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpPendingDeletedUserMealFoodIds,_tmpPendingPatchIdempotencyKey,_tmpPendingDeleteReason,_tmpId,_tmpMealDate,_tmpMealType,_tmpIsConsumed,_tmpConsumedAt,_tmpIsRecommended,_tmpOriginalDailyTargetEnergy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only the isModified flag for one local key and returns how many rows the update touched.
   * SQLite counts a matched row even when its value was already the same, so setting true on a row
   * that is already 1 still returns 1. A missing key returns 0.
   */
  public override fun updateModified(localId: Long, isModified: Boolean): Int {
    val _sql: String = "UPDATE user_meal SET isModified = ? WHERE localId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean is bound as 1 or 0, the same encoding the insert and update adapters use, so
        // the isModified = 1 filters elsewhere see the new value.
        val _tmp: Int = if (isModified) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // Position 2 is the WHERE key. Binding the flag and the key in swapped positions would
        // write the key's value into the flag.
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        // The change count is read right after step, on the same connection and before any other
        // statement, so it reflects this update.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds a class-level function only, with no state, so calling it does not need a DAO instance.
   */
  public companion object {
    /**
     * Lists no converter classes, because this DAO constructs its own TypeConverters instance in
     * the __typeConverters field rather than having one supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
