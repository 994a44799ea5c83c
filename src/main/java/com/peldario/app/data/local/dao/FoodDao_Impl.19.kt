package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOf
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.data.local.typeconverter.TypeConverters
import com.peldario.app.presentation.browserecipes.BrowseRecipesItem
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "DEPRECATION",
)
public class FoodDao_Impl(
  __db: RoomDatabase,
) : FoodDao() {
  private val __db: RoomDatabase

  /**
   * This DAO keeps its own converter instance, which is why getRequiredConverters lists none.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  private val __updateAdapterOfFood: EntityDeleteOrUpdateAdapter<Food>

  private val __updateAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>
  init {
    this.__db = __db
    this.__updateAdapterOfFood = object : EntityDeleteOrUpdateAdapter<Food>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `food` SET `localId` = ?,`id` = ?,`type` = ?,`name` = ?,`shortName` = ?,`nameEn` = ?,`nameFa` = ?,`nameAr` = ?,`aliases` = ?,`branchName` = ?,`branchCode` = ?,`barcode` = ?,`amountsOptions` = ?,`totalWeight` = ?,`owner` = ?,`version` = ?,`status` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ?,`nutritionFacts` = ?,`tagIds` = ?,`crowdsourcingStatus` = ?,`isMine` = ?,`crowdsourcingOwnerId` = ?,`isLocal` = ?,`localImageUri` = ? WHERE `localId` = ?"

      // Each bind index matches the position of a ? in the UPDATE text above, so adding or
      // reordering a column means renumbering every later index, including the WHERE slot at the
      // end.
      protected override fun bind(statement: SQLiteStatement, entity: Food) {
        statement.bindLong(1, entity.localId)
        // A null nullable field is skipped rather than bound, and SQLite treats a parameter that
        // was never bound as NULL, so the column is written as NULL.
        entity.id?.let {
          statement.bindLong(2, it.toLong())
        }
        statement.bindText(3, __typeConverters.fromFoodType(entity.type))
        statement.bindText(4, entity.name)
        entity.shortName?.let {
          statement.bindText(5, it)
        }
        entity.nameEn?.let {
          statement.bindText(6, it)
        }
        entity.nameFa?.let {
          statement.bindText(7, it)
        }
        entity.nameAr?.let {
          statement.bindText(8, it)
        }
        statement.bindText(9, entity.aliases)
        entity.branchName?.let {
          statement.bindText(10, it)
        }
        entity.branchCode?.let {
          statement.bindText(11, it)
        }
        entity.barcode?.let {
          statement.bindText(12, it)
        }
        statement.bindText(13, entity.amountsOptions)
        entity.totalWeight?.let {
          statement.bindDouble(14, it)
        }
        entity.owner?.let {
          statement.bindLong(15, it.toLong())
        }
        entity.version?.let {
          statement.bindLong(16, it.toLong())
        }
        statement.bindText(17, entity.status)
        // Booleans are stored as INTEGER 1 or 0. Readers in this class treat any nonzero value as
        // true.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(18, _tmp.toLong())
        statement.bindText(19, entity.createdAt)
        statement.bindText(20, entity.updatedAt)
        entity.nutritionFacts?.let {
          statement.bindText(21, it)
        }
        entity.tags?.let {
          statement.bindText(22, it)
        }
        statement.bindText(23, entity.crowdsourcingStatus)
        // isMine is three-state: true and false become 1 and 0, and null is bound explicitly as
        // NULL.
        val _tmp_1: Int? = entity.isMine?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_1.toLong())
        }
        entity.crowdsourcingOwnerId?.let {
          statement.bindLong(25, it.toLong())
        }
        val _tmp_2: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(26, _tmp_2.toLong())
        entity.localImageUri?.let {
          statement.bindText(27, it)
        }
        // Slot 28 is the WHERE key. It repeats localId, so the row is matched by the same id it is
        // rewritten with, and an entity with an unknown localId updates nothing.
        statement.bindLong(28, entity.localId)
      }
    }
    this.__updateAdapterOfFoodPhoto = object : EntityDeleteOrUpdateAdapter<FoodPhoto>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `food_photo` SET `localId` = ?,`id` = ?,`foodLocalId` = ?,`foodRemoteId` = ?,`uri` = ?,`createdAt` = ?,`isSynced` = ?,`isDeleted` = ? WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
        statement.bindLong(1, entity.localId)
        entity.id?.let {
          statement.bindLong(2, it.toLong())
        }
        statement.bindLong(3, entity.foodLocalId)
        entity.foodRemoteId?.let {
          statement.bindLong(4, it.toLong())
        }
        statement.bindText(5, entity.uri)
        statement.bindText(6, entity.createdAt)
        val _tmp: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        // Slot 9 is the WHERE key and must stay last, matching the final ? of the query.
        statement.bindLong(9, entity.localId)
      }
    }
  }

  public override fun searchFoods(query: SimpleSQLiteQuery): Single<List<FoodSearchItem.Result>> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _internalQuery.sql
    val _action: (SQLiteConnection) -> List<FoodSearchItem.Result> = { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // The arguments carried by the caller's query are bound before stepping, so its ?
        // placeholders must line up with them.
        _internalQuery.bindingFunction.invoke(_stmt)
        val _columnIndexOfLocalId: Int = getColumnIndexOf(_stmt, "localId")
        val _columnIndexOfType: Int = getColumnIndexOf(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOf(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOf(_stmt, "shortName")
        val _columnIndexOfTotalWeight: Int = getColumnIndexOf(_stmt, "totalWeight")
        val _columnIndexOfTags: Int = getColumnIndexOf(_stmt, "tagIds")
        val _columnIndexOfIsSuitableforuser: Int = getColumnIndexOf(_stmt, "isSuitableForUser")
        val _result: MutableList<FoodSearchItem.Result> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodSearchItem.Result
          val _tmpLocalId: Long
          // An index of -1 means the raw query did not select the column. localId then defaults to
          // 0, and the other optional fields default to null.
          if (_columnIndexOfLocalId == -1) {
            _tmpLocalId = 0
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          }
          val _tmpType: Food.FoodType
          // A raw query that does not select type fails the whole search instead of defaulting,
          // because the result requires a non-null FoodType. A value the converter maps to null
          // fails the same way.
          if (_columnIndexOfType == -1) {
            error("Missing value for a NON-NULL column 'type', found NULL value instead.")
          } else {
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfType)
            }
            val _tmp_1: Food.FoodType? = __typeConverters.toFoodType(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
            } else {
              _tmpType = _tmp_1
            }
          }
          val _tmpName: String?
          if (_columnIndexOfName == -1) {
            _tmpName = null
          } else {
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
          }
          val _tmpShortName: String?
          if (_columnIndexOfShortName == -1) {
            _tmpShortName = null
          } else {
            if (_stmt.isNull(_columnIndexOfShortName)) {
              _tmpShortName = null
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfShortName)
            }
          }
          val _tmpTotalWeight: Double?
          if (_columnIndexOfTotalWeight == -1) {
            _tmpTotalWeight = null
          } else {
            if (_stmt.isNull(_columnIndexOfTotalWeight)) {
              _tmpTotalWeight = null
            } else {
              _tmpTotalWeight = _stmt.getDouble(_columnIndexOfTotalWeight)
            }
          }
          val _tmpTags: List<Int>
          // The entity field tags lives in column tagIds. A query without that column, or a value
          // the converter cannot turn into a list, throws for the whole result.
          if (_columnIndexOfTags == -1) {
            error("Missing value for a NON-NULL column 'tagIds', found NULL value instead.")
          } else {
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfTags)
            }
            val _tmp_3: List<Int>? = __typeConverters.toIntList(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
            } else {
              _tmpTags = _tmp_3
            }
          }
          val _tmpIsSuitableForUser: Boolean?
          if (_columnIndexOfIsSuitableforuser == -1) {
            _tmpIsSuitableForUser = null
          } else {
            if (_stmt.isNull(_columnIndexOfIsSuitableforuser)) {
              _tmpIsSuitableForUser = null
            } else {
              // Any nonzero value counts as suitable, and a NULL value stays null rather than
              // false.
              val _tmp_4: Int = _stmt.getLong(_columnIndexOfIsSuitableforuser).toInt()
              _tmpIsSuitableForUser = _tmp_4 != 0
            }
          }
          _item = FoodSearchItem.Result(_tmpLocalId, _tmpType, _tmpName, _tmpShortName,
              _tmpTotalWeight, _tmpTags, _tmpIsSuitableForUser)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return RxRoom.createSingle(__db, false, _action)
  }

  public override fun searchLocal(): Single<List<Food>> {
    // Only local rows that are not deleted are returned, ordered by localId so the oldest local
    // insert comes first.
    val _sql: String = "SELECT * FROM food WHERE isLocal = 1 AND isDeleted = 0 ORDER BY localId ASC"
    val _action: (SQLiteConnection) -> List<Food> = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          _item = __entityStatementConverter_comGenetoAppDataFood(_stmt)
          _result.add(_item)
        }
        _result
      }
    }
    return RxRoom.createSingle(__db, false, _action)
  }

  /**
   * Get only the mapping info: server_id ↔ localId.
   */
  public override fun searchLocalIdsByIds(ids: List<Long>): List<FoodIdLocalId> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id, localId FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder is added per id, and the loop below binds ids in list order to indexes 1..n.
    // With an empty list the IN clause matches nothing and the result is empty.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _action: (SQLiteConnection) -> List<FoodIdLocalId> = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<FoodIdLocalId> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FoodIdLocalId
          val _tmpServerId: Long
          // Columns are read by position, so index 0 is id and index 1 is localId, in the order of
          // the SELECT. Rows with a NULL id never satisfy IN, so getLong(0) always reads a real
          // value.
          _tmpServerId = _stmt.getLong(0)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(1)
          _item_1 = FoodIdLocalId(_tmpServerId,_tmpLocalId)
          _result.add(_item_1)
        }
        _result
      }
    }
    // Runs as a read-only, non-transactional blocking call on the caller's thread.
    return performBlocking(__db, true, false, _action)
  }

  public override fun searchModified(): Single<List<Food>> {
    // Returns every row flagged local that also has a server id, including rows marked deleted.
    val _sql: String = "SELECT * FROM food WHERE isLocal = 1 AND id IS NOT NULL"
    val _action: (SQLiteConnection) -> List<Food> = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          _item = __entityStatementConverter_comGenetoAppDataFood(_stmt)
          _result.add(_item)
        }
        _result
      }
    }
    return RxRoom.createSingle(__db, false, _action)
  }

  /**
   * ✅ Reactive search for recipes taking SimpleSQLiteQuery.
   * Allows Room to select custom fields.
   */
  public override fun searchRecipes(query: SimpleSQLiteQuery): Single<List<BrowseRecipesItem.Result>> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _internalQuery.sql
    val _action: (SQLiteConnection) -> List<BrowseRecipesItem.Result> = { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _internalQuery.bindingFunction.invoke(_stmt)
        val _columnIndexOfLocalId: Int = getColumnIndexOf(_stmt, "localId")
        val _columnIndexOfName: Int = getColumnIndexOf(_stmt, "name")
        val _columnIndexOfTotalWeight: Int = getColumnIndexOf(_stmt, "totalWeight")
        val _columnIndexOfIsMine: Int = getColumnIndexOf(_stmt, "isMine")
        val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndexOf(_stmt, "crowdsourcingStatus")
        val _columnIndexOfPhotoUrl: Int = getColumnIndexOf(_stmt, "photoUrl")
        val _result: MutableList<BrowseRecipesItem.Result> = mutableListOf()
        while (_stmt.step()) {
          val _item: BrowseRecipesItem.Result
          val _tmpLocalId: Long
          if (_columnIndexOfLocalId == -1) {
            _tmpLocalId = 0
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          }
          val _tmpName: String?
          if (_columnIndexOfName == -1) {
            _tmpName = null
          } else {
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
          }
          val _tmpTotalWeight: Double?
          if (_columnIndexOfTotalWeight == -1) {
            _tmpTotalWeight = null
          } else {
            if (_stmt.isNull(_columnIndexOfTotalWeight)) {
              _tmpTotalWeight = null
            } else {
              _tmpTotalWeight = _stmt.getDouble(_columnIndexOfTotalWeight)
            }
          }
          val _tmpIsMine: Boolean
          // When isMine is not selected it defaults to false, unlike searchFoods, where optional
          // fields default to null.
          if (_columnIndexOfIsMine == -1) {
            _tmpIsMine = false
          } else {
            val _tmp: Int = _stmt.getLong(_columnIndexOfIsMine).toInt()
            _tmpIsMine = _tmp != 0
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          if (_columnIndexOfCrowdsourcingStatus == -1) {
            _tmpCrowdsourcingStatus = null
          } else {
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
            }
            _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_1)
          }
          val _tmpPhotoUrl: String?
          if (_columnIndexOfPhotoUrl == -1) {
            _tmpPhotoUrl = null
          } else {
            if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null
            } else {
              _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
            }
          }
          _item = BrowseRecipesItem.Result(_tmpLocalId, _tmpName, _tmpTotalWeight, _tmpIsMine,
              _tmpCrowdsourcingStatus, _tmpPhotoUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return RxRoom.createSingle(__db, false, _action)
  }

  public override fun searchSimilar(query: SupportSQLiteQuery): List<Food> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _internalQuery.sql
    val _action: (SQLiteConnection) -> List<Food> = { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _internalQuery.bindingFunction.invoke(_stmt)
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          _item = __entityStatementConverter_comGenetoAppDataFood(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Runs as a read-only, non-transactional blocking call. The query must select every column the
    // Food converter reads.
    return performBlocking(__db, true, false, _action)
  }

  public override fun searchUserFoodByType(type: String, query: String): Flowable<List<Food>> {
    val _sql: String = "SELECT * FROM food WHERE status = 'ACTIVE' AND isDeleted = 0 AND isMine = 1 AND type =? AND name LIKE ?"
    val _action: (SQLiteConnection) -> List<Food> = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        // query is bound as-is to LIKE, so the caller supplies any % or _ wildcards. SQLite's LIKE
        // ignores case only for ASCII letters by default.
        _stmt.bindText(_argIndex, query)
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          _item = __entityStatementConverter_comGenetoAppDataFood(_stmt)
          _result.add(_item)
        }
        _result
      }
    }
    // The Flowable re-runs this query whenever the food table is invalidated, so any write to food
    // re-emits the full list.
    return RxRoom.createFlowable(__db, arrayOf<String>("food"), _action)
  }

  /**
   * فقط فودهای مخصوص این کاربر (سفارشی/فهرست خوراکی‌ها)
   */
  public override fun searchUserFoods(): Flowable<List<Food>> {
    val _sql: String = "SELECT * FROM food WHERE status = 'ACTIVE' AND isDeleted = 0 AND isMine = 1"
    val _action: (SQLiteConnection) -> List<Food> = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          _item = __entityStatementConverter_comGenetoAppDataFood(_stmt)
          _result.add(_item)
        }
        _result
      }
    }
    return RxRoom.createFlowable(__db, arrayOf<String>("food"), _action)
  }

  /**
   * Marks foods whose crowdsourcingOwnerId is the given user as isMine=1
   * and returns the number of changed rows.
   */
  public override fun setIsMineForUserCrowdsourcedFoods(userId: Long): Int {
    val _sql: String = "UPDATE food SET isMine = 1 WHERE crowdsourcingOwnerId = ?"
    val _action: (SQLiteConnection) -> Int = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        // A single step runs the UPDATE to completion.
        _stmt.step()
        // This counts every row the WHERE matched, including rows whose isMine was already 1. If
        // three foods have this owner id, the result is 3 on every call.
        getTotalChangedRows(_connection)
      }
    }
    // Runs as a write inside a transaction, so the changed-row count read afterwards belongs to
    // this statement.
    return performBlocking(__db, false, true, _action)
  }

  public override fun update(food: Food): Int {
    val _result: Int = performBlocking(__db, false, true) { _connection ->
      val _result: Int = __updateAdapterOfFood.handle(_connection, food)
      _result
    }
    return _result
  }

  public override fun updateFoodPhoto(foodPhoto: FoodPhoto) {
    // The updated-row count is discarded, so a photo whose localId matches no row passes silently.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfFoodPhoto.handle(_connection, foodPhoto)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
