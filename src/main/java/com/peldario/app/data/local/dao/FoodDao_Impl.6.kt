package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

public class FoodDao_Impl : FoodDao() {
  /**
   * A single converter instance serves every read made through this DAO, including those in the
   * companion object via impl.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  companion object {
    // Reads the first food row matching the barcode query, or returns null when there is none.
    private fun searchBarcodeExactQuery(
      sql: String,
      barcode: String,
      countryCode: String?,
      impl: FoodDao_Impl,
      _connection: SQLiteConnection,
    ): Food? {
      // The statement is prepared before the try block, so a failure in prepare leaves nothing to
      // close.
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are 1-based. The barcode fills the first and the country code the second,
        // so the query text must list them in that order.
        _stmt.bindText(_argIndex, barcode)
        _argIndex = 2
        // A null country code is bound as SQL NULL rather than left unbound, so the second
        // placeholder is always set. What a NULL then matches is decided by the query text.
        if (countryCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, countryCode)
        }
        // Column positions are resolved by name once, before stepping, so the query may return its
        // columns in any order and the row is then read through these fixed indexes.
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
        // Only one step is taken: with no row the result is null, and any rows after the first are
        // never read.
        val _result: Food?
        if (_stmt.step()) {
          // localId is read without a null check, whereas id below may be NULL and is then kept as
          // null.
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          // Booleans are stored as integers and any non-zero value is true. The Long is narrowed
          // to Int first, so only the low 32 bits count: 4294967296 reads as false, while 1 and -1
          // read as true.
          _tmpIsLocal = (_stmt.getLong(_columnIndexOfIsLocal)).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = (_stmt.getLong(_columnIndexOfIsModified)).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = (_stmt.getLong(_columnIndexOfIsDeleted)).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          val _tmpType: Food.FoodType
          // The companion object has no instance of its own, so the private converter is reached
          // through the passed-in impl. If toFoodType returns null, because the column is NULL or
          // the text is not recognised, error() throws IllegalStateException and the whole lookup
          // fails instead of returning null.
          _tmpType = impl.__typeConverters.toFoodType(_tmp) ?:
              error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatus: Food.Status
          // Same rule as the type: an unmapped or NULL status throws rather than producing a Food
          // without a status.
          _tmpStatus = impl.__typeConverters.toStatus(_tmp_1) ?:
              error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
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
          // kcal, carbs, proteins and fats are read without a null check, unlike the optional
          // nutrients below, because the Food constructor takes them as non-null Doubles.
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
          // toInt keeps the low 32 bits, so a stored value above Int.MAX_VALUE wraps; for example,
          // 2147483648 becomes -2147483648. The same narrowing applies to servings, preparation
          // time, package weight, package volume and parentFoodId.
          _tmpCarbsEnergyPercentage = (_stmt.getLong(_columnIndexOfCarbsEnergyPercentage)).toInt()
          val _tmpProteinsEnergyPercentage: Int
          _tmpProteinsEnergyPercentage =
              (_stmt.getLong(_columnIndexOfProteinsEnergyPercentage)).toInt()
          val _tmpFatsEnergyPercentage: Int
          _tmpFatsEnergyPercentage = (_stmt.getLong(_columnIndexOfFatsEnergyPercentage)).toInt()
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
          // Read without a null check, unlike totalWeight just above.
          _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
          val _tmpServings: Int?
          if (_stmt.isNull(_columnIndexOfServings)) {
            _tmpServings = null
          } else {
            _tmpServings = (_stmt.getLong(_columnIndexOfServings)).toInt()
          }
          val _tmpPreparationTime: Int
          _tmpPreparationTime = (_stmt.getLong(_columnIndexOfPreparationTime)).toInt()
          val _tmpIsRecommendedForBreakfast: Boolean
          _tmpIsRecommendedForBreakfast = (_stmt.getLong(_columnIndexOfIsRecommendedForBreakfast)).toInt() != 0
          val _tmpIsRecommendedForLunch: Boolean
          _tmpIsRecommendedForLunch = (_stmt.getLong(_columnIndexOfIsRecommendedForLunch)).toInt() != 0
          val _tmpIsRecommendedForDinner: Boolean
          _tmpIsRecommendedForDinner = (_stmt.getLong(_columnIndexOfIsRecommendedForDinner)).toInt() != 0
          val _tmpIsRecommendedForSnack: Boolean
          _tmpIsRecommendedForSnack = (_stmt.getLong(_columnIndexOfIsRecommendedForSnack)).toInt() != 0
          val _tmpIsMine: Boolean
          _tmpIsMine = (_stmt.getLong(_columnIndexOfIsMine)).toInt() != 0
          val _tmpCookingLossPercentage: Double
          _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          _tmpCrowdsourcingStatus = impl.__typeConverters.toCrowdsourcingStatus(_tmp_2)
          val _tmpCrowdsourcingRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingRejectedReason)) {
            _tmpCrowdsourcingRejectedReason = null
          } else {
            _tmpCrowdsourcingRejectedReason =
                _stmt.getText(_columnIndexOfCrowdsourcingRejectedReason)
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
          // Timestamps are kept as the stored text; nothing here parses them.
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
            _tmpPackageWeight = (_stmt.getLong(_columnIndexOfPackageWeight)).toInt()
          }
          val _tmpPackageVolume: Int?
          if (_stmt.isNull(_columnIndexOfPackageVolume)) {
            _tmpPackageVolume = null
          } else {
            _tmpPackageVolume = (_stmt.getLong(_columnIndexOfPackageVolume)).toInt()
          }
          val _tmpParentFoodId: Int?
          if (_stmt.isNull(_columnIndexOfParentFoodId)) {
            _tmpParentFoodId = null
          } else {
            // parentFoodId is narrowed to Int even though id is read as Long, so values above
            // 2147483647 wrap here.
            _tmpParentFoodId = (_stmt.getLong(_columnIndexOfParentFoodId)).toInt()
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTagIds)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTagIds)
          }
          val _tmpTagIds: List<Int>
          // A null list from the converter throws, so a NULL tagIds column is readable only if
          // toIntList turns null text into a list.
          _tmpTagIds = impl.__typeConverters.toIntList(_tmp_3) ?:
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          val _tmpNutriScore: String?
          if (_stmt.isNull(_columnIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
          }
          // Arguments are positional and must follow the parameter order of the Food constructor
          // exactly. Neighbouring fields of the same type, such as kcal, carbs, proteins and fats,
          // would still compile if swapped, so a slip there shows up only as wrong values.
          _result =
              Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Runs on every path, including the error() throws above and a failure while binding, so
        // the prepared statement is closed before the method exits.
        _stmt.close()
      }
    }
  }
}
