package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

// This file holds one part of the FoodDao_Impl class: private helper blocks that run
// prepared statements on a connection and map result rows to Food objects. The other parts
// of the class declare the remaining members. Members used here but declared elsewhere:
//   private fun superPurgeUnreferencedServerTombstones()
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
/**
 * Part of the FoodDao_Impl class. The helpers below each take the open connection as their last
 * argument and close every statement they prepare before returning or throwing.
 */
public class FoodDao_Impl : FoodDao() {
  /**
   * One converter instance serves every row mapping in this DAO. It turns stored text into
   * FoodType, Status, CrowdsourcingStatus and List<Int>.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * This must be assigned before insertBlock runs. Reading a lateinit property that was never set
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var __insertAdapterOfFood: EntityInsertAdapter<Food>

  /**
   * The companion has no instance of its own, so helpers that need DAO state take it explicitly as
   * _this.
   */
  public companion object {
    // Only the first result row is read. No row and a NULL first column both give null, so a
    // caller cannot tell them apart.
    private fun getIdByLocalIdOrNullBlock(
      _sql: String,
      localId: Long,
      _connection: SQLiteConnection,
    ): Long? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind positions start at 1 and column positions start at 0. Here index 1 fills the first
        // placeholder in _sql, and getLong(0) below reads the first selected column.
        _stmt.bindLong(_argIndex, localId)
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        // This runs on success and on any exception from prepare-time binding or step, so the
        // statement is never left open.
        _stmt.close()
      }
    }

    // A missing row yields 0 rather than null. Callers must treat 0 as "not found", which only
    // works if 0 is never a stored value. The column is read without an isNull check, unlike the
    // OrNull variant below.
    private fun getLocalIdByIdBlock(
      _sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): Long {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Same shape as getIdByLocalIdOrNullBlock but keyed the other way. No row and a NULL column
    // both map to null.
    private fun getLocalIdByIdOrNullBlock(
      _sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): Long? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // This returns whatever id the adapter reports for the inserted row. Insert conflicts are
    // handled by the adapter's own SQL.
    private fun insertBlock(
      _this: FoodDao_Impl,
      food: Food,
      _connection: SQLiteConnection,
    ): Long = _this.__insertAdapterOfFood.insertAndReturnId(_connection, food)

    // This executes a single write and returns nothing. The number of rows changed, including zero
    // when serverId matches nothing, is not reported.
    private fun markServerDeletedBlock(
      _sql: String,
      deletedAt: String,
      serverId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Argument order is fixed. deletedAt fills the first placeholder and serverId the second,
        // so _sql must list them in that order.
        _stmt.bindText(_argIndex, deletedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, serverId)
        // A single step is enough for a write. Its boolean result is ignored because no row is
        // expected back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    // This delegates entirely to the inherited implementation, so its behaviour lives there.
    private fun purgeUnreferencedServerTombstonesBlock(_this: FoodDao_Impl, _connection: SQLiteConnection) {
      _this.superPurgeUnreferencedServerTombstones()
    }

    // This maps every row of the query to a Food. The list is empty, not null, when nothing
    // matches. Any row that fails conversion aborts the whole call, and no partial list is
    // returned.
    private fun searchAllByMealLocalIdBlock(
      _sql: String,
      mealLocalId: Long,
      _this: FoodDao_Impl,
      _connection: SQLiteConnection,
    ): List<Food> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mealLocalId)
        // Column positions are resolved by name once, before the loop, so each row is read by
        // position. _sql must select every one of these names.
        val _columnIndexOfLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = Tag.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = Tag.getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategory: Int = Tag.getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfStatus: Int = Tag.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfName: Int = Tag.getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = Tag.getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfSynonyms: Int = Tag.getColumnIndexOrThrow(_stmt, "synonyms")
        val _columnIndexOfInstructions: Int = Tag.getColumnIndexOrThrow(_stmt, "instructions")
        val _columnIndexOfCombinedInstructions: Int = Tag.getColumnIndexOrThrow(_stmt, "combinedInstructions")
        val _columnIndexOfKcal: Int = Tag.getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfCarbs: Int = Tag.getColumnIndexOrThrow(_stmt, "carbs")
        val _columnIndexOfProteins: Int = Tag.getColumnIndexOrThrow(_stmt, "proteins")
        val _columnIndexOfFats: Int = Tag.getColumnIndexOrThrow(_stmt, "fats")
        val _columnIndexOfFibers: Int = Tag.getColumnIndexOrThrow(_stmt, "fibers")
        val _columnIndexOfAlcohol: Int = Tag.getColumnIndexOrThrow(_stmt, "alcohol")
        val _columnIndexOfWater: Int = Tag.getColumnIndexOrThrow(_stmt, "water")
        val _columnIndexOfMonounsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
        val _columnIndexOfPolyunsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
        val _columnIndexOfSaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "saturatedFats")
        val _columnIndexOfTransFats: Int = Tag.getColumnIndexOrThrow(_stmt, "transFats")
        val _columnIndexOfGlycemicIndex: Int = Tag.getColumnIndexOrThrow(_stmt, "glycemicIndex")
        val _columnIndexOfCarbsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "carbsEnergyPercentage")
        val _columnIndexOfProteinsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "proteinsEnergyPercentage")
        val _columnIndexOfFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
        val _columnIndexOfDensity: Int = Tag.getColumnIndexOrThrow(_stmt, "density")
        val _columnIndexOfTotalWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "totalWeight")
        val _columnIndexOfTotalIngredientsWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "totalIngredientsWeight")
        val _columnIndexOfServings: Int = Tag.getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfPreparationTime: Int = Tag.getColumnIndexOrThrow(_stmt, "preparationTime")
        val _columnIndexOfIsRecommendedForBreakfast: Int = Tag.getColumnIndexOrThrow(_stmt, "isRecommendedForBreakfast")
        val _columnIndexOfIsRecommendedForLunch: Int = Tag.getColumnIndexOrThrow(_stmt, "isRecommendedForLunch")
        val _columnIndexOfIsRecommendedForDinner: Int = Tag.getColumnIndexOrThrow(_stmt, "isRecommendedForDinner")
        val _columnIndexOfIsRecommendedForSnack: Int = Tag.getColumnIndexOrThrow(_stmt, "isRecommendedForSnack")
        val _columnIndexOfIsMine: Int = Tag.getColumnIndexOrThrow(_stmt, "isMine")
        val _columnIndexOfCookingLossPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
        val _columnIndexOfCountryCode: Int = Tag.getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCrowdsourcingStatus: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
        val _columnIndexOfCrowdsourcingRejectedReason: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingRejectedReason")
        val _columnIndexOfCrowdsourcingOwnerId: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
        val _columnIndexOfCrowdsourcingOwnerName: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerName")
        val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerAvatarUrl")
        val _columnIndexOfCreatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfProducerName: Int = Tag.getColumnIndexOrThrow(_stmt, "producerName")
        val _columnIndexOfPackageWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "packageWeight")
        val _columnIndexOfPackageVolume: Int = Tag.getColumnIndexOrThrow(_stmt, "packageVolume")
        val _columnIndexOfParentFoodId: Int = Tag.getColumnIndexOrThrow(_stmt, "parentFoodId")
        val _columnIndexOfSugars: Int = Tag.getColumnIndexOrThrow(_stmt, "sugars")
        val _columnIndexOfSalt: Int = Tag.getColumnIndexOrThrow(_stmt, "salt")
        val _columnIndexOfEanCode: Int = Tag.getColumnIndexOrThrow(_stmt, "eanCode")
        val _columnIndexOfDataOrigin: Int = Tag.getColumnIndexOrThrow(_stmt, "dataOrigin")
        val _columnIndexOfTagIds: Int = Tag.getColumnIndexOrThrow(_stmt, "tagIds")
        val _columnIndexOfNutriScore: Int = Tag.getColumnIndexOrThrow(_stmt, "nutriScore")
        // Rows are appended in the order the statement yields them. No sorting or de-duplication
        // happens here.
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any nonzero value is true, so 2 maps to true. The
          // Long is narrowed to Int first. For example, 4294967296 becomes 0 after toInt and
          // therefore reads as false.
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
          val _tmpType: Food.FoodType
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfType)
          }
          // The converter receives null when the column is NULL. If it returns null, error()
          // throws IllegalStateException and the whole search fails. The finally block still
          // closes the statement.
          _tmpType = _this.__typeConverters.toFoodType(_tmp_3)
              ?: error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpStatus: Food.Status
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStatus)
          }
          // Status has the same rule as type: a null result from the converter stops the mapping
          // with IllegalStateException.
          _tmpStatus = _this.__typeConverters.toStatus(_tmp_4)
              ?: error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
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
          val _tmpSynonyms: String?
          if (_stmt.isNull(_columnIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_columnIndexOfSynonyms)
          }
          val _tmpInstructions: String?
          if (_stmt.isNull(_columnIndexOfInstructions)) {
            _tmpInstructions = null
          } else {
            _tmpInstructions = _stmt.getText(_columnIndexOfInstructions)
          }
          val _tmpCombinedInstructions: String?
          if (_stmt.isNull(_columnIndexOfCombinedInstructions)) {
            _tmpCombinedInstructions = null
          } else {
            _tmpCombinedInstructions = _stmt.getText(_columnIndexOfCombinedInstructions)
          }
          val _tmpKcal: Double
          // These four macros are non-null and are read with no isNull check, so the stored NULL
          // handling of getDouble decides their value.
          _tmpKcal = _stmt.getDouble(_columnIndexOfKcal)
          val _tmpCarbs: Double
          _tmpCarbs = _stmt.getDouble(_columnIndexOfCarbs)
          val _tmpProteins: Double
          _tmpProteins = _stmt.getDouble(_columnIndexOfProteins)
          val _tmpFats: Double
          _tmpFats = _stmt.getDouble(_columnIndexOfFats)
          val _tmpFibers: Double?
          if (_stmt.isNull(_columnIndexOfFibers)) {
            _tmpFibers = null
          } else {
            _tmpFibers = _stmt.getDouble(_columnIndexOfFibers)
          }
          val _tmpAlcohol: Double?
          if (_stmt.isNull(_columnIndexOfAlcohol)) {
            _tmpAlcohol = null
          } else {
            _tmpAlcohol = _stmt.getDouble(_columnIndexOfAlcohol)
          }
          val _tmpWater: Double?
          if (_stmt.isNull(_columnIndexOfWater)) {
            _tmpWater = null
          } else {
            _tmpWater = _stmt.getDouble(_columnIndexOfWater)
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
          val _tmpSaturatedFats: Double?
          if (_stmt.isNull(_columnIndexOfSaturatedFats)) {
            _tmpSaturatedFats = null
          } else {
            _tmpSaturatedFats = _stmt.getDouble(_columnIndexOfSaturatedFats)
          }
          val _tmpTransFats: Double?
          if (_stmt.isNull(_columnIndexOfTransFats)) {
            _tmpTransFats = null
          } else {
            _tmpTransFats = _stmt.getDouble(_columnIndexOfTransFats)
          }
          val _tmpGlycemicIndex: Double?
          if (_stmt.isNull(_columnIndexOfGlycemicIndex)) {
            _tmpGlycemicIndex = null
          } else {
            _tmpGlycemicIndex = _stmt.getDouble(_columnIndexOfGlycemicIndex)
          }
          val _tmpCarbsEnergyPercentage: Int
          // The energy percentages are narrowed from Long to Int. Values outside the Int range
          // wrap instead of failing.
          _tmpCarbsEnergyPercentage = _stmt.getLong(_columnIndexOfCarbsEnergyPercentage).toInt()
          val _tmpProteinsEnergyPercentage: Int
          _tmpProteinsEnergyPercentage = _stmt.getLong(_columnIndexOfProteinsEnergyPercentage).toInt()
          val _tmpFatsEnergyPercentage: Int
          _tmpFatsEnergyPercentage = _stmt.getLong(_columnIndexOfFatsEnergyPercentage).toInt()
          val _tmpDensity: Double?
          if (_stmt.isNull(_columnIndexOfDensity)) {
            _tmpDensity = null
          } else {
            _tmpDensity = _stmt.getDouble(_columnIndexOfDensity)
          }
          val _tmpTotalWeight: Double?
          if (_stmt.isNull(_columnIndexOfTotalWeight)) {
            _tmpTotalWeight = null
          } else {
            _tmpTotalWeight = _stmt.getDouble(_columnIndexOfTotalWeight)
          }
          val _tmpTotalIngredientsWeight: Double
          _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
          val _tmpServings: Int?
          if (_stmt.isNull(_columnIndexOfServings)) {
            _tmpServings = null
          } else {
            _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
          }
          val _tmpPreparationTime: Int
          _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
          val _tmpIsRecommendedForBreakfast: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsRecommendedForBreakfast).toInt()
          _tmpIsRecommendedForBreakfast = _tmp_5 != 0
          val _tmpIsRecommendedForLunch: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommendedForLunch).toInt()
          _tmpIsRecommendedForLunch = _tmp_6 != 0
          val _tmpIsRecommendedForDinner: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsRecommendedForDinner).toInt()
          _tmpIsRecommendedForDinner = _tmp_7 != 0
          val _tmpIsRecommendedForSnack: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsRecommendedForSnack).toInt()
          _tmpIsRecommendedForSnack = _tmp_8 != 0
          val _tmpIsMine: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsMine).toInt()
          _tmpIsMine = _tmp_9 != 0
          val _tmpCookingLossPercentage: Double
          _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
          }
          // Unlike type and status, a null result here is accepted, because the field is nullable.
          _tmpCrowdsourcingStatus = _this.__typeConverters.toCrowdsourcingStatus(_tmp_10)
          val _tmpCrowdsourcingRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingRejectedReason)) {
            _tmpCrowdsourcingRejectedReason = null
          } else {
            _tmpCrowdsourcingRejectedReason = _stmt.getText(_columnIndexOfCrowdsourcingRejectedReason)
          }
          val _tmpCrowdsourcingOwnerId: Long?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingOwnerId)) {
            _tmpCrowdsourcingOwnerId = null
          } else {
            _tmpCrowdsourcingOwnerId = _stmt.getLong(_columnIndexOfCrowdsourcingOwnerId)
          }
          val _tmpCrowdsourcingOwnerName: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingOwnerName)) {
            _tmpCrowdsourcingOwnerName = null
          } else {
            _tmpCrowdsourcingOwnerName = _stmt.getText(_columnIndexOfCrowdsourcingOwnerName)
          }
          val _tmpCrowdsourcingOwnerAvatarUrl: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingOwnerAvatarUrl)) {
            _tmpCrowdsourcingOwnerAvatarUrl = null
          } else {
            _tmpCrowdsourcingOwnerAvatarUrl = _stmt.getText(_columnIndexOfCrowdsourcingOwnerAvatarUrl)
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
          val _tmpProducerName: String?
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducerName = null
          } else {
            _tmpProducerName = _stmt.getText(_columnIndexOfProducerName)
          }
          val _tmpPackageWeight: Int?
          if (_stmt.isNull(_columnIndexOfPackageWeight)) {
            _tmpPackageWeight = null
          } else {
            _tmpPackageWeight = _stmt.getLong(_columnIndexOfPackageWeight).toInt()
          }
          val _tmpPackageVolume: Int?
          if (_stmt.isNull(_columnIndexOfPackageVolume)) {
            _tmpPackageVolume = null
          } else {
            _tmpPackageVolume = _stmt.getLong(_columnIndexOfPackageVolume).toInt()
          }
          val _tmpParentFoodId: Int?
          if (_stmt.isNull(_columnIndexOfParentFoodId)) {
            _tmpParentFoodId = null
          } else {
            // This id is narrowed to Int, while localId and id stay Long. A stored value above
            // Int.MAX_VALUE wraps, so 2147483648 becomes -2147483648.
            _tmpParentFoodId = _stmt.getLong(_columnIndexOfParentFoodId).toInt()
          }
          val _tmpSugars: Double?
          if (_stmt.isNull(_columnIndexOfSugars)) {
            _tmpSugars = null
          } else {
            _tmpSugars = _stmt.getDouble(_columnIndexOfSugars)
          }
          val _tmpSalt: Double?
          if (_stmt.isNull(_columnIndexOfSalt)) {
            _tmpSalt = null
          } else {
            _tmpSalt = _stmt.getDouble(_columnIndexOfSalt)
          }
          val _tmpEanCode: String?
          if (_stmt.isNull(_columnIndexOfEanCode)) {
            _tmpEanCode = null
          } else {
            _tmpEanCode = _stmt.getText(_columnIndexOfEanCode)
          }
          val _tmpDataOrigin: String?
          if (_stmt.isNull(_columnIndexOfDataOrigin)) {
            _tmpDataOrigin = null
          } else {
            _tmpDataOrigin = _stmt.getText(_columnIndexOfDataOrigin)
          }
          val _tmpTagIds: List<Int>
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfTagIds)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfTagIds)
          }
          // The tag list is required. A NULL column only survives if toIntList turns null into a
          // list, otherwise IllegalStateException is thrown.
          _tmpTagIds = _this.__typeConverters.toIntList(_tmp_11)
              ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          val _tmpNutriScore: String?
          if (_stmt.isNull(_columnIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
          }
          // Arguments are passed by position. If Food's constructor parameters are reordered,
          // neighbours of the same type, such as carbs and proteins, would swap silently and still
          // compile.
          _item = Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is closed even when a row conversion throws partway through the loop.
        _stmt.close()
      }
    }
  }
}
