package com.peldario.app.`data`.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.`data`.Food
import com.peldario.app.`data`.local.typeconverter.TypeConverters
import io.valnetra.Link
import io.valnetra.Tag

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FoodDao_Impl : FoodDao() {
  /**
   * Shared converter instance for the columns not stored as plain values: type, status,
   * crowdsourcingStatus and tagIds.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Builds a Food from the current row. A column missing from the result falls back to its
  // default value or null; only type, status and tagIds must be present.
  private fun __entityStatementConverter_comGenetoAppDataFood(statement: SQLiteStatement): Food {
    // Columns are looked up by name, so the query's column order does not matter. An index of -1
    // means the column is absent from this result set.
    val _columnIndexOfLocalId: Int = Tag.columnIndexOf(statement, "localId")
    val _columnIndexOfIsLocal: Int = Tag.columnIndexOf(statement, "isLocal")
    val _columnIndexOfIsModified: Int = Tag.columnIndexOf(statement, "isModified")
    val _columnIndexOfIsDeleted: Int = Tag.columnIndexOf(statement, "isDeleted")
    val _columnIndexOfId: Int = Tag.columnIndexOf(statement, "id")
    val _columnIndexOfType: Int = Tag.columnIndexOf(statement, "type")
    val _columnIndexOfCategory: Int = Tag.columnIndexOf(statement, "category")
    val _columnIndexOfStatus: Int = Tag.columnIndexOf(statement, "status")
    val _columnIndexOfName: Int = Tag.columnIndexOf(statement, "name")
    val _columnIndexOfShortName: Int = Tag.columnIndexOf(statement, "shortName")
    val _columnIndexOfSynonyms: Int = Tag.columnIndexOf(statement, "synonyms")
    val _columnIndexOfInstructions: Int = Tag.columnIndexOf(statement, "instructions")
    val _columnIndexOfCombinedInstructions: Int = Tag.columnIndexOf(statement,
        "combinedInstructions")
    val _columnIndexOfKcal: Int = Tag.columnIndexOf(statement, "kcal")
    val _columnIndexOfCarbs: Int = Tag.columnIndexOf(statement, "carbs")
    val _columnIndexOfProteins: Int = Tag.columnIndexOf(statement, "proteins")
    val _columnIndexOfFats: Int = Tag.columnIndexOf(statement, "fats")
    val _columnIndexOfFibers: Int = Tag.columnIndexOf(statement, "fibers")
    val _columnIndexOfAlcohol: Int = Tag.columnIndexOf(statement, "alcohol")
    val _columnIndexOfWater: Int = Tag.columnIndexOf(statement, "water")
    val _columnIndexOfMonounsaturatedFats: Int = Tag.columnIndexOf(statement, "monounsaturatedFats")
    val _columnIndexOfPolyunsaturatedFats: Int = Tag.columnIndexOf(statement, "polyunsaturatedFats")
    val _columnIndexOfSaturatedFats: Int = Tag.columnIndexOf(statement, "saturatedFats")
    val _columnIndexOfTransFats: Int = Tag.columnIndexOf(statement, "transFats")
    val _columnIndexOfGlycemicIndex: Int = Tag.columnIndexOf(statement, "glycemicIndex")
    val _columnIndexOfCarbsEnergyPercentage: Int = Tag.columnIndexOf(statement,
        "carbsEnergyPercentage")
    val _columnIndexOfProteinsEnergyPercentage: Int = Tag.columnIndexOf(statement,
        "proteinsEnergyPercentage")
    val _columnIndexOfFatsEnergyPercentage: Int = Tag.columnIndexOf(statement, "fatsEnergyPercentage")
    val _columnIndexOfDensity: Int = Tag.columnIndexOf(statement, "density")
    val _columnIndexOfTotalWeight: Int = Tag.columnIndexOf(statement, "totalWeight")
    val _columnIndexOfTotalIngredientsWeight: Int = Tag.columnIndexOf(statement,
        "totalIngredientsWeight")
    val _columnIndexOfServings: Int = Tag.columnIndexOf(statement, "servings")
    val _columnIndexOfPreparationTime: Int = Tag.columnIndexOf(statement, "preparationTime")
    val _columnIndexOfIsRecommendedForBreakfast: Int = Tag.columnIndexOf(statement,
        "isRecommendedForBreakfast")
    val _columnIndexOfIsRecommendedForLunch: Int = Tag.columnIndexOf(statement,
        "isRecommendedForLunch")
    val _columnIndexOfIsRecommendedForDinner: Int = Tag.columnIndexOf(statement,
        "isRecommendedForDinner")
    val _columnIndexOfIsRecommendedForSnack: Int = Tag.columnIndexOf(statement,
        "isRecommendedForSnack")
    val _columnIndexOfIsMine: Int = Tag.columnIndexOf(statement, "isMine")
    val _columnIndexOfCookingLossPercentage: Int = Tag.columnIndexOf(statement,
        "cookingLossPercentage")
    val _columnIndexOfCountryCode: Int = Tag.columnIndexOf(statement, "countryCode")
    val _columnIndexOfCrowdsourcingStatus: Int = Tag.columnIndexOf(statement, "crowdsourcingStatus")
    val _columnIndexOfCrowdsourcingRejectedReason: Int = Tag.columnIndexOf(statement,
        "crowdsourcingRejectedReason")
    val _columnIndexOfCrowdsourcingOwnerId: Int = Tag.columnIndexOf(statement, "crowdsourcingOwnerId")
    val _columnIndexOfCrowdsourcingOwnerName: Int = Tag.columnIndexOf(statement,
        "crowdsourcingOwnerName")
    val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = Tag.columnIndexOf(statement,
        "crowdsourcingOwnerAvatarUrl")
    val _columnIndexOfCreatedAt: Int = Tag.columnIndexOf(statement, "createdAt")
    val _columnIndexOfUpdatedAt: Int = Tag.columnIndexOf(statement, "updatedAt")
    val _columnIndexOfDeletedAt: Int = Tag.columnIndexOf(statement, "deletedAt")
    val _columnIndexOfProducerName: Int = Tag.columnIndexOf(statement, "producerName")
    val _columnIndexOfPackageWeight: Int = Tag.columnIndexOf(statement, "packageWeight")
    val _columnIndexOfPackageVolume: Int = Tag.columnIndexOf(statement, "packageVolume")
    val _columnIndexOfParentFoodId: Int = Tag.columnIndexOf(statement, "parentFoodId")
    val _columnIndexOfSugars: Int = Tag.columnIndexOf(statement, "sugars")
    val _columnIndexOfSalt: Int = Tag.columnIndexOf(statement, "salt")
    val _columnIndexOfEanCode: Int = Tag.columnIndexOf(statement, "eanCode")
    val _columnIndexOfDataOrigin: Int = Tag.columnIndexOf(statement, "dataOrigin")
    val _columnIndexOfTagIds: Int = Tag.columnIndexOf(statement, "tagIds")
    val _columnIndexOfNutriScore: Int = Tag.columnIndexOf(statement, "nutriScore")
    val _result: Food
    val _tmpLocalId: Long
    // Non-null primitives get 0, 0.0 or false only when the column is absent. Unlike the nullable
    // fields below, a present column is read without an isNull check.
    if (_columnIndexOfLocalId == -1) {
      _tmpLocalId = 0L
    } else {
      _tmpLocalId = statement.getLong(_columnIndexOfLocalId)
    }
    val _tmpIsLocal: Boolean
    if (_columnIndexOfIsLocal == -1) {
      _tmpIsLocal = false
    } else {
      // Booleans are stored as integers, and any non-zero value reads as true (2 gives true). The
      // value is narrowed to Int before the test, so only the low 32 bits count: 4294967296 reads
      // as false.
      _tmpIsLocal = statement.getLong(_columnIndexOfIsLocal).toInt() != 0
    }
    val _tmpIsModified: Boolean
    if (_columnIndexOfIsModified == -1) {
      _tmpIsModified = false
    } else {
      _tmpIsModified = statement.getLong(_columnIndexOfIsModified).toInt() != 0
    }
    val _tmpIsDeleted: Boolean
    if (_columnIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false
    } else {
      _tmpIsDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt() != 0
    }
    // Gives null both for an absent column and for a stored NULL, so the two cases cannot be told
    // apart here.
    val _tmpId: Long?
    if (_columnIndexOfId == -1 || statement.isNull(_columnIndexOfId)) {
      _tmpId = null
    } else {
      _tmpId = statement.getLong(_columnIndexOfId)
    }
    val _tmp: String?
    if (_columnIndexOfType == -1) {
      error("Missing value for a NON-NULL column 'type', found NULL value instead.")
    }
    if (statement.isNull(_columnIndexOfType)) {
      _tmp = null
    } else {
      _tmp = statement.getText(_columnIndexOfType)
    }
    val _tmpType: com.peldario.app.`data`.Food.FoodType = this.__typeConverters.toFoodType(_tmp) ?:
        error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
    val _tmpCategory: String?
    if (_columnIndexOfCategory == -1 || statement.isNull(_columnIndexOfCategory)) {
      _tmpCategory = null
    } else {
      _tmpCategory = statement.getText(_columnIndexOfCategory)
    }
    val _tmp_1: String?
    if (_columnIndexOfStatus == -1) {
      error("Missing value for a NON-NULL column 'status', found NULL value instead.")
    }
    if (statement.isNull(_columnIndexOfStatus)) {
      _tmp_1 = null
    } else {
      _tmp_1 = statement.getText(_columnIndexOfStatus)
    }
    val _tmpStatus: com.peldario.app.`data`.Food.Status = this.__typeConverters.toStatus(_tmp_1) ?:
        error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
    val _tmpName: String?
    if (_columnIndexOfName == -1 || statement.isNull(_columnIndexOfName)) {
      _tmpName = null
    } else {
      _tmpName = statement.getText(_columnIndexOfName)
    }
    val _tmpShortName: String?
    if (_columnIndexOfShortName == -1 || statement.isNull(_columnIndexOfShortName)) {
      _tmpShortName = null
    } else {
      _tmpShortName = statement.getText(_columnIndexOfShortName)
    }
    val _tmpSynonyms: String?
    if (_columnIndexOfSynonyms == -1 || statement.isNull(_columnIndexOfSynonyms)) {
      _tmpSynonyms = null
    } else {
      _tmpSynonyms = statement.getText(_columnIndexOfSynonyms)
    }
    val _tmpInstructions: String?
    if (_columnIndexOfInstructions == -1 || statement.isNull(_columnIndexOfInstructions)) {
      _tmpInstructions = null
    } else {
      _tmpInstructions = statement.getText(_columnIndexOfInstructions)
    }
    val _tmpCombinedInstructions: String?
    if (_columnIndexOfCombinedInstructions == -1 ||
        statement.isNull(_columnIndexOfCombinedInstructions)) {
      _tmpCombinedInstructions = null
    } else {
      _tmpCombinedInstructions = statement.getText(_columnIndexOfCombinedInstructions)
    }
    // kcal, carbs, proteins and fats are non-null and default to 0.0 when absent. Fibers and the
    // fields after it are nullable instead.
    val _tmpKcal: Double
    if (_columnIndexOfKcal == -1) {
      _tmpKcal = 0.0
    } else {
      _tmpKcal = statement.getDouble(_columnIndexOfKcal)
    }
    val _tmpCarbs: Double
    if (_columnIndexOfCarbs == -1) {
      _tmpCarbs = 0.0
    } else {
      _tmpCarbs = statement.getDouble(_columnIndexOfCarbs)
    }
    val _tmpProteins: Double
    if (_columnIndexOfProteins == -1) {
      _tmpProteins = 0.0
    } else {
      _tmpProteins = statement.getDouble(_columnIndexOfProteins)
    }
    val _tmpFats: Double
    if (_columnIndexOfFats == -1) {
      _tmpFats = 0.0
    } else {
      _tmpFats = statement.getDouble(_columnIndexOfFats)
    }
    val _tmpFibers: Double?
    if (_columnIndexOfFibers == -1 || statement.isNull(_columnIndexOfFibers)) {
      _tmpFibers = null
    } else {
      _tmpFibers = statement.getDouble(_columnIndexOfFibers)
    }
    val _tmpAlcohol: Double?
    if (_columnIndexOfAlcohol == -1 || statement.isNull(_columnIndexOfAlcohol)) {
      _tmpAlcohol = null
    } else {
      _tmpAlcohol = statement.getDouble(_columnIndexOfAlcohol)
    }
    val _tmpWater: Double?
    if (_columnIndexOfWater == -1 || statement.isNull(_columnIndexOfWater)) {
      _tmpWater = null
    } else {
      _tmpWater = statement.getDouble(_columnIndexOfWater)
    }
    val _tmpMonounsaturatedFats: Double?
    if (_columnIndexOfMonounsaturatedFats == -1 ||
        statement.isNull(_columnIndexOfMonounsaturatedFats)) {
      _tmpMonounsaturatedFats = null
    } else {
      _tmpMonounsaturatedFats = statement.getDouble(_columnIndexOfMonounsaturatedFats)
    }
    val _tmpPolyunsaturatedFats: Double?
    if (_columnIndexOfPolyunsaturatedFats == -1 ||
        statement.isNull(_columnIndexOfPolyunsaturatedFats)) {
      _tmpPolyunsaturatedFats = null
    } else {
      _tmpPolyunsaturatedFats = statement.getDouble(_columnIndexOfPolyunsaturatedFats)
    }
    val _tmpSaturatedFats: Double?
    if (_columnIndexOfSaturatedFats == -1 || statement.isNull(_columnIndexOfSaturatedFats)) {
      _tmpSaturatedFats = null
    } else {
      _tmpSaturatedFats = statement.getDouble(_columnIndexOfSaturatedFats)
    }
    val _tmpTransFats: Double?
    if (_columnIndexOfTransFats == -1 || statement.isNull(_columnIndexOfTransFats)) {
      _tmpTransFats = null
    } else {
      _tmpTransFats = statement.getDouble(_columnIndexOfTransFats)
    }
    val _tmpGlycemicIndex: Double?
    if (_columnIndexOfGlycemicIndex == -1 || statement.isNull(_columnIndexOfGlycemicIndex)) {
      _tmpGlycemicIndex = null
    } else {
      _tmpGlycemicIndex = statement.getDouble(_columnIndexOfGlycemicIndex)
    }
    val _tmpCarbsEnergyPercentage: Int
    // Energy percentages are stored as integers and narrowed to Int, defaulting to 0 when absent.
    if (_columnIndexOfCarbsEnergyPercentage == -1) {
      _tmpCarbsEnergyPercentage = 0
    } else {
      _tmpCarbsEnergyPercentage = statement.getLong(_columnIndexOfCarbsEnergyPercentage).toInt()
    }
    val _tmpProteinsEnergyPercentage: Int
    if (_columnIndexOfProteinsEnergyPercentage == -1) {
      _tmpProteinsEnergyPercentage = 0
    } else {
      _tmpProteinsEnergyPercentage = statement.getLong(_columnIndexOfProteinsEnergyPercentage).toInt()
    }
    val _tmpFatsEnergyPercentage: Int
    if (_columnIndexOfFatsEnergyPercentage == -1) {
      _tmpFatsEnergyPercentage = 0
    } else {
      _tmpFatsEnergyPercentage = statement.getLong(_columnIndexOfFatsEnergyPercentage).toInt()
    }
    val _tmpDensity: Double?
    if (_columnIndexOfDensity == -1 || statement.isNull(_columnIndexOfDensity)) {
      _tmpDensity = null
    } else {
      _tmpDensity = statement.getDouble(_columnIndexOfDensity)
    }
    val _tmpTotalWeight: Double?
    if (_columnIndexOfTotalWeight == -1 || statement.isNull(_columnIndexOfTotalWeight)) {
      _tmpTotalWeight = null
    } else {
      _tmpTotalWeight = statement.getDouble(_columnIndexOfTotalWeight)
    }
    // Non-null and 0.0 when absent, unlike totalWeight just above, which may be null.
    val _tmpTotalIngredientsWeight: Double
    if (_columnIndexOfTotalIngredientsWeight == -1) {
      _tmpTotalIngredientsWeight = 0.0
    } else {
      _tmpTotalIngredientsWeight = statement.getDouble(_columnIndexOfTotalIngredientsWeight)
    }
    // A stored NULL stays null here, so a recipe without servings is distinct from one with 0.
    val _tmpServings: Int?
    if (_columnIndexOfServings == -1 || statement.isNull(_columnIndexOfServings)) {
      _tmpServings = null
    } else {
      _tmpServings = statement.getLong(_columnIndexOfServings).toInt()
    }
    val _tmpPreparationTime: Int
    // Defaults to 0 when absent, so a missing column and a zero preparation time look the same.
    if (_columnIndexOfPreparationTime == -1) {
      _tmpPreparationTime = 0
    } else {
      _tmpPreparationTime = statement.getLong(_columnIndexOfPreparationTime).toInt()
    }
    val _tmpIsRecommendedForBreakfast: Boolean
    if (_columnIndexOfIsRecommendedForBreakfast == -1) {
      _tmpIsRecommendedForBreakfast = false
    } else {
      _tmpIsRecommendedForBreakfast = statement.getLong(_columnIndexOfIsRecommendedForBreakfast).toInt() !=
          0
    }
    val _tmpIsRecommendedForLunch: Boolean
    if (_columnIndexOfIsRecommendedForLunch == -1) {
      _tmpIsRecommendedForLunch = false
    } else {
      _tmpIsRecommendedForLunch = statement.getLong(_columnIndexOfIsRecommendedForLunch).toInt() != 0
    }
    val _tmpIsRecommendedForDinner: Boolean
    if (_columnIndexOfIsRecommendedForDinner == -1) {
      _tmpIsRecommendedForDinner = false
    } else {
      _tmpIsRecommendedForDinner = statement.getLong(_columnIndexOfIsRecommendedForDinner).toInt() != 0
    }
    val _tmpIsRecommendedForSnack: Boolean
    if (_columnIndexOfIsRecommendedForSnack == -1) {
      _tmpIsRecommendedForSnack = false
    } else {
      _tmpIsRecommendedForSnack = statement.getLong(_columnIndexOfIsRecommendedForSnack).toInt() != 0
    }
    val _tmpIsMine: Boolean
    if (_columnIndexOfIsMine == -1) {
      _tmpIsMine = false
    } else {
      _tmpIsMine = statement.getLong(_columnIndexOfIsMine).toInt() != 0
    }
    val _tmpCookingLossPercentage: Double
    if (_columnIndexOfCookingLossPercentage == -1) {
      _tmpCookingLossPercentage = 0.0
    } else {
      _tmpCookingLossPercentage = statement.getDouble(_columnIndexOfCookingLossPercentage)
    }
    val _tmpCountryCode: String?
    if (_columnIndexOfCountryCode == -1 || statement.isNull(_columnIndexOfCountryCode)) {
      _tmpCountryCode = null
    } else {
      _tmpCountryCode = statement.getText(_columnIndexOfCountryCode)
    }
    // Unlike type and status, an absent column or a null converter result is accepted and stored
    // as null.
    val _tmpCrowdsourcingStatus: com.peldario.app.`data`.Food.CrowdsourcingStatus?
    if (_columnIndexOfCrowdsourcingStatus == -1) {
      _tmpCrowdsourcingStatus = null
    } else {
      val _tmp_2: String?
      if (statement.isNull(_columnIndexOfCrowdsourcingStatus)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getText(_columnIndexOfCrowdsourcingStatus)
      }
      _tmpCrowdsourcingStatus = this.__typeConverters.toCrowdsourcingStatus(_tmp_2)
    }
    val _tmpCrowdsourcingRejectedReason: String?
    if (_columnIndexOfCrowdsourcingRejectedReason == -1 ||
        statement.isNull(_columnIndexOfCrowdsourcingRejectedReason)) {
      _tmpCrowdsourcingRejectedReason = null
    } else {
      _tmpCrowdsourcingRejectedReason = statement.getText(_columnIndexOfCrowdsourcingRejectedReason)
    }
    val _tmpCrowdsourcingOwnerId: Long?
    if (_columnIndexOfCrowdsourcingOwnerId == -1 ||
        statement.isNull(_columnIndexOfCrowdsourcingOwnerId)) {
      _tmpCrowdsourcingOwnerId = null
    } else {
      _tmpCrowdsourcingOwnerId = statement.getLong(_columnIndexOfCrowdsourcingOwnerId)
    }
    val _tmpCrowdsourcingOwnerName: String?
    if (_columnIndexOfCrowdsourcingOwnerName == -1 ||
        statement.isNull(_columnIndexOfCrowdsourcingOwnerName)) {
      _tmpCrowdsourcingOwnerName = null
    } else {
      _tmpCrowdsourcingOwnerName = statement.getText(_columnIndexOfCrowdsourcingOwnerName)
    }
    val _tmpCrowdsourcingOwnerAvatarUrl: String?
    if (_columnIndexOfCrowdsourcingOwnerAvatarUrl == -1 ||
        statement.isNull(_columnIndexOfCrowdsourcingOwnerAvatarUrl)) {
      _tmpCrowdsourcingOwnerAvatarUrl = null
    } else {
      _tmpCrowdsourcingOwnerAvatarUrl = statement.getText(_columnIndexOfCrowdsourcingOwnerAvatarUrl)
    }
    val _tmpCreatedAt: String?
    if (_columnIndexOfCreatedAt == -1 || statement.isNull(_columnIndexOfCreatedAt)) {
      _tmpCreatedAt = null
    } else {
      _tmpCreatedAt = statement.getText(_columnIndexOfCreatedAt)
    }
    val _tmpUpdatedAt: String?
    if (_columnIndexOfUpdatedAt == -1 || statement.isNull(_columnIndexOfUpdatedAt)) {
      _tmpUpdatedAt = null
    } else {
      _tmpUpdatedAt = statement.getText(_columnIndexOfUpdatedAt)
    }
    val _tmpDeletedAt: String?
    if (_columnIndexOfDeletedAt == -1 || statement.isNull(_columnIndexOfDeletedAt)) {
      _tmpDeletedAt = null
    } else {
      _tmpDeletedAt = statement.getText(_columnIndexOfDeletedAt)
    }
    val _tmpProducerName: String?
    if (_columnIndexOfProducerName == -1 || statement.isNull(_columnIndexOfProducerName)) {
      _tmpProducerName = null
    } else {
      _tmpProducerName = statement.getText(_columnIndexOfProducerName)
    }
    // Package weight and volume are narrowed from Long to Int.
    val _tmpPackageWeight: Int?
    if (_columnIndexOfPackageWeight == -1 || statement.isNull(_columnIndexOfPackageWeight)) {
      _tmpPackageWeight = null
    } else {
      _tmpPackageWeight = statement.getLong(_columnIndexOfPackageWeight).toInt()
    }
    val _tmpPackageVolume: Int?
    if (_columnIndexOfPackageVolume == -1 || statement.isNull(_columnIndexOfPackageVolume)) {
      _tmpPackageVolume = null
    } else {
      _tmpPackageVolume = statement.getLong(_columnIndexOfPackageVolume).toInt()
    }
    // parentFoodId is kept as Int even though localId is Long, so a parent id above Int.MAX_VALUE
    // would wrap when read.
    val _tmpParentFoodId: Int?
    if (_columnIndexOfParentFoodId == -1 || statement.isNull(_columnIndexOfParentFoodId)) {
      _tmpParentFoodId = null
    } else {
      _tmpParentFoodId = statement.getLong(_columnIndexOfParentFoodId).toInt()
    }
    val _tmpSugars: Double?
    if (_columnIndexOfSugars == -1 || statement.isNull(_columnIndexOfSugars)) {
      _tmpSugars = null
    } else {
      _tmpSugars = statement.getDouble(_columnIndexOfSugars)
    }
    val _tmpSalt: Double?
    if (_columnIndexOfSalt == -1 || statement.isNull(_columnIndexOfSalt)) {
      _tmpSalt = null
    } else {
      _tmpSalt = statement.getDouble(_columnIndexOfSalt)
    }
    val _tmpEanCode: String?
    if (_columnIndexOfEanCode == -1 || statement.isNull(_columnIndexOfEanCode)) {
      _tmpEanCode = null
    } else {
      _tmpEanCode = statement.getText(_columnIndexOfEanCode)
    }
    val _tmpDataOrigin: String?
    if (_columnIndexOfDataOrigin == -1 || statement.isNull(_columnIndexOfDataOrigin)) {
      _tmpDataOrigin = null
    } else {
      _tmpDataOrigin = statement.getText(_columnIndexOfDataOrigin)
    }
    val _tmp_3: String?
    if (_columnIndexOfTagIds == -1) {
      error("Missing value for a NON-NULL column 'tagIds', found NULL value instead.")
    } else {
      if (statement.isNull(_columnIndexOfTagIds)) {
        _tmp_3 = null
      } else {
        _tmp_3 = statement.getText(_columnIndexOfTagIds)
      }
    }
    val _tmpTagIds: List<Int> = this.__typeConverters.toIntList(_tmp_3) ?:
        error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
    val _tmpNutriScore: String?
    if (_columnIndexOfNutriScore == -1 || statement.isNull(_columnIndexOfNutriScore)) {
      _tmpNutriScore = null
    } else {
      _tmpNutriScore = statement.getText(_columnIndexOfNutriScore)
    }
    // Arguments are positional and must follow Food's constructor order exactly. Many neighbours
    // share a type (kcal, carbs, proteins and fats are all Double), so a reordered constructor
    // would compile and silently swap values.
    _result = Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
    return _result
  }

  /**
   * Returns the first column of the first row as Int, or 0 when the query yields no row.
   */
  private fun countFoodUnitsByFoodLocalIdLambda(
    sql: String,
    localId: Long,
    _connection: SQLiteConnection,
  ): Int {
    // Every throwable from prepare, bind, step or close is passed through rethrow before leaving
    // this method.
    try  {
      // The statement is closed in finally, so it is released even when binding or stepping
      // throws.
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        var _argIndex: Int = 1
        // SQLite parameter indexes start at 1, so localId fills the single placeholder in sql.
        _stmt.bindLong(_argIndex, localId)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }

  /**
   * A single step runs the delete, and no row count is returned to the caller.
   */
  private fun deleteFoodIngredientsByParentLocalIdLambda(
    sql: String,
    localId: Long,
    _connection: SQLiteConnection,
  ) {
    try  {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }

  /**
   * Same shape as the other delete helpers: one bound localId, one step, statement closed
   * afterwards.
   */
  private fun deleteFoodTagsByFoodLocalIdLambda(
    sql: String,
    localId: Long,
    _connection: SQLiteConnection,
  ) {
    try  {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }

  /**
   * Same shape as the other delete helpers: one bound localId, one step, statement closed
   * afterwards.
   */
  private fun deleteFoodUnitsByFoodLocalIdLambda(
    sql: String,
    localId: Long,
    _connection: SQLiteConnection,
  ) {
    try  {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }

  /**
   * Returns the value Link.getTotalChangedRows reports for the connection. It is read right after
   * the single step and before the statement is closed.
   */
  private fun deleteIfUnreferencedLambda(
    sql: String,
    localId: Long,
    _connection: SQLiteConnection,
  ): Int {
    try  {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        return Link.getTotalChangedRows(_connection)
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }

  /**
   * ids are bound in list order to placeholders 1..n, so sql must hold exactly ids.size
   * placeholders. For example, ids [7, 9] bind 7 to ?1 and 9 to ?2. An empty list binds nothing.
   */
  private fun deleteUnreferencedServerFoodsLambda(
    sql: String,
    ids: List<Long>,
    _connection: SQLiteConnection,
  ) {
    try  {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }

  /**
   * Takes no parameters, and sql runs as given with one step.
   */
  private fun deleteUnreferencedServerTombstonesLambda(sql: String, _connection: SQLiteConnection) {
    try  {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        _stmt.step()
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }

  /**
   * Returns 0L when no row matches, so a missing row cannot be told apart from a stored id of 0.
   */
  private fun getIdByLocalIdLambda(
    sql: String,
    localId: Long,
    _connection: SQLiteConnection,
  ): Long {
    try  {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        return _result
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw rethrow(__t)
    }
  }
}
