package com.peldario.app.`data`.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.peldario.app.`data`.Food
import com.peldario.app.`data`.FoodIngredient
import com.peldario.app.`data`.FoodPhoto
import com.peldario.app.`data`.FoodTag
import com.peldario.app.`data`.FoodUnit
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.`annotation`.processing.Generated

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FoodDao_Impl(
  __db: RoomDatabase,
) : FoodDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFoodUnit: EntityInsertAdapter<FoodUnit>

  private val __insertAdapterOfFoodIngredient: EntityInsertAdapter<FoodIngredient>

  private val __insertAdapterOfFoodPhoto: EntityInsertAdapter<FoodPhoto>

  private val __insertAdapterOfFoodTag: EntityInsertAdapter<FoodTag>

  private val __deleteAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>
  init {
    this.__db = __db
    this.__insertAdapterOfFoodUnit = object : EntityInsertAdapter<FoodUnit>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `food_unit` (`localId`,`foodLocalId`,`quantity`,`unit`,`kj`,`kcal`,`fats`,`saturated`,`cho`,`sugars`,`fibers`,`protein`,`salt`,`mufa`,`pufa`,`status`,`isLocal`,`isModified`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodUnit) {
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, entity.foodLocalId)
        statement.bindDouble(3, entity.quantity)
        statement.bindText(4, entity.unit)
        statement.bindDouble(5, entity.kj)
        statement.bindDouble(6, entity.kcal)
        statement.bindDouble(7, entity.fats)
        statement.bindDouble(8, entity.saturated)
        statement.bindDouble(9, entity.cho)
        statement.bindDouble(10, entity.sugars)
        statement.bindDouble(11, entity.fibers)
        statement.bindDouble(12, entity.protein)
        statement.bindDouble(13, entity.salt)
        statement.bindDouble(14, entity.mufa)
        statement.bindDouble(15, entity.pufa)
        statement.bindText(16, entity.status)
        statement.bindBoolean(17, entity.isLocal)
        statement.bindBoolean(18, entity.isModified)
        statement.bindBoolean(19, entity.isDeleted)
      }
    }
    this.__insertAdapterOfFoodIngredient = object : EntityInsertAdapter<FoodIngredient>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `food_ingredient` (`parentId`,`childLocalId`,`quantity`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodIngredient) {
        statement.bindLong(1, entity.parentId)
        statement.bindLong(2, entity.childLocalId)
        statement.bindDouble(3, entity.quantity)
      }
    }
    this.__insertAdapterOfFoodPhoto = object : EntityInsertAdapter<FoodPhoto>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `food_photo` (`id`,`foodId`,`imageUrl`,`isMain`,`status`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.foodId)
        statement.bindText(3, entity.imageUrl)
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.status)
      }
    }
    this.__insertAdapterOfFoodTag = object : EntityInsertAdapter<FoodTag>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `food_tag` (`foodLocalId`,`tagId`,`status`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodTag) {
        statement.bindLong(1, entity.foodLocalId)
        statement.bindLong(2, entity.tagId)
        statement.bindText(3, entity.status)
      }
    }
    this.__deleteAdapterOfFoodPhoto = object : EntityDeleteOrUpdateAdapter<FoodPhoto>() {
      protected override fun createQuery(): String = "DELETE FROM `food_photo` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override fun insertFoodUnits(foodUnits: List<FoodUnit>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodUnit.insert(_connection, foodUnits)
    }
  }

  public override fun searchExistingIdsWithoutUnits(ids: List<Long>): List<Long> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT DISTINCT food.id FROM food LEFT JOIN food_unit ON food_unit.foodLocalId = food.localId WHERE food.id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND food_unit.foodLocalId IS NULL")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        buildList {
          while (_stmt.step()) {
            val _item_1: Long
            _item_1 = _stmt.getLong(0)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insert(food: Food): Long = performBlocking(__db, false, true) { _connection ->
        super@FoodDao_Impl.insert(food)
  }

  public override fun insertOrUpdateFoodsInTransaction(foods: List<Food>): Unit = performBlocking(__db, false, true) { _connection ->
        super@FoodDao_Impl.insertOrUpdateFoodsInTransaction(foods)
  }

  public override fun insertFoodIngredients(foodIngredients: List<FoodIngredient>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodIngredient.insert(_connection, foodIngredients)
    }
  }

  public override fun insertFoodPhoto(foodPhoto: FoodPhoto) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodPhoto.insert(_connection, foodPhoto)
    }
  }

  public override fun insertFoodPhotos(foodPhotos: List<FoodPhoto>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodPhoto.insert(_connection, foodPhotos)
    }
  }

  public override fun insertFoodTags(foodTags: List<FoodTag>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodTag.insert(_connection, foodTags)
    }
  }

  public override fun deleteFoodPhoto(foodPhoto: FoodPhoto) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfFoodPhoto.handle(_connection, foodPhoto)
    }
  }

  public override fun deleteOrHideIfReferenced(food: Food, deletedAt: String) = performBlocking(__db, false, true) { _connection ->
        super@FoodDao_Impl.deleteOrHideIfReferenced(food, deletedAt)
  }

  public override fun deleteUnreferencedServerFoods(ids: List<Long>) {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND deletedAt IS NOT NULL AND isLocal = 0 AND isModified = 0 AND isDeleted = 0")
    _stringBuilder.append(" AND NOT EXISTS (SELECT 1 FROM food_ingredient fi WHERE fi.childLocalId = food.localId)")
    _stringBuilder.append(" AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.foodLocalId = food.localId)")
    _stringBuilder.append(" AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.virtualRecipeLocalId = food.localId)")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      for (_item: Long in ids) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteUnreferencedServerTombstones() {
    val _sql: String = """
        |
        |        DELETE FROM food
        |        WHERE deletedAt IS NOT NULL
        |          AND isLocal = 0
        |          AND isModified = 0
        |          AND isDeleted = 0
        |          AND NOT EXISTS (SELECT 1 FROM food_ingredient fi WHERE fi.childLocalId = food.localId)
        |          AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.foodLocalId = food.localId)
        |          AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.virtualRecipeLocalId = food.localId)
        |    
        """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCleanServerTombstoneLocalIds(ids: List<Long>): List<Long> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT localId FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND deletedAt IS NOT NULL AND isLocal = 0 AND isModified = 0 AND isDeleted = 0")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        buildList {
          while (_stmt.step()) {
            val _item_1: Long
            _item_1 = _stmt.getLong(0)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchExistingIds(ids: List<Long>): List<Long> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT food.id FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        buildList {
          while (_stmt.step()) {
            val _item_1: Long
            _item_1 = _stmt.getLong(0)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteFoodTagsByFoodLocalId(foodLocalId: Long) {
    performBlocking(__db, false, true) { _connection ->
      runDeleteFoodTags("DELETE FROM food_tag WHERE foodLocalId = ?", foodLocalId, _connection)
    }
  }

  public override fun deleteFoodUnitsByFoodLocalId(foodLocalId: Long) {
    performBlocking(__db, false, true) { _connection ->
      runDeleteFoodUnits("DELETE FROM food_unit WHERE foodLocalId = ?", foodLocalId, _connection)
    }
  }

  public override fun deleteIfUnreferenced(localId: Long): Int = performBlocking(__db, false, true) { _connection ->
        runDeleteIfUnreferenced("DELETE FROM food WHERE localId = ? AND NOT EXISTS (SELECT 1 FROM food_ingredient fi WHERE fi.childLocalId = food.localId) AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.foodLocalId = food.localId) AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.virtualRecipeLocalId = food.localId)", localId, _connection)
  }

  public override fun purgeUnreferencedServerTombstones() = performBlocking(__db, false, true) { _connection ->
        super@FoodDao_Impl.purgeUnreferencedServerTombstones()
  }

  public override fun getIdByLocalId(localId: Long): Long {
    val _sql: String = "SELECT food.id FROM food WHERE localId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, localId)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun markServerDeleted(id: Long, deletedAt: String) {
    val _sql: String = "UPDATE food SET deletedAt = ? WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, deletedAt)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  public override fun searchAllByMealLocalId(mealLocalId: Long): Single<List<Food>> = RxRoom.createSingle(__db, false) { _connection ->
        runSearchAllByMealLocalId("SELECT f.* FROM food f, user_meal_food umf WHERE umf.userMealLocalId = ? AND f.localId = umf.foodLocalId", mealLocalId, this@FoodDao_Impl, _connection)
  }

  public override fun searchDirty(): Flowable<Int> {
    val _sql: String = """
        |
        |        SELECT count(*)
        |        FROM food de
        |        WHERE de.isLocal = 1
        |            OR de.isModified = 1
        |            OR de.isForcedDeleted =1
        |    
        """.trimMargin()
    return RxRoom.createFlowable(__db, arrayOf("food")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchBarcode(eanCode: String, countryCode: String?): Single<Food> {
    val _sql: String = "SELECT * FROM food WHERE eanCode = ? AND STATUS = 'ACTIVE' AND isDeleted = 0 AND (countryCode IS NULL OR countryCode = ?)"
    return RxRoom.createSingle(__db, false) { _connection ->
      runSearchBarcode(_sql, eanCode, countryCode, this@FoodDao_Impl, _connection)
    }
  }

  public override fun searchAllUserFood(query: String): Flowable<List<Food>> {
    val _sql: String = """
        |
        |        SELECT SAS.* FROM food as SAS
        |        WHERE STATUS = 'ACTIVE'
        |        AND isDeleted = 0
        |        AND (
        |            ?1 LIKE  '%' || SAS.name || '%'
        |            OR SAS.name LIKE '%' || ?1 || '%'
        |        )
    """.trimMargin()
    return RxRoom.createFlowable(__db, arrayOf("food")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, query)
      _argIndex = 2
      _stmt.bindText(_argIndex, query)
      val _columnIndexOfLocalId: Int = 0
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
      val _columnIndexOfSubstitutable: Int = getColumnIndexOrThrow(_stmt, "substitutable")
      val _columnIndexOfNb: Int = getColumnIndexOrThrow(_stmt, "nb")
      val _columnIndexOfNova: Int = getColumnIndexOrThrow(_stmt, "nova")
      val _columnIndexOfNs: Int = getColumnIndexOrThrow(_stmt, "ns")
      val _columnIndexOfNw: Int = getColumnIndexOrThrow(_stmt, "nw")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
      val _columnIndexOfEanCode: Int = getColumnIndexOrThrow(_stmt, "eanCode")
      val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsForcedDeleted: Int = getColumnIndexOrThrow(_stmt, "isForcedDeleted")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfIsTrace: Int = getColumnIndexOrThrow(_stmt, "isTrace")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfAlcool: Int = getColumnIndexOrThrow(_stmt, "alcool")
      val _columnIndexOfCaffeine: Int = getColumnIndexOrThrow(_stmt, "caffeine")
      val _columnIndexOfEqualIngredients: Int = getColumnIndexOrThrow(_stmt, "equalIngredients")
      val _columnIndexOfEqualNutrition: Int = getColumnIndexOrThrow(_stmt, "equalNutrition")
      buildList {
        while (_stmt.step()) {
          val _item: Food
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBrand: String?
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand)
          }
          val _tmpSubstitutable: String?
          if (_stmt.isNull(_columnIndexOfSubstitutable)) {
            _tmpSubstitutable = null
          } else {
            _tmpSubstitutable = _stmt.getText(_columnIndexOfSubstitutable)
          }
          val _tmpNb: Float?
          if (_stmt.isNull(_columnIndexOfNb)) {
            _tmpNb = null
          } else {
            _tmpNb = _stmt.getDouble(_columnIndexOfNb).toFloat()
          }
          val _tmpNova: Int?
          if (_stmt.isNull(_columnIndexOfNova)) {
            _tmpNova = null
          } else {
            _tmpNova = _stmt.getLong(_columnIndexOfNova).toInt()
          }
          val _tmpNs: String?
          if (_stmt.isNull(_columnIndexOfNs)) {
            _tmpNs = null
          } else {
            _tmpNs = _stmt.getText(_columnIndexOfNs)
          }
          val _tmpNw: String?
          if (_stmt.isNull(_columnIndexOfNw)) {
            _tmpNw = null
          } else {
            _tmpNw = _stmt.getText(_columnIndexOfNw)
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpEanCode: String?
          if (_stmt.isNull(_columnIndexOfEanCode)) {
            _tmpEanCode = null
          } else {
            _tmpEanCode = _stmt.getText(_columnIndexOfEanCode)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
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
          val _tmpIsForcedDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsForcedDeleted).toInt()
          _tmpIsForcedDeleted = _tmp_3 != 0
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpIsTrace: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsTrace).toInt()
          _tmpIsTrace = _tmp_4 != 0
          val _tmpVersion: Int?
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null
          } else {
            _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          }
          val _tmpAlcool: String?
          if (_stmt.isNull(_columnIndexOfAlcool)) {
            _tmpAlcool = null
          } else {
            _tmpAlcool = _stmt.getText(_columnIndexOfAlcool)
          }
          val _tmpCaffeine: String?
          if (_stmt.isNull(_columnIndexOfCaffeine)) {
            _tmpCaffeine = null
          } else {
            _tmpCaffeine = _stmt.getText(_columnIndexOfCaffeine)
          }
          val _tmpEqualIngredients: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfEqualIngredients).toInt()
          _tmpEqualIngredients = _tmp_5 != 0
          val _tmpEqualNutrition: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfEqualNutrition).toInt()
          _tmpEqualNutrition = _tmp_6 != 0
          _item =
              Food(_tmpLocalId,_tmpCode,_tmpName,_tmpBrand,_tmpSubstitutable,_tmpNb,_tmpNova,_tmpNs,_tmpNw,_tmpTag,_tmpEanCode,_tmpCountryCode,_tmpStatus,_tmpId,_tmpDeletedAt,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpIsForcedDeleted,_tmpUpdatedAt,_tmpIsTrace,_tmpVersion,_tmpAlcool,_tmpCaffeine,_tmpEqualIngredients,_tmpEqualNutrition)
          add(_item)
        }
      }
    }
  }

  public override fun searchById(id: Long): Flowable<List<Food>> = RxRoom.createFlowable(__db, arrayOf("food")) { _connection ->
        runSearchById("SELECT * FROM food WHERE id = ? LIMIT 1", id, this@FoodDao_Impl, _connection)
  }

  public override fun searchByIdBlocking(id: Long): Food = performBlocking(__db, true, false) { _connection ->
        super@FoodDao_Impl.searchByIdBlocking(id)
  }

  public override fun searchByLocalId(localId: Long): Single<Food> = RxRoom.createSingle(__db, false) { _connection ->
        runSearchByLocalId("SELECT * FROM food WHERE localId = ?", localId, this@FoodDao_Impl, _connection)
  }

  public override fun searchByLocalIdSync(localId: Long): Food? = performBlocking(__db, true, false) { _connection ->
        runSearchByLocalIdSync("SELECT * FROM food WHERE localId = ?", localId, this@FoodDao_Impl, _connection)
  }

  public override fun getLocalIdById(id: Long): Long = performBlocking(__db, true, false) { _connection ->
        runGetLocalIdById("SELECT food.localId FROM food WHERE id = ?", id, _connection)
  }

  public override fun getLocalIdByIdOrNull(id: Long): Long? = performBlocking(__db, true, false) { _connection ->
        runGetLocalIdByIdOrNull("SELECT food.localId FROM food WHERE id = ?", id, _connection)
  }

  public override fun getIdByLocalIdOrNull(localId: Long): Long? = performBlocking(__db, true, false) { _connection ->
        runGetIdByLocalIdOrNull("SELECT food.id FROM food WHERE localId = ?", localId, _connection)
  }

  public override fun searchByMealLocalId(mealLocalId: Long): Single<Food> = RxRoom.createSingle(__db, false) { _connection ->
        runSearchByMealLocalId("SELECT f.* FROM food f, user_meal_food umf WHERE umf.userMealLocalId = ? AND f.localId = umf.foodLocalId LIMIT 1", mealLocalId, this@FoodDao_Impl, _connection)
  }

  public override fun searchDeleted(): Single<List<Food>> {
    val _cls = SearchDeletedCall(this)
    return RxRoom.createSingle(__db, false, _cls)
  }

  public override fun searchFoodById(id: Long): Single<Food> = RxRoom.createSingle(__db, false) { _connection ->
        runSearchFoodById("SELECT * FROM food WHERE id = ?", id, this@FoodDao_Impl, _connection)
  }

  public override fun searchFoodPhotoByFoodId(foodId: Long): List<FoodPhoto> = performBlocking(__db, true, false) { _connection ->
        runSearchFoodPhotoByFoodId("SELECT * FROM food_photo WHERE foodId = ?", foodId, _connection)
  }

  public override fun searchFoodPhotoById(id: Long): FoodPhoto? = performBlocking(__db, true, false) { _connection ->
        runSearchFoodPhotoById("SELECT * FROM food_photo WHERE id = ?", id, _connection)
  }

}
