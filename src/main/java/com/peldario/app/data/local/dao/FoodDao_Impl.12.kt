package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

public class FoodDao_Impl : FoodDao() {
  /**
   * One converter instance is shared by every row and by both queries of this DAO.
   */
  private val typeConverters: TypeConverters = TypeConverters()

  // Runs the given query and maps every result row to a Food.
  private fun searchDeletedQuery(sql: String, connection: SQLiteConnection): List<Food> {
    try {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        // Indexes are resolved by column name once, before the first step, and reused for every
        // row. The order of columns in the query therefore does not matter, but each of these
        // names is looked up on every call.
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
        // Nothing is added when the query matches no rows, and the list is then returned empty
        // rather than null.
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          // Booleans are stored as integers. toInt() runs before the comparison, so only the low
          // 32 bits decide: 1 and -1 read as true, but 4294967296 (2^32) reads as false. The same
          // applies to every flag below.
          _tmpIsLocal = (_stmt.getLong(_columnIndexOfIsLocal).toInt() != 0)
          val _tmpIsModified: Boolean
          _tmpIsModified = (_stmt.getLong(_columnIndexOfIsModified).toInt() != 0)
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = (_stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0)
          // The server id may be NULL, which is kept as null. localId above is read without a
          // check and is always present as a Long.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpType: Food.FoodType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // The type column text is passed to the converter even when it is null, so the converter
          // alone decides how a missing type is handled.
          val _tmpTypeOrNull: Food.FoodType? = this.typeConverters.toFoodType(_tmp)
          // The check is on the converter's result, not on the column. A NULL type column reaches
          // toFoodType as null, and only a null coming back throws. One such row aborts the whole
          // call, so the rows already mapped are dropped and no partial list is returned.
          if (_tmpTypeOrNull == null) {
            throw IllegalStateException("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          } else {
            _tmpType = _tmpTypeOrNull
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpStatus: Food.Status
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatusOrNull: Food.Status? = this.typeConverters.toStatus(_tmp_1)
          // Same rule as for type: a null from toStatus ends the whole query with
          // IllegalStateException.
          if (_tmpStatusOrNull == null) {
            throw IllegalStateException("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
          } else {
            _tmpStatus = _tmpStatusOrNull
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
          // Kcal, carbs, proteins and fats are read without an isNull check, unlike the optional
          // nutrients that follow. These columns are expected never to hold NULL. The same holds
          // for the three energy percentages, totalIngredientsWeight, preparationTime,
          // cookingLossPercentage and the boolean flags.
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
          // The energy percentages are whole numbers here and carry no null state, unlike the
          // optional nutrient amounts around them.
          val _tmpCarbsEnergyPercentage: Int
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
          // Total ingredients weight is required, while total weight just above may be null. The
          // two are read independently and not compared.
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
          _tmpIsRecommendedForBreakfast = (_stmt.getLong(_columnIndexOfIsRecommendedForBreakfast).toInt() != 0)
          val _tmpIsRecommendedForLunch: Boolean
          _tmpIsRecommendedForLunch = (_stmt.getLong(_columnIndexOfIsRecommendedForLunch).toInt() != 0)
          val _tmpIsRecommendedForDinner: Boolean
          _tmpIsRecommendedForDinner = (_stmt.getLong(_columnIndexOfIsRecommendedForDinner).toInt() != 0)
          val _tmpIsRecommendedForSnack: Boolean
          _tmpIsRecommendedForSnack = (_stmt.getLong(_columnIndexOfIsRecommendedForSnack).toInt() != 0)
          val _tmpIsMine: Boolean
          _tmpIsMine = (_stmt.getLong(_columnIndexOfIsMine).toInt() != 0)
          val _tmpCookingLossPercentage: Double
          _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
          }
          // Unlike type and status, a null from this converter is kept as it is, because the field
          // is nullable.
          _tmpCrowdsourcingStatus = this.typeConverters.toCrowdsourcingStatus(_tmp_2)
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
            // The parent food id is narrowed to Int while id and localId stay Long. toInt() keeps
            // only the low 32 bits, so a stored 2147483648 comes back as -2147483648. Package
            // weight, package volume and servings are narrowed the same way.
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTagIds)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTagIds)
          }
          val _tmpTagIdsOrNull: List<Int>? = this.typeConverters.toIntList(_tmp_3)
          // Tag ids are required as well. If toIntList returns null the query fails instead of
          // yielding an empty list, so a stored NULL is accepted only when the converter maps it
          // to a non-null list.
          if (_tmpTagIdsOrNull == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          } else {
            _tmpTagIds = _tmpTagIdsOrNull
          }
          val _tmpNutriScore: String?
          if (_stmt.isNull(_columnIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
          }
          // Arguments are positional and must follow the Food constructor's parameter order
          // exactly. Many neighbours share a type: kcal, carbs, proteins and fats are all Double,
          // and the four meal flags are all Boolean. Swapping two of them still compiles and
          // silently stores values in the wrong fields.
          _item = Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs on normal return and on any exception from stepping or mapping, including the
        // IllegalStateException thrown for a required field. This keeps the statement from staying
        // open when a row fails.
        _stmt.close()
      }
    } catch (throwable: Throwable) {
      // A failure in prepare happens before the inner try, so there is no statement to close yet.
      // That failure and every later throwable are handed to rethrow.
      throw rethrow<Throwable>(throwable)
    }
  }

  // Returns the first column of the first row as an Int, or null when there is no row or the value is NULL.
  private fun searchDirtyQuery(sql: String, connection: SQLiteConnection): Int? {
    try {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // Narrowed to Int by keeping the low 32 bits, so a stored 3000000000 is returned as
            // -1294967296. Only column 0 of the first row is read, and any further rows are
            // ignored.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed on every path, also when step or a column read throws.
        _stmt.close()
      }
    } catch (throwable: Throwable) {
      // Same handling as in the list query: prepare failures and anything from stepping reach
      // rethrow, and the statement has already been closed by the finally block when it existed.
      throw rethrow<Throwable>(throwable)
    }
  }
}
