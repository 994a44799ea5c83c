package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

public class FoodDao_Impl : FoodDao() {
  /**
   * One converter instance serves every read on this DAO and turns stored text into the enums and
   * the tag id list.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Runs the meal-scoped food query on the connection and maps the first row to a Food, or null
  // when no row matches.
  private fun searchByMealLocalId(
    _sql: String,
    localId: Long,
    _connection: SQLiteConnection,
  ): Food? {
    // The finally block closes the statement on every exit path, including the error() throws
    // below, so a row that fails conversion still releases it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameters are 1-based, so the meal local id must be the first placeholder in _sql.
      val _argIndex: Int = 1
      _stmt.bindLong(_argIndex, localId)
      // Column positions are looked up by name once, before stepping, so the query may list its
      // columns in any order.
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
      // step() is called once, so a query matching several rows yields only the first, in whatever
      // order _sql produces them.
      val _result: Food?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
        val _tmpIsLocal: Boolean
        // Flags are stored as integers, and any nonzero value reads as true, not only 1. For
        // example, a stored 2 gives true.
        _tmpIsLocal = _stmt.getLong(_cursorIndexOfIsLocal).toInt() != 0
        val _tmpIsModified: Boolean
        _tmpIsModified = _stmt.getLong(_cursorIndexOfIsModified).toInt() != 0
        val _tmpIsDeleted: Boolean
        _tmpIsDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt() != 0
        // Nullable columns are tested with isNull first, so SQL NULL stays distinct from a stored
        // 0 or empty text.
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        val _tmpType: Food.FoodType
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfType)
        }
        val _tmp_1: Food.FoodType?
        _tmp_1 = __typeConverters.toFoodType(_tmp)
        // If toFoodType returns null, whether for this text or for a NULL column, error() throws
        // IllegalStateException. The lookup then fails instead of returning null, and no Food is
        // built.
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
        } else {
          _tmpType = _tmp_1
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
        }
        val _tmpStatus: Food.Status
        val _tmp_2: String?
        if (_stmt.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfStatus)
        }
        val _tmp_3: Food.Status?
        _tmp_3 = __typeConverters.toStatus(_tmp_2)
        // Same rule as the type: status must convert to non-null, or the whole read throws.
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
        } else {
          _tmpStatus = _tmp_3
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
        // kcal, carbs, proteins and fats are read without a NULL check and always map to non-null
        // Doubles.
        val _tmpKcal: Double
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
        // getLong(...).toInt() keeps only the low 32 bits, so a stored value above Int.MAX_VALUE
        // wraps. For example, 2147483648 reads as -2147483648.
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
        // totalIngredientsWeight is non-null, unlike totalWeight above, which keeps NULL as null.
        val _tmpTotalIngredientsWeight: Double
        _tmpTotalIngredientsWeight = _stmt.getDouble(_cursorIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_cursorIndexOfServings)) {
          _tmpServings = null
        } else {
          _tmpServings = _stmt.getLong(_cursorIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        // preparationTime is non-null and narrowed to Int like the energy percentages.
        _tmpPreparationTime = _stmt.getLong(_cursorIndexOfPreparationTime).toInt()
        val _tmpIsRecommendedForBreakfast: Boolean
        _tmpIsRecommendedForBreakfast =
            _stmt.getLong(_cursorIndexOfIsRecommendedForBreakfast).toInt() != 0
        val _tmpIsRecommendedForLunch: Boolean
        _tmpIsRecommendedForLunch = _stmt.getLong(_cursorIndexOfIsRecommendedForLunch).toInt() != 0
        val _tmpIsRecommendedForDinner: Boolean
        _tmpIsRecommendedForDinner = _stmt.getLong(_cursorIndexOfIsRecommendedForDinner).toInt() !=
            0
        val _tmpIsRecommendedForSnack: Boolean
        _tmpIsRecommendedForSnack = _stmt.getLong(_cursorIndexOfIsRecommendedForSnack).toInt() != 0
        val _tmpIsMine: Boolean
        _tmpIsMine = _stmt.getLong(_cursorIndexOfIsMine).toInt() != 0
        val _tmpCookingLossPercentage: Double
        _tmpCookingLossPercentage = _stmt.getDouble(_cursorIndexOfCookingLossPercentage)
        val _tmpCountryCode: String?
        if (_stmt.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
        }
        // Unlike type and status, a null converter result is kept here, so crowdsourcingStatus may
        // be null in the Food.
        val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfCrowdsourcingStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfCrowdsourcingStatus)
        }
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_4)
        val _tmpCrowdsourcingRejectedReason: String?
        if (_stmt.isNull(_cursorIndexOfCrowdsourcingRejectedReason)) {
          _tmpCrowdsourcingRejectedReason = null
        } else {
          _tmpCrowdsourcingRejectedReason =
              _stmt.getText(_cursorIndexOfCrowdsourcingRejectedReason)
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
          _tmpCrowdsourcingOwnerAvatarUrl =
              _stmt.getText(_cursorIndexOfCrowdsourcingOwnerAvatarUrl)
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
        // Package sizes and parentFoodId are narrowed from Long to Int the same way, while id and
        // crowdsourcingOwnerId keep the full Long.
        val _tmpPackageWeight: Int?
        if (_stmt.isNull(_cursorIndexOfPackageWeight)) {
          _tmpPackageWeight = null
        } else {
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
        // tagIds is stored as text and must convert to a non-null list, or error() throws as for
        // type. Whether a NULL column becomes an empty list or a failure depends only on
        // toIntList.
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfTagIds)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfTagIds)
        }
        val _tmp_6: List<Int>?
        _tmp_6 = __typeConverters.toIntList(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        } else {
          _tmpTagIds = _tmp_6
        }
        val _tmpNutriScore: String?
        if (_stmt.isNull(_cursorIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_cursorIndexOfNutriScore)
        }
        // Arguments are positional and must follow the order of Food's constructor parameters.
        // Adjacent fields of the same type, such as the four energy values, the three energy
        // percentages or the meal flags, would swap silently if reordered.
        _result =
            Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
      } else {
        // No matching row gives null rather than an exception; only a row that fails conversion
        // throws.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
