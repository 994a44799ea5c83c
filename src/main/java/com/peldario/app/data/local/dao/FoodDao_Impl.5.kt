package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag.getColumnIndexOrThrow

/**
 * Reads Food rows from SQLite statements. Every column is copied into a new Food, so the returned
 * objects stay usable after the statement is closed.
 */
class FoodDao_Impl : FoodDao() {
  /**
   * One converter instance is shared by every row and every call on this DAO.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Runs _sql with query bound to its first parameter and maps each result row to a Food. The
   * SELECT must return every column named below. An empty result gives an empty list. A missing
   * column, or a required value that converts to null, throws and returns no list.
   */
  private fun searchAllUserFoodLambda(
    _sql: String,
    query: String,
    _connection: SQLiteConnection,
  ): List<Food> {
    // The prepared statement holds native resources. Everything after this point sits inside try
    // so that the finally block always closes it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameter indexes start at 1, not 0.
      var _argIndex: Int = 1
      // Only one parameter is bound. Any further placeholders in _sql stay unbound, which SQLite
      // treats as NULL.
      _stmt.bindText(_argIndex, query)
      // Column indexes are looked up by name once, before the loop, so each row costs no name
      // lookups. Each lookup throws if the result has no column of that name, so renaming a Food
      // column means changing the query and these names together.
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
      // Starts empty, so a query that matches nothing returns an empty list rather than null.
      val _result: MutableList<Food> = mutableListOf()
      // step() advances one row and returns false once the rows are used up.
      while (_stmt.step()) {
        val _item: Food
        val _tmpLocalId: Long
        // Not checked for NULL. SQLite reads a NULL integer as 0.
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        // Booleans are stored as integers, and any non-zero value reads as true (2 gives true).
        // Only the low 32 bits are compared after toInt().
        _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
        val _tmpIsModified: Boolean
        _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
        val _tmpIsDeleted: Boolean
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
        // Nullable columns are checked with isNull first, because getLong would return 0 for NULL
        // and a real 0 could not be told apart.
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpType: Food.FoodType?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        // The converter also receives null when the column is NULL. If it returns null, error()
        // throws IllegalStateException. That aborts the whole read rather than skipping the row,
        // and the finally block still closes the statement.
        _tmpType = __typeConverters.toFoodType(_tmp)
        if (_tmpType == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        }
        val _tmpStatus: Food.Status?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfStatus)
        }
        // Status follows the same rule as type: a null from the converter aborts the read.
        _tmpStatus = __typeConverters.toStatus(_tmp_1)
        if (_tmpStatus == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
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
        // kcal, carbs, proteins and fats are non-null. A NULL column reads as 0.0 here instead of
        // failing.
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
        // Energy percentages are narrowed from Long to Int, and a NULL column gives 0.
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
        // Unlike totalWeight just above, this value is non-null, so NULL reads as 0.0.
        val _tmpTotalIngredientsWeight: Double
        _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_columnIndexOfServings)) {
          _tmpServings = null
        } else {
          _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        // Non-null, so a NULL preparation time reads as 0.
        _tmpPreparationTime = _stmt.getLong(_columnIndexOfPreparationTime).toInt()
        val _tmpIsRecommendedForBreakfast: Boolean
        _tmpIsRecommendedForBreakfast = _stmt.getLong(_columnIndexOfIsRecommendedForBreakfast).toInt() != 0
        val _tmpIsRecommendedForLunch: Boolean
        _tmpIsRecommendedForLunch = _stmt.getLong(_columnIndexOfIsRecommendedForLunch).toInt() != 0
        val _tmpIsRecommendedForDinner: Boolean
        _tmpIsRecommendedForDinner = _stmt.getLong(_columnIndexOfIsRecommendedForDinner).toInt() != 0
        val _tmpIsRecommendedForSnack: Boolean
        _tmpIsRecommendedForSnack = _stmt.getLong(_columnIndexOfIsRecommendedForSnack).toInt() != 0
        val _tmpIsMine: Boolean
        _tmpIsMine = _stmt.getLong(_columnIndexOfIsMine).toInt() != 0
        val _tmpCookingLossPercentage: Double
        // Non-null Double, so NULL reads as 0.0.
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
        // Unlike type and status, a null result here is accepted and passed to Food as null.
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_2)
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
          // Kept as Long, while parentFoodId below is narrowed to Int.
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
        // The timestamps are passed on as raw text and are not parsed here.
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
          // toInt() keeps the low 32 bits, so a stored value above Int.MAX_VALUE wraps: 3000000000
          // becomes -1294967296.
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
          // parentFoodId is narrowed to Int even though id is read as Long. The same wrap applies
          // above Int.MAX_VALUE.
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
        // A NULL column is still handed to the converter, so the converter decides whether NULL
        // becomes an empty list. A null result aborts the read.
        val _tmp_4: List<Int>? = __typeConverters.toIntList(_tmp_3)
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        } else {
          _tmpTagIds = _tmp_4
        }
        val _tmpNutriScore: String?
        if (_stmt.isNull(_columnIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
        }
        // Named arguments bind each value to its parameter regardless of the order of the SELECT
        // columns or of the Food constructor.
        _item =
            Food(localId = _tmpLocalId,isLocal = _tmpIsLocal,isModified = _tmpIsModified,isDeleted = _tmpIsDeleted,id = _tmpId,type = _tmpType,category = _tmpCategory,status = _tmpStatus,name = _tmpName,shortName = _tmpShortName,synonyms = _tmpSynonyms,instructions = _tmpInstructions,combinedInstructions = _tmpCombinedInstructions,kcal = _tmpKcal,carbs = _tmpCarbs,proteins = _tmpProteins,fats = _tmpFats,fibers = _tmpFibers,alcohol = _tmpAlcohol,water = _tmpWater,monounsaturatedFats = _tmpMonounsaturatedFats,polyunsaturatedFats = _tmpPolyunsaturatedFats,saturatedFats = _tmpSaturatedFats,transFats = _tmpTransFats,glycemicIndex = _tmpGlycemicIndex,carbsEnergyPercentage = _tmpCarbsEnergyPercentage,proteinsEnergyPercentage = _tmpProteinsEnergyPercentage,fatsEnergyPercentage = _tmpFatsEnergyPercentage,density = _tmpDensity,totalWeight = _tmpTotalWeight,totalIngredientsWeight = _tmpTotalIngredientsWeight,servings = _tmpServings,preparationTime = _tmpPreparationTime,isRecommendedForBreakfast = _tmpIsRecommendedForBreakfast,isRecommendedForLunch = _tmpIsRecommendedForLunch,isRecommendedForDinner = _tmpIsRecommendedForDinner,isRecommendedForSnack = _tmpIsRecommendedForSnack,isMine = _tmpIsMine,cookingLossPercentage = _tmpCookingLossPercentage,countryCode = _tmpCountryCode,crowdsourcingStatus = _tmpCrowdsourcingStatus,crowdsourcingRejectedReason = _tmpCrowdsourcingRejectedReason,crowdsourcingOwnerId = _tmpCrowdsourcingOwnerId,crowdsourcingOwnerName = _tmpCrowdsourcingOwnerName,crowdsourcingOwnerAvatarUrl = _tmpCrowdsourcingOwnerAvatarUrl,createdAt = _tmpCreatedAt,updatedAt = _tmpUpdatedAt,deletedAt = _tmpDeletedAt,producerName = _tmpProducerName,packageWeight = _tmpPackageWeight,packageVolume = _tmpPackageVolume,parentFoodId = _tmpParentFoodId,sugars = _tmpSugars,salt = _tmpSalt,eanCode = _tmpEanCode,dataOrigin = _tmpDataOrigin,tagIds = _tmpTagIds,nutriScore = _tmpNutriScore)
        _result.add(_item)
      }
      // finally runs after the list is built but before the caller receives it. This is harmless
      // because each row has already been copied into a Food.
      return _result
    } finally {
      // Runs on the normal return and on every throw, including the error() calls above. Without
      // it an exception would leave the statement open.
      _stmt.close()
    }
  }
}
