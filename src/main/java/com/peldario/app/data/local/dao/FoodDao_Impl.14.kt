package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

/**
 * DAO implementation that maps query rows into Food and FoodPhoto by column name. It keeps one
 * TypeConverters instance, which the row readers below use to decode enum and list columns.
 */
class FoodDao_Impl : FoodDao() {
  /**
   * A companion object has no DAO instance, so searchLocalBlock reaches this field through its
   * impl argument. The same converter object serves every read made through this DAO.
   */
  private val typeConverters: TypeConverters = TypeConverters()

  /**
   * These readers take an open connection from the caller and never open or close it. They own
   * only the statement they prepare, and they close it before returning.
   */
  private companion object {
    // Reads the single food photo matching the bound id, or null when there is none.
    private fun searchFoodPhotoByIdBlock(
      _sql: String,
      photoId: Long,
      _connection: SQLiteConnection,
    ): FoodPhoto? {
      // The prepared statement is closed in the finally block on every exit path. That includes a
      // normal return, a null result, and an exception thrown while binding, stepping or building
      // the FoodPhoto.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indices start at 1. The first placeholder in _sql must therefore be the
        // photo id.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, photoId)
        // Column indices are looked up by name once, before any row is stepped. The SELECT may
        // list columns in any order, but every name looked up here must appear in its result.
        val _columnIndexOfLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = Tag.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFoodId: Int = Tag.getColumnIndexOrThrow(_stmt, "foodId")
        val _columnIndexOfFoodLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "foodLocalId")
        val _columnIndexOfMimeType: Int = Tag.getColumnIndexOrThrow(_stmt, "mimeType")
        val _columnIndexOfUrl: Int = Tag.getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfUrl153x153: Int = Tag.getColumnIndexOrThrow(_stmt, "url_153x153")
        val _columnIndexOfUrl600x400: Int = Tag.getColumnIndexOrThrow(_stmt, "url_600x400")
        val _columnIndexOfUrl1200x800: Int = Tag.getColumnIndexOrThrow(_stmt, "url_1200x800")
        val _columnIndexOfUrl1800x1200: Int = Tag.getColumnIndexOrThrow(_stmt, "url_1800x1200")
        val _columnIndexOfUrl2400x1600: Int = Tag.getColumnIndexOrThrow(_stmt, "url_2400x1600")
        val _columnIndexOfSize: Int = Tag.getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfWidth: Int = Tag.getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = Tag.getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfPhotoPath: Int = Tag.getColumnIndexOrThrow(_stmt, "photoPath")
        val _result: FoodPhoto?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          // localId and foodLocalId are read with no isNull check, so the schema is expected to
          // keep them non-null.
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          // Booleans are stored as integers: 0 reads as false and any other value as true.
          // isModified and isDeleted follow the same rule.
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          // id and foodId may be NULL in storage and come back as null. A NULL is never read as 0.
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpFoodId: Long?
          if (_stmt.isNull(_columnIndexOfFoodId)) {
            _tmpFoodId = null
          } else {
            _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
          }
          val _tmpFoodLocalId: Long
          _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
          // Every text column on this entity is nullable. Each one is checked with isNull before
          // getText, so a stored NULL maps to null rather than to a string.
          val _tmpMimeType: String?
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmpMimeType = null
          } else {
            _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // The numbered temporaries follow the column order above. _tmpUrl_1 is url_153x153, and
          // _tmpUrl_5 is url_2400x1600.
          val _tmpUrl_1: String?
          if (_stmt.isNull(_columnIndexOfUrl153x153)) {
            _tmpUrl_1 = null
          } else {
            _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl153x153)
          }
          val _tmpUrl_2: String?
          if (_stmt.isNull(_columnIndexOfUrl600x400)) {
            _tmpUrl_2 = null
          } else {
            _tmpUrl_2 = _stmt.getText(_columnIndexOfUrl600x400)
          }
          val _tmpUrl_3: String?
          if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
            _tmpUrl_3 = null
          } else {
            _tmpUrl_3 = _stmt.getText(_columnIndexOfUrl1200x800)
          }
          val _tmpUrl_4: String?
          if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
            _tmpUrl_4 = null
          } else {
            _tmpUrl_4 = _stmt.getText(_columnIndexOfUrl1800x1200)
          }
          val _tmpUrl_5: String?
          if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
            _tmpUrl_5 = null
          } else {
            _tmpUrl_5 = _stmt.getText(_columnIndexOfUrl2400x1600)
          }
          val _tmpSize: Int
          // size, width and height are read as 64-bit integers and narrowed with toInt(), so
          // stored values are expected to fit in an Int (at most 2147483647). They carry no isNull
          // check.
          _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfPhotoPath)) {
            _tmpPhotoPath = null
          } else {
            _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
          }
          // Arguments are passed by position, so this order must match the FoodPhoto constructor
          // exactly. Adding, removing or reordering a FoodPhoto property means changing this call.
          _result =
              FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl_1,_tmpUrl_2,_tmpUrl_3,_tmpUrl_4,_tmpUrl_5,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Reads every food row returned by the query, using the DAO's type converters for enum and list columns.
    private fun searchLocalBlock(
      _sql: String,
      impl: FoodDao_Impl,
      _connection: SQLiteConnection,
    ): List<Food> {
      // Nothing is bound here, so _sql runs exactly as given and must supply any filtering itself.
      // The statement is closed in finally even when a row fails to decode.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Every index is resolved by name before the first step and reused for each row. A column
        // missing from the query's result set affects the whole call, not a single row.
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
        val _columnIndexOfCombinedInstructions: Int =
            Tag.getColumnIndexOrThrow(_stmt, "combinedInstructions")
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
        val _columnIndexOfCarbsEnergyPercentage: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "carbsEnergyPercentage")
        val _columnIndexOfProteinsEnergyPercentage: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "proteinsEnergyPercentage")
        val _columnIndexOfFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
        val _columnIndexOfDensity: Int = Tag.getColumnIndexOrThrow(_stmt, "density")
        val _columnIndexOfTotalWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "totalWeight")
        val _columnIndexOfTotalIngredientsWeight: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "totalIngredientsWeight")
        val _columnIndexOfServings: Int = Tag.getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfPreparationTime: Int = Tag.getColumnIndexOrThrow(_stmt, "preparationTime")
        val _columnIndexOfIsRecommendedForBreakfast: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForBreakfast")
        val _columnIndexOfIsRecommendedForLunch: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForLunch")
        val _columnIndexOfIsRecommendedForDinner: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForDinner")
        val _columnIndexOfIsRecommendedForSnack: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "isRecommendedForSnack")
        val _columnIndexOfIsMine: Int = Tag.getColumnIndexOrThrow(_stmt, "isMine")
        val _columnIndexOfCookingLossPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
        val _columnIndexOfCountryCode: Int = Tag.getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCrowdsourcingStatus: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
        val _columnIndexOfCrowdsourcingRejectedReason: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "crowdsourcingRejectedReason")
        val _columnIndexOfCrowdsourcingOwnerId: Int = Tag.getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
        val _columnIndexOfCrowdsourcingOwnerName: Int =
            Tag.getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerName")
        val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int =
            Tag.getColumnIndexOrThrow(_stmt,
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
        // Rows are appended in the order the query returns them. A query with no rows yields an
        // empty list, never null.
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          // Integer flag columns turn into Booleans by comparing with 0. The four
          // meal-recommendation flags and isMine are read the same way.
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpIsModified: Boolean
          _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified).toInt() != 0
          val _tmpIsDeleted: Boolean
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          // The type column can hold NULL, but the Food property cannot. The raw text, which may
          // be null, goes to toFoodType. A null result from the converter calls error(), which
          // throws IllegalStateException and aborts the whole read, so no partial list is
          // returned.
          val _tmpType: Food.FoodType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          _tmpType = impl.typeConverters.toFoodType(_tmp)
          if (_tmpType == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          // status follows the same rule as type: a null result from toStatus aborts the entire
          // call, not just this row.
          val _tmpStatus: Food.Status?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = impl.typeConverters.toStatus(_tmp_1)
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
          // kcal, carbs, proteins and fats are non-null Doubles read without an isNull check. The
          // nutrient columns that follow are nullable and checked one by one.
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
          // The three energy percentages are whole numbers narrowed from a 64-bit read. Like
          // preparationTime, they have no null check and are expected to fit in an Int.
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
          // totalIngredientsWeight is non-null, while totalWeight just above it is nullable.
          // Changing either one's nullability means switching between the checked and unchecked
          // read pattern.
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
          _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          // crowdsourcingStatus goes through a converter too, but unlike type and status, a null
          // result is kept. A row with no crowdsourcing status still loads.
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
          }
          _tmpCrowdsourcingStatus = impl.typeConverters.toCrowdsourcingStatus(_tmp_2)
          val _tmpCrowdsourcingRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingRejectedReason)) {
            _tmpCrowdsourcingRejectedReason = null
          } else {
            _tmpCrowdsourcingRejectedReason = _stmt.getText(_columnIndexOfCrowdsourcingRejectedReason)
          }
          // crowdsourcingOwnerId keeps the full 64-bit value as Long?. packageWeight,
          // packageVolume and parentFoodId below are narrowed to Int?.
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
          // createdAt, updatedAt and deletedAt are carried as raw text. No date parsing happens
          // here, so their format is whatever was stored.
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
          // tagIds must end up non-null, yet a NULL column is still passed to toIntList as null.
          // Only a null return from the converter aborts the read. Any mapping of a missing column
          // to a default list is up to the converter.
          val _tmpTagIds: List<Int>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTagIds)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTagIds)
          }
          _tmpTagIds = impl.typeConverters.toIntList(_tmp_3)
          if (_tmpTagIds == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          }
          val _tmpNutriScore: String?
          if (_stmt.isNull(_columnIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
          }
          // The Food constructor is called positionally with 58 arguments. This order must match
          // the Food property order exactly, because neighbouring values of the same type would
          // swap silently if they were misplaced.
          _item =
              Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
          // Each row gets a newly built Food, and nothing is shared between rows except the column
          // indices and the converter instance.
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
