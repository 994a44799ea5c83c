package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

/**
 * Implements FoodDao by mapping the search rows column by column into Food. One TypeConverters
 * instance is shared by every row and every call. Booleans are stored as integers, and nullable
 * columns are checked with isNull before they are read.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FoodDao_Impl : FoodDao() {
  // Runs the user-food search by type on the given connection and reads each row into a Food.
  private fun searchUserFoodByTypeOnConnection(
    _sql: String,
    query: String,
    type: String,
    connection: SQLiteConnection,
  ): List<Food> {
    // The statement is prepared outside the try, so a failed prepare has nothing to close. Once it
    // is prepared, the finally block closes it on every path, including a return, an error()
    // thrown while mapping a row, or a failed bind.
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      // Bind positions start at 1 and follow the order of the placeholders in _sql. The query text
      // goes to the first placeholder and the type to the second, so swapping them in the SQL
      // needs the same swap here.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, query)
      _argIndex = 2
      _stmt.bindText(_argIndex, type)
      // Column positions are resolved once by name before any row is stepped, so the row loop
      // reads by position only. Every name here must match a column that the query in _sql
      // returns.
      val _cursorIndexOflocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfisLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfisModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfisDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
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
      // Rows are appended in the order step() yields them, so the list keeps whatever ordering
      // _sql imposes. If no row matches, the empty list is returned and never null.
      val _result: MutableList<Food> = mutableListOf()
      while (_stmt.step()) {
        val _item: Food
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_cursorIndexOflocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
        // The flag is an integer column and any nonzero value means true. For example, 1 or 2 both
        // become true and only 0 becomes false. A NULL here also reads as 0 and so becomes false.
        _tmp = _stmt.getLong(_cursorIndexOfisLocal).toInt()
        _tmpIsLocal = _tmp != 0
        val _tmpIsModified: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfisModified).toInt()
        _tmpIsModified = _tmp_1 != 0
        val _tmpIsDeleted: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfisDeleted).toInt()
        _tmpIsDeleted = _tmp_2 != 0
        // The id is checked with isNull first because reading a NULL as a long gives 0. Without
        // the check, a row with no id could not be told apart from a row whose id is 0.
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        val _tmpType: Food.FoodType
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfType)
        }
        // A NULL type column or text the converter does not map both come back as null here.
        // Either case throws, which aborts the whole search rather than skipping the row, and no
        // partial list is returned.
        val _tmpConvertedType: Food.FoodType? = __typeConverters.toFoodType(_tmp_3)
        if (_tmpConvertedType == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
        } else {
          _tmpType = _tmpConvertedType
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
        }
        val _tmpStatus: com.peldario.app.data.Food.Status
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfStatus)
        }
        // The same rule applies to status as to type. A missing or unmapped value fails the whole
        // read instead of defaulting.
        val _tmpConvertedStatus: com.peldario.app.data.Food.Status? = __typeConverters.toStatus(_tmp_4)
        if (_tmpConvertedStatus == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
        } else {
          _tmpStatus = _tmpConvertedStatus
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
        // The kcal, carbs, proteins and fats columns are non-null in Food and are read with no
        // isNull check. A NULL stored in one of them is read as 0.0 rather than rejected.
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
        // The energy percentages are read as a long and narrowed with toInt, which keeps only the
        // low 32 bits. A stored 4294967297 would therefore become 1. Values in the normal
        // percentage range are unchanged.
        val _tmpCarbsEnergyPercentage: Int
        _tmpCarbsEnergyPercentage = _stmt.getLong(_cursorIndexOfCarbsEnergyPercentage).toInt()
        val _tmpProteinsEnergyPercentage: Int
        _tmpProteinsEnergyPercentage =
            _stmt.getLong(_cursorIndexOfProteinsEnergyPercentage).toInt()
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
        // The totalIngredientsWeight column is non-null, unlike totalWeight above, so a NULL here
        // reads as 0.0.
        val _tmpTotalIngredientsWeight: Double
        _tmpTotalIngredientsWeight = _stmt.getDouble(_cursorIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_cursorIndexOfServings)) {
          _tmpServings = null
        } else {
          _tmpServings = _stmt.getLong(_cursorIndexOfServings).toInt()
        }
        // The preparationTime column is a non-null Int, so a NULL reads as 0.
        val _tmpPreparationTime: Int
        _tmpPreparationTime = _stmt.getLong(_cursorIndexOfPreparationTime).toInt()
        val _tmpIsRecommendedForBreakfast: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_cursorIndexOfIsRecommendedForBreakfast).toInt()
        _tmpIsRecommendedForBreakfast = _tmp_5 != 0
        val _tmpIsRecommendedForLunch: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_cursorIndexOfIsRecommendedForLunch).toInt()
        _tmpIsRecommendedForLunch = _tmp_6 != 0
        val _tmpIsRecommendedForDinner: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfIsRecommendedForDinner).toInt()
        _tmpIsRecommendedForDinner = _tmp_7 != 0
        val _tmpIsRecommendedForSnack: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_cursorIndexOfIsRecommendedForSnack).toInt()
        _tmpIsRecommendedForSnack = _tmp_8 != 0
        val _tmpIsMine: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_cursorIndexOfIsMine).toInt()
        _tmpIsMine = _tmp_9 != 0
        // The cookingLossPercentage column is a non-null Double with no isNull check, so a NULL
        // reads as 0.0.
        val _tmpCookingLossPercentage: Double
        _tmpCookingLossPercentage = _stmt.getDouble(_cursorIndexOfCookingLossPercentage)
        val _tmpCountryCode: String?
        if (_stmt.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
        }
        val _tmpCrowdsourcingStatus: com.peldario.app.data.Food.CrowdsourcingStatus?
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfCrowdsourcingStatus)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfCrowdsourcingStatus)
        }
        // Unlike type and status, a null from this converter is accepted and stored as is. A NULL
        // column therefore yields a Food with no crowdsourcing status, and this does not fail the
        // read.
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_10)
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
        // Package sizes and parentFoodId are narrowed from long to Int with the same 32-bit
        // truncation as the energy percentages. The localId and crowdsourcingOwnerId values stay
        // Long.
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
        // The tagIds text, or null when the column is NULL, is handed to the converter. Only a
        // null result from the converter fails the read, so the converter decides what an absent
        // tag list becomes.
        val _tmpTagIds: List<Int>
        val _tmp_11: String?
        if (_stmt.isNull(_cursorIndexOfTagIds)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfTagIds)
        }
        val _tmpConvertedTagIds: List<Int>? = __typeConverters.toIntList(_tmp_11)
        if (_tmpConvertedTagIds == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        } else {
          _tmpTagIds = _tmpConvertedTagIds
        }
        val _tmpNutriScore: String?
        if (_stmt.isNull(_cursorIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_cursorIndexOfNutriScore)
        }
        // Arguments are passed by name, so the order in which columns are read above does not need
        // to follow the constructor's parameter order.
        _item = Food(localId=_tmpLocalId,isLocal=_tmpIsLocal,isModified=_tmpIsModified,isDeleted=_tmpIsDeleted,id=_tmpId    ,
            type=_tmpType,category=_tmpCategory,status=_tmpStatus,name=_tmpName,shortName=_tmpShortName,
            synonyms=_tmpSynonyms,instructions=_tmpInstructions,combinedInstructions=_tmpCombinedInstructions,
            kcal=_tmpKcal,carbs=_tmpCarbs,proteins=_tmpProteins,fats=_tmpFats,fibers=_tmpFibers,
            alcohol=_tmpAlcohol,water=_tmpWater,monounsaturatedFats=_tmpMonounsaturatedFats,
            polyunsaturatedFats=_tmpPolyunsaturatedFats,saturatedFats=_tmpSaturatedFats,transFats=_tmpTransFats,
            glycemicIndex=_tmpGlycemicIndex,carbsEnergyPercentage=_tmpCarbsEnergyPercentage,
            proteinsEnergyPercentage=_tmpProteinsEnergyPercentage,fatsEnergyPercentage=_tmpFatsEnergyPercentage,
            density=_tmpDensity,totalWeight=_tmpTotalWeight,totalIngredientsWeight=_tmpTotalIngredientsWeight,
            servings=_tmpServings,preparationTime=_tmpPreparationTime,isRecommendedForBreakfast=_tmpIsRecommendedForBreakfast,
            isRecommendedForLunch=_tmpIsRecommendedForLunch,isRecommendedForDinner=_tmpIsRecommendedForDinner,
            isRecommendedForSnack=_tmpIsRecommendedForSnack,isMine=_tmpIsMine,cookingLossPercentage=_tmpCookingLossPercentage,
            countryCode=_tmpCountryCode,crowdsourcingStatus=_tmpCrowdsourcingStatus,crowdsourcingRejectedReason=_tmpCrowdsourcingRejectedReason,
            crowdsourcingOwnerId=_tmpCrowdsourcingOwnerId,crowdsourcingOwnerName=_tmpCrowdsourcingOwnerName,
            crowdsourcingOwnerAvatarUrl=_tmpCrowdsourcingOwnerAvatarUrl,createdAt=_tmpCreatedAt,updatedAt=_tmpUpdatedAt,deletedAt=_tmpDeletedAt,
            producerName=_tmpProducerName,packageWeight=_tmpPackageWeight,packageVolume=_tmpPackageVolume,
            parentFoodId=_tmpParentFoodId,sugars=_tmpSugars,salt=_tmpSalt,eanCode=_tmpEanCode,
            dataOrigin=_tmpDataOrigin,tagIds=_tmpTagIds,nutriScore=_tmpNutriScore)
        _result.add(_item)
      }
      // Returning from inside the try still runs the finally block, so the statement is closed
      // before the list reaches the caller.
      return _result
    } finally {
      _stmt.close()
    }
  }

  private val __typeConverters: TypeConverters = TypeConverters()
}
