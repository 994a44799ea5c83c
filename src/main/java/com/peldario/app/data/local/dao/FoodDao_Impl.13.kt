package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:wrapping")
class FoodDao_Impl : FoodDao() {
    /**
     * This is one converter set per DAO instance. The query helpers reach it through their dao
     * argument for the enum and list columns.
     */
    private val typeConverters: TypeConverters = TypeConverters()

    /**
     * Loads one Food by id using the caller's sql. The id is bound to its first placeholder, and
     * the result must contain every column named below. Converters are reached through dao rather
     * than this, so the instance passed in decides which TypeConverters apply. Returns null when
     * nothing matches.
     */
    private fun searchFoodByIdQuery(sql: String, id: Long, dao: FoodDao_Impl, connection: SQLiteConnection): Food? {
        try {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                // SQLite bind positions are 1-based, so the id fills the first ? in sql.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // Column positions are resolved by name once, before any row is stepped. The
                // query's column order does not matter, but every name listed here must appear in
                // its result.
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
                    // Any nonzero stored value counts as true, so 2 reads as true and only 0 reads
                    // as false.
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
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpType: Food.FoodType
                    // type is required. If toFoodType returns null, whether the column was NULL or
                    // held text it cannot map, error() throws IllegalStateException. The finally
                    // below still closes the statement, and no partial Food is returned.
                    _tmpType = dao.typeConverters.toFoodType(_tmp)
                        ?: error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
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
                    // The same rule as type applies here. A null from toStatus aborts the whole
                    // read with IllegalStateException.
                    _tmpStatus = dao.typeConverters.toStatus(_tmp_1)
                        ?: error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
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
                    // The four main nutrient columns are read with no null check, so they are
                    // expected to always hold a value.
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
                    val _tmpCarbsEnergyPercentage: Int
                    // Energy percentages are read as Long and narrowed to Int, which keeps only
                    // the low 32 bits. For example, a stored 4294967346 becomes 50.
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
                    val _tmpTotalIngredientsWeight: Double
                    // totalIngredientsWeight is non-nullable, unlike totalWeight just above, so it
                    // is read with no null check.
                    _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
                    val _tmpServings: Int?
                    if (_stmt.isNull(_columnIndexOfServings)) {
                        _tmpServings = null
                    } else {
                        // servings is nullable, but when present it is narrowed to Int the same
                        // way as the energy percentages.
                        _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
                    }
                    val _tmpPreparationTime: Int
                    // preparationTime has no null check and is narrowed from Long to Int.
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
                    // cookingLossPercentage is non-nullable and is read directly as a Double.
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
                    _tmpCrowdsourcingStatus = dao.typeConverters.toCrowdsourcingStatus(_tmp_2)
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
                        // Package weight and volume are nullable Ints narrowed from Long. When the
                        // column is NULL the field stays null rather than 0.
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
                        // parentFoodId is narrowed to Int while id and crowdsourcingOwnerId stay
                        // Long, so only the low 32 bits survive. For example, 2147483648 reads
                        // back as -2147483648.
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
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfTagIds)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfTagIds)
                    }
                    val _tmpTagIds: List<Int>
                    // tagIds is non-null in Food, so toIntList must turn any stored text, and a
                    // NULL column, into a list. A null result throws IllegalStateException.
                    _tmpTagIds = dao.typeConverters.toIntList(_tmp_3)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                    val _tmpNutriScore: String?
                    if (_stmt.isNull(_columnIndexOfNutriScore)) {
                        _tmpNutriScore = null
                    } else {
                        _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
                    }
                    // The Food is built only after every column is read and converted. Any earlier
                    // failure leaves nothing half-built.
                    _result = Food(
                        localId = _tmpLocalId,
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
                        nutriScore = _tmpNutriScore,
                    )
                } else {
                    _result = null
                }
                return _result
            } finally {
                // This runs on every exit from the block above, including the return of _result
                // and any exception from binding, lookup or conversion. The prepared statement is
                // never left open by this method.
                _stmt.close()
            }
        } catch (__ex: Throwable) {
            // The exception is rethrown unchanged. By this point the finally above has already
            // closed the statement.
            throw __ex
        }
    }

    /**
     * Loads every photo row for foodId using the caller's sql, with foodId bound to its first
     * placeholder. Rows are returned in the order the statement steps through them. The result is
     * an empty list, never null, when nothing matches.
     */
    private fun searchFoodPhotoByFoodIdQuery(sql: String, foodId: Long, connection: SQLiteConnection): List<FoodPhoto> {
        try {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                // Bound at position 1, the first ? in sql.
                _stmt.bindLong(_argIndex, foodId)
                val _columnIndexOfLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = Tag.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = Tag.getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = Tag.getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = Tag.getColumnIndexOrThrow(_stmt, "url")
                // The result columns carry underscores, such as url_153x153, while the FoodPhoto
                // fields drop them. A query feeding this method must keep these exact column
                // names.
                val _columnIndexOfUrl153x153: Int = Tag.getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = Tag.getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = Tag.getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = Tag.getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = Tag.getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = Tag.getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = Tag.getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = Tag.getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = Tag.getColumnIndexOrThrow(_stmt, "photoPath")
                // The list is created before stepping, so a query with no matches still returns an
                // empty list.
                val _result: MutableList<FoodPhoto> = mutableListOf<FoodPhoto>()
                // Each step yields one photo. The column indexes found above are reused for every
                // row.
                while (_stmt.step()) {
                    val _item: FoodPhoto
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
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
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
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
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    // size, width and height are narrowed from Long to Int. For example, a size of
                    // 3000000000 reads back as -1294967296.
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    // photoPath is nullable, so a row with only remote URLs still yields a
                    // FoodPhoto.
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    _item = FoodPhoto(
                        localId = _tmpLocalId,
                        isLocal = _tmpIsLocal,
                        isModified = _tmpIsModified,
                        isDeleted = _tmpIsDeleted,
                        id = _tmpId,
                        foodId = _tmpFoodId,
                        foodLocalId = _tmpFoodLocalId,
                        mimeType = _tmpMimeType,
                        url = _tmpUrl,
                        url153x153 = _tmpUrl153x153,
                        url600x400 = _tmpUrl600x400,
                        url1200x800 = _tmpUrl1200x800,
                        url1800x1200 = _tmpUrl1800x1200,
                        url2400x1600 = _tmpUrl2400x1600,
                        size = _tmpSize,
                        width = _tmpWidth,
                        height = _tmpHeight,
                        photoPath = _tmpPhotoPath,
                    )
                    // Rows are added in step order, so any ORDER BY in sql decides the list order.
                    _result.add(_item)
                }
                return _result
            } finally {
                // The statement is closed on normal return and on any exception. On normal return,
                // all rows have already been copied into _result.
                _stmt.close()
            }
        } catch (__ex: Throwable) {
            // The exception is rethrown as is, after the finally has closed the statement.
            throw __ex
        }
    }

}
