package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION"
)
/**
 * Maps rows of the food table into Food objects. Its conversion rules decide which stored rows can
 * be read back: enum-like columns must convert to non-null values or the read fails.
 */
public class FoodDao_Impl : FoodDao() {
  /**
   * Holds one TypeConverters instance for the lifetime of this DAO. All text-to-type conversions
   * in the mapper go through it.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Runs the searchModified query and maps each result row to a Food.
  private fun searchModifiedQuery(
    _arg0: String,
    _connection: SQLiteConnection,
  ): List<Food> {
    // _arg0 is the complete SQL text and is prepared as given, so any filtering must already be in
    // the string.
    val _stmt: SQLiteStatement = _connection.prepare(_arg0)
    try {
      // All column indices are resolved once before stepping, so each row reads by index. The
      // result set must expose every one of these columns by exactly these names, in any order.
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
      val _result: MutableList<Food> = mutableListOf()
      // Each step() advances to the next row and returns false when no rows remain. An empty
      // result yields an empty list, never null.
      while (_stmt.step()) {
        val _item: Food
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
        // Flags are stored as integers, and any nonzero value reads as true. Only the low 32 bits
        // survive toInt(), so a stored 4294967296 (2^32) becomes 0 and reads as false.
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
        // A row whose type the converter cannot map fails the whole call here via error(), which
        // throws IllegalStateException. Rows already collected are discarded rather than returned
        // as a partial list.
        val _tmpTypeOrNull: Food.FoodType? = __typeConverters.toFoodType(_tmp_3)
        if (_tmpTypeOrNull == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
        }
        _tmpType = _tmpTypeOrNull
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
        // Status follows the same rule as type: a null from the converter aborts the call. A NULL
        // column and an unrecognised string both count as null if toStatus returns null for them.
        val _tmpStatusOrNull: Food.Status? = __typeConverters.toStatus(_tmp_4)
        if (_tmpStatusOrNull == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
        }
        _tmpStatus = _tmpStatusOrNull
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
        // These non-null doubles are read without an isNull check. SQLite converts a NULL to 0.0
        // here, so a missing kcal, carbs, proteins or fats value becomes zero instead of failing.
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
        val _tmp_5: Long
        // The energy percentages are narrowed from Long to Int and keep only the low 32 bits.
        // Values in the 0 to 100 range pass through unchanged.
        _tmp_5 = _stmt.getLong(_columnIndexOfCarbsEnergyPercentage)
        _tmpCarbsEnergyPercentage = _tmp_5.toInt()
        val _tmpProteinsEnergyPercentage: Int
        val _tmp_6: Long
        _tmp_6 = _stmt.getLong(_columnIndexOfProteinsEnergyPercentage)
        _tmpProteinsEnergyPercentage = _tmp_6.toInt()
        val _tmpFatsEnergyPercentage: Int
        val _tmp_7: Long
        _tmp_7 = _stmt.getLong(_columnIndexOfFatsEnergyPercentage)
        _tmpFatsEnergyPercentage = _tmp_7.toInt()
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
        // Like kcal, this has no isNull check, so a NULL total ingredient weight reads as 0.0.
        _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_columnIndexOfServings)) {
          _tmpServings = null
        } else {
          // The value is nullable but still narrowed to Int, so a stored 3000000000 wraps to a
          // negative number.
          _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        val _tmp_8: Long
        // Preparation time has no null check, so a NULL reads as 0 before the narrowing to Int.
        _tmp_8 = _stmt.getLong(_columnIndexOfPreparationTime)
        _tmpPreparationTime = _tmp_8.toInt()
        val _tmpIsRecommendedForBreakfast: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsRecommendedForBreakfast).toInt()
        _tmpIsRecommendedForBreakfast = _tmp_9 != 0
        val _tmpIsRecommendedForLunch: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsRecommendedForLunch).toInt()
        _tmpIsRecommendedForLunch = _tmp_10 != 0
        val _tmpIsRecommendedForDinner: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfIsRecommendedForDinner).toInt()
        _tmpIsRecommendedForDinner = _tmp_11 != 0
        val _tmpIsRecommendedForSnack: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfIsRecommendedForSnack).toInt()
        _tmpIsRecommendedForSnack = _tmp_12 != 0
        val _tmpIsMine: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfIsMine).toInt()
        _tmpIsMine = _tmp_13 != 0
        val _tmpCookingLossPercentage: Double
        _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
        val _tmpCountryCode: String?
        if (_stmt.isNull(_columnIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
        }
        val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
        }
        // Unlike type and status, a null here is accepted and stored as is, so an unknown or
        // missing crowdsourcing status does not abort the row.
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_14)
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
          // The parent food id is kept as Int even though id above is a Long, so parent ids beyond
          // the Int range wrap.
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
        val _tmp_15: String?
        if (_stmt.isNull(_columnIndexOfTagIds)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfTagIds)
        }
        // Tag ids are stored as text and must convert to a non-null list. A NULL column only
        // passes if toIntList turns null into a list, for example an empty one.
        val _tmpTagIdsOrNull: List<Int>? = __typeConverters.toIntList(_tmp_15)
        if (_tmpTagIdsOrNull == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        }
        _tmpTagIds = _tmpTagIdsOrNull
        val _tmpNutriScore: String?
        if (_stmt.isNull(_columnIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
        }
        // Named arguments bind every column to its Food property regardless of parameter order. A
        // new Food property needs both a column lookup above and an argument here.
        _item = Food(localId = _tmpLocalId,isLocal = _tmpIsLocal,isModified = _tmpIsModified,isDeleted = _tmpIsDeleted,id = _tmpId,type = _tmpType,category = _tmpCategory,status = _tmpStatus,name = _tmpName,shortName = _tmpShortName,synonyms = _tmpSynonyms,instructions = _tmpInstructions,combinedInstructions = _tmpCombinedInstructions,kcal = _tmpKcal,carbs = _tmpCarbs,proteins = _tmpProteins,fats = _tmpFats,fibers = _tmpFibers,alcohol = _tmpAlcohol,water = _tmpWater,monounsaturatedFats = _tmpMonounsaturatedFats,polyunsaturatedFats = _tmpPolyunsaturatedFats,saturatedFats = _tmpSaturatedFats,transFats = _tmpTransFats,glycemicIndex = _tmpGlycemicIndex,carbsEnergyPercentage = _tmpCarbsEnergyPercentage,proteinsEnergyPercentage = _tmpProteinsEnergyPercentage,fatsEnergyPercentage = _tmpFatsEnergyPercentage,density = _tmpDensity,totalWeight = _tmpTotalWeight,totalIngredientsWeight = _tmpTotalIngredientsWeight,servings = _tmpServings,preparationTime = _tmpPreparationTime,isRecommendedForBreakfast = _tmpIsRecommendedForBreakfast,isRecommendedForLunch = _tmpIsRecommendedForLunch,isRecommendedForDinner = _tmpIsRecommendedForDinner,isRecommendedForSnack = _tmpIsRecommendedForSnack,isMine = _tmpIsMine,cookingLossPercentage = _tmpCookingLossPercentage,countryCode = _tmpCountryCode,crowdsourcingStatus = _tmpCrowdsourcingStatus,crowdsourcingRejectedReason = _tmpCrowdsourcingRejectedReason,crowdsourcingOwnerId = _tmpCrowdsourcingOwnerId,crowdsourcingOwnerName = _tmpCrowdsourcingOwnerName,crowdsourcingOwnerAvatarUrl = _tmpCrowdsourcingOwnerAvatarUrl,createdAt = _tmpCreatedAt,updatedAt = _tmpUpdatedAt,deletedAt = _tmpDeletedAt,producerName = _tmpProducerName,packageWeight = _tmpPackageWeight,packageVolume = _tmpPackageVolume,parentFoodId = _tmpParentFoodId,sugars = _tmpSugars,salt = _tmpSalt,eanCode = _tmpEanCode,dataOrigin = _tmpDataOrigin,tagIds = _tmpTagIds,nutriScore = _tmpNutriScore)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
