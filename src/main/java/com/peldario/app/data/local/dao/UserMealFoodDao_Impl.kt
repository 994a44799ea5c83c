/*
 * Maps rows of the user_meal_food table to UserMealFood objects and back, using Room's SQLite
 * driver API. Writes go through three entity adapters that init builds once. Each read prepares a
 * statement, binds a meal, food or row key, steps through the rows and builds objects column by
 * column, then closes the statement in finally, even when a mapping error is thrown. Reads come in
 * blocking, Single and Flowable forms. searchByMealLocalId joins the food table to return
 * MealFoodWithFood rows, and hook re-emits the row count whenever Room reports the table changed.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.Food
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.model.MealFoodWithFood
import com.peldario.app.data.local.typeconverter.TypeConverters

import androidx.room.util.getColumnIndexOrThrow
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/**
 * Implements UserMealFoodDao over one RoomDatabase. Besides that handle, its fields are a
 * TypeConverters instance and three adapters, all assigned once when the object is created.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class UserMealFoodDao_Impl(
  __db: RoomDatabase,
) : UserMealFoodDao {
  /**
   * Database whose connections every method borrows through performBlocking or RxRoom. Nothing in
   * this class closes it.
   */
  private val __db: RoomDatabase

  /**
   * Created directly here and used only by searchByMealLocalId to turn the stored type text into
   * Food.FoodType.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Used by insert, which hands it the whole list in one call inside a write transaction.
   */
  private val __insertAdapterOfUserMealFood: EntityInsertAdapter<UserMealFood>

  /**
   * Matches rows by localId alone, so every other field of the entity passed to delete is ignored.
   */
  private val __deleteAdapterOfUserMealFood: EntityDeleteOrUpdateAdapter<UserMealFood>

  /**
   * Rewrites every column of the row that localId matches. A caller must pass a complete, current
   * entity, because any stale field is written back exactly as given.
   */
  private val __updateAdapterOfUserMealFood: EntityDeleteOrUpdateAdapter<UserMealFood>
  /**
   * The adapters are built once per DAO instance and reused by every later call, so their SQL
   * strings are not rebuilt on each write.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserMealFood = UserMealFoodInsertAdapter()
    // One statement per entity. The bind step below fills its single placeholder from the entity's
    // localId.
    this.__deleteAdapterOfUserMealFood = object : EntityDeleteOrUpdateAdapter<UserMealFood>() {
      protected override fun createQuery(): String = "DELETE FROM `user_meal_food` WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserMealFood) {
        // Placeholder 1 is the only one in the DELETE, so the row is chosen purely by localId.
        statement.bindLong(1, entity.localId)
      }
    }
    this.__updateAdapterOfUserMealFood = object : EntityDeleteOrUpdateAdapter<UserMealFood>() {
      // With OR ABORT, a constraint violation aborts this statement and raises an error rather
      // than replacing or ignoring the row. Placeholders 1 to 20 are the SET values in column
      // order and 21 is the WHERE key, so adding a column means editing both this string and every
      // bind index after it.
      protected override fun createQuery(): String = "UPDATE OR ABORT `user_meal_food` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`userMealId` = ?,`userMealLocalId` = ?,`foodId` = ?,`foodLocalId` = ?,`weight` = ?,`recommendedWeight` = ?,`originalRecommendedWeight` = ?,`unitId` = ?,`virtualRecipeId` = ?,`virtualRecipeLocalId` = ?,`unitAmount` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`source` = ? WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserMealFood) {
        statement.bindLong(1, entity.localId)
        // Booleans are stored as 1 or 0. The readers below turn any nonzero value back into true.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // Nullable ids are bound as SQL NULL rather than a number, so the readers' isNull checks
        // return null for them instead of 0.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        val _tmpUserMealId: Long? = entity.userMealId
        if (_tmpUserMealId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpUserMealId)
        }
        // userMealLocalId and foodLocalId are non-null Longs and are always bound as values. This
        // is the column that searchList, delete(mealLocalId) and the other meal queries filter on.
        statement.bindLong(7, entity.userMealLocalId)
        val _tmpFoodId: Long? = entity.foodId
        if (_tmpFoodId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpFoodId)
        }
        statement.bindLong(9, entity.foodLocalId)
        // The three weights are non-null Doubles and are bound as REAL with no rounding.
        statement.bindDouble(10, entity.weight)
        statement.bindDouble(11, entity.recommendedWeight)
        statement.bindDouble(12, entity.originalRecommendedWeight)
        val _tmpUnitId: Long? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpUnitId)
        }
        val _tmpVirtualRecipeId: Long? = entity.virtualRecipeId
        if (_tmpVirtualRecipeId == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpVirtualRecipeId)
        }
        val _tmpVirtualRecipeLocalId: Long? = entity.virtualRecipeLocalId
        if (_tmpVirtualRecipeLocalId == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpVirtualRecipeLocalId)
        }
        // unitAmount is the one nullable Double in the row. Null binds SQL NULL rather than 0.0.
        val _tmpUnitAmount: Double? = entity.unitAmount
        if (_tmpUnitAmount == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpUnitAmount)
        }
        // The timestamp strings are bound as text exactly as held on the entity. No date parsing
        // or formatting happens in this class.
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpDeletedAt)
        }
        // source is nullable text, handled like the timestamps.
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSource)
        }
        // Placeholder 21 is the WHERE key and receives the same localId as placeholder 1, so this
        // update can never move a row to a different key.
        statement.bindLong(21, entity.localId)
      }
    }
  }

  /**
   * Runs inside a write transaction (performBlocking with isReadOnly false and inTransaction
   * true). If one entity fails, the rows this call already inserted are rolled back with it, and
   * the call blocks the calling thread until done.
   */
  public override fun insert(userMealFoods: List<UserMealFood>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserMealFood.insert(_connection, userMealFoods)
    }
  }

  /**
   * Updates one row inside a write transaction. The changed-row count from handle is not returned,
   * so a localId with no matching row changes nothing and raises no error.
   */
  public override fun update(userMealFood: UserMealFood) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUserMealFood.handle(_connection, userMealFood)
    }
  }

  /**
   * Deletes each listed entity by localId, all inside one transaction. An entity whose row is
   * already gone matches nothing and is passed over without error.
   */
  public override fun delete(userMealFoods: List<UserMealFood>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUserMealFood.handleMultiple(_connection, userMealFoods)
    }
  }

  /**
   * Removes every food row of one meal, matched on userMealLocalId, whatever its isDeleted flag. A
   * meal with no rows simply deletes nothing.
   */
  public override fun delete(mealLocalId: Long) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM user_meal_food WHERE userMealLocalId = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mealLocalId)
        // A single step executes the DELETE. It yields no result rows, so the return value of step
        // is not used.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws,
        // before the transaction ends.
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one statement, including rows flagged isDeleted, inside a write
   * transaction.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM user_meal_food")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read on a read-only connection with no transaction. It returns every row of the meal,
   * including rows flagged isDeleted, in whatever order SQLite yields them because there is no
   * ORDER BY. An unknown meal gives an empty list.
   */
  public override fun searchList(userMealLocalId: Long): List<UserMealFood> {
    val _sql: String = "SELECT * FROM user_meal_food WHERE userMealLocalId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        // Columns are found by name because the query uses SELECT *. getColumnIndexOrThrow throws
        // if a column is absent from the result, which fails the whole call instead of reading a
        // wrong index.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
        val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfRecommendedWeight: Int = getColumnIndexOrThrow(_stmt, "recommendedWeight")
        val _columnIndexOfOriginalRecommendedWeight: Int = getColumnIndexOrThrow(_stmt,
            "originalRecommendedWeight")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfVirtualRecipeId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeId")
        val _columnIndexOfVirtualRecipeLocalId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeLocalId")
        val _columnIndexOfUnitAmount: Int = getColumnIndexOrThrow(_stmt, "unitAmount")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _result: MutableList<UserMealFood> = mutableListOf()
        // step returns true while a row is current. Each pass builds one UserMealFood from that
        // row, and a false on the first call leaves the list empty.
        while (_stmt.step()) {
          val _item: UserMealFood
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // The flag is read as a Long and narrowed to Int before the zero test. For example, a
          // stored 1 gives true, a stored 0 gives false, and any other nonzero value also reads as
          // true.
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
          val _tmpUserMealLocalId: Long
          // userMealLocalId is non-nullable, so it is read straight from the row without an isNull
          // test.
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFoodId: Long?
          if (_stmt.isNull(_columnIndexOfFoodId)) {
            _tmpFoodId = null
          } else {
            _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
          }
          val _tmpFoodLocalId: Long
          _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpRecommendedWeight: Double
          _tmpRecommendedWeight = _stmt.getDouble(_columnIndexOfRecommendedWeight)
          val _tmpOriginalRecommendedWeight: Double
          _tmpOriginalRecommendedWeight = _stmt.getDouble(_columnIndexOfOriginalRecommendedWeight)
          val _tmpUnitId: Long?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          }
          val _tmpVirtualRecipeId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeId)) {
            _tmpVirtualRecipeId = null
          } else {
            _tmpVirtualRecipeId = _stmt.getLong(_columnIndexOfVirtualRecipeId)
          }
          val _tmpVirtualRecipeLocalId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeLocalId)) {
            _tmpVirtualRecipeLocalId = null
          } else {
            _tmpVirtualRecipeLocalId = _stmt.getLong(_columnIndexOfVirtualRecipeLocalId)
          }
          val _tmpUnitAmount: Double?
          if (_stmt.isNull(_columnIndexOfUnitAmount)) {
            _tmpUnitAmount = null
          } else {
            _tmpUnitAmount = _stmt.getDouble(_columnIndexOfUnitAmount)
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
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // The constructor call is positional with twenty arguments, so their order must match
          // UserMealFood's parameter order. Reordering those parameters without changing this call
          // would silently swap values of the same type.
          _item = UserMealFood(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpUserMealId,_tmpUserMealLocalId,_tmpFoodId,_tmpFoodLocalId,_tmpWeight,_tmpRecommendedWeight,_tmpOriginalRecommendedWeight,_tmpUnitId,_tmpVirtualRecipeId,_tmpVirtualRecipeLocalId,_tmpUnitAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource)
          _result.add(_item)
        }
        // This list is the value of the lambda, which performBlocking returns to the caller after
        // finally has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as searchList, but deferred. The SQL runs when the Single is
   * subscribed, not when this method is called. A failure such as a missing column reaches the
   * subscriber through onError instead of being thrown here.
   */
  public override fun searchListSingle(userMealLocalId: Long): Single<List<UserMealFood>> {
    val _sql: String = "SELECT * FROM user_meal_food WHERE userMealLocalId = ?"
    return RxRoom.createSingle(__db, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The meal key is bound inside the deferred block, so the value captured at call time is
        // the one used when the subscriber runs it.
        _stmt.bindLong(_argIndex, userMealLocalId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
        val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfRecommendedWeight: Int = getColumnIndexOrThrow(_stmt, "recommendedWeight")
        val _columnIndexOfOriginalRecommendedWeight: Int = getColumnIndexOrThrow(_stmt,
            "originalRecommendedWeight")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfVirtualRecipeId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeId")
        val _columnIndexOfVirtualRecipeLocalId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeLocalId")
        val _columnIndexOfUnitAmount: Int = getColumnIndexOrThrow(_stmt, "unitAmount")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _result: MutableList<UserMealFood> = mutableListOf()
        // A meal with no rows produces an empty list, so the Single succeeds with no items rather
        // than signalling an error.
        while (_stmt.step()) {
          val _item: UserMealFood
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFoodId: Long?
          if (_stmt.isNull(_columnIndexOfFoodId)) {
            _tmpFoodId = null
          } else {
            _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
          }
          val _tmpFoodLocalId: Long
          _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpRecommendedWeight: Double
          _tmpRecommendedWeight = _stmt.getDouble(_columnIndexOfRecommendedWeight)
          val _tmpOriginalRecommendedWeight: Double
          _tmpOriginalRecommendedWeight = _stmt.getDouble(_columnIndexOfOriginalRecommendedWeight)
          val _tmpUnitId: Long?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          }
          val _tmpVirtualRecipeId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeId)) {
            _tmpVirtualRecipeId = null
          } else {
            _tmpVirtualRecipeId = _stmt.getLong(_columnIndexOfVirtualRecipeId)
          }
          val _tmpVirtualRecipeLocalId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeLocalId)) {
            _tmpVirtualRecipeLocalId = null
          } else {
            _tmpVirtualRecipeLocalId = _stmt.getLong(_columnIndexOfVirtualRecipeLocalId)
          }
          val _tmpUnitAmount: Double?
          if (_stmt.isNull(_columnIndexOfUnitAmount)) {
            _tmpUnitAmount = null
          } else {
            _tmpUnitAmount = _stmt.getDouble(_columnIndexOfUnitAmount)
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
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // This mapping is a separate copy of the one in searchList. All four readers that build
          // UserMealFood from SELECT * hold their own copy, so a column change has to be made in
          // each of them.
          _item = UserMealFood(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpUserMealId,_tmpUserMealLocalId,_tmpFoodId,_tmpFoodLocalId,_tmpWeight,_tmpRecommendedWeight,_tmpOriginalRecommendedWeight,_tmpUnitId,_tmpVirtualRecipeId,_tmpVirtualRecipeLocalId,_tmpUnitAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by localId, the key the update and delete adapters also match on. It returns
   * null when no row has that key.
   */
  public override fun searchByLocalId(localId: Long): UserMealFood? {
    val _sql: String = "SELECT * FROM user_meal_food WHERE localId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
        val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfRecommendedWeight: Int = getColumnIndexOrThrow(_stmt, "recommendedWeight")
        val _columnIndexOfOriginalRecommendedWeight: Int = getColumnIndexOrThrow(_stmt,
            "originalRecommendedWeight")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfVirtualRecipeId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeId")
        val _columnIndexOfVirtualRecipeLocalId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeLocalId")
        val _columnIndexOfUnitAmount: Int = getColumnIndexOrThrow(_stmt, "unitAmount")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _result: UserMealFood?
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFoodId: Long?
          if (_stmt.isNull(_columnIndexOfFoodId)) {
            _tmpFoodId = null
          } else {
            _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
          }
          val _tmpFoodLocalId: Long
          _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpRecommendedWeight: Double
          _tmpRecommendedWeight = _stmt.getDouble(_columnIndexOfRecommendedWeight)
          val _tmpOriginalRecommendedWeight: Double
          _tmpOriginalRecommendedWeight = _stmt.getDouble(_columnIndexOfOriginalRecommendedWeight)
          val _tmpUnitId: Long?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          }
          val _tmpVirtualRecipeId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeId)) {
            _tmpVirtualRecipeId = null
          } else {
            _tmpVirtualRecipeId = _stmt.getLong(_columnIndexOfVirtualRecipeId)
          }
          val _tmpVirtualRecipeLocalId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeLocalId)) {
            _tmpVirtualRecipeLocalId = null
          } else {
            _tmpVirtualRecipeLocalId = _stmt.getLong(_columnIndexOfVirtualRecipeLocalId)
          }
          val _tmpUnitAmount: Double?
          if (_stmt.isNull(_columnIndexOfUnitAmount)) {
            _tmpUnitAmount = null
          } else {
            _tmpUnitAmount = _stmt.getDouble(_columnIndexOfUnitAmount)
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
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // The same twenty-argument positional mapping as the list readers, applied to the single
          // matched row.
          _result = UserMealFood(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpUserMealId,_tmpUserMealLocalId,_tmpFoodId,_tmpFoodLocalId,_tmpWeight,_tmpRecommendedWeight,_tmpOriginalRecommendedWeight,_tmpUnitId,_tmpVirtualRecipeId,_tmpVirtualRecipeLocalId,_tmpUnitAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource)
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
   * Tells whether any meal entry refers to the food. COUNT(1) returns one row holding the number
   * of matches. For example, three entries give 3 and so true, and none give 0 and so false. Rows
   * flagged isDeleted are counted too.
   */
  public override fun searchByFoodLocalId(foodLocalId: Long): Boolean {
    val _sql: String = "SELECT COUNT(1) FROM user_meal_food umf WHERE umf.foodLocalId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, foodLocalId)
        val _result: Boolean
        // COUNT returns exactly one row even when nothing matches, so the count branch is the one
        // normally taken.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deferred single-row read for a meal. There is no LIMIT or ORDER BY, so when the meal has
   * several foods, only the first row SQLite yields is mapped and the rest are never read.
   */
  public override fun searchByUserMealLocalIdSingle(userMealLocalId: Long): Single<UserMealFood> {
    val _sql: String = "SELECT * FROM user_meal_food WHERE userMealLocalId = ?"
    return RxRoom.createSingle(__db, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserMealId: Int = getColumnIndexOrThrow(_stmt, "userMealId")
        val _columnIndexOfUserMealLocalId: Int = getColumnIndexOrThrow(_stmt, "userMealLocalId")
        val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
        val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfRecommendedWeight: Int = getColumnIndexOrThrow(_stmt, "recommendedWeight")
        val _columnIndexOfOriginalRecommendedWeight: Int = getColumnIndexOrThrow(_stmt,
            "originalRecommendedWeight")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfVirtualRecipeId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeId")
        val _columnIndexOfVirtualRecipeLocalId: Int = getColumnIndexOrThrow(_stmt, "virtualRecipeLocalId")
        val _columnIndexOfUnitAmount: Int = getColumnIndexOrThrow(_stmt, "unitAmount")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        // The result is nullable. When no row matches, null is what this block hands back to
        // RxRoom.createSingle.
        val _result: UserMealFood?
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
          val _tmpUserMealLocalId: Long
          _tmpUserMealLocalId = _stmt.getLong(_columnIndexOfUserMealLocalId)
          val _tmpFoodId: Long?
          if (_stmt.isNull(_columnIndexOfFoodId)) {
            _tmpFoodId = null
          } else {
            _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
          }
          val _tmpFoodLocalId: Long
          _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpRecommendedWeight: Double
          _tmpRecommendedWeight = _stmt.getDouble(_columnIndexOfRecommendedWeight)
          val _tmpOriginalRecommendedWeight: Double
          _tmpOriginalRecommendedWeight = _stmt.getDouble(_columnIndexOfOriginalRecommendedWeight)
          val _tmpUnitId: Long?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          }
          val _tmpVirtualRecipeId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeId)) {
            _tmpVirtualRecipeId = null
          } else {
            _tmpVirtualRecipeId = _stmt.getLong(_columnIndexOfVirtualRecipeId)
          }
          val _tmpVirtualRecipeLocalId: Long?
          if (_stmt.isNull(_columnIndexOfVirtualRecipeLocalId)) {
            _tmpVirtualRecipeLocalId = null
          } else {
            _tmpVirtualRecipeLocalId = _stmt.getLong(_columnIndexOfVirtualRecipeLocalId)
          }
          val _tmpUnitAmount: Double?
          if (_stmt.isNull(_columnIndexOfUnitAmount)) {
            _tmpUnitAmount = null
          } else {
            _tmpUnitAmount = _stmt.getDouble(_columnIndexOfUnitAmount)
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
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          // The same mapping as the other SELECT * readers, and it must be kept in step with them.
          _result = UserMealFood(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpUserMealId,_tmpUserMealLocalId,_tmpFoodId,_tmpFoodLocalId,_tmpWeight,_tmpRecommendedWeight,_tmpOriginalRecommendedWeight,_tmpUnitId,_tmpVirtualRecipeId,_tmpVirtualRecipeLocalId,_tmpUnitAmount,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSource)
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
   * Blocking read that joins each entry of the meal with its food row on foodLocalId. Entries
   * whose foodLocalId matches no food row are dropped by the INNER JOIN, so the list can be
   * shorter than searchList's for the same meal.
   */
  public override fun searchByMealLocalId(userMealLocalId: Long): List<MealFoodWithFood> {
    // f.localId is aliased as foodLocalId and f.totalWeight as foodWeight, so that neither clashes
    // with the umf columns. The order of this SELECT list is what the fixed indexes below rely on.
    val _sql: String = "SELECT f.localId AS foodLocalId, f.name, f.shortName, f.type, f.preparationTime, f.combinedInstructions, f.kcal, f.carbs, f.carbsEnergyPercentage, f.proteins, f.proteinsEnergyPercentage, f.fats, f.fatsEnergyPercentage, f.fibers, f.saturatedFats, f.monounsaturatedFats, f.polyunsaturatedFats, f.sugars, f.totalWeight AS foodWeight, umf.weight, umf.recommendedWeight, umf.originalRecommendedWeight, umf.unitId, umf.unitAmount FROM user_meal_food AS umf INNER JOIN food AS f ON f.localId = umf.foodLocalId WHERE umf.userMealLocalId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userMealLocalId)
        // These indexes are fixed positions in the SELECT list, not name lookups: 0 is foodLocalId
        // and 23 is unitAmount. Inserting or reordering a selected column shifts every later
        // index.
        val _columnIndexOfFoodLocalId: Int = 0
        val _columnIndexOfName: Int = 1
        val _columnIndexOfShortName: Int = 2
        val _columnIndexOfType: Int = 3
        val _columnIndexOfPreparationTime: Int = 4
        val _columnIndexOfCombinedInstructions: Int = 5
        val _columnIndexOfKcal: Int = 6
        val _columnIndexOfCarbs: Int = 7
        val _columnIndexOfCarbsEnergyPercentage: Int = 8
        val _columnIndexOfProteins: Int = 9
        val _columnIndexOfProteinsEnergyPercentage: Int = 10
        val _columnIndexOfFats: Int = 11
        val _columnIndexOfFatsEnergyPercentage: Int = 12
        val _columnIndexOfFibers: Int = 13
        val _columnIndexOfSaturatedFats: Int = 14
        val _columnIndexOfMonounsaturatedFats: Int = 15
        val _columnIndexOfPolyunsaturatedFats: Int = 16
        val _columnIndexOfSugars: Int = 17
        val _columnIndexOfFoodWeight: Int = 18
        val _columnIndexOfWeight: Int = 19
        val _columnIndexOfRecommendedWeight: Int = 20
        val _columnIndexOfOriginalRecommendedWeight: Int = 21
        val _columnIndexOfUnitId: Int = 22
        val _columnIndexOfUnitAmount: Int = 23
        val _result: MutableList<MealFoodWithFood> = mutableListOf()
        while (_stmt.step()) {
          val _item: MealFoodWithFood
          val _tmpFoodLocalId: Long
          _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          // The type text is read as nullable first, so a NULL column reaches the converter as
          // null rather than as text.
          val _tmpType: Food.FoodType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // TypeConverters.toFoodType turns the stored text into the enum, and its result is what
          // decides the check that follows.
          val _tmp_1: Food.FoodType? = __typeConverters.toFoodType(_tmp)
          // A null FoodType makes error() throw IllegalStateException, which ends the whole query:
          // no partial list is returned, and finally still closes the statement.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          val _tmpPreparationTime: Int
          // preparationTime is read as a Long and narrowed to Int, as are the three energy
          // percentages below.
          _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
          val _tmpCombinedInstructions: String?
          if (_stmt.isNull(_columnIndexOfCombinedInstructions)) {
            _tmpCombinedInstructions = null
          } else {
            _tmpCombinedInstructions = _stmt.getText(_columnIndexOfCombinedInstructions)
          }
          val _tmpKcal: Double
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal)
          val _tmpCarbs: Double
          _tmpCarbs = _stmt.getDouble(_columnIndexOfCarbs)
          val _tmpCarbsEnergyPercentage: Int
          _tmpCarbsEnergyPercentage = _stmt.getLong(_columnIndexOfCarbsEnergyPercentage).toInt()
          val _tmpProteins: Double
          _tmpProteins = _stmt.getDouble(_columnIndexOfProteins)
          val _tmpProteinsEnergyPercentage: Int
          _tmpProteinsEnergyPercentage = _stmt.getLong(_columnIndexOfProteinsEnergyPercentage).toInt()
          val _tmpFats: Double
          _tmpFats = _stmt.getDouble(_columnIndexOfFats)
          val _tmpFatsEnergyPercentage: Int
          _tmpFatsEnergyPercentage = _stmt.getLong(_columnIndexOfFatsEnergyPercentage).toInt()
          // Fibers and the fat and sugar breakdowns are nullable, so a NULL stays null instead of
          // becoming 0.0.
          val _tmpFibers: Double?
          if (_stmt.isNull(_columnIndexOfFibers)) {
            _tmpFibers = null
          } else {
            _tmpFibers = _stmt.getDouble(_columnIndexOfFibers)
          }
          val _tmpSaturatedFats: Double?
          if (_stmt.isNull(_columnIndexOfSaturatedFats)) {
            _tmpSaturatedFats = null
          } else {
            _tmpSaturatedFats = _stmt.getDouble(_columnIndexOfSaturatedFats)
          }
          val _tmpMonounsaturatedFats: Double?
          if (_stmt.isNull(_columnIndexOfMonounsaturatedFats)) {
            _tmpMonounsaturatedFats = null
          } else {
            _tmpMonounsaturatedFats = _stmt.getDouble(_columnIndexOfMonounsaturatedFats)
          }
          val _tmpPolyunsaturatedFats: Double?
          if (_stmt.isNull(_columnIndexOfPolyunsaturatedFats)) {
            _tmpPolyunsaturatedFats = null
          } else {
            _tmpPolyunsaturatedFats = _stmt.getDouble(_columnIndexOfPolyunsaturatedFats)
          }
          val _tmpSugars: Double?
          if (_stmt.isNull(_columnIndexOfSugars)) {
            _tmpSugars = null
          } else {
            _tmpSugars = _stmt.getDouble(_columnIndexOfSugars)
          }
          val _tmpFoodWeight: Double
          // foodWeight is the food's totalWeight, kept apart from weight at index 19, which is the
          // amount recorded for this meal entry.
          _tmpFoodWeight = _stmt.getDouble(_columnIndexOfFoodWeight)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpRecommendedWeight: Double
          _tmpRecommendedWeight = _stmt.getDouble(_columnIndexOfRecommendedWeight)
          val _tmpOriginalRecommendedWeight: Double
          _tmpOriginalRecommendedWeight = _stmt.getDouble(_columnIndexOfOriginalRecommendedWeight)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          val _tmpUnitAmount: Double
          _tmpUnitAmount = _stmt.getDouble(_columnIndexOfUnitAmount)
          // The twenty-four positional arguments follow the SELECT list order from foodLocalId
          // through unitAmount, so a change to one must be mirrored in the other.
          _item = MealFoodWithFood(_tmpFoodLocalId,_tmpName,_tmpShortName,_tmpType,_tmpPreparationTime,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpCarbsEnergyPercentage,_tmpProteins,_tmpProteinsEnergyPercentage,_tmpFats,_tmpFatsEnergyPercentage,_tmpFibers,_tmpSaturatedFats,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSugars,_tmpFoodWeight,_tmpWeight,_tmpRecommendedWeight,_tmpOriginalRecommendedWeight,_tmpUnitId,_tmpUnitAmount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flowable of the table's row count. Room re-runs the query each time it sees
   * user_meal_food change, because that table name is passed here. The count includes rows flagged
   * isDeleted.
   */
  public override fun hook(): Flowable<Int> {
    val _sql: String = "SELECT COUNT(*) FROM user_meal_food"
    return RxRoom.createFlowable(__db, arrayOf("user_meal_food")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // COUNT(*) is never NULL, so this branch reads the count; for example, 12 rows in the
            // table emit 12.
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

  public companion object {
    /**
     * Returns an empty list, since this class creates its own TypeConverters instance instead of
     * having one supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
