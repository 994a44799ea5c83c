/*
 * Reads and writes rows of the food_unit table through Room, and turns each row into a FoodUnit.
 * Two of the queries also pair each row with its Unit row from the unit table. Writes go through
 * two adapters built once in init: one inserts whole entities, and one deletes them by localId.
 * The paired queries read the matching food_unit rows twice. The first pass collects their
 * unitIds, one batched IN query fills those keys with Unit objects, and the second pass builds the
 * results from that map. Each method runs its work through performBlocking or createSingle on the
 * one RoomDatabase given to the constructor.
 */
package com.peldario.app.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom.Companion.createSingle
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Unit
import com.peldario.app.data.Unit.UnitType
import com.peldario.app.data.local.model.FoodUnitAndUnit
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/**
 * Room-backed FoodUnitDao whose fields are all fixed at construction: the database, a converter
 * instance and the insert and delete adapters.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class FoodUnitDao_Impl(
  __db: RoomDatabase,
) : FoodUnitDao {
  /**
   * Database that every method runs against; performBlocking and createSingle take it and supply
   * the connection each block receives.
   */
  private val __db: RoomDatabase

  /**
   * Used only when Unit rows are built in the relation fetch, to turn the stored type text into a
   * UnitType.
   */
  private val __typeConverters: TypeConverters =
      com.peldario.app.data.local.typeconverter.TypeConverters()

  /**
   * Inserts full FoodUnit rows; the query built in init decides how a localId of 0 is treated.
   */
  private val __insertAdapterOfFoodUnit: EntityInsertAdapter<FoodUnit>

  /**
   * Deletes one row per entity, matching on localId alone.
   */
  private val __deleteAdapterOfFoodUnit: EntityDeleteOrUpdateAdapter<FoodUnit>

  init {
    this.__db = __db
    // The column order in the INSERT matches bind indexes 1 to 11 below, so reordering one without
    // the other writes values into the wrong columns.
    this.__insertAdapterOfFoodUnit = object : EntityInsertAdapter<FoodUnit>() {
      // nullif(?, 0) turns a localId of 0 into NULL so the database assigns the key; any other
      // localId is written as given. OR ABORT makes a row that breaks a uniqueness constraint,
      // such as an existing localId, fail the insert instead of replacing anything.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `food_unit` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`foodId`,`foodLocalId`,`unitId`,`weight`,`volume`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodUnit) {
        statement.bindLong(1, entity.localId)
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true.
        val tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, tmp.toLong())
        val tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, tmp_1.toLong())
        val tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, tmp_2.toLong())
        // id and foodId are nullable and are bound as SQL NULL when absent, while foodLocalId and
        // unitId are always bound as numbers.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        val _tmpFoodId: Long? = entity.foodId
        if (_tmpFoodId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpFoodId)
        }
        statement.bindLong(7, entity.foodLocalId)
        statement.bindLong(8, entity.unitId)
        statement.bindDouble(9, entity.weight)
        statement.bindDouble(10, entity.volume)
        val tmp_3: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(11, tmp_3.toLong())
      }
    }
    this.__deleteAdapterOfFoodUnit = object : EntityDeleteOrUpdateAdapter<FoodUnit>() {
      // The entity's other fields play no part; only its localId selects the row.
      protected override fun createQuery(): String =
          "DELETE FROM `food_unit` WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FoodUnit) {
        statement.bindLong(1, entity.localId)
      }
    }
  }

  /**
   * kotlin.Unit is written out because com.peldario.app.data.Unit is imported under the same simple
   * name. Each entity is deleted by localId only, and localIds with no row change nothing.
   */
  public override fun delete(foodUnits: List<FoodUnit>): kotlin.Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfFoodUnit.handleMultiple(_connection, foodUnits)
  }

  /**
   * Removes every food_unit row with one statement in a write transaction; nothing is bound.
   */
  public override fun deleteAll(): kotlin.Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM food_unit"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Deletes all units of one food, matched by foodLocalId; a value with no rows deletes nothing
   * and raises no error.
   */
  public override fun deleteByFoodLocalId(foodLocalId: Long): kotlin.Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM food_unit WHERE foodLocalId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, foodLocalId)
      _stmt.step()
    }
  }

  /**
   * Returns the first row for the given food and unit, paired with its Unit, inside a read-only
   * transaction so both passes and the unit lookup see the same data. It throws when no row
   * matches or when that row's unitId has no unit row.
   */
  public override fun foodUnitWithUnit(foodLocalId: Long, unitId: Long): FoodUnitAndUnit = performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM food_unit WHERE foodLocalId = ? AND unitId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, foodLocalId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, unitId)
      // Indexes are resolved by name once, before stepping, so a missing column throws here rather
      // than partway through the rows.
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
      val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
      val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
      // Keys are the distinct unitIds of all matching rows, each mapped to null until the fetch
      // fills it. Example: rows with unitIds 4, 4 and 9 give the keys 4 and 9.
      val _collectionUnit: LongSparseArray<Unit?> = LongSparseArray<Unit?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfUnitId)
        _collectionUnit.put(_tmpKey, null)
      }
      // This rewinds the cursor so the second pass starts at the first row again. Without it,
      // step() would return false at once and the lookup would always fail.
      _stmt.reset()
      // Fills the map in place; any key with no unit row stays null.
      __fetchRelationshipunitAscomGenetoAppDataUnit(_connection, _collectionUnit)
      val _result: FoodUnitAndUnit
      // Only the first row is read; if several rows match, the rest are ignored.
      if (_stmt.step()) {
        val _item: FoodUnit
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
        val _tmpFoodId: Long?
        if (_stmt.isNull(_columnIndexOfFoodId)) {
          _tmpFoodId = null
        } else {
          _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
        }
        val _tmpFoodLocalId: Long
        _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        val _tmpWeight: Double
        _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
        val _tmpVolume: Double
        _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
        val _tmpIsDefault: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
        _tmpIsDefault = _tmp_3 != 0
        _item = FoodUnit(_tmpLocalId, _tmpIsLocal, _tmpIsModified, _tmpIsDeleted, _tmpId,
            _tmpFoodId, _tmpFoodLocalId, _tmpUnitId, _tmpWeight, _tmpVolume, _tmpIsDefault)
        val _tmpUnit: Unit
        // Reads unitId from the current row again to find its Unit in the now-filled map.
        val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfUnitId)
        val _tmp_4: Unit? = _collectionUnit.get(_tmpKey_1)
        // A unitId with no row in `unit` throws IllegalStateException here.
        if (_tmp_4 == null) {
          error("Relationship item 'unit' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'id'.")
        } else {
          _tmpUnit = _tmp_4
        }
        _result = FoodUnitAndUnit(_item, _tmpUnit)
      } else {
        // Reached when no row matched both ids, so callers get an IllegalStateException instead of
        // a null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.peldario.app.`data`.local.model.FoodUnitAndUnit>.")
      }
      _result
    }
  }

  /**
   * Runs the same two-pass load as foodUnitWithUnit, but keeps every row of the food and wraps the
   * work in a Single that runs when subscribed, in a read-only transaction. No matching rows give
   * an empty list. A row whose unit is missing makes the Single fail with the error below.
   */
  public override fun foodUnitWithUnitList(foodLocalId: Long): Single<List<FoodUnitAndUnit>> = createSingle(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM food_unit WHERE foodLocalId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, foodLocalId)
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
      val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
      val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
      val _collectionUnit: LongSparseArray<Unit?> = LongSparseArray<Unit?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfUnitId)
        _collectionUnit.put(_tmpKey, null)
      }
      _stmt.reset()
      __fetchRelationshipunitAscomGenetoAppDataUnit(_connection, _collectionUnit)
      val _result: MutableList<FoodUnitAndUnit> = mutableListOf()
      // The second pass over the same rows, after every collected unitId has been looked up. The
      // list follows the order in which SQLite returns rows, because the query has no ORDER BY.
      while (_stmt.step()) {
        val _item: FoodUnitAndUnit
        val _tmpFoodUnit: FoodUnit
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
        val _tmpFoodId: Long?
        if (_stmt.isNull(_columnIndexOfFoodId)) {
          _tmpFoodId = null
        } else {
          _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
        }
        val _tmpFoodLocalId: Long
        _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        val _tmpWeight: Double
        _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
        val _tmpVolume: Double
        _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
        val _tmpIsDefault: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
        _tmpIsDefault = _tmp_3 != 0
        _tmpFoodUnit = FoodUnit(_tmpLocalId, _tmpIsLocal, _tmpIsModified, _tmpIsDeleted, _tmpId,
            _tmpFoodId, _tmpFoodLocalId, _tmpUnitId, _tmpWeight, _tmpVolume, _tmpIsDefault)
        val _tmpUnit: Unit
        val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfUnitId)
        val _tmp_4: Unit? = _collectionUnit.get(_tmpKey_1)
        if (_tmp_4 == null) {
          error("Relationship item 'unit' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'id'.")
        } else {
          _tmpUnit = _tmp_4
        }
        _item = FoodUnitAndUnit(_tmpFoodUnit, _tmpUnit)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Inserts all entities through the adapter in one write transaction; with OR ABORT, one
   * conflicting entity makes the call throw.
   */
  public override fun insert(foodUnits: List<FoodUnit>): kotlin.Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFoodUnit.insert(_connection, foodUnits)
  }

  /**
   * Returns a food's units without their Unit rows, read-only and outside a transaction. It gives
   * an empty list when nothing matches.
   */
  public override fun searchByFoodLocalId(foodLocalId: Long): List<FoodUnit> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM food_unit WHERE foodLocalId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, foodLocalId)
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
      val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
      val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
      val _result: MutableList<FoodUnit> = mutableListOf()
      while (_stmt.step()) {
        val _item: FoodUnit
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
        val _tmpFoodId: Long?
        if (_stmt.isNull(_columnIndexOfFoodId)) {
          _tmpFoodId = null
        } else {
          _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
        }
        val _tmpFoodLocalId: Long
        _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        val _tmpWeight: Double
        _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
        val _tmpVolume: Double
        _tmpVolume = _stmt.getDouble(_columnIndexOfVolume)
        val _tmpIsDefault: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
        _tmpIsDefault = _tmp_3 != 0
        _item = FoodUnit(_tmpLocalId, _tmpIsLocal, _tmpIsModified, _tmpIsDeleted, _tmpId,
            _tmpFoodId, _tmpFoodLocalId, _tmpUnitId, _tmpWeight, _tmpVolume, _tmpIsDefault)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Fills each key of _map with the Unit whose id equals it, and leaves keys with no matching unit
   * as null. An empty map returns at once without a query.
   */
  private fun __fetchRelationshipunitAscomGenetoAppDataUnit(_connection: SQLiteConnection,
      _map: LongSparseArray<Unit?>) {
    if (_map.isEmpty()) {
      return
    }
    // Maps over 999 keys are split: recursiveFetchLongSparseArray calls this method again on maps
    // of at most 999 keys and copies their results back, which keeps each IN list within SQLite's
    // bound-parameter limit. Example: 2,100 keys become queries of 999, 999 and 102.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipunitAscomGenetoAppDataUnit(_connection, _tmpMap)
      }
      return
    }
    // Example: three keys give the clause WHERE `id` IN (?,?,?).
    val _sql: String = buildString {
      append("SELECT `id`,`code`,`name`,`shortName`,`type`,`weight`,`volume`,`createdAt`,`updatedAt`,`deletedAt` FROM `unit` WHERE `id` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's key order, one placeholder each, starting at index 1.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no id column, the method returns with every key still null, and the
      // callers then fail as for a missing unit.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions match the column order of the explicit SELECT above, so that list
      // and these indexes must change together.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCode: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfShortName: Int = 3
      val _columnIndexOfType: Int = 4
      val _columnIndexOfWeight: Int = 5
      val _columnIndexOfVolume: Int = 6
      val _columnIndexOfCreatedAt: Int = 7
      val _columnIndexOfUpdatedAt: Int = 8
      val _columnIndexOfDeletedAt: Int = 9
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Rows whose id was not requested are skipped; put replaces the null placeholder with the
        // built Unit.
        if (_map.containsKey(_key)) {
          val _item_1: Unit
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCode: String
          // code, name and shortName are read as non-null text.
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
          // The converter gets null when the type column is NULL. If it returns null, the whole
          // fetch throws and fails the calling query.
          val _tmp: UnitType?
          _tmp = __typeConverters.toUnitType(_tmpType)
          if (_tmp == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Unit.UnitType', but it was NULL.")
          } else {
            _tmp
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
          _item_1 =
              Unit(_tmpId,_tmpCode,_tmpName,_tmpShortName,_tmp,_tmpWeight,_tmpVolume,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement on the early return above and when a row fails
      // to convert.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list; this class makes its own TypeConverters instance in __typeConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
