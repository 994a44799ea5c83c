package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

/**
 * Implements FoodDao by reading rows through SQLiteConnection statements and mapping each column
 * onto Food by hand.
 */
public class FoodDao_Impl : FoodDao() {
  /**
   * A single converter instance is shared by every mapping in this DAO. It turns stored text into
   * FoodType, Status, CrowdsourcingStatus and the tag id list.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Runs the given query with the local id bound and maps the first row onto a Food, or returns
  // null when no row matches.
  private fun SQLiteConnection.performFindByLocalId(_sql: String, localId: Long): Food? {
    // use closes the prepared statement on every path: a normal return, the null result, and the
    // exceptions thrown below.
    return prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Binding indices are 1-based, so the single ? placeholder in _sql takes localId at index 1.
      _stmt.bindLong(_argIndex, localId)
      // Every column is resolved by name before the first step, so column order in _sql does not
      // matter. Each name listed here has to be present in the result for the lookup to get past
      // this block.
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
      val _columnIndexOfCombinedInstructions: Int = Tag.getColumnIndexOrThrow(_stmt,
          "combinedInstructions")
      val _columnIndexOfKcal: Int = Tag.getColumnIndexOrThrow(_stmt, "kcal")
      val _columnIndexOfCarbs: Int = Tag.getColumnIndexOrThrow(_stmt, "carbs")
      val _columnIndexOfProteins: Int = Tag.getColumnIndexOrThrow(_stmt, "proteins")
      val _columnIndexOfFats: Int = Tag.getColumnIndexOrThrow(_stmt, "fats")
      val _columnIndexOfFibers: Int = Tag.getColumnIndexOrThrow(_stmt, "fibers")
      val _columnIndexOfAlcohol: Int = Tag.getColumnIndexOrThrow(_stmt, "alcohol")
      val _columnIndexOfWater: Int = Tag.getColumnIndexOrThrow(_stmt, "water")
      val _columnIndexOfMonounsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt,
          "monounsaturatedFats")
      val _columnIndexOfPolyunsaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt,
          "polyunsaturatedFats")
      val _columnIndexOfSaturatedFats: Int = Tag.getColumnIndexOrThrow(_stmt, "saturatedFats")
      val _columnIndexOfTransFats: Int = Tag.getColumnIndexOrThrow(_stmt, "transFats")
      val _columnIndexOfGlycemicIndex: Int = Tag.getColumnIndexOrThrow(_stmt, "glycemicIndex")
      val _columnIndexOfCarbsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "carbsEnergyPercentage")
      val _columnIndexOfProteinsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "proteinsEnergyPercentage")
      val _columnIndexOfFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "fatsEnergyPercentage")
      val _columnIndexOfDensity: Int = Tag.getColumnIndexOrThrow(_stmt, "density")
      val _columnIndexOfTotalWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "totalWeight")
      val _columnIndexOfTotalIngredientsWeight: Int = Tag.getColumnIndexOrThrow(_stmt,
          "totalIngredientsWeight")
      val _columnIndexOfServings: Int = Tag.getColumnIndexOrThrow(_stmt, "servings")
      val _columnIndexOfPreparationTime: Int = Tag.getColumnIndexOrThrow(_stmt, "preparationTime")
      val _columnIndexOfIsRecommendedForBreakfast: Int = Tag.getColumnIndexOrThrow(_stmt,
          "isRecommendedForBreakfast")
      val _columnIndexOfIsRecommendedForLunch: Int = Tag.getColumnIndexOrThrow(_stmt,
          "isRecommendedForLunch")
      val _columnIndexOfIsRecommendedForDinner: Int = Tag.getColumnIndexOrThrow(_stmt,
          "isRecommendedForDinner")
      val _columnIndexOfIsRecommendedForSnack: Int = Tag.getColumnIndexOrThrow(_stmt,
          "isRecommendedForSnack")
      val _columnIndexOfIsMine: Int = Tag.getColumnIndexOrThrow(_stmt, "isMine")
      val _columnIndexOfCookingLossPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "cookingLossPercentage")
      val _columnIndexOfCountryCode: Int = Tag.getColumnIndexOrThrow(_stmt, "countryCode")
      val _columnIndexOfCrowdsourcingStatus: Int = Tag.getColumnIndexOrThrow(_stmt,
          "crowdsourcingStatus")
      val _columnIndexOfCrowdsourcingRejectedReason: Int = Tag.getColumnIndexOrThrow(_stmt,
          "crowdsourcingRejectedReason")
      val _columnIndexOfCrowdsourcingOwnerId: Int = Tag.getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerId")
      val _columnIndexOfCrowdsourcingOwnerName: Int = Tag.getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerName")
      val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = Tag.getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerAvatarUrl")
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
      val _result: Food?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
        // Booleans are stored as integers and any non-zero value reads as true, so 1 and 2 both
        // give true. The Long is narrowed to Int first, which keeps only the low 32 bits:
        // 4294967296 becomes 0 and reads as false.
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
        // localId is always read as a number, but id may be NULL and is mapped to null.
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
        // The converter receives null when the column is NULL. If it returns null, error() throws
        // IllegalStateException and the whole lookup fails instead of returning a Food. The
        // statement is still closed by use.
        val _tmp_4: Food.FoodType? = __typeConverters.toFoodType(_tmp_3)
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
        } else {
          _tmpType = _tmp_4
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        }
        val _tmpStatus: Food.Status
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfStatus)
        }
        // Same rule as type: a NULL status column, or text the converter maps to null, makes the
        // read throw rather than produce a Food.
        val _tmp_6: Food.Status? = __typeConverters.toStatus(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
        } else {
          _tmpStatus = _tmp_6
        }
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
        // kcal, carbs, proteins and fats are read without an isNull check because Food declares
        // them non-null. The nullable nutrients that follow go through isNull so NULL stays null
        // instead of becoming a number.
        val _tmpKcal: Double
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
        // The three energy percentages are stored as integers and narrowed to Int. They are
        // non-null, so no isNull check is made.
        val _tmpCarbsEnergyPercentage: Int
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfCarbsEnergyPercentage).toInt()
        _tmpCarbsEnergyPercentage = _tmp_7
        val _tmpProteinsEnergyPercentage: Int
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfProteinsEnergyPercentage).toInt()
        _tmpProteinsEnergyPercentage = _tmp_8
        val _tmpFatsEnergyPercentage: Int
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfFatsEnergyPercentage).toInt()
        _tmpFatsEnergyPercentage = _tmp_9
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
        // totalIngredientsWeight is read as a non-null Double, while totalWeight just above stays
        // nullable. The two columns do not share a null rule.
        val _tmpTotalIngredientsWeight: Double
        _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_columnIndexOfServings)) {
          _tmpServings = null
        } else {
          // servings is the nullable Int counterpart to preparationTime, which is read below
          // without a null check.
          _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
        _tmpPreparationTime = _tmp_10
        val _tmpIsRecommendedForBreakfast: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfIsRecommendedForBreakfast).toInt()
        _tmpIsRecommendedForBreakfast = _tmp_11 != 0
        val _tmpIsRecommendedForLunch: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfIsRecommendedForLunch).toInt()
        _tmpIsRecommendedForLunch = _tmp_12 != 0
        val _tmpIsRecommendedForDinner: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfIsRecommendedForDinner).toInt()
        _tmpIsRecommendedForDinner = _tmp_13 != 0
        val _tmpIsRecommendedForSnack: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_columnIndexOfIsRecommendedForSnack).toInt()
        _tmpIsRecommendedForSnack = _tmp_14 != 0
        val _tmpIsMine: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfIsMine).toInt()
        _tmpIsMine = _tmp_15 != 0
        val _tmpCookingLossPercentage: Double
        _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
        val _tmpCountryCode: String?
        if (_stmt.isNull(_columnIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
        }
        val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
        val _tmp_16: String?
        if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
        }
        // Unlike type and status, a null from this converter is kept as is, because
        // crowdsourcingStatus is nullable on Food.
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_16)
        val _tmpCrowdsourcingRejectedReason: String?
        if (_stmt.isNull(_columnIndexOfCrowdsourcingRejectedReason)) {
          _tmpCrowdsourcingRejectedReason = null
        } else {
          _tmpCrowdsourcingRejectedReason = _stmt.getText(_columnIndexOfCrowdsourcingRejectedReason)
        }
        // The owner id keeps the full Long, whereas parentFoodId below is narrowed to Int.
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
        // Timestamps are passed through as raw text, and no parsing or format check happens here.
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
        // Package weight and volume are whole numbers on Food, so the stored Long is narrowed to
        // Int.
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
          // parentFoodId is narrowed to Int. A stored value beyond the Int range keeps only its
          // low 32 bits.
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
        val _tmp_17: String?
        if (_stmt.isNull(_columnIndexOfTagIds)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfTagIds)
        }
        // tagIds is non-null on Food, so a NULL column is passed to the converter as null and must
        // come back as a list, such as an empty one. Otherwise error() aborts the read, as with
        // type and status.
        val _tmp_18: List<Int>? = __typeConverters.toIntList(_tmp_17)
        if (_tmp_18 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        } else {
          _tmpTagIds = _tmp_18
        }
        val _tmpNutriScore: String?
        if (_stmt.isNull(_columnIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
        }
        // Named arguments tie each value to its property, so reordering the Food constructor
        // parameters does not swap fields.
        _result = Food(localId = _tmpLocalId,
            isLocal = _tmpIsLocal,
            isModified = _tmpIsModified,
            isDeleted = _tmpIsDeleted,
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
      } else {
        // No matching row gives null and never throws. Conversion failures only happen once a row
        // exists.
        _result = null
      }
      _result
    }
  }
}
