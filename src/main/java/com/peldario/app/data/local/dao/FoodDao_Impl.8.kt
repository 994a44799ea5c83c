package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

/**
 * Reads food rows through one TypeConverters instance that lives as long as this DAO; the query
 * helper reaches it through its impl argument.
 */
class FoodDao_Impl : FoodDao() {
  private val typeConverters: TypeConverters = TypeConverters()

  // Runs the by-id food query on the connection and maps the first row to a Food, or null if there is none.
  private fun searchByIdBlocking(
    sql: String,
    id: Long,
    impl: FoodDao_Impl,
    connection: SQLiteConnection,
  ): Food? {
    // The statement is closed in the finally block on every path, including the error() calls
    // below that throw IllegalStateException when a required converted value is null.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // SQLite parameter indices start at 1, so sql must take id as its first parameter; this
      // method binds nothing else.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // Columns are looked up by name, so their order in the SELECT can change freely, but every
      // name in this list must appear in the result set. The lookups run before step(), so they
      // happen even when no row matches.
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
      val _result: Food?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
        // Flags are stored as integers, and any nonzero value counts as true (2 gives true). The
        // Long is narrowed with toInt first, which keeps only the low 32 bits, so 4294967296
        // becomes 0 and reads as false.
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
        // The food type is required in Food. If the converter yields null for this column, the
        // whole read fails with an exception instead of returning null.
        val _tmp_4: Food.FoodType? = impl.typeConverters.toFoodType(_tmp_3)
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
        // Status follows the same rule as type: a null from the converter aborts the read.
        val _tmp_6: Food.Status? = impl.typeConverters.toStatus(_tmp_5)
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
        val _tmpKcal: Double
        // Kcal and the three main macros are non-null Doubles and are read without an isNull
        // check, so a NULL in these columns is not detected here.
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
        val _tmp_7: Int
        // The three energy percentages are read as Long and narrowed to Int, with no null check. A
        // value above Int.MAX_VALUE wraps, so 2147483648 becomes -2147483648.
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
        val _tmpTotalIngredientsWeight: Double
        // Unlike totalWeight above, totalIngredientsWeight is non-null and read without an isNull
        // check.
        _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_columnIndexOfServings)) {
          _tmpServings = null
        } else {
          // Servings is narrowed from Long to Int after the null check, so the same wrapping
          // applies to very large stored values.
          _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        val _tmp_10: Int
        // Preparation time is non-null and narrowed to Int with no null check.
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
        // Cooking loss percentage is a non-null Double, unlike most of the nutrient columns around
        // it.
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
        // Unlike type and status, a null crowdsourcing status is accepted and passed to Food as
        // null.
        _tmpCrowdsourcingStatus = impl.typeConverters.toCrowdsourcingStatus(_tmp_16)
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
          // The parent food id is narrowed to Int even though id is read as Long, so a parent id
          // above Int.MAX_VALUE wraps. For example, 2147483648 becomes -2147483648.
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
        // Tag ids are required in Food. A null from the converter aborts the read with an
        // exception.
        val _tmp_18: List<Int>? = impl.typeConverters.toIntList(_tmp_17)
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
        // Arguments are positional and must stay in the exact order of the Food constructor.
        // Several neighbours share a type (the Double nutrients, the String? text fields, the
        // Boolean flags), so a swap would still compile but would put values into the wrong
        // properties.
        _result =
            Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,
                _tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,
                _tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,
                _tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,
                _tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,
                _tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,
                _tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,
                _tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,
                _tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,
                _tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,
                _tmpTagIds,_tmpNutriScore)
      } else {
        _result = null
      }
      // Returning from inside try still runs the finally block, so the statement is closed before
      // the caller gets the result.
      return _result
    } finally {
      _stmt.close()
    }
  }

}
