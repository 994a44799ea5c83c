package com.peldario.app.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.Food.CrowdsourcingStatus
import com.peldario.app.data.Food.FoodType
import com.peldario.app.data.Food.Status
import com.peldario.app.data.local.typeconverter.TypeConverters

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@OptIn(ExperimentalUnsignedTypes::class)
public class FoodDao_Impl public constructor(
  private val __db: RoomDatabase,
) : FoodDao() {
  /**
   * All enum and list decoding for this DAO goes through this one converter instance.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Maps the first row matching the local id onto a Food, or returns null when there is none.
  public override suspend fun searchByLocalId(localId: Long): Food? {
    // localId is bound as a parameter rather than written into the SQL text.
    val _sql: String = "SELECT * FROM foods WHERE localId = ?"
    // Runs on a read-only connection without opening a transaction, because a single SELECT needs
    // no atomicity across statements.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indices start at 1. This query has a single placeholder.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        // Columns are looked up by name, so their order in the table does not matter. A column
        // that is renamed or dropped throws here, before any row is read.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
        val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
        val _columnIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt,
            "combinedInstructions")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
        val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
        val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
        val _columnIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
        val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
        val _columnIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
        val _columnIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
            "monounsaturatedFats")
        val _columnIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
            "polyunsaturatedFats")
        val _columnIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
        val _columnIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
        val _columnIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
        val _columnIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
            "carbsEnergyPercentage")
        val _columnIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
            "proteinsEnergyPercentage")
        val _columnIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
            "fatsEnergyPercentage")
        val _columnIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
        val _columnIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
        val _columnIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt,
            "totalIngredientsWeight")
        val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
        val _columnIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForBreakfast")
        val _columnIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForLunch")
        val _columnIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForDinner")
        val _columnIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForSnack")
        val _columnIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
        val _columnIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt,
            "cookingLossPercentage")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingStatus")
        val _columnIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingRejectedReason")
        val _columnIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerId")
        val _columnIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerName")
        val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerAvatarUrl")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfProducerName: Int = getColumnIndexOrThrow(_stmt, "producerName")
        val _columnIndexOfPackageWeight: Int = getColumnIndexOrThrow(_stmt, "packageWeight")
        val _columnIndexOfPackageVolume: Int = getColumnIndexOrThrow(_stmt, "packageVolume")
        val _columnIndexOfParentFoodId: Int = getColumnIndexOrThrow(_stmt, "parentFoodId")
        val _columnIndexOfSugars: Int = getColumnIndexOrThrow(_stmt, "sugars")
        val _columnIndexOfSalt: Int = getColumnIndexOrThrow(_stmt, "salt")
        val _columnIndexOfEanCode: Int = getColumnIndexOrThrow(_stmt, "eanCode")
        val _columnIndexOfDataOrigin: Int = getColumnIndexOrThrow(_stmt, "dataOrigin")
        val _columnIndexOfTagIds: Int = getColumnIndexOrThrow(_stmt, "tagIds")
        val _columnIndexOfNutriScore: Int = getColumnIndexOrThrow(_stmt, "nutriScore")
        val _result: Food?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Booleans are stored as integers. Any nonzero value reads as true, and a NULL reads as
          // 0 and becomes false because no isNull check comes first.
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
          // Nullable columns are checked with isNull before reading, so a database NULL stays null
          // on Food instead of becoming 0 or empty text.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpType: FoodType
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfType)
          }
          // A NULL type column, or a converter result of null, throws IllegalStateException
          // instead of returning a Food. The exception leaves the whole lookup, and the finally
          // block still closes the statement.
          _tmpType = __typeConverters.toFoodType(_tmp_3) ?: error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpStatus: Status
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStatus)
          }
          // Status is non-null on Food, so it follows the same rule as type: a null converter
          // result throws rather than yielding a partial row.
          _tmpStatus = __typeConverters.toStatus(_tmp_4) ?: error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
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
          // These macro values are non-null and read without an isNull check, so a NULL in the
          // column comes back as 0.0 rather than failing.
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
          // The energy percentages are read as Long and narrowed with toInt, which keeps only the
          // low 32 bits. For example, 4294967297 becomes 1. A NULL reads as 0.
          val _tmpCarbsEnergyPercentage: Int
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCarbsEnergyPercentage).toInt()
          _tmpCarbsEnergyPercentage = _tmp_5
          val _tmpProteinsEnergyPercentage: Int
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfProteinsEnergyPercentage).toInt()
          _tmpProteinsEnergyPercentage = _tmp_6
          val _tmpFatsEnergyPercentage: Int
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfFatsEnergyPercentage).toInt()
          _tmpFatsEnergyPercentage = _tmp_7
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
          // totalIngredientsWeight is non-null, unlike totalWeight above, so a NULL here reads as
          // 0.0.
          val _tmpTotalIngredientsWeight: Double
          _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
          // The isNull check must come first. Otherwise a NULL servings value would read as 0 and
          // could not be told apart from a real zero.
          val _tmpServings: Int?
          if (_stmt.isNull(_columnIndexOfServings)) {
            _tmpServings = null
          } else {
            _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
          }
          // preparationTime is non-null, so a NULL column yields 0. Values outside the Int range
          // are narrowed by toInt.
          val _tmpPreparationTime: Int
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
          _tmpPreparationTime = _tmp_8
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
          // cookingLossPercentage is a non-null Double, unlike the other percentages, so a NULL
          // reads as 0.0.
          val _tmpCookingLossPercentage: Double
          _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCrowdsourcingStatus: CrowdsourcingStatus?
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
          }
          // Unlike type and status, crowdsourcingStatus is nullable, so a null converter result is
          // stored as is and does not throw.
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
          // Package weight and volume are kept as nullable Int, so an integer beyond the Int range
          // is truncated by toInt.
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
          // parentFoodId is narrowed to Int, while id and crowdsourcingOwnerId keep the full Long
          // range.
          val _tmpParentFoodId: Int?
          if (_stmt.isNull(_columnIndexOfParentFoodId)) {
            _tmpParentFoodId = null
          } else {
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
          // tagIds is a non-null List. A NULL column is still handed to the converter, and only a
          // null result from toIntList throws here.
          _tmpTagIds = __typeConverters.toIntList(_tmp_15) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          val _tmpNutriScore: String?
          if (_stmt.isNull(_columnIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
          }
          // Named arguments tie each value to its property, so the order of reads above does not
          // have to match the constructor order.
          _result = Food(localId = _tmpLocalId, isLocal = _tmpIsLocal, isModified = _tmpIsModified,
              isDeleted = _tmpIsDeleted, id = _tmpId, type = _tmpType, category =
              _tmpCategory, status = _tmpStatus, name = _tmpName, shortName = _tmpShortName,
              synonyms = _tmpSynonyms, instructions = _tmpInstructions, combinedInstructions =
              _tmpCombinedInstructions, kcal = _tmpKcal, carbs = _tmpCarbs, proteins =
              _tmpProteins, fats = _tmpFats, fibers = _tmpFibers, alcohol = _tmpAlcohol,
              water = _tmpWater, monounsaturatedFats = _tmpMonounsaturatedFats,
              polyunsaturatedFats = _tmpPolyunsaturatedFats, saturatedFats = _tmpSaturatedFats,
              transFats = _tmpTransFats, glycemicIndex = _tmpGlycemicIndex, carbsEnergyPercentage =
              _tmpCarbsEnergyPercentage, proteinsEnergyPercentage =
              _tmpProteinsEnergyPercentage, fatsEnergyPercentage = _tmpFatsEnergyPercentage,
              density = _tmpDensity, totalWeight = _tmpTotalWeight, totalIngredientsWeight =
              _tmpTotalIngredientsWeight, servings = _tmpServings, preparationTime =
              _tmpPreparationTime, isRecommendedForBreakfast = _tmpIsRecommendedForBreakfast,
              isRecommendedForLunch = _tmpIsRecommendedForLunch, isRecommendedForDinner =
              _tmpIsRecommendedForDinner, isRecommendedForSnack = _tmpIsRecommendedForSnack,
              isMine = _tmpIsMine, cookingLossPercentage = _tmpCookingLossPercentage,
              countryCode = _tmpCountryCode, crowdsourcingStatus = _tmpCrowdsourcingStatus,
              crowdsourcingRejectedReason = _tmpCrowdsourcingRejectedReason,
              crowdsourcingOwnerId = _tmpCrowdsourcingOwnerId, crowdsourcingOwnerName =
              _tmpCrowdsourcingOwnerName, crowdsourcingOwnerAvatarUrl =
              _tmpCrowdsourcingOwnerAvatarUrl, createdAt = _tmpCreatedAt, updatedAt =
              _tmpUpdatedAt, deletedAt = _tmpDeletedAt, producerName = _tmpProducerName,
              packageWeight = _tmpPackageWeight, packageVolume = _tmpPackageVolume, parentFoodId =
              _tmpParentFoodId, sugars = _tmpSugars, salt = _tmpSalt, eanCode = _tmpEanCode,
              dataOrigin = _tmpDataOrigin, tagIds = _tmpTagIds, nutriScore = _tmpNutriScore)
        } else {
          // No matching row is not an error; the caller gets null.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement on every exit path, including a missing column
        // or a failed converter check below.
        _stmt.close()
      }
    }
  }
}
