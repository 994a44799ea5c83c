package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodTag
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.local.typeconverter.TypeConverters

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
    this.__insertAdapterOfFoodUnit = object : EntityInsertAdapter<FoodUnit>() {
      // A food_unit row has 11 bound columns. servingUnit, foodId and foodLocalId are non-nullable
      // here, so they are always written, while g, ml and quantity may be NULL.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `food_unit` (`localId`,`id`,`servingUnit`,`g`,`ml`,`quantity`,`foodId`,`foodLocalId`,`isTrashed`,`isShownInFoodPreview`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: FoodUnit) {
        // As in the Food insert, a 0 localId is turned into NULL by the SQL, so the database can
        // assign the key.
        statement.bindLong(1, entity.localId.toLong())
        val id: Int? = entity.id
        if (id == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, id.toLong())
        }
        statement.bindText(3, entity.servingUnit)
        val g: Float? = entity.g
        if (g == null) {
          statement.bindNull(4)
        } else {
          // Float values are widened to Double before binding, so the stored number is the exact
          // float value, not its shortest decimal form. For example, 0.1f is stored as about
          // 0.10000000149011612.
          statement.bindDouble(4, g.toDouble())
        }
        val ml: Float? = entity.ml
        if (ml == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, ml.toDouble())
        }
        val quantity: Float? = entity.quantity
        if (quantity == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, quantity.toDouble())
        }
        // foodId and foodLocalId are both written as plain integers. Nothing in this statement
        // checks that either one refers to an existing food row.
        statement.bindLong(7, entity.foodId.toLong())
        statement.bindLong(8, entity.foodLocalId.toLong())
        val isTrashed: Int = if (entity.isTrashed) 1 else 0
        statement.bindLong(9, isTrashed.toLong())
        val isShownInFoodPreview: Int = if (entity.isShownInFoodPreview) 1 else 0
        statement.bindLong(10, isShownInFoodPreview.toLong())
        val isDeleted: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(11, isDeleted.toLong())
      }
    }
    this.__insertAdapterOfFoodIngredient = object : EntityInsertAdapter<FoodIngredient>() {
      // A food_ingredient row has 11 bound columns. The secondary quantity and its unit are stored
      // in the columns quantity_s and quantityUnit_s, and either one may be NULL.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `food_ingredient` (`localId`,`id`,`quantity`,`quantityUnit`,`quantity_s`,`quantityUnit_s`,`foodId`,`foodLocalId`,`parentFoodId`,`parentFoodLocalId`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: FoodIngredient) {
        statement.bindLong(1, entity.localId.toLong())
        val id: Int? = entity.id
        if (id == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, id.toLong())
        }
        statement.bindDouble(3, entity.quantity)
        statement.bindText(4, entity.quantityUnit)
        // The local name differs from the column name, but the value is bound at position 5, which
        // is the `quantity_s` column.
        val quantitySecondary: Double? = entity.quantity_s
        if (quantitySecondary == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, quantitySecondary)
        }
        val quantityUnitSecondary: String? = entity.quantityUnit_s
        if (quantityUnitSecondary == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, quantityUnitSecondary)
        }
        statement.bindLong(7, entity.foodId.toLong())
        statement.bindLong(8, entity.foodLocalId.toLong())
        val parentFoodId: Int? = entity.parentFoodId
        if (parentFoodId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, parentFoodId.toLong())
        }
        // parentFoodLocalId is non-nullable while parentFoodId just above may be NULL. This means
        // every ingredient row always stores a local parent key.
        statement.bindLong(10, entity.parentFoodLocalId.toLong())
        val isDeleted: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(11, isDeleted.toLong())
      }
    }
    this.__insertAdapterOfFoodPhoto = object : EntityInsertAdapter<FoodPhoto>() {
      // A food_photo row has 8 bound columns. photoUrl and createdAt are non-nullable text, and
      // position is stored as an integer.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `food_photo` (`localId`,`id`,`photoUrl`,`foodId`,`position`,`isMain`,`createdAt`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
        statement.bindLong(1, entity.localId.toLong())
        val id: Long? = entity.id
        if (id == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, id)
        }
        statement.bindText(3, entity.photoUrl)
        statement.bindLong(4, entity.foodId.toLong())
        statement.bindLong(5, entity.position.toLong())
        // isMain is stored as 1 or 0. This statement does not stop more than one photo of a food
        // from having isMain set to 1.
        val isMain: Int = if (entity.isMain) 1 else 0
        statement.bindLong(6, isMain.toLong())
        statement.bindText(7, entity.createdAt)
        val isDeleted: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(8, isDeleted.toLong())
      }
    }
    this.__insertAdapterOfFoodTag = object : EntityInsertAdapter<FoodTag>() {
      // A food_tag row has 4 bound columns. name is non-nullable text, and id may be NULL.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `food_tag` (`localId`,`id`,`name`,`isDeleted`) VALUES (nullif(?, 0),?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: FoodTag) {
        statement.bindLong(1, entity.localId.toLong())
        val id: Int? = entity.id
        if (id == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, id.toLong())
        }
        statement.bindText(3, entity.name)
        val isDeleted: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, isDeleted.toLong())
      }
    }
    this.__deleteAdapterOfFoodPhoto = object : EntityDeleteOrUpdateAdapter<FoodPhoto>() {
      // Only localId identifies the row to delete, and every other field of the FoodPhoto passed
      // in is ignored. A localId with no matching row deletes nothing.
      public override fun createQuery(): String = "DELETE FROM `food_photo` WHERE `localId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
        statement.bindLong(1, entity.localId.toLong())
      }
    }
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
    this.__updateAdapterOfFoodPhoto = object : EntityDeleteOrUpdateAdapter<FoodPhoto>() {
      public override fun createQuery(): String = "UPDATE OR ABORT `food_photo` SET `localId` = ?,`id` = ?,`photoUrl` = ?,`foodId` = ?,`position` = ?,`isMain` = ?,`createdAt` = ?,`isDeleted` = ? WHERE `localId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
        statement.bindLong(1, entity.localId.toLong())
        val id: Long? = entity.id
        if (id == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, id)
        }
        statement.bindText(3, entity.photoUrl)
        statement.bindLong(4, entity.foodId.toLong())
        statement.bindLong(5, entity.position.toLong())
        val isMain: Int = if (entity.isMain) 1 else 0
        statement.bindLong(6, isMain.toLong())
        statement.bindText(7, entity.createdAt)
        val isDeleted: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(8, isDeleted.toLong())
        // As in the Food update, localId is bound both as a SET value and as the WHERE key. A
        // photo whose localId matches no row leaves the table unchanged.
        statement.bindLong(9, entity.localId.toLong())
      }
    }
  }

}
