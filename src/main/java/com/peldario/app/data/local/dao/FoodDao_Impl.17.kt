package com.peldario.app.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery

import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.valnetra.Link
import io.valnetra.Tag
import io.reactivex.rxjava3.core.Single

/**
 * The suppressed warnings cover the unchecked casts and the constructor parameter sharing its name
 * with the field.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING", "REDUNDANT_PROJECTION")
public class FoodDao_Impl(
  __db: RoomDatabase,
) : FoodDao() {
  /**
   * Set once in init from the constructor argument of the same name. Every query below runs
   * against this database.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO. The companion helpers reach it through their impl parameter,
   * because a companion cannot see instance members.
   */
  private val typeConverters: TypeConverters = TypeConverters()

  init {
    this.__db = __db
  }

  public override fun applyServerFoodPage(
    activeFoods: List<Food>,
    deletedFoods: List<Food>,
    replacePhotos: Boolean,
  ) {
    // Opened as a write inside a transaction, so everything the inherited applyServerFoodPage does
    // to active and deleted foods commits together. A failure part way rolls back the whole page.
    DBUtil.performBlocking(__db, false, true) { _ ->
      super@FoodDao_Impl.applyServerFoodPage(activeFoods, deletedFoods, replacePhotos)
    }
  }

  public override fun countFoodUnitsByFoodLocalId(foodLocalId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM food_unit WHERE foodLocalId = ?"
    // Read-only and outside a transaction, because a single COUNT needs neither.
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, foodLocalId)
        // COUNT(*) always returns one row, so the 0 branch covers only a step that yields no row
        // at all.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun countFoods(query: SimpleSQLiteQuery): Single<Int> {
    // The caller's SQL and its bindings are turned into a raw query. The lambda replays the
    // bindings on whichever statement the connection prepares.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return RxRoom.createSingle(__db, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding must happen before the first step, or the query runs with unbound parameters.
        _rawQuery.getBindingFunction().invoke(_stmt)
        // A missing row or a NULL count yields no value
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteCleanServerIngredientReferences(childLocalIds: List<Long>) {
    // The IN list is built with one placeholder per id. For ids [4, 9, 12] the text is "IN
    // (?,?,?)", and those ids are bound at positions 1 to 3.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM food_ingredient WHERE childLocalId IN (")
    // Each id is a separate host parameter, so the list size is limited by SQLite's maximum
    // parameter count. An empty list gives "IN ()", which SQLite treats as false, so nothing is
    // deleted.
    StringUtil.appendPlaceholders(childLocalIds.size, _stringBuilder)
    // Both the ingredient row and its parent food must be server-backed, unmodified and not
    // deleted. Any local edit or pending delete on either side keeps the reference.
    val _sql: String = _stringBuilder.append(") AND isLocal = 0 AND isModified = 0 AND isDeleted = 0 AND parentLocalId IN (SELECT localId FROM food WHERE isLocal = 0 AND isModified = 0 AND isDeleted = 0)")
        .toString()
    // A write in a transaction, so the placeholder text and the bound ids are applied as one
    // statement.
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter positions start at 1, not 0.
        var _argIndex: Int = 1
        for (_item in childLocalIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteFoodIngredientsByParentLocalId(parentLocalId: Long) {
    // The delete runs in a write transaction on the connection passed to the helper.
    DBUtil.performBlocking(__db, false, true) { _connection ->
      deleteFoodIngredientsByParentLocalIdLambda("DELETE FROM food_ingredient WHERE parentLocalId = ?",
          parentLocalId, _connection)
    }
  }

  public companion object {
    /**
     * Maps every row of the given SQL to a Food. The statement must expose all the columns looked
     * up below.
     */
    private fun searchUserFoodsLambda(sql: String, impl: FoodDao_Impl,
        _connection: SQLiteConnection): List<Food> {
      val _sql: String = sql
      // The statement is closed in the finally block, even when a column lookup or a conversion
      // throws part way through the rows.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved once, before stepping, and then reused for every row.
        val _cursorIndexOfLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
        val _cursorIndexOfIsLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
        val _cursorIndexOfIsModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
        val _cursorIndexOfIsDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
        val _cursorIndexOfId: Int = Tag.getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfType: Int = Tag.getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfCategory: Int = Tag.getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfStatus: Int = Tag.getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfName: Int = Tag.getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfShortName: Int = Tag.getColumnIndexOrThrow(_stmt, "shortName")
        val _cursorIndexOfSynonyms: Int = Tag.getColumnIndexOrThrow(_stmt, "synonyms")
        val _cursorIndexOfInstructions: Int = Tag.getColumnIndexOrThrow(_stmt, "instructions")
        val _cursorIndexOfCombinedInstructions: Int = Tag.getColumnIndexOrThrow(_stmt,
            "combinedInstructions")
        val _cursorIndexOfKcal: Int = Tag.getColumnIndexOrThrow(_stmt, "kcal")
        val _cursorIndexOfCarbs: Int = Tag.getColumnIndexOrThrow(_stmt, "carbs")
        val _cursorIndexOfProteins: Int = Tag.getColumnIndexOrThrow(_stmt, "proteins")
        val _cursorIndexOfFats: Int = Tag.getColumnIndexOrThrow(_stmt, "fats")
        val _cursorIndexOfFibers: Int = Tag.getColumnIndexOrThrow(_stmt, "fibers")
        val _cursorIndexOfAlcohol: Int = Tag.getColumnIndexOrThrow(_stmt, "alcohol")
        val _cursorIndexOfWater: Int = Tag.getColumnIndexOrThrow(_stmt, "water")
        val _cursorIndexOfMonounsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt,
            "monounsaturatedFats")
        val _cursorIndexOfPolyunsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt,
            "polyunsaturatedFats")
        val _cursorIndexOfSaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "saturatedFats")
        val _cursorIndexOfTransFats: Int = Tag.getColumnIndexOrThrow(_stmt, "transFats")
        val _cursorIndexOfGlycemicIndex: Int = Tag.getColumnIndexOrThrow(_stmt, "glycemicIndex")
        val _cursorIndexOfCarbsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
            "carbsEnergyPercentage")
        val _cursorIndexOfProteinsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
            "proteinsEnergyPercentage")
        val _cursorIndexOfFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
            "fatsEnergyPercentage")
        val _cursorIndexOfDensity: Int = Tag.getColumnIndexOrThrow(_stmt, "density")
        val _cursorIndexOfTotalWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "totalWeight")
        val _cursorIndexOfTotalIngredientsWeight: Int = Tag.getColumnIndexOrThrow(_stmt,
            "totalIngredientsWeight")
        val _cursorIndexOfServings: Int = Tag.getColumnIndexOrThrow(_stmt, "servings")
        val _cursorIndexOfPreparationTime: Int = Tag.getColumnIndexOrThrow(_stmt, "preparationTime")
        val _cursorIndexOfIsRecommendedForBreakfast: Int = Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForBreakfast")
        val _cursorIndexOfIsRecommendedForLunch: Int = Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForLunch")
        val _cursorIndexOfIsRecommendedForDinner: Int = Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForDinner")
        val _cursorIndexOfIsRecommendedForSnack: Int = Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForSnack")
        val _cursorIndexOfIsMine: Int = Tag.getColumnIndexOrThrow(_stmt, "isMine")
        val _cursorIndexOfCookingLossPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
            "cookingLossPercentage")
        val _cursorIndexOfCountryCode: Int = Tag.getColumnIndexOrThrow(_stmt, "countryCode")
        val _cursorIndexOfCrowdsourcingStatus: Int = Tag.getColumnIndexOrThrow(_stmt,
            "crowdsourcingStatus")
        val _cursorIndexOfCrowdsourcingRejectedReason: Int = Tag.getColumnIndexOrThrow(_stmt,
            "crowdsourcingRejectedReason")
        val _cursorIndexOfCrowdsourcingOwnerId: Int = Tag.getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerId")
        val _cursorIndexOfCrowdsourcingOwnerName: Int = Tag.getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerName")
        val _cursorIndexOfCrowdsourcingOwnerAvatarUrl: Int = Tag.getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerAvatarUrl")
        val _cursorIndexOfCreatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _cursorIndexOfDeletedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "deletedAt")
        val _cursorIndexOfProducerName: Int = Tag.getColumnIndexOrThrow(_stmt, "producerName")
        val _cursorIndexOfPackageWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "packageWeight")
        val _cursorIndexOfPackageVolume: Int = Tag.getColumnIndexOrThrow(_stmt, "packageVolume")
        val _cursorIndexOfParentFoodId: Int = Tag.getColumnIndexOrThrow(_stmt, "parentFoodId")
        val _cursorIndexOfSugars: Int = Tag.getColumnIndexOrThrow(_stmt, "sugars")
        val _cursorIndexOfSalt: Int = Tag.getColumnIndexOrThrow(_stmt, "salt")
        val _cursorIndexOfEanCode: Int = Tag.getColumnIndexOrThrow(_stmt, "eanCode")
        val _cursorIndexOfDataOrigin: Int = Tag.getColumnIndexOrThrow(_stmt, "dataOrigin")
        val _cursorIndexOfTagIds: Int = Tag.getColumnIndexOrThrow(_stmt, "tagIds")
        val _cursorIndexOfNutriScore: Int = Tag.getColumnIndexOrThrow(_stmt, "nutriScore")
        // An empty result set returns an empty list, not null.
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Flags are stored as integers. Any non-zero value reads as true.
          _tmp = _stmt.getLong(_cursorIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpType: Food.FoodType
          val _tmp_3: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfType)
          }
          val _tmp_4: com.peldario.app.`data`.Food.FoodType?
          _tmp_4 = impl.typeConverters.toFoodType(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          } else {
            _tmpType = _tmp_4
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpStatus: Food.Status
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfStatus)
          }
          val _tmp_6: com.peldario.app.`data`.Food.Status?
          _tmp_6 = impl.typeConverters.toStatus(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
          } else {
            _tmpStatus = _tmp_6
          }
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_cursorIndexOfShortName)
          }
          val _tmpSynonyms: String?
          if (_stmt.isNull(_cursorIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_cursorIndexOfSynonyms)
          }
          val _tmpInstructions: String?
          if (_stmt.isNull(_cursorIndexOfInstructions)) {
            _tmpInstructions = null
          } else {
            _tmpInstructions = _stmt.getText(_cursorIndexOfInstructions)
          }
          val _tmpCombinedInstructions: String?
          if (_stmt.isNull(_cursorIndexOfCombinedInstructions)) {
            _tmpCombinedInstructions = null
          } else {
            _tmpCombinedInstructions = _stmt.getText(_cursorIndexOfCombinedInstructions)
          }
          val _tmpKcal: Double
          // Non-null numeric columns are read without a NULL check. SQLite reads a NULL as 0.0
          // here.
          _tmpKcal = _stmt.getDouble(_cursorIndexOfKcal)
          val _tmpCarbs: Double
          _tmpCarbs = _stmt.getDouble(_cursorIndexOfCarbs)
          val _tmpProteins: Double
          _tmpProteins = _stmt.getDouble(_cursorIndexOfProteins)
          val _tmpFats: Double
          _tmpFats = _stmt.getDouble(_cursorIndexOfFats)
          val _tmpFibers: Double?
          if (_stmt.isNull(_cursorIndexOfFibers)) {
            _tmpFibers = null
          } else {
            _tmpFibers = _stmt.getDouble(_cursorIndexOfFibers)
          }
          val _tmpAlcohol: Double?
          if (_stmt.isNull(_cursorIndexOfAlcohol)) {
            _tmpAlcohol = null
          } else {
            _tmpAlcohol = _stmt.getDouble(_cursorIndexOfAlcohol)
          }
          val _tmpWater: Double?
          if (_stmt.isNull(_cursorIndexOfWater)) {
            _tmpWater = null
          } else {
            _tmpWater = _stmt.getDouble(_cursorIndexOfWater)
          }
          val _tmpMonounsaturatedFats: Double?
          if (_stmt.isNull(_cursorIndexOfMonounsaturatedFats)) {
            _tmpMonounsaturatedFats = null
          } else {
            _tmpMonounsaturatedFats = _stmt.getDouble(_cursorIndexOfMonounsaturatedFats)
          }
          val _tmpPolyunsaturatedFats: Double?
          if (_stmt.isNull(_cursorIndexOfPolyunsaturatedFats)) {
            _tmpPolyunsaturatedFats = null
          } else {
            _tmpPolyunsaturatedFats = _stmt.getDouble(_cursorIndexOfPolyunsaturatedFats)
          }
          val _tmpSaturatedFats: Double?
          if (_stmt.isNull(_cursorIndexOfSaturatedFats)) {
            _tmpSaturatedFats = null
          } else {
            _tmpSaturatedFats = _stmt.getDouble(_cursorIndexOfSaturatedFats)
          }
          val _tmpTransFats: Double?
          if (_stmt.isNull(_cursorIndexOfTransFats)) {
            _tmpTransFats = null
          } else {
            _tmpTransFats = _stmt.getDouble(_cursorIndexOfTransFats)
          }
          val _tmpGlycemicIndex: Double?
          if (_stmt.isNull(_cursorIndexOfGlycemicIndex)) {
            _tmpGlycemicIndex = null
          } else {
            _tmpGlycemicIndex = _stmt.getDouble(_cursorIndexOfGlycemicIndex)
          }
          val _tmpCarbsEnergyPercentage: Int
          val _tmp_7: Int
          // Narrowing to Int keeps only the low 32 bits, so a stored value of 2^32 + 5 reads as 5.
          _tmp_7 = _stmt.getLong(_cursorIndexOfCarbsEnergyPercentage).toInt()
          _tmpCarbsEnergyPercentage = _tmp_7
          val _tmpProteinsEnergyPercentage: Int
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfProteinsEnergyPercentage).toInt()
          _tmpProteinsEnergyPercentage = _tmp_8
          val _tmpFatsEnergyPercentage: Int
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_cursorIndexOfFatsEnergyPercentage).toInt()
          _tmpFatsEnergyPercentage = _tmp_9
          val _tmpDensity: Double?
          if (_stmt.isNull(_cursorIndexOfDensity)) {
            _tmpDensity = null
          } else {
            _tmpDensity = _stmt.getDouble(_cursorIndexOfDensity)
          }
          val _tmpTotalWeight: Double?
          if (_stmt.isNull(_cursorIndexOfTotalWeight)) {
            _tmpTotalWeight = null
          } else {
            _tmpTotalWeight = _stmt.getDouble(_cursorIndexOfTotalWeight)
          }
          val _tmpTotalIngredientsWeight: Double
          // Read without a NULL check like kcal, so a NULL total reads as 0.0.
          _tmpTotalIngredientsWeight = _stmt.getDouble(_cursorIndexOfTotalIngredientsWeight)
          val _tmpServings: Int?
          if (_stmt.isNull(_cursorIndexOfServings)) {
            _tmpServings = null
          } else {
            val _tmp_10: Int
            // Nullable ints are narrowed only after the NULL check, so NULL stays null instead of
            // becoming 0.
            _tmp_10 = _stmt.getLong(_cursorIndexOfServings).toInt()
            _tmpServings = _tmp_10
          }
          val _tmpPreparationTime: Int
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_cursorIndexOfPreparationTime).toInt()
          _tmpPreparationTime = _tmp_11
          val _tmpIsRecommendedForBreakfast: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_cursorIndexOfIsRecommendedForBreakfast).toInt()
          _tmpIsRecommendedForBreakfast = _tmp_12 != 0
          val _tmpIsRecommendedForLunch: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_cursorIndexOfIsRecommendedForLunch).toInt()
          _tmpIsRecommendedForLunch = _tmp_13 != 0
          val _tmpIsRecommendedForDinner: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_cursorIndexOfIsRecommendedForDinner).toInt()
          _tmpIsRecommendedForDinner = _tmp_14 != 0
          val _tmpIsRecommendedForSnack: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_cursorIndexOfIsRecommendedForSnack).toInt()
          _tmpIsRecommendedForSnack = _tmp_15 != 0
          val _tmpIsMine: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_cursorIndexOfIsMine).toInt()
          _tmpIsMine = _tmp_16 != 0
          val _tmpCookingLossPercentage: Double
          _tmpCookingLossPercentage = _stmt.getDouble(_cursorIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          val _tmp_17: String?
          if (_stmt.isNull(_cursorIndexOfCrowdsourcingStatus)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_cursorIndexOfCrowdsourcingStatus)
          }
          // Unlike type and status, a null crowdsourcing status is accepted as it is.
          _tmpCrowdsourcingStatus = impl.typeConverters.toCrowdsourcingStatus(_tmp_17)
          val _tmpCrowdsourcingRejectedReason: String?
          if (_stmt.isNull(_cursorIndexOfCrowdsourcingRejectedReason)) {
            _tmpCrowdsourcingRejectedReason = null
          } else {
            _tmpCrowdsourcingRejectedReason = _stmt.getText(_cursorIndexOfCrowdsourcingRejectedReason)
          }
          val _tmpCrowdsourcingOwnerId: Long?
          if (_stmt.isNull(_cursorIndexOfCrowdsourcingOwnerId)) {
            _tmpCrowdsourcingOwnerId = null
          } else {
            _tmpCrowdsourcingOwnerId = _stmt.getLong(_cursorIndexOfCrowdsourcingOwnerId)
          }
          val _tmpCrowdsourcingOwnerName: String?
          if (_stmt.isNull(_cursorIndexOfCrowdsourcingOwnerName)) {
            _tmpCrowdsourcingOwnerName = null
          } else {
            _tmpCrowdsourcingOwnerName = _stmt.getText(_cursorIndexOfCrowdsourcingOwnerName)
          }
          val _tmpCrowdsourcingOwnerAvatarUrl: String?
          if (_stmt.isNull(_cursorIndexOfCrowdsourcingOwnerAvatarUrl)) {
            _tmpCrowdsourcingOwnerAvatarUrl = null
          } else {
            _tmpCrowdsourcingOwnerAvatarUrl = _stmt.getText(_cursorIndexOfCrowdsourcingOwnerAvatarUrl)
          }
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_cursorIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_cursorIndexOfDeletedAt)
          }
          val _tmpProducerName: String?
          if (_stmt.isNull(_cursorIndexOfProducerName)) {
            _tmpProducerName = null
          } else {
            _tmpProducerName = _stmt.getText(_cursorIndexOfProducerName)
          }
          val _tmpPackageWeight: Int?
          if (_stmt.isNull(_cursorIndexOfPackageWeight)) {
            _tmpPackageWeight = null
          } else {
            val _tmp_18: Int
            _tmp_18 = _stmt.getLong(_cursorIndexOfPackageWeight).toInt()
            _tmpPackageWeight = _tmp_18
          }
          val _tmpPackageVolume: Int?
          if (_stmt.isNull(_cursorIndexOfPackageVolume)) {
            _tmpPackageVolume = null
          } else {
            val _tmp_19: Int
            _tmp_19 = _stmt.getLong(_cursorIndexOfPackageVolume).toInt()
            _tmpPackageVolume = _tmp_19
          }
          val _tmpParentFoodId: Int?
          if (_stmt.isNull(_cursorIndexOfParentFoodId)) {
            _tmpParentFoodId = null
          } else {
            val _tmp_20: Int
            // The stored value is a 64-bit integer but is narrowed to Int, with the same
            // low-32-bit rule as the percentages.
            _tmp_20 = _stmt.getLong(_cursorIndexOfParentFoodId).toInt()
            _tmpParentFoodId = _tmp_20
          }
          val _tmpSugars: Double?
          if (_stmt.isNull(_cursorIndexOfSugars)) {
            _tmpSugars = null
          } else {
            _tmpSugars = _stmt.getDouble(_cursorIndexOfSugars)
          }
          val _tmpSalt: Double?
          if (_stmt.isNull(_cursorIndexOfSalt)) {
            _tmpSalt = null
          } else {
            _tmpSalt = _stmt.getDouble(_cursorIndexOfSalt)
          }
          val _tmpEanCode: String?
          if (_stmt.isNull(_cursorIndexOfEanCode)) {
            _tmpEanCode = null
          } else {
            _tmpEanCode = _stmt.getText(_cursorIndexOfEanCode)
          }
          val _tmpDataOrigin: String?
          if (_stmt.isNull(_cursorIndexOfDataOrigin)) {
            _tmpDataOrigin = null
          } else {
            _tmpDataOrigin = _stmt.getText(_cursorIndexOfDataOrigin)
          }
          val _tmpTagIds: List<Int>
          val _tmp_21: String?
          if (_stmt.isNull(_cursorIndexOfTagIds)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getText(_cursorIndexOfTagIds)
          }
          val _tmp_22: List<Int>?
          _tmp_22 = impl.typeConverters.toIntList(_tmp_21)
          if (_tmp_22 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          } else {
            _tmpTagIds = _tmp_22
          }
          val _tmpNutriScore: String?
          if (_stmt.isNull(_cursorIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_cursorIndexOfNutriScore)
          }
          // Arguments are positional and must follow Food's constructor order. Swapping two fields
          // of the same type would compile and silently exchange their values.
          _item =
              Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Only parameter 1 is bound, to id. Any further placeholders in the SQL stay unbound, which
     * SQLite treats as NULL.
     */
    private fun setIsMineForUserCrowdsourcedFoodsLambda(sql: String, id: Long,
        _connection: SQLiteConnection): Int {
      val _sql: String = sql
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // The statement is a write, so a single step runs it. The returned count is read from the
        // connection afterwards.
        _stmt.step()
        val _result: Int = Link.getTotalChangedRows(_connection)
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
