package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodTag
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.local.typeconverter.TypeConverters
import com.peldario.app.data.Food.CrowdsourcingStatus
import com.peldario.app.data.Food.FoodType
import com.peldario.app.data.Food.Status
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.presentation.browserecipes.BrowseRecipesItem
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import androidx.room.util.getColumnIndex
import javax.annotation.processing.Generated
import kotlin.reflect.KClass



@Suppress("UNCHECKED_CAST", "REDUNDANT_NULLABLE_TYPE",
    "RemoveExplicitTypeArguments", "SENSELESS_COMPARISON", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
/**
 * Database-backed implementation of FoodDao for the food, food_unit, food_ingredient, food_photo
 * and food_tag tables. Each table has one adapter that pairs a fixed SQL string with a bind
 * function, and all adapters are built once in init.
 */
public class FoodDao_Impl(
    __db: RoomDatabase,
) : FoodDao() {
  private val __db: RoomDatabase

  /**
   * One converter instance is created with the DAO and shared by every adapter in this class,
   * including the insert and update adapters for Food.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  private val __insertAdapterOfFood: EntityInsertAdapter<Food>

  private val __insertAdapterOfFoodUnit: EntityInsertAdapter<FoodUnit>

  private val __insertAdapterOfFoodIngredient: EntityInsertAdapter<FoodIngredient>

  private val __insertAdapterOfFoodPhoto: EntityInsertAdapter<FoodPhoto>

  private val __insertAdapterOfFoodTag: EntityInsertAdapter<FoodTag>

  private val __deleteAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>

  private val __updateAdapterOfFood: EntityDeleteOrUpdateAdapter<Food>

  private val __updateAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>

  /**
   * Each adapter is assigned once to a val. Their SQL text and bind order therefore stay fixed for
   * the life of this DAO.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFood = object : EntityInsertAdapter<Food>() {
      // The first placeholder is wrapped in nullif(?, 0), so a localId of 0 reaches SQLite as
      // NULL. When localId is the table's integer primary key, SQLite then assigns a fresh value
      // instead of storing a row keyed 0. Any nonzero localId is written as given, and OR ABORT
      // makes a duplicate key fail this statement with a constraint error.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `food` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`type`,`category`,`status`,`name`,`shortName`,`synonyms`,`instructions`,`combinedInstructions`,`kcal`,`carbs`,`proteins`,`fats`,`fibers`,`alcohol`,`water`,`monounsaturatedFats`,`polyunsaturatedFats`,`saturatedFats`,`transFats`,`glycemicIndex`,`carbsEnergyPercentage`,`proteinsEnergyPercentage`,`fatsEnergyPercentage`,`density`,`totalWeight`,`totalIngredientsWeight`,`servings`,`preparationTime`,`isRecommendedForBreakfast`,`isRecommendedForLunch`,`isRecommendedForDinner`,`isRecommendedForSnack`,`isMine`,`cookingLossPercentage`,`countryCode`,`crowdsourcingStatus`,`crowdsourcingRejectedReason`,`crowdsourcingOwnerId`,`crowdsourcingOwnerName`,`crowdsourcingOwnerAvatarUrl`,`createdAt`,`updatedAt`,`deletedAt`,`producerName`,`packageWeight`,`packageVolume`,`parentFoodId`,`sugars`,`salt`,`eanCode`,`dataOrigin`,`tagIds`,`nutriScore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding is positional. Index N must match the Nth column named in createQuery, 58 in all.
      // Adding, removing or reordering a column means changing both the SQL string and every index
      // after that point, or values land in the wrong columns without any error.
      public override fun bind(statement: SQLiteStatement, entity: Food) {
        // localId is bound even when it is 0, because the nullif in the SQL handles the 0 case,
        // not this code.
        statement.bindLong(1, entity.localId.toLong())
        // Booleans are stored as integers: true becomes 1 and false becomes 0. Queries that filter
        // on these flags must compare against 1 and 0.
        val isLocal: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, isLocal.toLong())
        val isModified: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, isModified.toLong())
        val isDeleted: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, isDeleted.toLong())
        // id is separate from localId and may be null, which is stored as NULL. Only localId is
        // used as the key in the update and delete statements here.
        val id: Long? = entity.id
        if (id == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, id)
        }
        // The converter's result decides what is stored. A null from fromFoodType becomes SQL
        // NULL, and any other result is stored as text.
        val type: String? = __typeConverters.fromFoodType(entity.type)
        if (type == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, type)
        }
        val category: String? = entity.category
        if (category == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, category)
        }
        val status: String? = __typeConverters.fromStatus(entity.status)
        if (status == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, status)
        }
        val name: String? = entity.name
        if (name == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, name)
        }
        val shortName: String? = entity.shortName
        if (shortName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, shortName)
        }
        val synonyms: String? = entity.synonyms
        if (synonyms == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, synonyms)
        }
        val instructions: String? = entity.instructions
        if (instructions == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, instructions)
        }
        val combinedInstructions: String? = entity.combinedInstructions
        if (combinedInstructions == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, combinedInstructions)
        }
        // kcal, carbs, proteins and fats are non-nullable and always bound. The nutrient fields
        // that follow are optional and become NULL when absent.
        statement.bindDouble(14, entity.kcal)
        statement.bindDouble(15, entity.carbs)
        statement.bindDouble(16, entity.proteins)
        statement.bindDouble(17, entity.fats)
        val fibers: Double? = entity.fibers
        if (fibers == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, fibers)
        }
        val alcohol: Double? = entity.alcohol
        if (alcohol == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, alcohol)
        }
        val water: Double? = entity.water
        if (water == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, water)
        }
        val monounsaturatedFats: Double? = entity.monounsaturatedFats
        if (monounsaturatedFats == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, monounsaturatedFats)
        }
        val polyunsaturatedFats: Double? = entity.polyunsaturatedFats
        if (polyunsaturatedFats == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, polyunsaturatedFats)
        }
        val saturatedFats: Double? = entity.saturatedFats
        if (saturatedFats == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, saturatedFats)
        }
        val transFats: Double? = entity.transFats
        if (transFats == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, transFats)
        }
        val glycemicIndex: Double? = entity.glycemicIndex
        if (glycemicIndex == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, glycemicIndex)
        }
        statement.bindLong(26, entity.carbsEnergyPercentage.toLong())
        statement.bindLong(27, entity.proteinsEnergyPercentage.toLong())
        statement.bindLong(28, entity.fatsEnergyPercentage.toLong())
        val density: Double? = entity.density
        if (density == null) {
          statement.bindNull(29)
        } else {
          statement.bindDouble(29, density)
        }
        val totalWeight: Double? = entity.totalWeight
        if (totalWeight == null) {
          statement.bindNull(30)
        } else {
          statement.bindDouble(30, totalWeight)
        }
        // Unlike totalWeight just above, totalIngredientsWeight is non-nullable. It is always
        // bound as a number and never as NULL.
        statement.bindDouble(31, entity.totalIngredientsWeight)
        val servings: Int? = entity.servings
        if (servings == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, servings.toLong())
        }
        // preparationTime is non-nullable and always bound as an integer, unlike servings just
        // above, which may be NULL.
        statement.bindLong(33, entity.preparationTime.toLong())
        val isRecommendedForBreakfast: Int = if (entity.isRecommendedForBreakfast) 1 else 0
        statement.bindLong(34, isRecommendedForBreakfast.toLong())
        val isRecommendedForLunch: Int = if (entity.isRecommendedForLunch) 1 else 0
        statement.bindLong(35, isRecommendedForLunch.toLong())
        val isRecommendedForDinner: Int = if (entity.isRecommendedForDinner) 1 else 0
        statement.bindLong(36, isRecommendedForDinner.toLong())
        val isRecommendedForSnack: Int = if (entity.isRecommendedForSnack) 1 else 0
        statement.bindLong(37, isRecommendedForSnack.toLong())
        val isMine: Int = if (entity.isMine) 1 else 0
        statement.bindLong(38, isMine.toLong())
        statement.bindDouble(39, entity.cookingLossPercentage)
        val countryCode: String? = entity.countryCode
        if (countryCode == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, countryCode)
        }
        // crowdsourcingStatus goes through its own converter. A null result from that converter is
        // stored as NULL, just like a missing value.
        val crowdsourcingStatus: String? = __typeConverters.fromCrowdsourcingStatus(entity.crowdsourcingStatus)
        if (crowdsourcingStatus == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, crowdsourcingStatus)
        }
        val crowdsourcingRejectedReason: String? = entity.crowdsourcingRejectedReason
        if (crowdsourcingRejectedReason == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, crowdsourcingRejectedReason)
        }
        val crowdsourcingOwnerId: Long? = entity.crowdsourcingOwnerId
        if (crowdsourcingOwnerId == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, crowdsourcingOwnerId)
        }
        val crowdsourcingOwnerName: String? = entity.crowdsourcingOwnerName
        if (crowdsourcingOwnerName == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, crowdsourcingOwnerName)
        }
        val crowdsourcingOwnerAvatarUrl: String? = entity.crowdsourcingOwnerAvatarUrl
        if (crowdsourcingOwnerAvatarUrl == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, crowdsourcingOwnerAvatarUrl)
        }
        // Timestamps are stored as text exactly as the entity holds them, so any sorting or
        // comparison on these columns is a string comparison.
        val createdAt: String? = entity.createdAt
        if (createdAt == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, createdAt)
        }
        val updatedAt: String? = entity.updatedAt
        if (updatedAt == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, updatedAt)
        }
        val deletedAt: String? = entity.deletedAt
        if (deletedAt == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, deletedAt)
        }
        val producerName: String? = entity.producerName
        if (producerName == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, producerName)
        }
        val packageWeight: Int? = entity.packageWeight
        if (packageWeight == null) {
          statement.bindNull(50)
        } else {
          statement.bindLong(50, packageWeight.toLong())
        }
        val packageVolume: Int? = entity.packageVolume
        if (packageVolume == null) {
          statement.bindNull(51)
        } else {
          statement.bindLong(51, packageVolume.toLong())
        }
        val parentFoodId: Int? = entity.parentFoodId
        if (parentFoodId == null) {
          statement.bindNull(52)
        } else {
          statement.bindLong(52, parentFoodId.toLong())
        }
        val sugars: Double? = entity.sugars
        if (sugars == null) {
          statement.bindNull(53)
        } else {
          statement.bindDouble(53, sugars)
        }
        val salt: Double? = entity.salt
        if (salt == null) {
          statement.bindNull(54)
        } else {
          statement.bindDouble(54, salt)
        }
        val eanCode: String? = entity.eanCode
        if (eanCode == null) {
          statement.bindNull(55)
        } else {
          statement.bindText(55, eanCode)
        }
        val dataOrigin: String? = entity.dataOrigin
        if (dataOrigin == null) {
          statement.bindNull(56)
        } else {
          statement.bindText(56, dataOrigin)
        }
        // The tag id list is stored in a single text column, in whatever form fromIntList returns.
        // A null from the converter becomes SQL NULL.
        val tagIds: String? = __typeConverters.fromIntList(entity.tagIds)
        if (tagIds == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, tagIds)
        }
        val nutriScore: String? = entity.nutriScore
        if (nutriScore == null) {
          statement.bindNull(58)
        } else {
          statement.bindText(58, nutriScore)
        }
      }
    }
    this.__insertAdapterOfFoodUnit = FoodUnitInsertAdapter()
    this.__insertAdapterOfFoodIngredient = FoodIngredientInsertAdapter()
    this.__insertAdapterOfFoodPhoto = FoodPhotoInsertAdapter()
    this.__insertAdapterOfFoodTag = FoodTagInsertAdapter()
    this.__deleteAdapterOfFoodPhoto = FoodPhotoDeleteAdapter()
    this.__updateAdapterOfFood = object : EntityDeleteOrUpdateAdapter<Food>() {
      // This statement has 58 SET placeholders plus one in WHERE, so it has 59 bind positions
      // where the insert has 58. Every column is overwritten from the entity, including fields the
      // caller did not mean to change.
      public override fun createQuery(): String = "UPDATE OR ABORT `food` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`type` = ?,`category` = ?,`status` = ?,`name` = ?,`shortName` = ?,`synonyms` = ?,`instructions` = ?,`combinedInstructions` = ?,`kcal` = ?,`carbs` = ?,`proteins` = ?,`fats` = ?,`fibers` = ?,`alcohol` = ?,`water` = ?,`monounsaturatedFats` = ?,`polyunsaturatedFats` = ?,`saturatedFats` = ?,`transFats` = ?,`glycemicIndex` = ?,`carbsEnergyPercentage` = ?,`proteinsEnergyPercentage` = ?,`fatsEnergyPercentage` = ?,`density` = ?,`totalWeight` = ?,`totalIngredientsWeight` = ?,`servings` = ?,`preparationTime` = ?,`isRecommendedForBreakfast` = ?,`isRecommendedForLunch` = ?,`isRecommendedForDinner` = ?,`isRecommendedForSnack` = ?,`isMine` = ?,`cookingLossPercentage` = ?,`countryCode` = ?,`crowdsourcingStatus` = ?,`crowdsourcingRejectedReason` = ?,`crowdsourcingOwnerId` = ?,`crowdsourcingOwnerName` = ?,`crowdsourcingOwnerAvatarUrl` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`producerName` = ?,`packageWeight` = ?,`packageVolume` = ?,`parentFoodId` = ?,`sugars` = ?,`salt` = ?,`eanCode` = ?,`dataOrigin` = ?,`tagIds` = ?,`nutriScore` = ? WHERE `localId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: Food) {
        statement.bindLong(1, entity.localId.toLong())
        val isLocal: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, isLocal.toLong())
        val isModified: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, isModified.toLong())
        val isDeleted: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, isDeleted.toLong())
        val id: Long? = entity.id
        if (id == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, id)
        }
        val type: String? = __typeConverters.fromFoodType(entity.type)
        if (type == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, type)
        }
        val category: String? = entity.category
        if (category == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, category)
        }
        val status: String? = __typeConverters.fromStatus(entity.status)
        if (status == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, status)
        }
        val name: String? = entity.name
        if (name == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, name)
        }
        val shortName: String? = entity.shortName
        if (shortName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, shortName)
        }
        val synonyms: String? = entity.synonyms
        if (synonyms == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, synonyms)
        }
        val instructions: String? = entity.instructions
        if (instructions == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, instructions)
        }
        val combinedInstructions: String? = entity.combinedInstructions
        if (combinedInstructions == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, combinedInstructions)
        }
        statement.bindDouble(14, entity.kcal)
        statement.bindDouble(15, entity.carbs)
        statement.bindDouble(16, entity.proteins)
        statement.bindDouble(17, entity.fats)
        val fibers: Double? = entity.fibers
        if (fibers == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, fibers)
        }
        val alcohol: Double? = entity.alcohol
        if (alcohol == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, alcohol)
        }
        val water: Double? = entity.water
        if (water == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, water)
        }
        val monounsaturatedFats: Double? = entity.monounsaturatedFats
        if (monounsaturatedFats == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, monounsaturatedFats)
        }
        val polyunsaturatedFats: Double? = entity.polyunsaturatedFats
        if (polyunsaturatedFats == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, polyunsaturatedFats)
        }
        val saturatedFats: Double? = entity.saturatedFats
        if (saturatedFats == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, saturatedFats)
        }
        val transFats: Double? = entity.transFats
        if (transFats == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, transFats)
        }
        val glycemicIndex: Double? = entity.glycemicIndex
        if (glycemicIndex == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, glycemicIndex)
        }
        statement.bindLong(26, entity.carbsEnergyPercentage.toLong())
        statement.bindLong(27, entity.proteinsEnergyPercentage.toLong())
        statement.bindLong(28, entity.fatsEnergyPercentage.toLong())
        val density: Double? = entity.density
        if (density == null) {
          statement.bindNull(29)
        } else {
          statement.bindDouble(29, density)
        }
        val totalWeight: Double? = entity.totalWeight
        if (totalWeight == null) {
          statement.bindNull(30)
        } else {
          statement.bindDouble(30, totalWeight)
        }
        statement.bindDouble(31, entity.totalIngredientsWeight)
        val servings: Int? = entity.servings
        if (servings == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, servings.toLong())
        }
        statement.bindLong(33, entity.preparationTime.toLong())
        val isRecommendedForBreakfast: Int = if (entity.isRecommendedForBreakfast) 1 else 0
        statement.bindLong(34, isRecommendedForBreakfast.toLong())
        val isRecommendedForLunch: Int = if (entity.isRecommendedForLunch) 1 else 0
        statement.bindLong(35, isRecommendedForLunch.toLong())
        val isRecommendedForDinner: Int = if (entity.isRecommendedForDinner) 1 else 0
        statement.bindLong(36, isRecommendedForDinner.toLong())
        val isRecommendedForSnack: Int = if (entity.isRecommendedForSnack) 1 else 0
        statement.bindLong(37, isRecommendedForSnack.toLong())
        val isMine: Int = if (entity.isMine) 1 else 0
        statement.bindLong(38, isMine.toLong())
        statement.bindDouble(39, entity.cookingLossPercentage)
        val countryCode: String? = entity.countryCode
        if (countryCode == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, countryCode)
        }
        val crowdsourcingStatus: String? = __typeConverters.fromCrowdsourcingStatus(entity.crowdsourcingStatus)
        if (crowdsourcingStatus == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, crowdsourcingStatus)
        }
        val crowdsourcingRejectedReason: String? = entity.crowdsourcingRejectedReason
        if (crowdsourcingRejectedReason == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, crowdsourcingRejectedReason)
        }
        val crowdsourcingOwnerId: Long? = entity.crowdsourcingOwnerId
        if (crowdsourcingOwnerId == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, crowdsourcingOwnerId)
        }
        val crowdsourcingOwnerName: String? = entity.crowdsourcingOwnerName
        if (crowdsourcingOwnerName == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, crowdsourcingOwnerName)
        }
        val crowdsourcingOwnerAvatarUrl: String? = entity.crowdsourcingOwnerAvatarUrl
        if (crowdsourcingOwnerAvatarUrl == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, crowdsourcingOwnerAvatarUrl)
        }
        val createdAt: String? = entity.createdAt
        if (createdAt == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, createdAt)
        }
        val updatedAt: String? = entity.updatedAt
        if (updatedAt == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, updatedAt)
        }
        val deletedAt: String? = entity.deletedAt
        if (deletedAt == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, deletedAt)
        }
        val producerName: String? = entity.producerName
        if (producerName == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, producerName)
        }
        val packageWeight: Int? = entity.packageWeight
        if (packageWeight == null) {
          statement.bindNull(50)
        } else {
          statement.bindLong(50, packageWeight.toLong())
        }
        val packageVolume: Int? = entity.packageVolume
        if (packageVolume == null) {
          statement.bindNull(51)
        } else {
          statement.bindLong(51, packageVolume.toLong())
        }
        val parentFoodId: Int? = entity.parentFoodId
        if (parentFoodId == null) {
          statement.bindNull(52)
        } else {
          statement.bindLong(52, parentFoodId.toLong())
        }
        val sugars: Double? = entity.sugars
        if (sugars == null) {
          statement.bindNull(53)
        } else {
          statement.bindDouble(53, sugars)
        }
        val salt: Double? = entity.salt
        if (salt == null) {
          statement.bindNull(54)
        } else {
          statement.bindDouble(54, salt)
        }
        val eanCode: String? = entity.eanCode
        if (eanCode == null) {
          statement.bindNull(55)
        } else {
          statement.bindText(55, eanCode)
        }
        val dataOrigin: String? = entity.dataOrigin
        if (dataOrigin == null) {
          statement.bindNull(56)
        } else {
          statement.bindText(56, dataOrigin)
        }
        val tagIds: String? = __typeConverters.fromIntList(entity.tagIds)
        if (tagIds == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, tagIds)
        }
        val nutriScore: String? = entity.nutriScore
        if (nutriScore == null) {
          statement.bindNull(58)
        } else {
          statement.bindText(58, nutriScore)
        }
        // The WHERE placeholder gets the same localId as index 1, so SET localId = ? rewrites the
        // key to its own value. For example, localId 42 gives SET localId = 42 ... WHERE localId =
        // 42. If no row has that localId, nothing is updated and no error is raised.
        statement.bindLong(59, entity.localId.toLong())
      }
    }
    this.__updateAdapterOfFoodPhoto = FoodPhotoUpdateAdapter()
  }


  // ---- from FoodDao_Impl.17.kt

  public override fun applyServerFoodPage(
    activeFoods: List<Food>,
    deletedFoods: List<Food>,
    replacePhotos: Boolean,
  ) {
    // Opened as a write inside a transaction, so everything the inherited applyServerFoodPage does
    // to active and deleted foods commits together. A failure part way rolls back the whole page.
    performBlocking(__db, false, true) { _ ->
      super@FoodDao_Impl.applyServerFoodPage(activeFoods, deletedFoods, replacePhotos)
    }
  }

  public override fun countFoodUnitsByFoodLocalId(foodLocalId: Long): Int {
    // Read-only and outside a transaction, because a single COUNT needs neither.
    return performBlocking(__db, true, false) { _connection ->
      countFoodUnitsByFoodLocalIdLambda("SELECT COUNT(*) FROM food_unit WHERE foodLocalId = ?", foodLocalId, _connection)
    }
  }

  public override fun countFoods(query: SimpleSQLiteQuery): Single<Int> {
    // The caller's SQL and its bindings are turned into a raw query. The lambda replays the
    // bindings on whichever statement the connection prepares.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return RxRoom.createSingle(__db, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding must happen before the first step, or the query runs with unbound parameters.
        _rawQuery.getBindingFunction().invoke(_stmt)
        // A missing row or a NULL count yields no value
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteCleanServerIngredientReferences(childLocalIds: List<Long>) {
    // The IN list is built with one placeholder per id. For ids [4, 9, 12] the text is "IN
    // (?,?,?)", and those ids are bound at positions 1 to 3.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM food_ingredient WHERE childLocalId IN (")
    // Each id is a separate host parameter, so the list size is limited by SQLite's maximum
    // parameter count. An empty list gives "IN ()", which SQLite treats as false, so nothing is
    // deleted.
    appendPlaceholders(_stringBuilder, childLocalIds.size)
    // Both the ingredient row and its parent food must be server-backed, unmodified and not
    // deleted. Any local edit or pending delete on either side keeps the reference.
    val _sql: String = _stringBuilder.append(") AND isLocal = 0 AND isModified = 0 AND isDeleted = 0 AND parentLocalId IN (SELECT localId FROM food WHERE isLocal = 0 AND isModified = 0 AND isDeleted = 0)")
        .toString()
    // A write in a transaction, so the placeholder text and the bound ids are applied as one
    // statement.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter positions start at 1, not 0.
        var _argIndex: Int = 1
        for (_item in childLocalIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteFoodIngredientsByParentLocalId(parentLocalId: Long) {
    // The delete runs in a write transaction on the connection passed to the helper.
    performBlocking(__db, false, true) { _connection ->
      deleteFoodIngredientsByParentLocalIdLambda("DELETE FROM food_ingredient WHERE parentLocalId = ?",
          parentLocalId, _connection)
    }
  }

    /**
     * Maps every row of the given SQL to a Food. The statement must expose all the columns looked
     * up below.
     */
    private fun searchUserFoodsLambda(sql: String, impl: FoodDao_Impl,
        _connection: SQLiteConnection): List<Food> {
      val _sql: String = sql
      // The statement is closed in the finally block, even when a column lookup or a conversion
      // throws part way through the rows.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved once, before stepping, and then reused for every row.
        val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _cursorIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _cursorIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _cursorIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
        val _cursorIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
        val _cursorIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt,
            "combinedInstructions")
        val _cursorIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _cursorIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
        val _cursorIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
        val _cursorIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
        val _cursorIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
        val _cursorIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
        val _cursorIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
        val _cursorIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
            "monounsaturatedFats")
        val _cursorIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
            "polyunsaturatedFats")
        val _cursorIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
        val _cursorIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
        val _cursorIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
        val _cursorIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
            "carbsEnergyPercentage")
        val _cursorIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
            "proteinsEnergyPercentage")
        val _cursorIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
            "fatsEnergyPercentage")
        val _cursorIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
        val _cursorIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
        val _cursorIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt,
            "totalIngredientsWeight")
        val _cursorIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _cursorIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
        val _cursorIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForBreakfast")
        val _cursorIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForLunch")
        val _cursorIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForDinner")
        val _cursorIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt,
            "isRecommendedForSnack")
        val _cursorIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
        val _cursorIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt,
            "cookingLossPercentage")
        val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _cursorIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingStatus")
        val _cursorIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingRejectedReason")
        val _cursorIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerId")
        val _cursorIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerName")
        val _cursorIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerAvatarUrl")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _cursorIndexOfProducerName: Int = getColumnIndexOrThrow(_stmt, "producerName")
        val _cursorIndexOfPackageWeight: Int = getColumnIndexOrThrow(_stmt, "packageWeight")
        val _cursorIndexOfPackageVolume: Int = getColumnIndexOrThrow(_stmt, "packageVolume")
        val _cursorIndexOfParentFoodId: Int = getColumnIndexOrThrow(_stmt, "parentFoodId")
        val _cursorIndexOfSugars: Int = getColumnIndexOrThrow(_stmt, "sugars")
        val _cursorIndexOfSalt: Int = getColumnIndexOrThrow(_stmt, "salt")
        val _cursorIndexOfEanCode: Int = getColumnIndexOrThrow(_stmt, "eanCode")
        val _cursorIndexOfDataOrigin: Int = getColumnIndexOrThrow(_stmt, "dataOrigin")
        val _cursorIndexOfTagIds: Int = getColumnIndexOrThrow(_stmt, "tagIds")
        val _cursorIndexOfNutriScore: Int = getColumnIndexOrThrow(_stmt, "nutriScore")
        // An empty result set returns an empty list, not null.
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Flags are stored as integers. Any non-zero value reads as true.
          _tmp = _stmt.getLong(_cursorIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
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
          val _tmp_4: com.peldario.app.`data`.Food.FoodType?
          _tmp_4 = impl.__typeConverters.toFoodType(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          } else {
            _tmpType = _tmp_4
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpStatus: Food.Status
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfStatus)
          }
          val _tmp_6: com.peldario.app.`data`.Food.Status?
          _tmp_6 = impl.__typeConverters.toStatus(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
          } else {
            _tmpStatus = _tmp_6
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
          val _tmpKcal: Double
          // Non-null numeric columns are read without a NULL check. SQLite reads a NULL as 0.0
          // here.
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
          val _tmp_7: Int
          // Narrowing to Int keeps only the low 32 bits, so a stored value of 2^32 + 5 reads as 5.
          _tmp_7 = _stmt.getLong(_cursorIndexOfCarbsEnergyPercentage).toInt()
          _tmpCarbsEnergyPercentage = _tmp_7
          val _tmpProteinsEnergyPercentage: Int
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfProteinsEnergyPercentage).toInt()
          _tmpProteinsEnergyPercentage = _tmp_8
          val _tmpFatsEnergyPercentage: Int
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_cursorIndexOfFatsEnergyPercentage).toInt()
          _tmpFatsEnergyPercentage = _tmp_9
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
          val _tmpTotalIngredientsWeight: Double
          // Read without a NULL check like kcal, so a NULL total reads as 0.0.
          _tmpTotalIngredientsWeight = _stmt.getDouble(_cursorIndexOfTotalIngredientsWeight)
          val _tmpServings: Int?
          if (_stmt.isNull(_cursorIndexOfServings)) {
            _tmpServings = null
          } else {
            val _tmp_10: Int
            // Nullable ints are narrowed only after the NULL check, so NULL stays null instead of
            // becoming 0.
            _tmp_10 = _stmt.getLong(_cursorIndexOfServings).toInt()
            _tmpServings = _tmp_10
          }
          val _tmpPreparationTime: Int
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_cursorIndexOfPreparationTime).toInt()
          _tmpPreparationTime = _tmp_11
          val _tmpIsRecommendedForBreakfast: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_cursorIndexOfIsRecommendedForBreakfast).toInt()
          _tmpIsRecommendedForBreakfast = _tmp_12 != 0
          val _tmpIsRecommendedForLunch: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_cursorIndexOfIsRecommendedForLunch).toInt()
          _tmpIsRecommendedForLunch = _tmp_13 != 0
          val _tmpIsRecommendedForDinner: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_cursorIndexOfIsRecommendedForDinner).toInt()
          _tmpIsRecommendedForDinner = _tmp_14 != 0
          val _tmpIsRecommendedForSnack: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_cursorIndexOfIsRecommendedForSnack).toInt()
          _tmpIsRecommendedForSnack = _tmp_15 != 0
          val _tmpIsMine: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_cursorIndexOfIsMine).toInt()
          _tmpIsMine = _tmp_16 != 0
          val _tmpCookingLossPercentage: Double
          _tmpCookingLossPercentage = _stmt.getDouble(_cursorIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          val _tmp_17: String?
          if (_stmt.isNull(_cursorIndexOfCrowdsourcingStatus)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_cursorIndexOfCrowdsourcingStatus)
          }
          // Unlike type and status, a null crowdsourcing status is accepted as it is.
          _tmpCrowdsourcingStatus = impl.__typeConverters.toCrowdsourcingStatus(_tmp_17)
          val _tmpCrowdsourcingRejectedReason: String?
          if (_stmt.isNull(_cursorIndexOfCrowdsourcingRejectedReason)) {
            _tmpCrowdsourcingRejectedReason = null
          } else {
            _tmpCrowdsourcingRejectedReason = _stmt.getText(_cursorIndexOfCrowdsourcingRejectedReason)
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
            _tmpCrowdsourcingOwnerAvatarUrl = _stmt.getText(_cursorIndexOfCrowdsourcingOwnerAvatarUrl)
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
          val _tmpPackageWeight: Int?
          if (_stmt.isNull(_cursorIndexOfPackageWeight)) {
            _tmpPackageWeight = null
          } else {
            val _tmp_18: Int
            _tmp_18 = _stmt.getLong(_cursorIndexOfPackageWeight).toInt()
            _tmpPackageWeight = _tmp_18
          }
          val _tmpPackageVolume: Int?
          if (_stmt.isNull(_cursorIndexOfPackageVolume)) {
            _tmpPackageVolume = null
          } else {
            val _tmp_19: Int
            _tmp_19 = _stmt.getLong(_cursorIndexOfPackageVolume).toInt()
            _tmpPackageVolume = _tmp_19
          }
          val _tmpParentFoodId: Int?
          if (_stmt.isNull(_cursorIndexOfParentFoodId)) {
            _tmpParentFoodId = null
          } else {
            val _tmp_20: Int
            // The stored value is a 64-bit integer but is narrowed to Int, with the same
            // low-32-bit rule as the percentages.
            _tmp_20 = _stmt.getLong(_cursorIndexOfParentFoodId).toInt()
            _tmpParentFoodId = _tmp_20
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
          val _tmp_21: String?
          if (_stmt.isNull(_cursorIndexOfTagIds)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getText(_cursorIndexOfTagIds)
          }
          val _tmp_22: List<Int>?
          _tmp_22 = impl.__typeConverters.toIntList(_tmp_21)
          if (_tmp_22 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          } else {
            _tmpTagIds = _tmp_22
          }
          val _tmpNutriScore: String?
          if (_stmt.isNull(_cursorIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_cursorIndexOfNutriScore)
          }
          // Arguments are positional and must follow Food's constructor order. Swapping two fields
          // of the same type would compile and silently exchange their values.
          _item =
              Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Only parameter 1 is bound, to id. Any further placeholders in the SQL stay unbound, which
     * SQLite treats as NULL.
     */
    private fun setIsMineForUserCrowdsourcedFoodsLambda(sql: String, id: Long,
        _connection: SQLiteConnection): Int {
      val _sql: String = sql
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // The statement is a write, so a single step runs it. The returned count is read from the
        // connection afterwards.
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return _result
      } finally {
        _stmt.close()
      }
    }
  // ---- from FoodDao_Impl.18.kt

  public override fun insertFoodUnits(foodUnits: List<FoodUnit>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodUnit.insert(_connection, foodUnits)
    }
  }

  public override fun searchExistingIdsWithoutUnits(ids: List<Long>): List<Long> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT DISTINCT food.id FROM food LEFT JOIN food_unit ON food_unit.foodLocalId = food.localId WHERE food.id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND food_unit.foodLocalId IS NULL")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        buildList {
          while (_stmt.step()) {
            val _item_1: Long
            _item_1 = _stmt.getLong(0)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insert(food: Food): Long = performBlocking(__db, false, true) { _connection ->
        insertBlock(this@FoodDao_Impl, food, _connection)
  }

  public override fun insertOrUpdateFoodsInTransaction(foods: List<Food>): Unit = performBlocking(__db, false, true) { _connection ->
        super@FoodDao_Impl.insertOrUpdateFoodsInTransaction(foods)
  }

  public override fun insertFoodIngredients(foodIngredients: List<FoodIngredient>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodIngredient.insert(_connection, foodIngredients)
    }
  }

  public override fun insertFoodPhoto(foodPhoto: FoodPhoto) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodPhoto.insert(_connection, foodPhoto)
    }
  }

  public override fun insertFoodPhotos(foodPhotos: List<FoodPhoto>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodPhoto.insert(_connection, foodPhotos)
    }
  }

  public override fun insertFoodTags(foodTags: List<FoodTag>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodTag.insert(_connection, foodTags)
    }
  }

  public override fun deleteFoodPhoto(foodPhoto: FoodPhoto) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfFoodPhoto.handle(_connection, foodPhoto)
    }
  }

  public override fun deleteOrHideIfReferenced(food: Food, deletedAt: String) = performBlocking(__db, false, true) { _connection ->
        super@FoodDao_Impl.deleteOrHideIfReferenced(food, deletedAt)
  }

  public override fun deleteUnreferencedServerFoods(ids: List<Long>) {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND deletedAt IS NOT NULL AND isLocal = 0 AND isModified = 0 AND isDeleted = 0")
    _stringBuilder.append(" AND NOT EXISTS (SELECT 1 FROM food_ingredient fi WHERE fi.childLocalId = food.localId)")
    _stringBuilder.append(" AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.foodLocalId = food.localId)")
    _stringBuilder.append(" AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.virtualRecipeLocalId = food.localId)")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      deleteUnreferencedServerFoodsLambda(_sql, ids, _connection)
    }
  }

  public override fun deleteUnreferencedServerTombstones() {
    val _sql: String = """
        |
        |        DELETE FROM food
        |        WHERE deletedAt IS NOT NULL
        |          AND isLocal = 0
        |          AND isModified = 0
        |          AND isDeleted = 0
        |          AND NOT EXISTS (SELECT 1 FROM food_ingredient fi WHERE fi.childLocalId = food.localId)
        |          AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.foodLocalId = food.localId)
        |          AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.virtualRecipeLocalId = food.localId)
        |    
        """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      deleteUnreferencedServerTombstonesLambda(_sql, _connection)
    }
  }

  public override fun getCleanServerTombstoneLocalIds(ids: List<Long>): List<Long> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT localId FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append(" AND deletedAt IS NOT NULL AND isLocal = 0 AND isModified = 0 AND isDeleted = 0")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        buildList {
          while (_stmt.step()) {
            val _item_1: Long
            _item_1 = _stmt.getLong(0)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchExistingIds(ids: List<Long>): List<Long> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT food.id FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        buildList {
          while (_stmt.step()) {
            val _item_1: Long
            _item_1 = _stmt.getLong(0)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteFoodTagsByFoodLocalId(foodLocalId: Long) {
    performBlocking(__db, false, true) { _connection ->
      deleteFoodTagsByFoodLocalIdLambda("DELETE FROM food_tag WHERE foodLocalId = ?", foodLocalId, _connection)
    }
  }

  public override fun deleteFoodUnitsByFoodLocalId(foodLocalId: Long) {
    performBlocking(__db, false, true) { _connection ->
      deleteFoodUnitsByFoodLocalIdLambda("DELETE FROM food_unit WHERE foodLocalId = ?", foodLocalId, _connection)
    }
  }

  public override fun deleteIfUnreferenced(localId: Long): Int = performBlocking(__db, false, true) { _connection ->
        deleteIfUnreferencedLambda("DELETE FROM food WHERE localId = ? AND NOT EXISTS (SELECT 1 FROM food_ingredient fi WHERE fi.childLocalId = food.localId) AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.foodLocalId = food.localId) AND NOT EXISTS (SELECT 1 FROM user_meal_food umf WHERE umf.virtualRecipeLocalId = food.localId)", localId, _connection)
  }

  public override fun purgeUnreferencedServerTombstones() = performBlocking(__db, false, true) { _connection ->
        super@FoodDao_Impl.purgeUnreferencedServerTombstones()
  }

  public override fun getIdByLocalId(localId: Long): Long = performBlocking(__db, true, false) { _connection ->
    getIdByLocalIdLambda("SELECT food.id FROM food WHERE localId = ?", localId, _connection)
  }

  public override fun markServerDeleted(id: Long, deletedAt: String) {
    performBlocking(__db, false, true) { _connection ->
      markServerDeletedBlock("UPDATE food SET deletedAt = ? WHERE id = ?", deletedAt, id, _connection)
    }
  }

  public override fun searchAllByMealLocalId(mealLocalId: Long): Single<List<Food>> = RxRoom.createSingle(__db, false) { _connection ->
        searchAllByMealLocalIdBlock("SELECT f.* FROM food f, user_meal_food umf WHERE umf.userMealLocalId = ? AND f.localId = umf.foodLocalId", mealLocalId, this@FoodDao_Impl, _connection)
  }

  public override fun searchDirty(): Flowable<Int> {
    val _sql: String = """
        |
        |        SELECT count(*)
        |        FROM food de
        |        WHERE de.isLocal = 1
        |            OR de.isModified = 1
        |            OR de.isDeleted =1
        |    
        """.trimMargin()
    return RxRoom.createFlowable(__db, arrayOf("food")) { _connection ->
      searchDirtyQuery(_sql, _connection)
    }
  }

  public override fun searchBarcode(eanCode: String, countryCode: String?): Single<Food> {
    val _sql: String = "SELECT * FROM food WHERE eanCode = ? AND STATUS = 'ACTIVE' AND isDeleted = 0 AND (countryCode IS NULL OR countryCode = ?)"
    return RxRoom.createSingle(__db, false) { _connection ->
      searchBarcodeExactQuery(_sql, eanCode, countryCode, this@FoodDao_Impl, _connection)
    }
  }

  public override fun searchAllUserFood(query: String): Flowable<List<Food>> {
    // The one bound value serves both ?1 placeholders.
    val _sql: String = "SELECT * FROM food WHERE isMine = 1 AND isDeleted = 0 AND (shortName LIKE '%' || ?1 || '%' OR name LIKE '%' || ?1 || '%') ORDER BY shortName, name"
    return RxRoom.createFlowable(__db, arrayOf("food")) { _connection ->
      searchAllUserFoodLambda(_sql, query, _connection)
    }
  }

  public override fun searchById(id: Long): Flowable<List<Food>> = RxRoom.createFlowable(__db, arrayOf("food")) { _connection ->
        searchById("SELECT * FROM food WHERE id = ? LIMIT 1", id, _connection)
  }

  public override fun searchByIdBlocking(id: Long): Food? = performBlocking(__db, true, false) { _connection ->
        searchByIdBlocking("SELECT * FROM food WHERE id = ?", id, this@FoodDao_Impl, _connection)
  }

  public override fun searchByLocalId(localId: Long): Single<Food> = RxRoom.createSingle(__db, false) { _connection ->
        _connection.performFindByLocalId("SELECT * FROM food WHERE localId = ?", localId)
  }

  public override fun searchByLocalIdSync(localId: Long): Food? = performBlocking(__db, true, false) { _connection ->
        _connection.performFindByLocalId("SELECT * FROM food WHERE localId = ?", localId)
  }

  public override fun getLocalIdById(id: Long): Long = performBlocking(__db, true, false) { _connection ->
        getLocalIdByIdBlock("SELECT food.localId FROM food WHERE id = ?", id, _connection)
  }

  public override fun getLocalIdByIdOrNull(id: Long): Long? = performBlocking(__db, true, false) { _connection ->
        getLocalIdByIdOrNullBlock("SELECT food.localId FROM food WHERE id = ?", id, _connection)
  }

  public override fun getIdByLocalIdOrNull(localId: Long): Long? = performBlocking(__db, true, false) { _connection ->
        getIdByLocalIdOrNullBlock("SELECT food.id FROM food WHERE localId = ?", localId, _connection)
  }

  public override fun searchByMealLocalId(mealLocalId: Long): Single<Food> = RxRoom.createSingle(__db, false) { _connection ->
        searchByMealLocalId("SELECT f.* FROM food f, user_meal_food umf WHERE umf.userMealLocalId = ? AND f.localId = umf.foodLocalId LIMIT 1", mealLocalId, _connection)
  }

  public override fun searchDeleted(): Single<List<Food>> {
    return RxRoom.createSingle(__db, false) { _connection ->
      searchDeletedQuery("SELECT * FROM food WHERE isDeleted = 1", _connection)
    }
  }

  public override fun searchFoodById(id: Long): Single<Food> = RxRoom.createSingle(__db, false) { _connection ->
        searchFoodByIdQuery("SELECT * FROM food WHERE id = ?", id, this@FoodDao_Impl, _connection)
  }

  public override fun searchFoodPhotoByFoodId(foodId: Long): List<FoodPhoto> = performBlocking(__db, true, false) { _connection ->
        searchFoodPhotoByFoodIdQuery("SELECT * FROM food_photo WHERE foodId = ?", foodId, _connection)
  }

  public override fun searchFoodPhotoById(id: Long): FoodPhoto? = performBlocking(__db, true, false) { _connection ->
        searchFoodPhotoByIdBlock("SELECT * FROM food_photo WHERE id = ?", id, _connection)
  }

  // ---- from FoodDao_Impl.19.kt

  public override fun searchFoods(query: SimpleSQLiteQuery): Single<List<FoodSearchItem.Result>> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _internalQuery.sql
    val _action: (SQLiteConnection) -> List<FoodSearchItem.Result> = { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // The arguments carried by the caller's query are bound before stepping, so its ?
        // placeholders must line up with them.
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _columnIndexOfLocalId: Int = getColumnIndex(_stmt, "localId")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndex(_stmt, "shortName")
        val _columnIndexOfTotalWeight: Int = getColumnIndex(_stmt, "totalWeight")
        val _columnIndexOfTags: Int = getColumnIndex(_stmt, "tagIds")
        val _columnIndexOfIsSuitableforuser: Int = getColumnIndex(_stmt, "isSuitableForUser")
        val _result: MutableList<FoodSearchItem.Result> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodSearchItem.Result
          val _tmpLocalId: Long
          // An index of -1 means the raw query did not select the column. localId then defaults to
          // 0, and the other optional fields default to null.
          if (_columnIndexOfLocalId == -1) {
            _tmpLocalId = 0
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          }
          val _tmpType: Food.FoodType
          // A raw query that does not select type fails the whole search instead of defaulting,
          // because the result requires a non-null FoodType. A value the converter maps to null
          // fails the same way.
          if (_columnIndexOfType == -1) {
            error("Missing value for a NON-NULL column 'type', found NULL value instead.")
          } else {
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfType)
            }
            val _tmp_1: Food.FoodType? = __typeConverters.toFoodType(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
            } else {
              _tmpType = _tmp_1
            }
          }
          val _tmpName: String?
          if (_columnIndexOfName == -1) {
            _tmpName = null
          } else {
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
          }
          val _tmpShortName: String?
          if (_columnIndexOfShortName == -1) {
            _tmpShortName = null
          } else {
            if (_stmt.isNull(_columnIndexOfShortName)) {
              _tmpShortName = null
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfShortName)
            }
          }
          val _tmpTotalWeight: Double?
          if (_columnIndexOfTotalWeight == -1) {
            _tmpTotalWeight = null
          } else {
            if (_stmt.isNull(_columnIndexOfTotalWeight)) {
              _tmpTotalWeight = null
            } else {
              _tmpTotalWeight = _stmt.getDouble(_columnIndexOfTotalWeight)
            }
          }
          val _tmpTags: List<Int>
          // The entity field tags lives in column tagIds. A query without that column, or a value
          // the converter cannot turn into a list, throws for the whole result.
          if (_columnIndexOfTags == -1) {
            error("Missing value for a NON-NULL column 'tagIds', found NULL value instead.")
          } else {
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfTags)
            }
            val _tmp_3: List<Int>? = __typeConverters.toIntList(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
            } else {
              _tmpTags = _tmp_3
            }
          }
          val _tmpIsSuitableForUser: Boolean?
          if (_columnIndexOfIsSuitableforuser == -1) {
            _tmpIsSuitableForUser = null
          } else {
            if (_stmt.isNull(_columnIndexOfIsSuitableforuser)) {
              _tmpIsSuitableForUser = null
            } else {
              // Any nonzero value counts as suitable, and a NULL value stays null rather than
              // false.
              val _tmp_4: Int = _stmt.getLong(_columnIndexOfIsSuitableforuser).toInt()
              _tmpIsSuitableForUser = _tmp_4 != 0
            }
          }
          _item = FoodSearchItem.Result(_tmpLocalId, _tmpType, _tmpName, _tmpShortName,
              _tmpTotalWeight, _tmpTags, _tmpIsSuitableForUser)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return RxRoom.createSingle(__db, false, _action)
  }

  public override fun searchLocal(): Single<List<Food>> {
    // Only local rows that are not deleted are returned, ordered by localId so the oldest local
    // insert comes first.
    val _sql: String = "SELECT * FROM food WHERE isLocal = 1 AND isDeleted = 0 ORDER BY localId ASC"
    return RxRoom.createSingle(__db, false) { _connection -> searchLocalBlock(_sql, this@FoodDao_Impl, _connection) }
  }

  /**
   * Get only the mapping info: server_id ↔ localId.
   */
  public override fun searchLocalIdsByIds(ids: List<Long>): List<FoodIdLocalId> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id, localId FROM food WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder is added per id, and the loop below binds ids in list order to indexes 1..n.
    // With an empty list the IN clause matches nothing and the result is empty.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _action: (SQLiteConnection) -> List<FoodIdLocalId> = { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<FoodIdLocalId> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FoodIdLocalId
          val _tmpServerId: Long
          // Columns are read by position, so index 0 is id and index 1 is localId, in the order of
          // the SELECT. Rows with a NULL id never satisfy IN, so getLong(0) always reads a real
          // value.
          _tmpServerId = _stmt.getLong(0)
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(1)
          _item_1 = FoodIdLocalId(_tmpServerId,_tmpLocalId)
          _result.add(_item_1)
        }
        _result
      }
    }
    // Runs as a read-only, non-transactional blocking call on the caller's thread.
    return performBlocking(__db, true, false, _action)
  }

  public override fun searchModified(): Single<List<Food>> {
    // Returns every row modified locally that also has a server id, including rows marked deleted.
    val _sql: String = "SELECT * FROM food WHERE isModified = 1 AND id IS NOT NULL"
    return RxRoom.createSingle(__db, false) { _connection -> searchModifiedQuery(_sql, _connection) }
  }

  /**
   * ✅ Reactive search for recipes taking SimpleSQLiteQuery.
   * Allows Room to select custom fields.
   */
  public override fun searchRecipes(query: SimpleSQLiteQuery): Single<List<BrowseRecipesItem.Result>> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _internalQuery.sql
    val _action: (SQLiteConnection) -> List<BrowseRecipesItem.Result> = { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _columnIndexOfLocalId: Int = getColumnIndex(_stmt, "localId")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfTotalWeight: Int = getColumnIndex(_stmt, "totalWeight")
        val _columnIndexOfIsMine: Int = getColumnIndex(_stmt, "isMine")
        val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndex(_stmt, "crowdsourcingStatus")
        val _columnIndexOfPhotoUrl: Int = getColumnIndex(_stmt, "photoUrl")
        val _result: MutableList<BrowseRecipesItem.Result> = mutableListOf()
        while (_stmt.step()) {
          val _item: BrowseRecipesItem.Result
          val _tmpLocalId: Long
          if (_columnIndexOfLocalId == -1) {
            _tmpLocalId = 0
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          }
          val _tmpName: String?
          if (_columnIndexOfName == -1) {
            _tmpName = null
          } else {
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
          }
          val _tmpTotalWeight: Double?
          if (_columnIndexOfTotalWeight == -1) {
            _tmpTotalWeight = null
          } else {
            if (_stmt.isNull(_columnIndexOfTotalWeight)) {
              _tmpTotalWeight = null
            } else {
              _tmpTotalWeight = _stmt.getDouble(_columnIndexOfTotalWeight)
            }
          }
          val _tmpIsMine: Boolean
          // When isMine is not selected it defaults to false, unlike searchFoods, where optional
          // fields default to null.
          if (_columnIndexOfIsMine == -1) {
            _tmpIsMine = false
          } else {
            val _tmp: Int = _stmt.getLong(_columnIndexOfIsMine).toInt()
            _tmpIsMine = _tmp != 0
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          if (_columnIndexOfCrowdsourcingStatus == -1) {
            _tmpCrowdsourcingStatus = null
          } else {
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
            }
            _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_1)
          }
          val _tmpPhotoUrl: String?
          if (_columnIndexOfPhotoUrl == -1) {
            _tmpPhotoUrl = null
          } else {
            if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null
            } else {
              _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
            }
          }
          _item = BrowseRecipesItem.Result(_tmpLocalId, _tmpName, _tmpTotalWeight, _tmpIsMine,
              _tmpCrowdsourcingStatus, _tmpPhotoUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return RxRoom.createSingle(__db, false, _action)
  }

  public override fun searchSimilar(query: SupportSQLiteQuery): List<Food> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _internalQuery.sql
    val _action: (SQLiteConnection) -> List<Food> = { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          _item = __entityStatementConverter_comGenetoAppDataFood(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Runs as a read-only, non-transactional blocking call. The query must select every column the
    // Food converter reads.
    return performBlocking(__db, true, false, _action)
  }

  public override fun searchUserFoodByType(type: String, query: String): Flowable<List<Food>> {
    // query is bound to ?1 and type to ?2. query is compared as-is with LIKE, so the caller
    // supplies any % or _ wildcards.
    val _sql: String = "SELECT * FROM food WHERE status = 'ACTIVE' AND isDeleted = 0 AND isMine = 1 AND type = ?2 AND name LIKE ?1"
    return RxRoom.createFlowable(__db, arrayOf<String>("food")) { _connection ->
      searchUserFoodByTypeOnConnection(_sql, query, type, _connection)
    }
  }

  /**
   * فقط فودهای مخصوص این کاربر (سفارشی/فهرست خوراکی‌ها)
   */
  public override fun searchUserFoods(): Flowable<List<Food>> {
    val _sql: String = "SELECT * FROM food WHERE status = 'ACTIVE' AND isDeleted = 0 AND isMine = 1"
    return RxRoom.createFlowable(__db, arrayOf<String>("food")) { _connection ->
      searchUserFoodsLambda(_sql, this@FoodDao_Impl, _connection)
    }
  }

  /**
   * Marks foods whose crowdsourcingOwnerId is the given user as isMine=1
   * and returns the number of changed rows.
   */
  public override fun setIsMineForUserCrowdsourcedFoods(userId: Long): Int {
    val _sql: String = "UPDATE food SET isMine = 1 WHERE crowdsourcingOwnerId = ?"
    // Runs as a write inside a transaction, so the changed-row count read afterwards belongs to
    // this statement.
    return performBlocking(__db, false, true) { _connection ->
      setIsMineForUserCrowdsourcedFoodsLambda(_sql, userId, _connection)
    }
  }

  public override fun update(food: Food): Int {
    val _result: Int = performBlocking(__db, false, true) { _connection ->
      val _result: Int = __updateAdapterOfFood.handle(_connection, food)
      _result
    }
    return _result
  }

  public override fun updateFoodPhoto(foodPhoto: FoodPhoto) {
    // The updated-row count is discarded, so a photo whose localId matches no row passes silently.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfFoodPhoto.handle(_connection, foodPhoto)
    }
  }

  // ---- from FoodDao_Impl.3.kt
  /**
   * Shared converter instance for the columns not stored as plain values: type, status,
   * crowdsourcingStatus and tagIds.
   */

  // Builds a Food from the current row. A column missing from the result falls back to its
  // default value or null; only type, status and tagIds must be present.
  private fun __entityStatementConverter_comGenetoAppDataFood(statement: SQLiteStatement): Food {
    // Columns are looked up by name, so the query's column order does not matter. An index of -1
    // means the column is absent from this result set.
    val _columnIndexOfLocalId: Int = getColumnIndex(statement, "localId")
    val _columnIndexOfIsLocal: Int = getColumnIndex(statement, "isLocal")
    val _columnIndexOfIsModified: Int = getColumnIndex(statement, "isModified")
    val _columnIndexOfIsDeleted: Int = getColumnIndex(statement, "isDeleted")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfType: Int = getColumnIndex(statement, "type")
    val _columnIndexOfCategory: Int = getColumnIndex(statement, "category")
    val _columnIndexOfStatus: Int = getColumnIndex(statement, "status")
    val _columnIndexOfName: Int = getColumnIndex(statement, "name")
    val _columnIndexOfShortName: Int = getColumnIndex(statement, "shortName")
    val _columnIndexOfSynonyms: Int = getColumnIndex(statement, "synonyms")
    val _columnIndexOfInstructions: Int = getColumnIndex(statement, "instructions")
    val _columnIndexOfCombinedInstructions: Int = getColumnIndex(statement,
        "combinedInstructions")
    val _columnIndexOfKcal: Int = getColumnIndex(statement, "kcal")
    val _columnIndexOfCarbs: Int = getColumnIndex(statement, "carbs")
    val _columnIndexOfProteins: Int = getColumnIndex(statement, "proteins")
    val _columnIndexOfFats: Int = getColumnIndex(statement, "fats")
    val _columnIndexOfFibers: Int = getColumnIndex(statement, "fibers")
    val _columnIndexOfAlcohol: Int = getColumnIndex(statement, "alcohol")
    val _columnIndexOfWater: Int = getColumnIndex(statement, "water")
    val _columnIndexOfMonounsaturatedFats: Int = getColumnIndex(statement, "monounsaturatedFats")
    val _columnIndexOfPolyunsaturatedFats: Int = getColumnIndex(statement, "polyunsaturatedFats")
    val _columnIndexOfSaturatedFats: Int = getColumnIndex(statement, "saturatedFats")
    val _columnIndexOfTransFats: Int = getColumnIndex(statement, "transFats")
    val _columnIndexOfGlycemicIndex: Int = getColumnIndex(statement, "glycemicIndex")
    val _columnIndexOfCarbsEnergyPercentage: Int = getColumnIndex(statement,
        "carbsEnergyPercentage")
    val _columnIndexOfProteinsEnergyPercentage: Int = getColumnIndex(statement,
        "proteinsEnergyPercentage")
    val _columnIndexOfFatsEnergyPercentage: Int = getColumnIndex(statement, "fatsEnergyPercentage")
    val _columnIndexOfDensity: Int = getColumnIndex(statement, "density")
    val _columnIndexOfTotalWeight: Int = getColumnIndex(statement, "totalWeight")
    val _columnIndexOfTotalIngredientsWeight: Int = getColumnIndex(statement,
        "totalIngredientsWeight")
    val _columnIndexOfServings: Int = getColumnIndex(statement, "servings")
    val _columnIndexOfPreparationTime: Int = getColumnIndex(statement, "preparationTime")
    val _columnIndexOfIsRecommendedForBreakfast: Int = getColumnIndex(statement,
        "isRecommendedForBreakfast")
    val _columnIndexOfIsRecommendedForLunch: Int = getColumnIndex(statement,
        "isRecommendedForLunch")
    val _columnIndexOfIsRecommendedForDinner: Int = getColumnIndex(statement,
        "isRecommendedForDinner")
    val _columnIndexOfIsRecommendedForSnack: Int = getColumnIndex(statement,
        "isRecommendedForSnack")
    val _columnIndexOfIsMine: Int = getColumnIndex(statement, "isMine")
    val _columnIndexOfCookingLossPercentage: Int = getColumnIndex(statement,
        "cookingLossPercentage")
    val _columnIndexOfCountryCode: Int = getColumnIndex(statement, "countryCode")
    val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndex(statement, "crowdsourcingStatus")
    val _columnIndexOfCrowdsourcingRejectedReason: Int = getColumnIndex(statement,
        "crowdsourcingRejectedReason")
    val _columnIndexOfCrowdsourcingOwnerId: Int = getColumnIndex(statement, "crowdsourcingOwnerId")
    val _columnIndexOfCrowdsourcingOwnerName: Int = getColumnIndex(statement,
        "crowdsourcingOwnerName")
    val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndex(statement,
        "crowdsourcingOwnerAvatarUrl")
    val _columnIndexOfCreatedAt: Int = getColumnIndex(statement, "createdAt")
    val _columnIndexOfUpdatedAt: Int = getColumnIndex(statement, "updatedAt")
    val _columnIndexOfDeletedAt: Int = getColumnIndex(statement, "deletedAt")
    val _columnIndexOfProducerName: Int = getColumnIndex(statement, "producerName")
    val _columnIndexOfPackageWeight: Int = getColumnIndex(statement, "packageWeight")
    val _columnIndexOfPackageVolume: Int = getColumnIndex(statement, "packageVolume")
    val _columnIndexOfParentFoodId: Int = getColumnIndex(statement, "parentFoodId")
    val _columnIndexOfSugars: Int = getColumnIndex(statement, "sugars")
    val _columnIndexOfSalt: Int = getColumnIndex(statement, "salt")
    val _columnIndexOfEanCode: Int = getColumnIndex(statement, "eanCode")
    val _columnIndexOfDataOrigin: Int = getColumnIndex(statement, "dataOrigin")
    val _columnIndexOfTagIds: Int = getColumnIndex(statement, "tagIds")
    val _columnIndexOfNutriScore: Int = getColumnIndex(statement, "nutriScore")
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
      throw __t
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
      throw __t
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
      throw __t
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
      throw __t
    }
  }

  /**
   * Returns the value getTotalChangedRows reports for the connection. It is read right after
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
        return getTotalChangedRows(_connection)
      } finally  {
        _stmt.close()
      }
    }catch (__t: Throwable) {
      throw __t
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
      throw __t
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
      throw __t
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
      throw __t
    }
  }
  // ---- from FoodDao_Impl.4.kt
  /**
   * One converter instance serves every row mapping in this DAO. It turns stored text into
   * FoodType, Status, CrowdsourcingStatus and List<Int>.
   */

  /**
   * The companion has no instance of its own, so helpers that need DAO state take it explicitly as
   * _this.
   */
    // Only the first result row is read. No row and a NULL first column both give null, so a
    // caller cannot tell them apart.
    private fun getIdByLocalIdOrNullBlock(
      _sql: String,
      localId: Long,
      _connection: SQLiteConnection,
    ): Long? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind positions start at 1 and column positions start at 0. Here index 1 fills the first
        // placeholder in _sql, and getLong(0) below reads the first selected column.
        _stmt.bindLong(_argIndex, localId)
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        // This runs on success and on any exception from prepare-time binding or step, so the
        // statement is never left open.
        _stmt.close()
      }
    }

    // A missing row yields 0 rather than null. Callers must treat 0 as "not found", which only
    // works if 0 is never a stored value. The column is read without an isNull check, unlike the
    // OrNull variant below.
    private fun getLocalIdByIdBlock(
      _sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): Long {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Same shape as getIdByLocalIdOrNullBlock but keyed the other way. No row and a NULL column
    // both map to null.
    private fun getLocalIdByIdOrNullBlock(
      _sql: String,
      id: Long,
      _connection: SQLiteConnection,
    ): Long? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // This returns whatever id the adapter reports for the inserted row. Insert conflicts are
    // handled by the adapter's own SQL.
    private fun insertBlock(
      _this: FoodDao_Impl,
      food: Food,
      _connection: SQLiteConnection,
    ): Long = _this.__insertAdapterOfFood.insertAndReturnId(_connection, food)

    // This executes a single write and returns nothing. The number of rows changed, including zero
    // when serverId matches nothing, is not reported.
    private fun markServerDeletedBlock(
      _sql: String,
      deletedAt: String,
      serverId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Argument order is fixed. deletedAt fills the first placeholder and serverId the second,
        // so _sql must list them in that order.
        _stmt.bindText(_argIndex, deletedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, serverId)
        // A single step is enough for a write. Its boolean result is ignored because no row is
        // expected back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    // This maps every row of the query to a Food. The list is empty, not null, when nothing
    // matches. Any row that fails conversion aborts the whole call, and no partial list is
    // returned.
    private fun searchAllByMealLocalIdBlock(
      _sql: String,
      mealLocalId: Long,
      _this: FoodDao_Impl,
      _connection: SQLiteConnection,
    ): List<Food> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mealLocalId)
        // Column positions are resolved by name once, before the loop, so each row is read by
        // position. _sql must select every one of these names.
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
        val _columnIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt, "combinedInstructions")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
        val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
        val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
        val _columnIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
        val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
        val _columnIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
        val _columnIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
        val _columnIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
        val _columnIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
        val _columnIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
        val _columnIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
        val _columnIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "carbsEnergyPercentage")
        val _columnIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "proteinsEnergyPercentage")
        val _columnIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
        val _columnIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
        val _columnIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
        val _columnIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt, "totalIngredientsWeight")
        val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
        val _columnIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForBreakfast")
        val _columnIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForLunch")
        val _columnIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForDinner")
        val _columnIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForSnack")
        val _columnIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
        val _columnIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
        val _columnIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingRejectedReason")
        val _columnIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
        val _columnIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerName")
        val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerAvatarUrl")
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
        // Rows are appended in the order the statement yields them. No sorting or de-duplication
        // happens here.
        val _result: MutableList<Food> = mutableListOf()
        while (_stmt.step()) {
          val _item: Food
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any nonzero value is true, so 2 maps to true. The
          // Long is narrowed to Int first. For example, 4294967296 becomes 0 after toInt and
          // therefore reads as false.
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
          // The converter receives null when the column is NULL. If it returns null, error()
          // throws IllegalStateException and the whole search fails. The finally block still
          // closes the statement.
          _tmpType = _this.__typeConverters.toFoodType(_tmp_3)
              ?: error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpStatus: Food.Status
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStatus)
          }
          // Status has the same rule as type: a null result from the converter stops the mapping
          // with IllegalStateException.
          _tmpStatus = _this.__typeConverters.toStatus(_tmp_4)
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
          val _tmpKcal: Double
          // These four macros are non-null and are read with no isNull check, so the stored NULL
          // handling of getDouble decides their value.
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
          // The energy percentages are narrowed from Long to Int. Values outside the Int range
          // wrap instead of failing.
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
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsRecommendedForBreakfast).toInt()
          _tmpIsRecommendedForBreakfast = _tmp_5 != 0
          val _tmpIsRecommendedForLunch: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsRecommendedForLunch).toInt()
          _tmpIsRecommendedForLunch = _tmp_6 != 0
          val _tmpIsRecommendedForDinner: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsRecommendedForDinner).toInt()
          _tmpIsRecommendedForDinner = _tmp_7 != 0
          val _tmpIsRecommendedForSnack: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsRecommendedForSnack).toInt()
          _tmpIsRecommendedForSnack = _tmp_8 != 0
          val _tmpIsMine: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsMine).toInt()
          _tmpIsMine = _tmp_9 != 0
          val _tmpCookingLossPercentage: Double
          _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
          }
          // Unlike type and status, a null result here is accepted, because the field is nullable.
          _tmpCrowdsourcingStatus = _this.__typeConverters.toCrowdsourcingStatus(_tmp_10)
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
            // This id is narrowed to Int, while localId and id stay Long. A stored value above
            // Int.MAX_VALUE wraps, so 2147483648 becomes -2147483648.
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
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfTagIds)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfTagIds)
          }
          // The tag list is required. A NULL column only survives if toIntList turns null into a
          // list, otherwise IllegalStateException is thrown.
          _tmpTagIds = _this.__typeConverters.toIntList(_tmp_11)
              ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          val _tmpNutriScore: String?
          if (_stmt.isNull(_columnIndexOfNutriScore)) {
            _tmpNutriScore = null
          } else {
            _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
          }
          // Arguments are passed by position. If Food's constructor parameters are reordered,
          // neighbours of the same type, such as carbs and proteins, would swap silently and still
          // compile.
          _item = Food(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpType,_tmpCategory,_tmpStatus,_tmpName,_tmpShortName,_tmpSynonyms,_tmpInstructions,_tmpCombinedInstructions,_tmpKcal,_tmpCarbs,_tmpProteins,_tmpFats,_tmpFibers,_tmpAlcohol,_tmpWater,_tmpMonounsaturatedFats,_tmpPolyunsaturatedFats,_tmpSaturatedFats,_tmpTransFats,_tmpGlycemicIndex,_tmpCarbsEnergyPercentage,_tmpProteinsEnergyPercentage,_tmpFatsEnergyPercentage,_tmpDensity,_tmpTotalWeight,_tmpTotalIngredientsWeight,_tmpServings,_tmpPreparationTime,_tmpIsRecommendedForBreakfast,_tmpIsRecommendedForLunch,_tmpIsRecommendedForDinner,_tmpIsRecommendedForSnack,_tmpIsMine,_tmpCookingLossPercentage,_tmpCountryCode,_tmpCrowdsourcingStatus,_tmpCrowdsourcingRejectedReason,_tmpCrowdsourcingOwnerId,_tmpCrowdsourcingOwnerName,_tmpCrowdsourcingOwnerAvatarUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpProducerName,_tmpPackageWeight,_tmpPackageVolume,_tmpParentFoodId,_tmpSugars,_tmpSalt,_tmpEanCode,_tmpDataOrigin,_tmpTagIds,_tmpNutriScore)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is closed even when a row conversion throws partway through the loop.
        _stmt.close()
      }
    }
  // ---- from FoodDao_Impl.5.kt
  /**
   * One converter instance is shared by every row and every call on this DAO.
   */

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
  // ---- from FoodDao_Impl.6.kt
  /**
   * A single converter instance serves every read made through this DAO, including those in the
   * companion object via impl.
   */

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
        val _columnIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt, "combinedInstructions")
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
  // ---- from FoodDao_Impl.7.kt
  /**
   * One converter instance is shared by every row. It turns TEXT columns into the FoodType, Status
   * and CrowdsourcingStatus values and the tag id list.
   */

  // Runs the query bound to the given id on an open connection and maps every returned row to a Food.
  private fun searchById(
    _sql: String,
    id: Long,
    _connection: SQLiteConnection,
  ): List<Food> {
    // The statement is owned and closed by this method. The connection is only borrowed, so it
    // stays open for the caller after the query finishes or fails.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val searchList: MutableList<Food>
    try {
      var _argIndex: Int = 1
      // SQLite parameters are 1-based. Only the first placeholder is bound, so any further
      // placeholders in _sql would stay unbound.
      _stmt.bindLong(_argIndex, id)
      // Every column index is resolved by name once, before stepping. The per-row reads below then
      // go by position, so the query's result column names must match these strings exactly.
      val _cursorIndexOflocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfisLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfisModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfisDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOFtype: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOFstatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
      val _cursorIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
      val _cursorIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
      val _cursorIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt, "combinedInstructions")
      val _cursorIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
      val _cursorIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
      val _cursorIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
      val _cursorIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
      val _cursorIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
      val _cursorIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
      val _cursorIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
      val _cursorIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
      val _cursorIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
      val _cursorIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
      val _cursorIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
      val _cursorIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
      val _cursorIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "carbsEnergyPercentage")
      val _cursorIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "proteinsEnergyPercentage")
      val _cursorIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
      val _cursorIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
      val _cursorIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
      val _cursorIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt,
          "totalIngredientsWeight")
      val _cursorIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
      val _cursorIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
      val _cursorIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForBreakfast")
      val _cursorIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForLunch")
      val _cursorIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForDinner")
      val _cursorIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForSnack")
      val _cursorIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
      val _cursorIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
      val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
      val _cursorIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
      val _cursorIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingRejectedReason")
      val _cursorIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
      val _cursorIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerName")
      val _cursorIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerAvatarUrl")
      val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _cursorIndexOfProducerName: Int = getColumnIndexOrThrow(_stmt, "producerName")
      val _cursorIndexOfPackageWeight: Int = getColumnIndexOrThrow(_stmt, "packageWeight")
      val _cursorIndexOfPackageVolume: Int = getColumnIndexOrThrow(_stmt, "packageVolume")
      val _cursorIndexOfParentFoodId: Int = getColumnIndexOrThrow(_stmt, "parentFoodId")
      val _cursorIndexOfSugars: Int = getColumnIndexOrThrow(_stmt, "sugars")
      val _cursorIndexOfSalt: Int = getColumnIndexOrThrow(_stmt, "salt")
      val _cursorIndexOfEanCode: Int = getColumnIndexOrThrow(_stmt, "eanCode")
      val _cursorIndexOfDataOrigin: Int = getColumnIndexOrThrow(_stmt, "dataOrigin")
      val _cursorIndexOfTagIds: Int = getColumnIndexOrThrow(_stmt, "tagIds")
      val _cursorIndexOfNutriScore: Int = getColumnIndexOrThrow(_stmt, "nutriScore")
      // A query that matches no rows returns this empty list, never null.
      val _result: MutableList<Food> = mutableListOf()
      while (_stmt.step()) {
        val _item: Food
        val _tmplocalId: Long
        _tmplocalId = _stmt.getLong(_cursorIndexOflocalId)
        val _tmpisLocal: Boolean
        val _tmp: Int
        // Booleans are stored as integers and only 0 reads as false. A stored 2 or -1 both become
        // true.
        _tmp = _stmt.getLong(_cursorIndexOfisLocal).toInt()
        _tmpisLocal = _tmp != 0
        val _tmpisModified: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfisModified).toInt()
        _tmpisModified = _tmp_1 != 0
        val _tmpisDeleted: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfisDeleted).toInt()
        _tmpisDeleted = _tmp_2 != 0
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        val _tmpType: Food.FoodType
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOFtype)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOFtype)
        }
        // The converter is called even when the column is NULL. A null result is only rejected
        // after conversion.
        val _tmp_4: Food.FoodType? = __typeConverters.toFoodType(_tmp_3)
        if (_tmp_4 == null) {
          // error() throws IllegalStateException. This discards the rows already read and leaves
          // the loop, and the finally block still closes the statement.
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
        } else {
          _tmpType = _tmp_4
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
        }
        val _tmpStatus: Food.Status
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOFstatus)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOFstatus)
        }
        // Status follows the same rule as type: a row whose status converts to null fails the
        // whole query.
        val _tmp_6: Food.Status? = __typeConverters.toStatus(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
        } else {
          _tmpStatus = _tmp_6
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
        val _tmpKcal: Double
        // The four core macros are read without a NULL check. SQLite returns 0.0 for NULL here, so
        // a missing value cannot be told apart from a real zero.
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
        // The energy percentages are narrowed from Long to Int. toInt keeps only the low 32 bits,
        // so a stored 4294967396 would read as 100.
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
        val _tmpTotalIngredientsWeight: Double
        // Unlike totalWeight, totalIngredientsWeight has no NULL check, so a NULL here becomes
        // 0.0.
        _tmpTotalIngredientsWeight = _stmt.getDouble(_cursorIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_cursorIndexOfServings)) {
          _tmpServings = null
        } else {
          _tmpServings = _stmt.getLong(_cursorIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        // preparationTime is read as non-null, so a NULL here becomes 0.
        _tmpPreparationTime = _stmt.getLong(_cursorIndexOfPreparationTime).toInt()
        val _tmpIsRecommendedForBreakfast: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfIsRecommendedForBreakfast).toInt()
        _tmpIsRecommendedForBreakfast = _tmp_7 != 0
        val _tmpIsRecommendedForLunch: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_cursorIndexOfIsRecommendedForLunch).toInt()
        _tmpIsRecommendedForLunch = _tmp_8 != 0
        val _tmpIsRecommendedForDinner: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_cursorIndexOfIsRecommendedForDinner).toInt()
        _tmpIsRecommendedForDinner = _tmp_9 != 0
        val _tmpIsRecommendedForSnack: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_cursorIndexOfIsRecommendedForSnack).toInt()
        _tmpIsRecommendedForSnack = _tmp_10 != 0
        val _tmpIsMine: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_cursorIndexOfIsMine).toInt()
        _tmpIsMine = _tmp_11 != 0
        val _tmpCookingLossPercentage: Double
        // cookingLossPercentage is non-null: NULL reads as 0.0.
        _tmpCookingLossPercentage = _stmt.getDouble(_cursorIndexOfCookingLossPercentage)
        val _tmpCountryCode: String?
        if (_stmt.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
        }
        val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
        val _tmp_12: String?
        if (_stmt.isNull(_cursorIndexOfCrowdsourcingStatus)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_cursorIndexOfCrowdsourcingStatus)
        }
        // crowdsourcingStatus is nullable, so a null from the converter is kept as is, unlike type
        // and status.
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_12)
        val _tmpCrowdsourcingRejectedReason: String?
        if (_stmt.isNull(_cursorIndexOfCrowdsourcingRejectedReason)) {
          _tmpCrowdsourcingRejectedReason = null
        } else {
          _tmpCrowdsourcingRejectedReason = _stmt.getText(_cursorIndexOfCrowdsourcingRejectedReason)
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
          _tmpCrowdsourcingOwnerAvatarUrl = _stmt.getText(_cursorIndexOfCrowdsourcingOwnerAvatarUrl)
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
        val _tmpPackageWeight: Int?
        if (_stmt.isNull(_cursorIndexOfPackageWeight)) {
          _tmpPackageWeight = null
        } else {
          // packageWeight and packageVolume keep NULL as null, but stored values beyond the Int
          // range wrap on toInt.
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
          // parentFoodId is narrowed to Int although id is read as Long. A value of 2147483648
          // would come back as -2147483648.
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
        val _tmp_13: String?
        if (_stmt.isNull(_cursorIndexOfTagIds)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_cursorIndexOfTagIds)
        }
        // A NULL tagIds column is still handed to the converter. The row only fails if the
        // converter itself returns null.
        val _tmp_14: List<Int>? = __typeConverters.toIntList(_tmp_13)
        if (_tmp_14 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        } else {
          _tmpTagIds = _tmp_14
        }
        val _tmpNutriScore: String?
        if (_stmt.isNull(_cursorIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_cursorIndexOfNutriScore)
        }
        _item = Food(localId = _tmplocalId,
            isLocal = _tmpisLocal,
            isModified = _tmpisModified,
            isDeleted = _tmpisDeleted,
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
            nutriScore = _tmpNutriScore)
        // Rows are added in the order the statement yields them. No sorting or deduplication
        // happens here.
        _result.add(_item)
      }
      // searchList is assigned only after every row has mapped successfully. Any exception skips
      // the return and propagates to the caller.
      searchList = _result
    } finally {
      // The statement is closed on both the normal path and the exception path.
      _stmt.close()
    }
    return searchList
  }
  // ---- from FoodDao_Impl.8.kt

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
      val _columnIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt, "combinedInstructions")
      val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
      val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
      val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
      val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
      val _columnIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
      val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
      val _columnIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
      val _columnIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
      val _columnIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
      val _columnIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
      val _columnIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
      val _columnIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
      val _columnIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "carbsEnergyPercentage")
      val _columnIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "proteinsEnergyPercentage")
      val _columnIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
      val _columnIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
      val _columnIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
      val _columnIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt, "totalIngredientsWeight")
      val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
      val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
      val _columnIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForBreakfast")
      val _columnIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForLunch")
      val _columnIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForDinner")
      val _columnIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForSnack")
      val _columnIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
      val _columnIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
      val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
      val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
      val _columnIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingRejectedReason")
      val _columnIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
      val _columnIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerName")
      val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerAvatarUrl")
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
        val _tmp_4: Food.FoodType? = impl.__typeConverters.toFoodType(_tmp_3)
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
        val _tmp_6: Food.Status? = impl.__typeConverters.toStatus(_tmp_5)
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
        _tmpCrowdsourcingStatus = impl.__typeConverters.toCrowdsourcingStatus(_tmp_16)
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
        val _tmp_18: List<Int>? = impl.__typeConverters.toIntList(_tmp_17)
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

  // ---- from FoodDao_Impl.10.kt
  /**
   * A single converter instance is shared by every mapping in this DAO. It turns stored text into
   * FoodType, Status, CrowdsourcingStatus and the tag id list.
   */

  // Runs the given query with the local id bound and maps the first row onto a Food, or returns
  // null when no row matches.
  private fun SQLiteConnection.performFindByLocalId(_sql: String, localId: Long): Food? {
    // use closes the prepared statement on every path: a normal return, the null result, and the
    // exceptions thrown below.
    return prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Binding indices are 1-based, so the single ? placeholder in _sql takes localId at index 1.
      _stmt.bindLong(_argIndex, localId)
      // Every column is resolved by name before the first step, so column order in _sql does not
      // matter. Each name listed here has to be present in the result for the lookup to get past
      // this block.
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
        // Booleans are stored as integers and any non-zero value reads as true, so 1 and 2 both
        // give true. The Long is narrowed to Int first, which keeps only the low 32 bits:
        // 4294967296 becomes 0 and reads as false.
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
        // localId is always read as a number, but id may be NULL and is mapped to null.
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
        // The converter receives null when the column is NULL. If it returns null, error() throws
        // IllegalStateException and the whole lookup fails instead of returning a Food. The
        // statement is still closed by use.
        val _tmp_4: Food.FoodType? = __typeConverters.toFoodType(_tmp_3)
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
        // Same rule as type: a NULL status column, or text the converter maps to null, makes the
        // read throw rather than produce a Food.
        val _tmp_6: Food.Status? = __typeConverters.toStatus(_tmp_5)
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
        // kcal, carbs, proteins and fats are read without an isNull check because Food declares
        // them non-null. The nullable nutrients that follow go through isNull so NULL stays null
        // instead of becoming a number.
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
        // The three energy percentages are stored as integers and narrowed to Int. They are
        // non-null, so no isNull check is made.
        val _tmpCarbsEnergyPercentage: Int
        val _tmp_7: Int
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
        // totalIngredientsWeight is read as a non-null Double, while totalWeight just above stays
        // nullable. The two columns do not share a null rule.
        val _tmpTotalIngredientsWeight: Double
        _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_columnIndexOfServings)) {
          _tmpServings = null
        } else {
          // servings is the nullable Int counterpart to preparationTime, which is read below
          // without a null check.
          _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        val _tmp_10: Int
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
        // Unlike type and status, a null from this converter is kept as is, because
        // crowdsourcingStatus is nullable on Food.
        _tmpCrowdsourcingStatus = __typeConverters.toCrowdsourcingStatus(_tmp_16)
        val _tmpCrowdsourcingRejectedReason: String?
        if (_stmt.isNull(_columnIndexOfCrowdsourcingRejectedReason)) {
          _tmpCrowdsourcingRejectedReason = null
        } else {
          _tmpCrowdsourcingRejectedReason = _stmt.getText(_columnIndexOfCrowdsourcingRejectedReason)
        }
        // The owner id keeps the full Long, whereas parentFoodId below is narrowed to Int.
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
        // Timestamps are passed through as raw text, and no parsing or format check happens here.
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
        // Package weight and volume are whole numbers on Food, so the stored Long is narrowed to
        // Int.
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
          // parentFoodId is narrowed to Int. A stored value beyond the Int range keeps only its
          // low 32 bits.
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
        // tagIds is non-null on Food, so a NULL column is passed to the converter as null and must
        // come back as a list, such as an empty one. Otherwise error() aborts the read, as with
        // type and status.
        val _tmp_18: List<Int>? = __typeConverters.toIntList(_tmp_17)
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
        // Named arguments tie each value to its property, so reordering the Food constructor
        // parameters does not swap fields.
        _result = Food(localId = _tmpLocalId,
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
            nutriScore = _tmpNutriScore)
      } else {
        // No matching row gives null and never throws. Conversion failures only happen once a row
        // exists.
        _result = null
      }
      _result
    }
  }
  // ---- from FoodDao_Impl.11.kt
  /**
   * One converter instance serves every read on this DAO and turns stored text into the enums and
   * the tag id list.
   */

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
      val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
      val _cursorIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
      val _cursorIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
      val _cursorIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt,
          "combinedInstructions")
      val _cursorIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
      val _cursorIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
      val _cursorIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
      val _cursorIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
      val _cursorIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
      val _cursorIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
      val _cursorIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
      val _cursorIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
          "monounsaturatedFats")
      val _cursorIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
          "polyunsaturatedFats")
      val _cursorIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
      val _cursorIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
      val _cursorIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
      val _cursorIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "carbsEnergyPercentage")
      val _cursorIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "proteinsEnergyPercentage")
      val _cursorIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "fatsEnergyPercentage")
      val _cursorIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
      val _cursorIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
      val _cursorIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt,
          "totalIngredientsWeight")
      val _cursorIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
      val _cursorIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
      val _cursorIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForBreakfast")
      val _cursorIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForLunch")
      val _cursorIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForDinner")
      val _cursorIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForSnack")
      val _cursorIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
      val _cursorIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt,
          "cookingLossPercentage")
      val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
      val _cursorIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingStatus")
      val _cursorIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingRejectedReason")
      val _cursorIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerId")
      val _cursorIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerName")
      val _cursorIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerAvatarUrl")
      val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _cursorIndexOfProducerName: Int = getColumnIndexOrThrow(_stmt, "producerName")
      val _cursorIndexOfPackageWeight: Int = getColumnIndexOrThrow(_stmt, "packageWeight")
      val _cursorIndexOfPackageVolume: Int = getColumnIndexOrThrow(_stmt, "packageVolume")
      val _cursorIndexOfParentFoodId: Int = getColumnIndexOrThrow(_stmt, "parentFoodId")
      val _cursorIndexOfSugars: Int = getColumnIndexOrThrow(_stmt, "sugars")
      val _cursorIndexOfSalt: Int = getColumnIndexOrThrow(_stmt, "salt")
      val _cursorIndexOfEanCode: Int = getColumnIndexOrThrow(_stmt, "eanCode")
      val _cursorIndexOfDataOrigin: Int = getColumnIndexOrThrow(_stmt, "dataOrigin")
      val _cursorIndexOfTagIds: Int = getColumnIndexOrThrow(_stmt, "tagIds")
      val _cursorIndexOfNutriScore: Int = getColumnIndexOrThrow(_stmt, "nutriScore")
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
  // ---- from FoodDao_Impl.12.kt
  /**
   * One converter instance is shared by every row and by both queries of this DAO.
   */

  // Runs the given query and maps every result row to a Food.
  private fun searchDeletedQuery(sql: String, connection: SQLiteConnection): List<Food> {
    try {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        // Indexes are resolved by column name once, before the first step, and reused for every
        // row. The order of columns in the query therefore does not matter, but each of these
        // names is looked up on every call.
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
          val _tmpTypeOrNull: Food.FoodType? = this.__typeConverters.toFoodType(_tmp)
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
          val _tmpStatusOrNull: Food.Status? = this.__typeConverters.toStatus(_tmp_1)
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
          _tmpCrowdsourcingStatus = this.__typeConverters.toCrowdsourcingStatus(_tmp_2)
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
          val _tmpTagIdsOrNull: List<Int>? = this.__typeConverters.toIntList(_tmp_3)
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
      throw throwable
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
      throw throwable
    }
  }
  // ---- from FoodDao_Impl.13.kt
    /**
     * This is one converter set per DAO instance. The query helpers reach it through their dao
     * argument for the enum and list columns.
     */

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
                val _columnIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt, "combinedInstructions")
                val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
                val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
                val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
                val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
                val _columnIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
                val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
                val _columnIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
                val _columnIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
                val _columnIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
                val _columnIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
                val _columnIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
                val _columnIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
                val _columnIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "carbsEnergyPercentage")
                val _columnIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "proteinsEnergyPercentage")
                val _columnIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
                val _columnIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
                val _columnIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
                val _columnIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt, "totalIngredientsWeight")
                val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
                val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
                val _columnIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForBreakfast")
                val _columnIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForLunch")
                val _columnIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForDinner")
                val _columnIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForSnack")
                val _columnIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
                val _columnIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
                val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
                val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
                val _columnIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingRejectedReason")
                val _columnIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
                val _columnIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerName")
                val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerAvatarUrl")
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
                    _tmpType = dao.__typeConverters.toFoodType(_tmp)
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
                    _tmpStatus = dao.__typeConverters.toStatus(_tmp_1)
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
                    _tmpCrowdsourcingStatus = dao.__typeConverters.toCrowdsourcingStatus(_tmp_2)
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
                    _tmpTagIds = dao.__typeConverters.toIntList(_tmp_3)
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
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                // The result columns carry underscores, such as url_153x153, while the FoodPhoto
                // fields drop them. A query feeding this method must keep these exact column
                // names.
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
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
                        url_153x153 = _tmpUrl153x153,
                        url_600x400 = _tmpUrl600x400,
                        url_1200x800 = _tmpUrl1200x800,
                        url_1800x1200 = _tmpUrl1800x1200,
                        url_2400x1600 = _tmpUrl2400x1600,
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

  // ---- from FoodDao_Impl.14.kt
  /**
   * A companion object has no DAO instance, so searchLocalBlock reaches this field through its
   * impl argument. The same converter object serves every read made through this DAO.
   */

  /**
   * These readers take an open connection from the caller and never open or close it. They own
   * only the statement they prepare, and they close it before returning.
   */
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
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
        val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
        val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
        val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
        val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
        val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
        val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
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
        val _columnIndexOfCombinedInstructions: Int =
            getColumnIndexOrThrow(_stmt, "combinedInstructions")
        val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
        val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
        val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
        val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
        val _columnIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
        val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
        val _columnIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
        val _columnIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
        val _columnIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
        val _columnIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
        val _columnIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
        val _columnIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
        val _columnIndexOfCarbsEnergyPercentage: Int =
            getColumnIndexOrThrow(_stmt,
            "carbsEnergyPercentage")
        val _columnIndexOfProteinsEnergyPercentage: Int =
            getColumnIndexOrThrow(_stmt,
            "proteinsEnergyPercentage")
        val _columnIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
        val _columnIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
        val _columnIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
        val _columnIndexOfTotalIngredientsWeight: Int =
            getColumnIndexOrThrow(_stmt,
            "totalIngredientsWeight")
        val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
        val _columnIndexOfIsRecommendedForBreakfast: Int =
            getColumnIndexOrThrow(_stmt,
            "isRecommendedForBreakfast")
        val _columnIndexOfIsRecommendedForLunch: Int =
            getColumnIndexOrThrow(_stmt,
            "isRecommendedForLunch")
        val _columnIndexOfIsRecommendedForDinner: Int =
            getColumnIndexOrThrow(_stmt,
            "isRecommendedForDinner")
        val _columnIndexOfIsRecommendedForSnack: Int =
            getColumnIndexOrThrow(_stmt,
            "isRecommendedForSnack")
        val _columnIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
        val _columnIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
        val _columnIndexOfCrowdsourcingRejectedReason: Int =
            getColumnIndexOrThrow(_stmt,
            "crowdsourcingRejectedReason")
        val _columnIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
        val _columnIndexOfCrowdsourcingOwnerName: Int =
            getColumnIndexOrThrow(_stmt,
            "crowdsourcingOwnerName")
        val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int =
            getColumnIndexOrThrow(_stmt,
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
          _tmpType = impl.__typeConverters.toFoodType(_tmp)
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
          _tmpStatus = impl.__typeConverters.toStatus(_tmp_1)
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
          _tmpCrowdsourcingStatus = impl.__typeConverters.toCrowdsourcingStatus(_tmp_2)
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
          _tmpTagIds = impl.__typeConverters.toIntList(_tmp_3)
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
  // ---- from FoodDao_Impl.15.kt
  /**
   * Holds one TypeConverters instance for the lifetime of this DAO. All text-to-type conversions
   * in the mapper go through it.
   */

  // Runs the searchModified query and maps each result row to a Food.
  private fun searchModifiedQuery(
    _arg0: String,
    _connection: SQLiteConnection,
  ): List<Food> {
    // _arg0 is the complete SQL text and is prepared as given, so any filtering must already be in
    // the string.
    val _stmt: SQLiteStatement = _connection.prepare(_arg0)
    try {
      // All column indices are resolved once before stepping, so each row reads by index. The
      // result set must expose every one of these columns by exactly these names, in any order.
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
      val _columnIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt, "combinedInstructions")
      val _columnIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
      val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
      val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
      val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
      val _columnIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
      val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
      val _columnIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
      val _columnIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "monounsaturatedFats")
      val _columnIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt, "polyunsaturatedFats")
      val _columnIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
      val _columnIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
      val _columnIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
      val _columnIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "carbsEnergyPercentage")
      val _columnIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "proteinsEnergyPercentage")
      val _columnIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "fatsEnergyPercentage")
      val _columnIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
      val _columnIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
      val _columnIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt, "totalIngredientsWeight")
      val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
      val _columnIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
      val _columnIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForBreakfast")
      val _columnIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForLunch")
      val _columnIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForDinner")
      val _columnIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt, "isRecommendedForSnack")
      val _columnIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
      val _columnIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cookingLossPercentage")
      val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
      val _columnIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingStatus")
      val _columnIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingRejectedReason")
      val _columnIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerId")
      val _columnIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerName")
      val _columnIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "crowdsourcingOwnerAvatarUrl")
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
      val _result: MutableList<Food> = mutableListOf()
      // Each step() advances to the next row and returns false when no rows remain. An empty
      // result yields an empty list, never null.
      while (_stmt.step()) {
        val _item: Food
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
        // Flags are stored as integers, and any nonzero value reads as true. Only the low 32 bits
        // survive toInt(), so a stored 4294967296 (2^32) becomes 0 and reads as false.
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
        // A row whose type the converter cannot map fails the whole call here via error(), which
        // throws IllegalStateException. Rows already collected are discarded rather than returned
        // as a partial list.
        val _tmpTypeOrNull: Food.FoodType? = __typeConverters.toFoodType(_tmp_3)
        if (_tmpTypeOrNull == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.FoodType', but it was NULL.")
        }
        _tmpType = _tmpTypeOrNull
        val _tmpCategory: String?
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        }
        val _tmpStatus: Food.Status
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfStatus)
        }
        // Status follows the same rule as type: a null from the converter aborts the call. A NULL
        // column and an unrecognised string both count as null if toStatus returns null for them.
        val _tmpStatusOrNull: Food.Status? = __typeConverters.toStatus(_tmp_4)
        if (_tmpStatusOrNull == null) {
          error("Expected NON-NULL 'com.peldario.app.`data`.Food.Status', but it was NULL.")
        }
        _tmpStatus = _tmpStatusOrNull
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
        // These non-null doubles are read without an isNull check. SQLite converts a NULL to 0.0
        // here, so a missing kcal, carbs, proteins or fats value becomes zero instead of failing.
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
        val _tmp_5: Long
        // The energy percentages are narrowed from Long to Int and keep only the low 32 bits.
        // Values in the 0 to 100 range pass through unchanged.
        _tmp_5 = _stmt.getLong(_columnIndexOfCarbsEnergyPercentage)
        _tmpCarbsEnergyPercentage = _tmp_5.toInt()
        val _tmpProteinsEnergyPercentage: Int
        val _tmp_6: Long
        _tmp_6 = _stmt.getLong(_columnIndexOfProteinsEnergyPercentage)
        _tmpProteinsEnergyPercentage = _tmp_6.toInt()
        val _tmpFatsEnergyPercentage: Int
        val _tmp_7: Long
        _tmp_7 = _stmt.getLong(_columnIndexOfFatsEnergyPercentage)
        _tmpFatsEnergyPercentage = _tmp_7.toInt()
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
        // Like kcal, this has no isNull check, so a NULL total ingredient weight reads as 0.0.
        _tmpTotalIngredientsWeight = _stmt.getDouble(_columnIndexOfTotalIngredientsWeight)
        val _tmpServings: Int?
        if (_stmt.isNull(_columnIndexOfServings)) {
          _tmpServings = null
        } else {
          // The value is nullable but still narrowed to Int, so a stored 3000000000 wraps to a
          // negative number.
          _tmpServings = _stmt.getLong(_columnIndexOfServings).toInt()
        }
        val _tmpPreparationTime: Int
        val _tmp_8: Long
        // Preparation time has no null check, so a NULL reads as 0 before the narrowing to Int.
        _tmp_8 = _stmt.getLong(_columnIndexOfPreparationTime)
        _tmpPreparationTime = _tmp_8.toInt()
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
        val _tmpCookingLossPercentage: Double
        _tmpCookingLossPercentage = _stmt.getDouble(_columnIndexOfCookingLossPercentage)
        val _tmpCountryCode: String?
        if (_stmt.isNull(_columnIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
        }
        val _tmpCrowdsourcingStatus: Food.CrowdsourcingStatus?
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfCrowdsourcingStatus)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfCrowdsourcingStatus)
        }
        // Unlike type and status, a null here is accepted and stored as is, so an unknown or
        // missing crowdsourcing status does not abort the row.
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
          // The parent food id is kept as Int even though id above is a Long, so parent ids beyond
          // the Int range wrap.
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
        // Tag ids are stored as text and must convert to a non-null list. A NULL column only
        // passes if toIntList turns null into a list, for example an empty one.
        val _tmpTagIdsOrNull: List<Int>? = __typeConverters.toIntList(_tmp_15)
        if (_tmpTagIdsOrNull == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
        }
        _tmpTagIds = _tmpTagIdsOrNull
        val _tmpNutriScore: String?
        if (_stmt.isNull(_columnIndexOfNutriScore)) {
          _tmpNutriScore = null
        } else {
          _tmpNutriScore = _stmt.getText(_columnIndexOfNutriScore)
        }
        // Named arguments bind every column to its Food property regardless of parameter order. A
        // new Food property needs both a column lookup above and an argument here.
        _item = Food(localId = _tmpLocalId,isLocal = _tmpIsLocal,isModified = _tmpIsModified,isDeleted = _tmpIsDeleted,id = _tmpId,type = _tmpType,category = _tmpCategory,status = _tmpStatus,name = _tmpName,shortName = _tmpShortName,synonyms = _tmpSynonyms,instructions = _tmpInstructions,combinedInstructions = _tmpCombinedInstructions,kcal = _tmpKcal,carbs = _tmpCarbs,proteins = _tmpProteins,fats = _tmpFats,fibers = _tmpFibers,alcohol = _tmpAlcohol,water = _tmpWater,monounsaturatedFats = _tmpMonounsaturatedFats,polyunsaturatedFats = _tmpPolyunsaturatedFats,saturatedFats = _tmpSaturatedFats,transFats = _tmpTransFats,glycemicIndex = _tmpGlycemicIndex,carbsEnergyPercentage = _tmpCarbsEnergyPercentage,proteinsEnergyPercentage = _tmpProteinsEnergyPercentage,fatsEnergyPercentage = _tmpFatsEnergyPercentage,density = _tmpDensity,totalWeight = _tmpTotalWeight,totalIngredientsWeight = _tmpTotalIngredientsWeight,servings = _tmpServings,preparationTime = _tmpPreparationTime,isRecommendedForBreakfast = _tmpIsRecommendedForBreakfast,isRecommendedForLunch = _tmpIsRecommendedForLunch,isRecommendedForDinner = _tmpIsRecommendedForDinner,isRecommendedForSnack = _tmpIsRecommendedForSnack,isMine = _tmpIsMine,cookingLossPercentage = _tmpCookingLossPercentage,countryCode = _tmpCountryCode,crowdsourcingStatus = _tmpCrowdsourcingStatus,crowdsourcingRejectedReason = _tmpCrowdsourcingRejectedReason,crowdsourcingOwnerId = _tmpCrowdsourcingOwnerId,crowdsourcingOwnerName = _tmpCrowdsourcingOwnerName,crowdsourcingOwnerAvatarUrl = _tmpCrowdsourcingOwnerAvatarUrl,createdAt = _tmpCreatedAt,updatedAt = _tmpUpdatedAt,deletedAt = _tmpDeletedAt,producerName = _tmpProducerName,packageWeight = _tmpPackageWeight,packageVolume = _tmpPackageVolume,parentFoodId = _tmpParentFoodId,sugars = _tmpSugars,salt = _tmpSalt,eanCode = _tmpEanCode,dataOrigin = _tmpDataOrigin,tagIds = _tmpTagIds,nutriScore = _tmpNutriScore)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
  // ---- from FoodDao_Impl.16.kt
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
      val _cursorIndexOflocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfisLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfisModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfisDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
      val _cursorIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
      val _cursorIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
      val _cursorIndexOfCombinedInstructions: Int = getColumnIndexOrThrow(_stmt,
          "combinedInstructions")
      val _cursorIndexOfKcal: Int = getColumnIndexOrThrow(_stmt, "kcal")
      val _cursorIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
      val _cursorIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
      val _cursorIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
      val _cursorIndexOfFibers: Int = getColumnIndexOrThrow(_stmt, "fibers")
      val _cursorIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
      val _cursorIndexOfWater: Int = getColumnIndexOrThrow(_stmt, "water")
      val _cursorIndexOfMonounsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
          "monounsaturatedFats")
      val _cursorIndexOfPolyunsaturatedFats: Int = getColumnIndexOrThrow(_stmt,
          "polyunsaturatedFats")
      val _cursorIndexOfSaturatedFats: Int = getColumnIndexOrThrow(_stmt, "saturatedFats")
      val _cursorIndexOfTransFats: Int = getColumnIndexOrThrow(_stmt, "transFats")
      val _cursorIndexOfGlycemicIndex: Int = getColumnIndexOrThrow(_stmt, "glycemicIndex")
      val _cursorIndexOfCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "carbsEnergyPercentage")
      val _cursorIndexOfProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "proteinsEnergyPercentage")
      val _cursorIndexOfFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "fatsEnergyPercentage")
      val _cursorIndexOfDensity: Int = getColumnIndexOrThrow(_stmt, "density")
      val _cursorIndexOfTotalWeight: Int = getColumnIndexOrThrow(_stmt, "totalWeight")
      val _cursorIndexOfTotalIngredientsWeight: Int = getColumnIndexOrThrow(_stmt,
          "totalIngredientsWeight")
      val _cursorIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
      val _cursorIndexOfPreparationTime: Int = getColumnIndexOrThrow(_stmt, "preparationTime")
      val _cursorIndexOfIsRecommendedForBreakfast: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForBreakfast")
      val _cursorIndexOfIsRecommendedForLunch: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForLunch")
      val _cursorIndexOfIsRecommendedForDinner: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForDinner")
      val _cursorIndexOfIsRecommendedForSnack: Int = getColumnIndexOrThrow(_stmt,
          "isRecommendedForSnack")
      val _cursorIndexOfIsMine: Int = getColumnIndexOrThrow(_stmt, "isMine")
      val _cursorIndexOfCookingLossPercentage: Int = getColumnIndexOrThrow(_stmt,
          "cookingLossPercentage")
      val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
      val _cursorIndexOfCrowdsourcingStatus: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingStatus")
      val _cursorIndexOfCrowdsourcingRejectedReason: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingRejectedReason")
      val _cursorIndexOfCrowdsourcingOwnerId: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerId")
      val _cursorIndexOfCrowdsourcingOwnerName: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerName")
      val _cursorIndexOfCrowdsourcingOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt,
          "crowdsourcingOwnerAvatarUrl")
      val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _cursorIndexOfProducerName: Int = getColumnIndexOrThrow(_stmt, "producerName")
      val _cursorIndexOfPackageWeight: Int = getColumnIndexOrThrow(_stmt, "packageWeight")
      val _cursorIndexOfPackageVolume: Int = getColumnIndexOrThrow(_stmt, "packageVolume")
      val _cursorIndexOfParentFoodId: Int = getColumnIndexOrThrow(_stmt, "parentFoodId")
      val _cursorIndexOfSugars: Int = getColumnIndexOrThrow(_stmt, "sugars")
      val _cursorIndexOfSalt: Int = getColumnIndexOrThrow(_stmt, "salt")
      val _cursorIndexOfEanCode: Int = getColumnIndexOrThrow(_stmt, "eanCode")
      val _cursorIndexOfDataOrigin: Int = getColumnIndexOrThrow(_stmt, "dataOrigin")
      val _cursorIndexOfTagIds: Int = getColumnIndexOrThrow(_stmt, "tagIds")
      val _cursorIndexOfNutriScore: Int = getColumnIndexOrThrow(_stmt, "nutriScore")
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

  public companion object {
    // The list is empty, so no converter instance is supplied from outside.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
