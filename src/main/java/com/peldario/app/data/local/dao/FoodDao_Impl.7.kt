package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

/**
 * Room-style DAO implementation that reads Food rows from an androidx.sqlite connection. Each
 * column is mapped by hand, and the nullability of each Food property decides whether a NULL
 * column is kept, turned into 0, or makes the whole read fail.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SUSPICIOUS_VARIABLE_REFLECTION_NAME")
class FoodDao_Impl : FoodDao() {
  /**
   * One converter instance is shared by every row. It turns TEXT columns into the FoodType, Status
   * and CrowdsourcingStatus values and the tag id list.
   */
  private val __typeConverters = TypeConverters()

  // Runs the query bound to the given id on an open connection and maps every returned row to a Food.
  private fun searchById(
    _sql: String,
    id: Long,
    _connection: SQLiteConnection,
  ): List<Food> {
    // The statement is owned and closed by this method. The connection is only borrowed, so it
    // stays open for the caller after the query finishes or fails.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val searchList: MutableList<Food>
    try {
      var _argIndex: Int = 1
      // SQLite parameters are 1-based. Only the first placeholder is bound, so any further
      // placeholders in _sql would stay unbound.
      _stmt.bindLong(_argIndex, id)
      // Every column index is resolved by name once, before stepping. The per-row reads below then
      // go by position, so the query's result column names must match these strings exactly.
      val _cursorIndexOflocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfisLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfisModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfisDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
      val _cursorIndexOfId: Int = Tag.getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOFtype: Int = Tag.getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfCategory: Int = Tag.getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOFstatus: Int = Tag.getColumnIndexOrThrow(_stmt, "status")
      val _cursorIndexOfName: Int = Tag.getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfShortName: Int = Tag.getColumnIndexOrThrow(_stmt, "shortName")
      val _cursorIndexOfSynonyms: Int = Tag.getColumnIndexOrThrow(_stmt, "synonyms")
      val _cursorIndexOfInstructions: Int = Tag.getColumnIndexOrThrow(_stmt, "instructions")
      val _cursorIndexOfCombinedInstructions: Int = Tag.getColumnIndexOrThrow(_stmt, "combinedInstructions")
      val _cursorIndexOfKcal: Int = Tag.getColumnIndexOrThrow(_stmt, "kcal")
      val _cursorIndexOfCarbs: Int = Tag.getColumnIndexOrThrow(_stmt, "carbs")
      val _cursorIndexOfProteins: Int = Tag.getColumnIndexOrThrow(_stmt, "proteins")
      val _cursorIndexOfFats: Int = Tag.getColumnIndexOrThrow(_stmt, "fats")
      val _cursorIndexOfFibers: Int = Tag.getColumnIndexOrThrow(_stmt, "fibers")
      val _cursorIndexOfAlcohol: Int = Tag.getColumnIndexOrThrow(_stmt, "alcohol")
      val _cursorIndexOfWater: Int = Tag.getColumnIndexOrThrow(_stmt, "water")
      val _cursorIndexOfMonounsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
      val _cursorIndexOfPolyunsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
      val _cursorIndexOfSaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "saturatedFats")
      val _cursorIndexOfTransFats: Int = Tag.getColumnIndexOrThrow(_stmt, "transFats")
      val _cursorIndexOfGlycemicIndex: Int = Tag.getColumnIndexOrThrow(_stmt, "glycemicIndex")
      val _cursorIndexOfCarbsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "carbsEnergyPercentage")
      val _cursorIndexOfProteinsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "proteinsEnergyPercentage")
      val _cursorIndexOfFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
      val _cursorIndexOfDensity: Int = Tag.getColumnIndexOrThrow(_stmt, "density")
      val _cursorIndexOfTotalWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "totalWeight")
      val _cursorIndexOfTotalIngredientsWeight: Int = Tag.getColumnIndexOrThrow(_stmt,
          "totalIngredientsWeight")
      val _cursorIndexOfServings: Int = Tag.getColumnIndexOrThrow(_stmt, "servings")
      val _cursorIndexOfPreparationTime: Int = Tag.getColumnIndexOrThrow(_stmt, "preparationTime")
      val _cursorIndexOfIsRecommendedForBreakfast: Int = Tag.getColumnIndexOrThrow(_stmt,
          "isRecommendedForBreakfast")
      val _cursorIndexOfIsRecommendedForLunch: Int = Tag.getColumnIndexOrThrow(_stmt, "isRecommendedForLunch")
      val _cursorIndexOfIsRecommendedForDinner: Int = Tag.getColumnIndexOrThrow(_stmt, "isRecommendedForDinner")
      val _cursorIndexOfIsRecommendedForSnack: Int = Tag.getColumnIndexOrThrow(_stmt, "isRecommendedForSnack")
      val _cursorIndexOfIsMine: Int = Tag.getColumnIndexOrThrow(_stmt, "isMine")
      val _cursorIndexOfCookingLossPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
      val _cursorIndexOfCountryCode: Int = Tag.getColumnIndexOrThrow(_stmt, "countryCode")
      val _cursorIndexOfCrowdsourcingStatus: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
      val _cursorIndexOfCrowdsourcingRejectedReason: Int = Tag.getColumnIndexOrThrow(_stmt,
          "crowdsourcingRejectedReason")
      val _cursorIndexOfCrowdsourcingOwnerId: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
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
      // A query that matches no rows returns this empty list, never null.
      val _result: MutableList<Food> = mutableListOf()
      while (_stmt.step()) {
        val _item: Food
        val _tmplocalId: Long
        _tmplocalId = _stmt.getLong(_cursorIndexOflocalId)
        val _tmpisLocal: Boolean
        val _tmp: Int
        // Booleans are stored as integers and only 0 reads as false. A stored 2 or -1 both become
        // true.
        _tmp = _stmt.getLong(_cursorIndexOfisLocal).toInt()
        _tmpisLocal = _tmp != 0
        val _tmpisModified: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfisModified).toInt()
        _tmpisModified = _tmp_1 != 0
        val _tmpisDeleted: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfisDeleted).toInt()
        _tmpisDeleted = _tmp_2 != 0
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        val _tmpType: Food.FoodType
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOFtype)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOFtype)
        }
        // The converter is called even when the column is NULL. A null result is only rejected
        // after conversion.
        val _tmp_4: Food.FoodType? = __typeConverters.toFoodType(_tmp_3)
        if (_tmp_4 == null) {
          // error() throws IllegalStateException. This discards the rows already read and leaves
          // the loop, and the finally block still closes the statement.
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
        if (_stmt.isNull(_cursorIndexOFstatus)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOFstatus)
        }
        // Status follows the same rule as type: a row whose status converts to null fails the
        // whole query.
        val _tmp_6: Food.Status? = __typeConverters.toStatus(_tmp_5)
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
        // The four core macros are read without a NULL check. SQLite returns 0.0 for NULL here, so
        // a missing value cannot be told apart from a real zero.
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
        // The energy percentages are narrowed from Long to Int. toInt keeps only the low 32 bits,
        // so a stored 4294967396 would read as 100.
        _tmpCarbsEnergyPercentage = _stmt.getLong(_cursorIndexOfCarbsEnergyPercentage).toInt()
        val _tmpProteinsEnergyPercentage: Int
        _tmpProteinsEnergyPercentage = _stmt.getLong(_cursorIndexOfProteinsEnergyPercentage).toInt()
        val _tmpFatsEnergyPercentage: Int
        _tmpFatsEnergyPercentage = _stmt.getLong(_cursorIndexOfFatsEnergyPercentage).toInt()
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
        // Unlike totalWeight, totalIngredientsWeight has no NULL check, so a NULL here becomes
        // 0.0.
        _tmpTotalIngredientsWeight = _stmt.getDouble(_cursorIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_cursorIndexOfServings)) {
          _tmpServings = null
        } else {
          _tmpServings = _stmt.getLong(_cursorIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        // preparationTime is read as non-null, so a NULL here becomes 0.
        _tmpPreparationTime = _stmt.getLong(_cursorIndexOfPreparationTime).toInt()
        val _tmpIsRecommendedForBreakfast: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfIsRecommendedForBreakfast).toInt()
        _tmpIsRecommendedForBreakfast = _tmp_7 != 0
        val _tmpIsRecommendedForLunch: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_cursorIndexOfIsRecommendedForLunch).toInt()
        _tmpIsRecommendedForLunch = _tmp_8 != 0
        val _tmpIsRecommendedForDinner: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_cursorIndexOfIsRecommendedForDinner).toInt()
        _tmpIsRecommendedForDinner = _tmp_9 != 0
        val _tmpIsRecommendedForSnack: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_cursorIndexOfIsRecommendedForSnack).toInt()
        _tmpIsRecommendedForSnack = _tmp_10 != 0
        val _tmpIsMine: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_cursorIndexOfIsMine).toInt()
        _tmpIsMine = _tmp_11 != 0
        val _tmpCookingLossPercentage: Double
        // cookingLossPercentage is non-null: NULL reads as 0.0.
        _tmpCookingLossPercentage = _stmt.getDouble(_cursorIndexOfCookingLossPercentage)
        val _tmpCountryCode: String?
        if (_stmt.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
        }
        val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
        val _tmp_12: String?
        if (_stmt.isNull(_cursorIndexOfCrowdsourcingStatus)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_cursorIndexOfCrowdsourcingStatus)
        }
        // crowdsourcingStatus is nullable, so a null from the converter is kept as is, unlike type
        // and status.
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_12)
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
          // packageWeight and packageVolume keep NULL as null, but stored values beyond the Int
          // range wrap on toInt.
          _tmpPackageWeight = _stmt.getLong(_cursorIndexOfPackageWeight).toInt()
        }
        val _tmpPackageVolume: Int?
        if (_stmt.isNull(_cursorIndexOfPackageVolume)) {
          _tmpPackageVolume = null
        } else {
          _tmpPackageVolume = _stmt.getLong(_cursorIndexOfPackageVolume).toInt()
        }
        val _tmpParentFoodId: Int?
        if (_stmt.isNull(_cursorIndexOfParentFoodId)) {
          _tmpParentFoodId = null
        } else {
          // parentFoodId is narrowed to Int although id is read as Long. A value of 2147483648
          // would come back as -2147483648.
          _tmpParentFoodId = _stmt.getLong(_cursorIndexOfParentFoodId).toInt()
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
        val _tmp_13: String?
        if (_stmt.isNull(_cursorIndexOfTagIds)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_cursorIndexOfTagIds)
        }
        // A NULL tagIds column is still handed to the converter. The row only fails if the
        // converter itself returns null.
        val _tmp_14: List<Int>? = __typeConverters.toIntList(_tmp_13)
        if (_tmp_14 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        } else {
          _tmpTagIds = _tmp_14
        }
        val _tmpNutriScore: String?
        if (_stmt.isNull(_cursorIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_cursorIndexOfNutriScore)
        }
        _item = Food(localId = _tmplocalId,
            isLocal = _tmpisLocal,
            isModified = _tmpisModified,
            isDeleted = _tmpisDeleted,
            id = _tmpId,
            type = _tmpType,
            category = _tmpCategory,
            status = _tmpStatus,
            name = _tmpName,
            shortName = _tmpShortName,
            synonyms = _tmpSynonyms,
            instructions = _tmpInstructions,
            combinedInstructions = _tmpCombinedInstructions,
            kcal = _tmpKcal,
            carbs = _tmpCarbs,
            proteins = _tmpProteins,
            fats = _tmpFats,
            fibers = _tmpFibers,
            alcohol = _tmpAlcohol,
            water = _tmpWater,
            monounsaturatedFats = _tmpMonounsaturatedFats,
            polyunsaturatedFats = _tmpPolyunsaturatedFats,
            saturatedFats = _tmpSaturatedFats,
            transFats = _tmpTransFats,
            glycemicIndex = _tmpGlycemicIndex,
            carbsEnergyPercentage = _tmpCarbsEnergyPercentage,
            proteinsEnergyPercentage = _tmpProteinsEnergyPercentage,
            fatsEnergyPercentage = _tmpFatsEnergyPercentage,
            density = _tmpDensity,
            totalWeight = _tmpTotalWeight,
            totalIngredientsWeight = _tmpTotalIngredientsWeight,
            servings = _tmpServings,
            preparationTime = _tmpPreparationTime,
            isRecommendedForBreakfast = _tmpIsRecommendedForBreakfast,
            isRecommendedForLunch = _tmpIsRecommendedForLunch,
            isRecommendedForDinner = _tmpIsRecommendedForDinner,
            isRecommendedForSnack = _tmpIsRecommendedForSnack,
            isMine = _tmpIsMine,
            cookingLossPercentage = _tmpCookingLossPercentage,
            countryCode = _tmpCountryCode,
            crowdsourcingStatus = _tmpCrowdsourcingStatus,
            crowdsourcingRejectedReason = _tmpCrowdsourcingRejectedReason,
            crowdsourcingOwnerId = _tmpCrowdsourcingOwnerId,
            crowdsourcingOwnerName = _tmpCrowdsourcingOwnerName,
            crowdsourcingOwnerAvatarUrl = _tmpCrowdsourcingOwnerAvatarUrl,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
            deletedAt = _tmpDeletedAt,
            producerName = _tmpProducerName,
            packageWeight = _tmpPackageWeight,
            packageVolume = _tmpPackageVolume,
            parentFoodId = _tmpParentFoodId,
            sugars = _tmpSugars,
            salt = _tmpSalt,
            eanCode = _tmpEanCode,
            dataOrigin = _tmpDataOrigin,
            tagIds = _tmpTagIds,
            nutriScore = _tmpNutriScore)
        // Rows are added in the order the statement yields them. No sorting or deduplication
        // happens here.
        _result.add(_item)
      }
      // searchList is assigned only after every row has mapped successfully. Any exception skips
      // the return and propagates to the caller.
      searchList = _result
    } finally {
      // The statement is closed on both the normal path and the exception path.
      _stmt.close()
    }
    return searchList
  }
}
