/*
 * Implements FoodIngredientDao against a RoomDatabase. Writes run through performBlocking on a
 * write connection inside a transaction. Reads run on a read-only connection without one, and the
 * Rx variant wraps the same read in a Single. Each read prepares one statement, binds
 * parentLocalId or childLocalId at index 1, resolves column positions by name once, then steps
 * through the rows and builds one FoodIngredient per row. Inserts and list deletes go through two
 * entity adapters that the constructor creates and every call shares, so the class holds no other
 * state.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow

import com.peldario.app.data.FoodIngredient

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/**
 * Takes the database whose connections every method borrows for the length of one call.
 */
internal class FoodIngredientDao_Impl(
  __db: RoomDatabase,
) : FoodIngredientDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfFoodIngredient: EntityInsertAdapter<FoodIngredient>

  private val __deletionAdapterOfFoodIngredient: EntityDeleteOrUpdateAdapter<FoodIngredient>
  /**
   * The adapters are built once here because their SQL and binding never change between calls.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfFoodIngredient = FoodIngredientInsertAdapter()
    this.__deletionAdapterOfFoodIngredient = FoodIngredientDeleteAdapter()
  }

  /**
   * Inserts the whole list in one transaction, so if any row fails, the exception ends the
   * transaction and rows already written from the same list are rolled back. An empty list writes
   * nothing.
   */
  public override fun insert(foodIngredients: List<FoodIngredient>) {
    performBlocking(__db, false, true) { _connection ->
      __insertionAdapterOfFoodIngredient.insert(_connection, foodIngredients)
    }
  }

  /**
   * Deletes each entity by its localId through the delete adapter, all in one transaction. An
   * entity whose localId matches no row is passed over without error.
   */
  public override fun delete(foodIngredients: List<FoodIngredient>) {
    performBlocking(__db, false, true) { _connection ->
      __deletionAdapterOfFoodIngredient.handleMultiple(_connection, foodIngredients)
    }
  }

  /**
   * Removes every row of the table. One step() is enough because DELETE returns no rows.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM food_ingredient"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Removes all ingredient rows of one parent. For example, with rows for parents 3, 3 and 7,
   * passing 3 leaves only the row for 7. A parent with no rows deletes nothing.
   */
  public override fun deleteByParentLocalId(parentLocalId: Long) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM food_ingredient WHERE parentLocalId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parentLocalId)
        _stmt.step()
      }
    }
  }

  /**
   * Returns a Single that runs the query on a read-only connection when it is subscribed. It emits
   * the built list, which is empty rather than an error when the parent has no ingredients.
   */
  public override fun searchByParentLocalId(parentLocalId: Long): Single<List<FoodIngredient>> {
    val _sql: String = "SELECT * FROM food_ingredient WHERE parentLocalId = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parentLocalId)
        // Column positions are looked up by name once, before the loop. If a column is missing,
        // getColumnIndexOrThrow throws instead of letting the loop read the wrong slot.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfParentLocalId: Int = getColumnIndexOrThrow(_stmt, "parentLocalId")
        val _columnIndexOfChildId: Int = getColumnIndexOrThrow(_stmt, "childId")
        val _columnIndexOfChildLocalId: Int = getColumnIndexOrThrow(_stmt, "childLocalId")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfUnitAmount: Int = getColumnIndexOrThrow(_stmt, "unitAmount")
        val _result: MutableList<FoodIngredient> = mutableListOf<FoodIngredient>()
        // step() returns false once the rows run out, so an empty result leaves _result empty.
        while (_stmt.step()) {
          val _item: FoodIngredient
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Booleans are stored as integers and any nonzero value counts as true, so 1 gives true
          // and 0 gives false.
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
          val _tmpParentId: Long?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          }
          val _tmpParentLocalId: Long
          // localId, parentLocalId and childLocalId are read without a null check, so these
          // columns are treated as never NULL.
          _tmpParentLocalId = _stmt.getLong(_columnIndexOfParentLocalId)
          val _tmpChildId: Long?
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null
          } else {
            _tmpChildId = _stmt.getLong(_columnIndexOfChildId)
          }
          val _tmpChildLocalId: Long
          _tmpChildLocalId = _stmt.getLong(_columnIndexOfChildLocalId)
          val _tmpWeight: Float
          // weight is read as a Double and narrowed to Float, so it keeps only float precision; a
          // stored 0.1 comes back as the float nearest to 0.1.
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpUnitId: Long?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          }
          val _tmpUnitAmount: Double?
          if (_stmt.isNull(_columnIndexOfUnitAmount)) {
            _tmpUnitAmount = null
          } else {
            _tmpUnitAmount = _stmt.getDouble(_columnIndexOfUnitAmount)
          }
          // Arguments are positional, so this order must match FoodIngredient's parameters.
          // Swapping two Long columns would still compile but would put values into the wrong
          // fields.
          _item = FoodIngredient(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpParentId,_tmpParentLocalId,_tmpChildId,_tmpChildLocalId,_tmpWeight,_tmpUnitId,_tmpUnitAmount)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Runs the same query and row mapping as searchByParentLocalId, but immediately on the calling
   * thread, blocking until the list is built. A change to one mapping must be made in both.
   */
  public override fun searchByParentLocalIdSync(parentLocalId: Long): List<FoodIngredient> {
    val _sql: String = "SELECT * FROM food_ingredient WHERE parentLocalId = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, parentLocalId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfParentLocalId: Int = getColumnIndexOrThrow(_stmt, "parentLocalId")
        val _columnIndexOfChildId: Int = getColumnIndexOrThrow(_stmt, "childId")
        val _columnIndexOfChildLocalId: Int = getColumnIndexOrThrow(_stmt, "childLocalId")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfUnitAmount: Int = getColumnIndexOrThrow(_stmt, "unitAmount")
        val _result: MutableList<FoodIngredient> = mutableListOf<FoodIngredient>()
        while (_stmt.step()) {
          val _item: FoodIngredient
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
          val _tmpParentId: Long?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          }
          val _tmpParentLocalId: Long
          _tmpParentLocalId = _stmt.getLong(_columnIndexOfParentLocalId)
          val _tmpChildId: Long?
          if (_stmt.isNull(_columnIndexOfChildId)) {
            _tmpChildId = null
          } else {
            _tmpChildId = _stmt.getLong(_columnIndexOfChildId)
          }
          val _tmpChildLocalId: Long
          _tmpChildLocalId = _stmt.getLong(_columnIndexOfChildLocalId)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpUnitId: Long?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          }
          val _tmpUnitAmount: Double?
          if (_stmt.isNull(_columnIndexOfUnitAmount)) {
            _tmpUnitAmount = null
          } else {
            _tmpUnitAmount = _stmt.getDouble(_columnIndexOfUnitAmount)
          }
          _item = FoodIngredient(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpParentId,_tmpParentLocalId,_tmpChildId,_tmpChildLocalId,_tmpWeight,_tmpUnitId,_tmpUnitAmount)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the parentLocalId of every row that lists this child, one entry per row. A child used
   * twice under the same parent therefore yields that parent twice, and no match gives an empty
   * list.
   */
  public override fun searchParentsByChild(childLocalId: Long): List<Long> {
    val _sql: String = "SELECT parentLocalId FROM food_ingredient WHERE childLocalId = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, childLocalId)
        val _result: MutableList<Long> = mutableListOf<Long>()
        while (_stmt.step()) {
          val _item: Long
          // Only one column is selected, so index 0 is read directly without a name lookup.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * No type converters are needed because every column maps to a number, a boolean stored as an
   * integer, or null.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
