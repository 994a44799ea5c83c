package com.peldario.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.peldario.app.data.local.dao.ChallengeDao
import com.peldario.app.data.local.dao.ChallengeDao_Impl
import com.peldario.app.data.local.dao.ChallengeTranslationDao
import com.peldario.app.data.local.dao.ChallengeTranslationDao_Impl
import com.peldario.app.data.local.dao.FamilyMemberDao
import com.peldario.app.data.local.dao.FamilyMemberDao_Impl
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodDao_Impl
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodIngredientDao_Impl
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.FoodPhotoDao_Impl
import com.peldario.app.data.local.dao.FoodTagDao
import com.peldario.app.data.local.dao.FoodTagDao_Impl
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.FoodUnitDao_Impl
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.SportDao_Impl
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.local.dao.SyncTimeDao_Impl
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.local.dao.TagDao_Impl
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.local.dao.UnitDao_Impl
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserDao_Impl
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.local.dao.UserDayDao_Impl
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.local.dao.UserMealDao_Impl
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao_Impl
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.local.dao.UserMealFoodDao_Impl
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.local.dao.UserWorkoutDao_Impl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppDatabase_Impl : AppDatabase() {
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _unitDao: Lazy<UnitDao> = lazy {
    UnitDao_Impl(this)
  }

  private val _foodDao: Lazy<FoodDao> = lazy {
    FoodDao_Impl(this)
  }

  private val _familyMemberDao: Lazy<FamilyMemberDao> = lazy {
    FamilyMemberDao_Impl(this)
  }

  private val _userMealFamilyMemberDao: Lazy<UserMealFamilyMemberDao> = lazy {
    UserMealFamilyMemberDao_Impl(this)
  }

  private val _foodIngredientDao: Lazy<FoodIngredientDao> = lazy {
    FoodIngredientDao_Impl(this)
  }

  private val _foodUnitDao: Lazy<FoodUnitDao> = lazy {
    FoodUnitDao_Impl(this)
  }

  private val _foodPhotoDao: Lazy<FoodPhotoDao> = lazy {
    FoodPhotoDao_Impl(this)
  }

  private val _foodTagDao: Lazy<FoodTagDao> = lazy {
    FoodTagDao_Impl(this)
  }

  private val _sportDao: Lazy<SportDao> = lazy {
    SportDao_Impl(this)
  }

  private val _userMealDao: Lazy<UserMealDao> = lazy {
    UserMealDao_Impl(this)
  }

  private val _userMealFoodDao: Lazy<UserMealFoodDao> = lazy {
    UserMealFoodDao_Impl(this)
  }

  private val _userWorkoutDao: Lazy<UserWorkoutDao> = lazy {
    UserWorkoutDao_Impl(this)
  }

  private val _userDayDao: Lazy<UserDayDao> = lazy {
    UserDayDao_Impl(this)
  }

  private val _tagDao: Lazy<TagDao> = lazy {
    TagDao_Impl(this)
  }

  private val _syncTimeDao: Lazy<SyncTimeDao> = lazy {
    SyncTimeDao_Impl(this)
  }

  private val _challengeDao: Lazy<ChallengeDao> = lazy {
    ChallengeDao_Impl(this)
  }

  private val _challengeTranslationDao: Lazy<ChallengeTranslationDao> = lazy {
    ChallengeTranslationDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(56,
        "55ca9ab1ed8eac99912abc8d7384ff47", "7c9b12815329bbe98abf2dd544c34979") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `food` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `type` TEXT NOT NULL, `category` TEXT, `status` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `synonyms` TEXT, `instructions` TEXT, `combinedInstructions` TEXT, `kcal` REAL NOT NULL, `carbs` REAL NOT NULL, `proteins` REAL NOT NULL, `fats` REAL NOT NULL, `fibers` REAL, `alcohol` REAL, `water` REAL, `monounsaturatedFats` REAL, `polyunsaturatedFats` REAL, `saturatedFats` REAL, `transFats` REAL, `glycemicIndex` REAL, `carbsEnergyPercentage` INTEGER NOT NULL, `proteinsEnergyPercentage` INTEGER NOT NULL, `fatsEnergyPercentage` INTEGER NOT NULL, `density` REAL, `totalWeight` REAL, `totalIngredientsWeight` REAL NOT NULL, `servings` INTEGER, `preparationTime` INTEGER NOT NULL, `isRecommendedForBreakfast` INTEGER NOT NULL, `isRecommendedForLunch` INTEGER NOT NULL, `isRecommendedForDinner` INTEGER NOT NULL, `isRecommendedForSnack` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `cookingLossPercentage` REAL NOT NULL, `countryCode` TEXT, `crowdsourcingStatus` TEXT, `crowdsourcingRejectedReason` TEXT, `crowdsourcingOwnerId` INTEGER, `crowdsourcingOwnerName` TEXT, `crowdsourcingOwnerAvatarUrl` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `producerName` TEXT, `packageWeight` INTEGER, `packageVolume` INTEGER, `parentFoodId` INTEGER, `sugars` REAL, `salt` REAL, `eanCode` TEXT, `dataOrigin` TEXT, `tagIds` TEXT NOT NULL, `nutriScore` TEXT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_id` ON `food` (`id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `food_ingredient` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `parentId` INTEGER, `parentLocalId` INTEGER NOT NULL, `childId` INTEGER, `childLocalId` INTEGER NOT NULL, `weight` REAL NOT NULL, `unitId` INTEGER, `unitAmount` REAL, FOREIGN KEY(`parentLocalId`) REFERENCES `food`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`childLocalId`) REFERENCES `food`(`localId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`unitId`) REFERENCES `unit`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_ingredient_parentLocalId` ON `food_ingredient` (`parentLocalId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_ingredient_childLocalId` ON `food_ingredient` (`childLocalId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_ingredient_unitId` ON `food_ingredient` (`unitId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `food_unit` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `foodId` INTEGER, `foodLocalId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `weight` REAL NOT NULL, `volume` REAL NOT NULL, `isDefault` INTEGER NOT NULL, FOREIGN KEY(`foodLocalId`) REFERENCES `food`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_unit_foodLocalId` ON `food_unit` (`foodLocalId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `food_photo` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `foodId` INTEGER, `foodLocalId` INTEGER NOT NULL, `mimeType` TEXT, `url` TEXT, `url_153x153` TEXT, `url_600x400` TEXT, `url_1200x800` TEXT, `url_1800x1200` TEXT, `url_2400x1600` TEXT, `size` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `photoPath` TEXT, FOREIGN KEY(`foodLocalId`) REFERENCES `food`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_photo_foodLocalId` ON `food_photo` (`foodLocalId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_photo_foodId` ON `food_photo` (`foodId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_photo_id` ON `food_photo` (`id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `food_tag` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foodId` INTEGER NOT NULL, `foodLocalId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, FOREIGN KEY(`foodLocalId`) REFERENCES `food`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_tag_foodLocalId` ON `food_tag` (`foodLocalId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sport` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `askDistance` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_meal` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `pendingDeletedUserMealFoodIds` TEXT, `pendingPatchIdempotencyKey` TEXT, `pendingDeleteReason` TEXT, `id` INTEGER, `mealDate` TEXT NOT NULL, `mealType` TEXT NOT NULL, `isConsumed` INTEGER NOT NULL, `consumedAt` TEXT, `isRecommended` INTEGER NOT NULL, `originalDailyTargetEnergy` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_meal_food` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `userMealId` INTEGER, `userMealLocalId` INTEGER NOT NULL, `foodId` INTEGER, `foodLocalId` INTEGER NOT NULL, `weight` REAL NOT NULL, `recommendedWeight` REAL NOT NULL, `originalRecommendedWeight` REAL NOT NULL, `unitId` INTEGER, `virtualRecipeId` INTEGER, `virtualRecipeLocalId` INTEGER, `unitAmount` REAL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `source` TEXT, FOREIGN KEY(`userMealLocalId`) REFERENCES `user_meal`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_meal_food_userMealLocalId` ON `user_meal_food` (`userMealLocalId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_meal_food_foodLocalId` ON `user_meal_food` (`foodLocalId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_meal_food_virtualRecipeLocalId` ON `user_meal_food` (`virtualRecipeLocalId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_workout` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `workoutDate` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `isRecommended` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `completedAt` TEXT, `recommendedDuration` INTEGER, `recommendedHeartRateZone` TEXT, `duration` INTEGER, `averageHeartRate` INTEGER NOT NULL, `heartRateZone` TEXT, `energyBurned` INTEGER NOT NULL, `energyPercentageAllocatedToMeals` INTEGER NOT NULL, `distance` INTEGER, `googleFitId` TEXT, `appleHealthId` TEXT, `sourceAppPackageName` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `myFitnessId` INTEGER, `workoutName` TEXT, `legacyGymwolfId` INTEGER, `workoutType` TEXT, `name` TEXT, `source` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_day` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `dayDate` TEXT NOT NULL, `gender` TEXT, `isBreastfeeding` INTEGER NOT NULL, `isPregnant` INTEGER NOT NULL, `trimester` INTEGER, `weight` REAL, `measuredWeight` REAL, `steps` INTEGER, `stepsSource` TEXT, `stepsManuallyEnteredAt` TEXT, `googleFitSteps` INTEGER, `appleHealthSteps` INTEGER, `height` INTEGER, `birthday` TEXT, `activityLevel` TEXT, `trainingActivityLevel` TEXT, `weightGoal` REAL, `weightChangeWeeklyRate` REAL, `generateMeals` INTEGER NOT NULL, `generateWorkouts` INTEGER NOT NULL, `preferredMeatAmount` TEXT, `isSnack1Enabled` INTEGER NOT NULL, `isSnack2Enabled` INTEGER NOT NULL, `isSnack3Enabled` INTEGER NOT NULL, `age` INTEGER, `basalMetabolicRate` INTEGER NOT NULL, `activityLevelEnergy` INTEGER NOT NULL, `trainingActivityLevelEnergy` INTEGER NOT NULL, `weightMaintenanceEnergy` INTEGER NOT NULL, `targetEnergy` INTEGER NOT NULL, `manualTargetEnergy` INTEGER, `targetCarbsEnergyPercentage` INTEGER NOT NULL, `targetProteinsEnergyPercentage` INTEGER NOT NULL, `targetFatsEnergyPercentage` INTEGER NOT NULL, `macroInputMode` TEXT, `targetCarbsGrams` INTEGER, `targetProteinsGrams` INTEGER, `targetFatsGrams` INTEGER, `consumedWater` INTEGER, `requestedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_day_id` ON `user_day` (`id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `unit` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `type` TEXT NOT NULL, `weight` REAL NOT NULL, `volume` REAL NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `fullName` TEXT, `email` TEXT, `phone` TEXT, `avatarUrl` TEXT, `externalId` TEXT, `identityProvider` TEXT, `serviceLevel` TEXT, `trialPeriodEndsAt` TEXT, `gender` TEXT, `isBreastfeeding` INTEGER NOT NULL, `isPregnant` INTEGER NOT NULL, `trimester` INTEGER, `weight` REAL, `weightGoal` REAL, `height` INTEGER, `birthday` TEXT, `activityLevel` TEXT, `activityLevelEnergy` INTEGER, `trainingActivityLevel` TEXT, `trainingActivityLevelEnergy` INTEGER, `age` INTEGER, `basalMetabolicRate` INTEGER, `weightMaintenanceEnergy` INTEGER, `targetEnergy` INTEGER, `manualTargetEnergy` INTEGER, `targetCarbsEnergyPercentage` INTEGER, `targetProteinsEnergyPercentage` INTEGER, `targetFatsEnergyPercentage` INTEGER, `macroInputMode` TEXT, `targetCarbsGrams` INTEGER, `targetProteinsGrams` INTEGER, `targetFatsGrams` INTEGER, `targetWater` INTEGER, `isSnack1Enabled` INTEGER NOT NULL, `isSnack2Enabled` INTEGER NOT NULL, `isSnack3Enabled` INTEGER NOT NULL, `preferredMeatAmount` TEXT, `weightChangeWeeklyRate` REAL, `generateMeals` INTEGER NOT NULL, `generateWorkouts` INTEGER NOT NULL, `stepsEnergyBonusEnabled` INTEGER NOT NULL, `acceptedTermsVersion` INTEGER, `showExperimentalFeatures` INTEGER NOT NULL, `countryCode` TEXT, `preferredRecipeTypeTagId` INTEGER, `excludedTagIds` TEXT NOT NULL, `areNutritionalPreferencesCompleted` INTEGER NOT NULL, `nationalIdNumber` TEXT, `idDocumentNumber` TEXT, `addressStreet` TEXT, `addressCity` TEXT, `addressRegion` TEXT, `addressPostalCode` TEXT, `addressCountryCode` TEXT, `requestedServiceLevel` TEXT, `hasClickedEpicFoods` INTEGER, `weightMeasuredAt` TEXT, `isNotificationBreakfastEnabled` INTEGER, `isNotificationLunchEnabled` INTEGER, `isNotificationDinnerEnabled` INTEGER, `isNotificationSnack1Enabled` INTEGER, `isNotificationSnack2Enabled` INTEGER, `isNotificationSnack3Enabled` INTEGER, `isNotificationWeightEnabled` INTEGER, `isNotificationWorkoutEnabled` INTEGER, `isNotificationStepsEnabled` INTEGER, `isNotificationMotivationEnabled` INTEGER, `isNotificationNewsEnabled` INTEGER, `isNotificationPromotionsEnabled` INTEGER, `myFitnessAccessToken` TEXT, `myFitnessAccessTokenExpiresAt` TEXT, `myFitnessRefreshToken` TEXT, `myFitnessWorkoutsEnergyPercentage` INTEGER, `googleFitWorkoutsEnergyPercentage` INTEGER, `googleServiceLevel` TEXT, `googleSubscriptionExpiresAt` TEXT, `googleSubscriptionReceipt` TEXT, `googleSubscriptionType` TEXT, `appleServiceLevel` TEXT, `appleSubscriptionReceipt` TEXT, `appleSubscriptionType` TEXT, `appleSubscriptionExpiresAt` TEXT, `appleSubscriptionCancelledAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `test_id` INTEGER, `test_status` TEXT, `test_nutritionFatsSensitivityScore` REAL, `test_nutritionFatsSensitivity` TEXT, `test_nutritionCarbsSensitivityScore` REAL, `test_nutritionCarbsSensitivity` TEXT, `test_nutritionSatietyTimeScore` REAL, `test_nutritionSatietyTime` INTEGER, `test_sportNeedForPhysicalActivityScore` REAL, `test_sportNeedForPhysicalActivity` TEXT, `test_sportFatBurningStartTimeScore` REAL, `test_sportFatBurningStartTime` INTEGER, `test_sportSprintingPotentialScore` REAL, `test_sportSprintingPotential` TEXT, `test_sportPowerScore` REAL, `test_sportPower` TEXT, `test_sportEnduranceScore` REAL, `test_sportEndurance` TEXT, `test_sportGymPotentialScore` REAL, `test_sportGymPotential` TEXT, `test_nutritionRecommendedNutritionalBalance` TEXT, `test_nutritionRecommendedCarbsEnergyPercentage` INTEGER, `test_nutritionRecommendedProteinsEnergyPercentage` INTEGER, `test_nutritionRecommendedFatsEnergyPercentage` INTEGER, `test_nutritionBmiRisk` TEXT, `test_nutritionLactoseRisk` TEXT, `test_nutritionCeliacRisk` TEXT, `test_nutritionType2DiabetesRisk` TEXT, `test_nutritionHighLDLCholesterolRisk` TEXT, `test_nutritionHypertensionRisk` TEXT, `test_nutritionType2DiabetesRiskChartData` TEXT, `test_nutritionBmiRiskChartData` TEXT, `test_nutritionHighLDLCholesterolRiskChartData` TEXT, `test_nutritionHypertensionRiskChartData` TEXT, `test_funAsparagusOdorRs4881887Genotype` TEXT, `test_funAsparagusOdorRs4881887IsImputed` INTEGER, `test_funBitterTasteRs713598Genotype` TEXT, `test_funBitterTasteRs713598IsImputed` INTEGER, `test_funWetEarwaxRs17822931Genotype` TEXT, `test_funWetEarwaxRs17822931IsImputed` INTEGER, `test_funBrownEyesRs12913832Genotype` TEXT, `test_funBrownEyesRs12913832IsImputed` INTEGER, `test_funHairRedRs1805007Genotype` TEXT, `test_funHairRedRs1805007IsImputed` INTEGER, `test_funHairThickRs3827760Genotype` TEXT, `test_funHairThickRs3827760IsImputed` INTEGER, `test_funSkinLightRs1426654Genotype` TEXT, `test_funSkinLightRs1426654IsImputed` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `code` TEXT, `type` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_times` (`type` TEXT NOT NULL, `syncedAt` TEXT, PRIMARY KEY(`type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `family_member` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `gender` TEXT, `weight` REAL, `height` INTEGER, `birthday` TEXT, `activityLevel` TEXT, `trainingActivityLevel` TEXT, `weightGoal` REAL, `weightChangeWeeklyRate` REAL, `manualTargetEnergy` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_meal_family_member` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `userMealLocalId` INTEGER NOT NULL, `familyMemberLocalId` INTEGER NOT NULL, `id` INTEGER, `userMealId` INTEGER, `familyMemberId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `challenge` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `imageUri` TEXT, `participantCount` INTEGER NOT NULL, `myParticipantId` INTEGER, `title` TEXT, `description` TEXT, `prizeTitle` TEXT, `prizeDescription` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `challenge_translation` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, `challengeLocalId` INTEGER, `locale` TEXT, `title` TEXT, `description` TEXT, `prizeTitle` TEXT, `prizeDescription` TEXT, FOREIGN KEY(`challengeLocalId`) REFERENCES `challenge`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_challenge_translation_challengeLocalId` ON `challenge_translation` (`challengeLocalId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55ca9ab1ed8eac99912abc8d7384ff47')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `food`")
        connection.execSQL("DROP TABLE IF EXISTS `food_ingredient`")
        connection.execSQL("DROP TABLE IF EXISTS `food_unit`")
        connection.execSQL("DROP TABLE IF EXISTS `food_photo`")
        connection.execSQL("DROP TABLE IF EXISTS `food_tag`")
        connection.execSQL("DROP TABLE IF EXISTS `sport`")
        connection.execSQL("DROP TABLE IF EXISTS `user_meal`")
        connection.execSQL("DROP TABLE IF EXISTS `user_meal_food`")
        connection.execSQL("DROP TABLE IF EXISTS `user_workout`")
        connection.execSQL("DROP TABLE IF EXISTS `user_day`")
        connection.execSQL("DROP TABLE IF EXISTS `unit`")
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `tag`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_times`")
        connection.execSQL("DROP TABLE IF EXISTS `family_member`")
        connection.execSQL("DROP TABLE IF EXISTS `user_meal_family_member`")
        connection.execSQL("DROP TABLE IF EXISTS `challenge`")
        connection.execSQL("DROP TABLE IF EXISTS `challenge_translation`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsFood: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFood.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("category", TableInfo.Column("category", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("shortName", TableInfo.Column("shortName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("synonyms", TableInfo.Column("synonyms", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("instructions", TableInfo.Column("instructions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("combinedInstructions", TableInfo.Column("combinedInstructions", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("kcal", TableInfo.Column("kcal", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("carbs", TableInfo.Column("carbs", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("proteins", TableInfo.Column("proteins", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("fats", TableInfo.Column("fats", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("fibers", TableInfo.Column("fibers", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("alcohol", TableInfo.Column("alcohol", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("water", TableInfo.Column("water", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("monounsaturatedFats", TableInfo.Column("monounsaturatedFats", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("polyunsaturatedFats", TableInfo.Column("polyunsaturatedFats", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("saturatedFats", TableInfo.Column("saturatedFats", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("transFats", TableInfo.Column("transFats", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("glycemicIndex", TableInfo.Column("glycemicIndex", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("carbsEnergyPercentage", TableInfo.Column("carbsEnergyPercentage",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("proteinsEnergyPercentage", TableInfo.Column("proteinsEnergyPercentage",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("fatsEnergyPercentage", TableInfo.Column("fatsEnergyPercentage", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("density", TableInfo.Column("density", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("totalWeight", TableInfo.Column("totalWeight", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("totalIngredientsWeight", TableInfo.Column("totalIngredientsWeight",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("servings", TableInfo.Column("servings", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("preparationTime", TableInfo.Column("preparationTime", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isRecommendedForBreakfast", TableInfo.Column("isRecommendedForBreakfast",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isRecommendedForLunch", TableInfo.Column("isRecommendedForLunch",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isRecommendedForDinner", TableInfo.Column("isRecommendedForDinner",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isRecommendedForSnack", TableInfo.Column("isRecommendedForSnack",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("isMine", TableInfo.Column("isMine", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("cookingLossPercentage", TableInfo.Column("cookingLossPercentage",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("crowdsourcingStatus", TableInfo.Column("crowdsourcingStatus", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("crowdsourcingRejectedReason",
            TableInfo.Column("crowdsourcingRejectedReason", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("crowdsourcingOwnerId", TableInfo.Column("crowdsourcingOwnerId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("crowdsourcingOwnerName", TableInfo.Column("crowdsourcingOwnerName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("crowdsourcingOwnerAvatarUrl",
            TableInfo.Column("crowdsourcingOwnerAvatarUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("producerName", TableInfo.Column("producerName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("packageWeight", TableInfo.Column("packageWeight", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("packageVolume", TableInfo.Column("packageVolume", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("parentFoodId", TableInfo.Column("parentFoodId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("sugars", TableInfo.Column("sugars", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("salt", TableInfo.Column("salt", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("eanCode", TableInfo.Column("eanCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("dataOrigin", TableInfo.Column("dataOrigin", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("tagIds", TableInfo.Column("tagIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFood.put("nutriScore", TableInfo.Column("nutriScore", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFood: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFood: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFood.add(TableInfo.Index("idx_food_id", false, listOf("id"), listOf("ASC")))
        val _infoFood: TableInfo = TableInfo("food", _columnsFood, _foreignKeysFood, _indicesFood)
        val _existingFood: TableInfo = read(connection, "food")
        if (!_infoFood.equals(_existingFood)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |food(com.peldario.app.data.Food).
              | Expected:
              |""".trimMargin() + _infoFood + """
              |
              | Found:
              |""".trimMargin() + _existingFood)
        }
        val _columnsFoodIngredient: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFoodIngredient.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("parentId", TableInfo.Column("parentId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("parentLocalId", TableInfo.Column("parentLocalId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("childId", TableInfo.Column("childId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("childLocalId", TableInfo.Column("childLocalId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("unitId", TableInfo.Column("unitId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodIngredient.put("unitAmount", TableInfo.Column("unitAmount", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFoodIngredient: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFoodIngredient.add(TableInfo.ForeignKey("food", "CASCADE", "NO ACTION",
            listOf("parentLocalId"), listOf("localId")))
        _foreignKeysFoodIngredient.add(TableInfo.ForeignKey("food", "NO ACTION", "NO ACTION",
            listOf("childLocalId"), listOf("localId")))
        _foreignKeysFoodIngredient.add(TableInfo.ForeignKey("unit", "NO ACTION", "NO ACTION",
            listOf("unitId"), listOf("id")))
        val _indicesFoodIngredient: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFoodIngredient.add(TableInfo.Index("idx_food_ingredient_parentLocalId", false,
            listOf("parentLocalId"), listOf("ASC")))
        _indicesFoodIngredient.add(TableInfo.Index("idx_food_ingredient_childLocalId", false,
            listOf("childLocalId"), listOf("ASC")))
        _indicesFoodIngredient.add(TableInfo.Index("idx_food_ingredient_unitId", false,
            listOf("unitId"), listOf("ASC")))
        val _infoFoodIngredient: TableInfo = TableInfo("food_ingredient", _columnsFoodIngredient,
            _foreignKeysFoodIngredient, _indicesFoodIngredient)
        val _existingFoodIngredient: TableInfo = read(connection, "food_ingredient")
        if (!_infoFoodIngredient.equals(_existingFoodIngredient)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |food_ingredient(com.peldario.app.data.FoodIngredient).
              | Expected:
              |""".trimMargin() + _infoFoodIngredient + """
              |
              | Found:
              |""".trimMargin() + _existingFoodIngredient)
        }
        val _columnsFoodUnit: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFoodUnit.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("foodId", TableInfo.Column("foodId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("foodLocalId", TableInfo.Column("foodLocalId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("volume", TableInfo.Column("volume", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodUnit.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFoodUnit: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFoodUnit.add(TableInfo.ForeignKey("food", "CASCADE", "NO ACTION",
            listOf("foodLocalId"), listOf("localId")))
        val _indicesFoodUnit: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFoodUnit.add(TableInfo.Index("idx_food_unit_foodLocalId", false,
            listOf("foodLocalId"), listOf("ASC")))
        val _infoFoodUnit: TableInfo = TableInfo("food_unit", _columnsFoodUnit,
            _foreignKeysFoodUnit, _indicesFoodUnit)
        val _existingFoodUnit: TableInfo = read(connection, "food_unit")
        if (!_infoFoodUnit.equals(_existingFoodUnit)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |food_unit(com.peldario.app.data.FoodUnit).
              | Expected:
              |""".trimMargin() + _infoFoodUnit + """
              |
              | Found:
              |""".trimMargin() + _existingFoodUnit)
        }
        val _columnsFoodPhoto: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFoodPhoto.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("foodId", TableInfo.Column("foodId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("foodLocalId", TableInfo.Column("foodLocalId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("mimeType", TableInfo.Column("mimeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("url_153x153", TableInfo.Column("url_153x153", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("url_600x400", TableInfo.Column("url_600x400", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("url_1200x800", TableInfo.Column("url_1200x800", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("url_1800x1200", TableInfo.Column("url_1800x1200", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("url_2400x1600", TableInfo.Column("url_2400x1600", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("width", TableInfo.Column("width", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("height", TableInfo.Column("height", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodPhoto.put("photoPath", TableInfo.Column("photoPath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFoodPhoto: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFoodPhoto.add(TableInfo.ForeignKey("food", "CASCADE", "NO ACTION",
            listOf("foodLocalId"), listOf("localId")))
        val _indicesFoodPhoto: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFoodPhoto.add(TableInfo.Index("idx_food_photo_foodLocalId", false,
            listOf("foodLocalId"), listOf("ASC")))
        _indicesFoodPhoto.add(TableInfo.Index("idx_food_photo_foodId", false, listOf("foodId"),
            listOf("ASC")))
        _indicesFoodPhoto.add(TableInfo.Index("idx_food_photo_id", false, listOf("id"),
            listOf("ASC")))
        val _infoFoodPhoto: TableInfo = TableInfo("food_photo", _columnsFoodPhoto,
            _foreignKeysFoodPhoto, _indicesFoodPhoto)
        val _existingFoodPhoto: TableInfo = read(connection, "food_photo")
        if (!_infoFoodPhoto.equals(_existingFoodPhoto)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |food_photo(com.peldario.app.data.FoodPhoto).
              | Expected:
              |""".trimMargin() + _infoFoodPhoto + """
              |
              | Found:
              |""".trimMargin() + _existingFoodPhoto)
        }
        val _columnsFoodTag: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFoodTag.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodTag.put("foodId", TableInfo.Column("foodId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodTag.put("foodLocalId", TableInfo.Column("foodLocalId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFoodTag.put("tagId", TableInfo.Column("tagId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFoodTag: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFoodTag.add(TableInfo.ForeignKey("food", "CASCADE", "NO ACTION",
            listOf("foodLocalId"), listOf("localId")))
        val _indicesFoodTag: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFoodTag.add(TableInfo.Index("idx_food_tag_foodLocalId", false,
            listOf("foodLocalId"), listOf("ASC")))
        val _infoFoodTag: TableInfo = TableInfo("food_tag", _columnsFoodTag, _foreignKeysFoodTag,
            _indicesFoodTag)
        val _existingFoodTag: TableInfo = read(connection, "food_tag")
        if (!_infoFoodTag.equals(_existingFoodTag)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |food_tag(com.peldario.app.data.FoodTag).
              | Expected:
              |""".trimMargin() + _infoFoodTag + """
              |
              | Found:
              |""".trimMargin() + _existingFoodTag)
        }
        val _columnsSport: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSport.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("askDistance", TableInfo.Column("askDistance", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSport.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSport: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSport: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSport: TableInfo = TableInfo("sport", _columnsSport, _foreignKeysSport,
            _indicesSport)
        val _existingSport: TableInfo = read(connection, "sport")
        if (!_infoSport.equals(_existingSport)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sport(com.peldario.app.data.Sport).
              | Expected:
              |""".trimMargin() + _infoSport + """
              |
              | Found:
              |""".trimMargin() + _existingSport)
        }
        val _columnsUserMeal: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserMeal.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("pendingDeletedUserMealFoodIds",
            TableInfo.Column("pendingDeletedUserMealFoodIds", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("pendingPatchIdempotencyKey",
            TableInfo.Column("pendingPatchIdempotencyKey", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("pendingDeleteReason", TableInfo.Column("pendingDeleteReason", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("mealDate", TableInfo.Column("mealDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("mealType", TableInfo.Column("mealType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("isConsumed", TableInfo.Column("isConsumed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("consumedAt", TableInfo.Column("consumedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("isRecommended", TableInfo.Column("isRecommended", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("originalDailyTargetEnergy",
            TableInfo.Column("originalDailyTargetEnergy", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMeal.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserMeal: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserMeal: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserMeal: TableInfo = TableInfo("user_meal", _columnsUserMeal, _foreignKeysUserMeal,
            _indicesUserMeal)
        val _existingUserMeal: TableInfo = read(connection, "user_meal")
        if (!_infoUserMeal.equals(_existingUserMeal)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_meal(com.peldario.app.data.UserMeal).
              | Expected:
              |""".trimMargin() + _infoUserMeal + """
              |
              | Found:
              |""".trimMargin() + _existingUserMeal)
        }
        val _columnsUserMealFood: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserMealFood.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("userMealId", TableInfo.Column("userMealId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("userMealLocalId", TableInfo.Column("userMealLocalId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("foodId", TableInfo.Column("foodId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("foodLocalId", TableInfo.Column("foodLocalId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("recommendedWeight", TableInfo.Column("recommendedWeight", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("originalRecommendedWeight",
            TableInfo.Column("originalRecommendedWeight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("unitId", TableInfo.Column("unitId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("virtualRecipeId", TableInfo.Column("virtualRecipeId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("virtualRecipeLocalId",
            TableInfo.Column("virtualRecipeLocalId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("unitAmount", TableInfo.Column("unitAmount", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFood.put("source", TableInfo.Column("source", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserMealFood: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysUserMealFood.add(TableInfo.ForeignKey("user_meal", "CASCADE", "NO ACTION",
            listOf("userMealLocalId"), listOf("localId")))
        val _indicesUserMealFood: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUserMealFood.add(TableInfo.Index("idx_user_meal_food_userMealLocalId", false,
            listOf("userMealLocalId"), listOf("ASC")))
        _indicesUserMealFood.add(TableInfo.Index("idx_user_meal_food_foodLocalId", false,
            listOf("foodLocalId"), listOf("ASC")))
        _indicesUserMealFood.add(TableInfo.Index("idx_user_meal_food_virtualRecipeLocalId", false,
            listOf("virtualRecipeLocalId"), listOf("ASC")))
        val _infoUserMealFood: TableInfo = TableInfo("user_meal_food", _columnsUserMealFood,
            _foreignKeysUserMealFood, _indicesUserMealFood)
        val _existingUserMealFood: TableInfo = read(connection, "user_meal_food")
        if (!_infoUserMealFood.equals(_existingUserMealFood)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_meal_food(com.peldario.app.data.UserMealFood).
              | Expected:
              |""".trimMargin() + _infoUserMealFood + """
              |
              | Found:
              |""".trimMargin() + _existingUserMealFood)
        }
        val _columnsUserWorkout: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserWorkout.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("workoutDate", TableInfo.Column("workoutDate", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("sportId", TableInfo.Column("sportId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("isRecommended", TableInfo.Column("isRecommended", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("isDone", TableInfo.Column("isDone", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("completedAt", TableInfo.Column("completedAt", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("recommendedDuration", TableInfo.Column("recommendedDuration",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("recommendedHeartRateZone",
            TableInfo.Column("recommendedHeartRateZone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("averageHeartRate", TableInfo.Column("averageHeartRate", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("heartRateZone", TableInfo.Column("heartRateZone", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("energyBurned", TableInfo.Column("energyBurned", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("energyPercentageAllocatedToMeals",
            TableInfo.Column("energyPercentageAllocatedToMeals", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("distance", TableInfo.Column("distance", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("googleFitId", TableInfo.Column("googleFitId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("appleHealthId", TableInfo.Column("appleHealthId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("sourceAppPackageName",
            TableInfo.Column("sourceAppPackageName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("myFitnessId", TableInfo.Column("myFitnessId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("workoutName", TableInfo.Column("workoutName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("legacyGymwolfId", TableInfo.Column("legacyGymwolfId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("workoutType", TableInfo.Column("workoutType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkout.put("source", TableInfo.Column("source", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserWorkout: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserWorkout: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserWorkout: TableInfo = TableInfo("user_workout", _columnsUserWorkout,
            _foreignKeysUserWorkout, _indicesUserWorkout)
        val _existingUserWorkout: TableInfo = read(connection, "user_workout")
        if (!_infoUserWorkout.equals(_existingUserWorkout)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_workout(com.peldario.app.data.UserWorkout).
              | Expected:
              |""".trimMargin() + _infoUserWorkout + """
              |
              | Found:
              |""".trimMargin() + _existingUserWorkout)
        }
        val _columnsUserDay: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserDay.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("dayDate", TableInfo.Column("dayDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isBreastfeeding", TableInfo.Column("isBreastfeeding", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isPregnant", TableInfo.Column("isPregnant", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("trimester", TableInfo.Column("trimester", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("weight", TableInfo.Column("weight", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("measuredWeight", TableInfo.Column("measuredWeight", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("steps", TableInfo.Column("steps", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("stepsSource", TableInfo.Column("stepsSource", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("stepsManuallyEnteredAt",
            TableInfo.Column("stepsManuallyEnteredAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("googleFitSteps", TableInfo.Column("googleFitSteps", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("appleHealthSteps", TableInfo.Column("appleHealthSteps", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("height", TableInfo.Column("height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("birthday", TableInfo.Column("birthday", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("activityLevel", TableInfo.Column("activityLevel", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("trainingActivityLevel", TableInfo.Column("trainingActivityLevel",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("weightGoal", TableInfo.Column("weightGoal", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("weightChangeWeeklyRate", TableInfo.Column("weightChangeWeeklyRate",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("generateMeals", TableInfo.Column("generateMeals", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("generateWorkouts", TableInfo.Column("generateWorkouts", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("preferredMeatAmount", TableInfo.Column("preferredMeatAmount", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isSnack1Enabled", TableInfo.Column("isSnack1Enabled", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isSnack2Enabled", TableInfo.Column("isSnack2Enabled", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("isSnack3Enabled", TableInfo.Column("isSnack3Enabled", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("age", TableInfo.Column("age", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("basalMetabolicRate", TableInfo.Column("basalMetabolicRate", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("activityLevelEnergy", TableInfo.Column("activityLevelEnergy",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("trainingActivityLevelEnergy",
            TableInfo.Column("trainingActivityLevelEnergy", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("weightMaintenanceEnergy", TableInfo.Column("weightMaintenanceEnergy",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("targetEnergy", TableInfo.Column("targetEnergy", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("manualTargetEnergy", TableInfo.Column("manualTargetEnergy", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("targetCarbsEnergyPercentage",
            TableInfo.Column("targetCarbsEnergyPercentage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("targetProteinsEnergyPercentage",
            TableInfo.Column("targetProteinsEnergyPercentage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("targetFatsEnergyPercentage",
            TableInfo.Column("targetFatsEnergyPercentage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("macroInputMode", TableInfo.Column("macroInputMode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("targetCarbsGrams", TableInfo.Column("targetCarbsGrams", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("targetProteinsGrams", TableInfo.Column("targetProteinsGrams", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("targetFatsGrams", TableInfo.Column("targetFatsGrams", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("consumedWater", TableInfo.Column("consumedWater", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("requestedAt", TableInfo.Column("requestedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDay.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserDay: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserDay: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUserDay.add(TableInfo.Index("idx_user_day_id", false, listOf("id"),
            listOf("ASC")))
        val _infoUserDay: TableInfo = TableInfo("user_day", _columnsUserDay, _foreignKeysUserDay,
            _indicesUserDay)
        val _existingUserDay: TableInfo = read(connection, "user_day")
        if (!_infoUserDay.equals(_existingUserDay)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_day(com.peldario.app.data.UserDay).
              | Expected:
              |""".trimMargin() + _infoUserDay + """
              |
              | Found:
              |""".trimMargin() + _existingUserDay)
        }
        val _columnsUnit: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUnit.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("shortName", TableInfo.Column("shortName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("volume", TableInfo.Column("volume", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnit: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUnit: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUnit: TableInfo = TableInfo("unit", _columnsUnit, _foreignKeysUnit, _indicesUnit)
        val _existingUnit: TableInfo = read(connection, "unit")
        if (!_infoUnit.equals(_existingUnit)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |unit(com.peldario.app.data.Unit).
              | Expected:
              |""".trimMargin() + _infoUnit + """
              |
              | Found:
              |""".trimMargin() + _existingUnit)
        }
        val _columnsUser: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("fullName", TableInfo.Column("fullName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("identityProvider", TableInfo.Column("identityProvider", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("serviceLevel", TableInfo.Column("serviceLevel", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("trialPeriodEndsAt", TableInfo.Column("trialPeriodEndsAt", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isBreastfeeding", TableInfo.Column("isBreastfeeding", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isPregnant", TableInfo.Column("isPregnant", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("trimester", TableInfo.Column("trimester", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("weight", TableInfo.Column("weight", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("weightGoal", TableInfo.Column("weightGoal", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("height", TableInfo.Column("height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("birthday", TableInfo.Column("birthday", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("activityLevel", TableInfo.Column("activityLevel", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("activityLevelEnergy", TableInfo.Column("activityLevelEnergy", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("trainingActivityLevel", TableInfo.Column("trainingActivityLevel", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("trainingActivityLevelEnergy",
            TableInfo.Column("trainingActivityLevelEnergy", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("age", TableInfo.Column("age", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("basalMetabolicRate", TableInfo.Column("basalMetabolicRate", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("weightMaintenanceEnergy", TableInfo.Column("weightMaintenanceEnergy",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetEnergy", TableInfo.Column("targetEnergy", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("manualTargetEnergy", TableInfo.Column("manualTargetEnergy", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetCarbsEnergyPercentage",
            TableInfo.Column("targetCarbsEnergyPercentage", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetProteinsEnergyPercentage",
            TableInfo.Column("targetProteinsEnergyPercentage", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetFatsEnergyPercentage",
            TableInfo.Column("targetFatsEnergyPercentage", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("macroInputMode", TableInfo.Column("macroInputMode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetCarbsGrams", TableInfo.Column("targetCarbsGrams", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetProteinsGrams", TableInfo.Column("targetProteinsGrams", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetFatsGrams", TableInfo.Column("targetFatsGrams", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("targetWater", TableInfo.Column("targetWater", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isSnack1Enabled", TableInfo.Column("isSnack1Enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isSnack2Enabled", TableInfo.Column("isSnack2Enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isSnack3Enabled", TableInfo.Column("isSnack3Enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("preferredMeatAmount", TableInfo.Column("preferredMeatAmount", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("weightChangeWeeklyRate", TableInfo.Column("weightChangeWeeklyRate",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("generateMeals", TableInfo.Column("generateMeals", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("generateWorkouts", TableInfo.Column("generateWorkouts", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("stepsEnergyBonusEnabled", TableInfo.Column("stepsEnergyBonusEnabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("acceptedTermsVersion", TableInfo.Column("acceptedTermsVersion", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("showExperimentalFeatures", TableInfo.Column("showExperimentalFeatures",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("preferredRecipeTypeTagId",
            TableInfo.Column("preferredRecipeTypeTagId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("excludedTagIds", TableInfo.Column("excludedTagIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("areNutritionalPreferencesCompleted",
            TableInfo.Column("areNutritionalPreferencesCompleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("nationalIdNumber", TableInfo.Column("nationalIdNumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("idDocumentNumber", TableInfo.Column("idDocumentNumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("addressStreet", TableInfo.Column("addressStreet", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("addressCity", TableInfo.Column("addressCity", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("addressRegion", TableInfo.Column("addressRegion", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("addressPostalCode", TableInfo.Column("addressPostalCode", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("addressCountryCode", TableInfo.Column("addressCountryCode", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("requestedServiceLevel", TableInfo.Column("requestedServiceLevel", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("hasClickedEpicFoods", TableInfo.Column("hasClickedEpicFoods", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("weightMeasuredAt", TableInfo.Column("weightMeasuredAt", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationBreakfastEnabled",
            TableInfo.Column("isNotificationBreakfastEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationLunchEnabled",
            TableInfo.Column("isNotificationLunchEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationDinnerEnabled",
            TableInfo.Column("isNotificationDinnerEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationSnack1Enabled",
            TableInfo.Column("isNotificationSnack1Enabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationSnack2Enabled",
            TableInfo.Column("isNotificationSnack2Enabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationSnack3Enabled",
            TableInfo.Column("isNotificationSnack3Enabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationWeightEnabled",
            TableInfo.Column("isNotificationWeightEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationWorkoutEnabled",
            TableInfo.Column("isNotificationWorkoutEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationStepsEnabled",
            TableInfo.Column("isNotificationStepsEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationMotivationEnabled",
            TableInfo.Column("isNotificationMotivationEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationNewsEnabled",
            TableInfo.Column("isNotificationNewsEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isNotificationPromotionsEnabled",
            TableInfo.Column("isNotificationPromotionsEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("myFitnessAccessToken", TableInfo.Column("myFitnessAccessToken", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("myFitnessAccessTokenExpiresAt",
            TableInfo.Column("myFitnessAccessTokenExpiresAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("myFitnessRefreshToken", TableInfo.Column("myFitnessRefreshToken", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("myFitnessWorkoutsEnergyPercentage",
            TableInfo.Column("myFitnessWorkoutsEnergyPercentage", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("googleFitWorkoutsEnergyPercentage",
            TableInfo.Column("googleFitWorkoutsEnergyPercentage", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("googleServiceLevel", TableInfo.Column("googleServiceLevel", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("googleSubscriptionExpiresAt",
            TableInfo.Column("googleSubscriptionExpiresAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("googleSubscriptionReceipt",
            TableInfo.Column("googleSubscriptionReceipt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("googleSubscriptionType", TableInfo.Column("googleSubscriptionType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("appleServiceLevel", TableInfo.Column("appleServiceLevel", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("appleSubscriptionReceipt",
            TableInfo.Column("appleSubscriptionReceipt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("appleSubscriptionType", TableInfo.Column("appleSubscriptionType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("appleSubscriptionExpiresAt",
            TableInfo.Column("appleSubscriptionExpiresAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("appleSubscriptionCancelledAt",
            TableInfo.Column("appleSubscriptionCancelledAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_id", TableInfo.Column("test_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_status", TableInfo.Column("test_status", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionFatsSensitivityScore",
            TableInfo.Column("test_nutritionFatsSensitivityScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionFatsSensitivity",
            TableInfo.Column("test_nutritionFatsSensitivity", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionCarbsSensitivityScore",
            TableInfo.Column("test_nutritionCarbsSensitivityScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionCarbsSensitivity",
            TableInfo.Column("test_nutritionCarbsSensitivity", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionSatietyTimeScore",
            TableInfo.Column("test_nutritionSatietyTimeScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionSatietyTime",
            TableInfo.Column("test_nutritionSatietyTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportNeedForPhysicalActivityScore",
            TableInfo.Column("test_sportNeedForPhysicalActivityScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportNeedForPhysicalActivity",
            TableInfo.Column("test_sportNeedForPhysicalActivity", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportFatBurningStartTimeScore",
            TableInfo.Column("test_sportFatBurningStartTimeScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportFatBurningStartTime",
            TableInfo.Column("test_sportFatBurningStartTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportSprintingPotentialScore",
            TableInfo.Column("test_sportSprintingPotentialScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportSprintingPotential",
            TableInfo.Column("test_sportSprintingPotential", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportPowerScore", TableInfo.Column("test_sportPowerScore", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportPower", TableInfo.Column("test_sportPower", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportEnduranceScore",
            TableInfo.Column("test_sportEnduranceScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportEndurance", TableInfo.Column("test_sportEndurance", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportGymPotentialScore",
            TableInfo.Column("test_sportGymPotentialScore", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_sportGymPotential", TableInfo.Column("test_sportGymPotential",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionRecommendedNutritionalBalance",
            TableInfo.Column("test_nutritionRecommendedNutritionalBalance", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionRecommendedCarbsEnergyPercentage",
            TableInfo.Column("test_nutritionRecommendedCarbsEnergyPercentage", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionRecommendedProteinsEnergyPercentage",
            TableInfo.Column("test_nutritionRecommendedProteinsEnergyPercentage", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionRecommendedFatsEnergyPercentage",
            TableInfo.Column("test_nutritionRecommendedFatsEnergyPercentage", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionBmiRisk", TableInfo.Column("test_nutritionBmiRisk", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionLactoseRisk",
            TableInfo.Column("test_nutritionLactoseRisk", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionCeliacRisk",
            TableInfo.Column("test_nutritionCeliacRisk", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionType2DiabetesRisk",
            TableInfo.Column("test_nutritionType2DiabetesRisk", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionHighLDLCholesterolRisk",
            TableInfo.Column("test_nutritionHighLDLCholesterolRisk", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionHypertensionRisk",
            TableInfo.Column("test_nutritionHypertensionRisk", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionType2DiabetesRiskChartData",
            TableInfo.Column("test_nutritionType2DiabetesRiskChartData", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionBmiRiskChartData",
            TableInfo.Column("test_nutritionBmiRiskChartData", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionHighLDLCholesterolRiskChartData",
            TableInfo.Column("test_nutritionHighLDLCholesterolRiskChartData", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_nutritionHypertensionRiskChartData",
            TableInfo.Column("test_nutritionHypertensionRiskChartData", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funAsparagusOdorRs4881887Genotype",
            TableInfo.Column("test_funAsparagusOdorRs4881887Genotype", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funAsparagusOdorRs4881887IsImputed",
            TableInfo.Column("test_funAsparagusOdorRs4881887IsImputed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funBitterTasteRs713598Genotype",
            TableInfo.Column("test_funBitterTasteRs713598Genotype", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funBitterTasteRs713598IsImputed",
            TableInfo.Column("test_funBitterTasteRs713598IsImputed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funWetEarwaxRs17822931Genotype",
            TableInfo.Column("test_funWetEarwaxRs17822931Genotype", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funWetEarwaxRs17822931IsImputed",
            TableInfo.Column("test_funWetEarwaxRs17822931IsImputed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funBrownEyesRs12913832Genotype",
            TableInfo.Column("test_funBrownEyesRs12913832Genotype", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funBrownEyesRs12913832IsImputed",
            TableInfo.Column("test_funBrownEyesRs12913832IsImputed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funHairRedRs1805007Genotype",
            TableInfo.Column("test_funHairRedRs1805007Genotype", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funHairRedRs1805007IsImputed",
            TableInfo.Column("test_funHairRedRs1805007IsImputed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funHairThickRs3827760Genotype",
            TableInfo.Column("test_funHairThickRs3827760Genotype", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funHairThickRs3827760IsImputed",
            TableInfo.Column("test_funHairThickRs3827760IsImputed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funSkinLightRs1426654Genotype",
            TableInfo.Column("test_funSkinLightRs1426654Genotype", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("test_funSkinLightRs1426654IsImputed",
            TableInfo.Column("test_funSkinLightRs1426654IsImputed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = read(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user(com.peldario.app.data.User).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        val _columnsTag: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTag.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("shortName", TableInfo.Column("shortName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTag.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTag: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTag: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTag: TableInfo = TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag)
        val _existingTag: TableInfo = read(connection, "tag")
        if (!_infoTag.equals(_existingTag)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tag(com.peldario.app.data.Tag).
              | Expected:
              |""".trimMargin() + _infoTag + """
              |
              | Found:
              |""".trimMargin() + _existingTag)
        }
        val _columnsSyncTimes: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSyncTimes.put("type", TableInfo.Column("type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncTimes.put("syncedAt", TableInfo.Column("syncedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncTimes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncTimes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSyncTimes: TableInfo = TableInfo("sync_times", _columnsSyncTimes,
            _foreignKeysSyncTimes, _indicesSyncTimes)
        val _existingSyncTimes: TableInfo = read(connection, "sync_times")
        if (!_infoSyncTimes.equals(_existingSyncTimes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sync_times(com.peldario.app.data.SyncTime).
              | Expected:
              |""".trimMargin() + _infoSyncTimes + """
              |
              | Found:
              |""".trimMargin() + _existingSyncTimes)
        }
        val _columnsFamilyMember: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFamilyMember.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("id", TableInfo.Column("id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("weight", TableInfo.Column("weight", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("height", TableInfo.Column("height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("birthday", TableInfo.Column("birthday", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("activityLevel", TableInfo.Column("activityLevel", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("trainingActivityLevel", TableInfo.Column("trainingActivityLevel",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("weightGoal", TableInfo.Column("weightGoal", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("weightChangeWeeklyRate",
            TableInfo.Column("weightChangeWeeklyRate", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("manualTargetEnergy", TableInfo.Column("manualTargetEnergy",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFamilyMember.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFamilyMember: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFamilyMember: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFamilyMember: TableInfo = TableInfo("family_member", _columnsFamilyMember,
            _foreignKeysFamilyMember, _indicesFamilyMember)
        val _existingFamilyMember: TableInfo = read(connection, "family_member")
        if (!_infoFamilyMember.equals(_existingFamilyMember)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |family_member(com.peldario.app.data.FamilyMember).
              | Expected:
              |""".trimMargin() + _infoFamilyMember + """
              |
              | Found:
              |""".trimMargin() + _existingFamilyMember)
        }
        val _columnsUserMealFamilyMember: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserMealFamilyMember.put("localId", TableInfo.Column("localId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("isModified", TableInfo.Column("isModified", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("userMealLocalId", TableInfo.Column("userMealLocalId",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("familyMemberLocalId",
            TableInfo.Column("familyMemberLocalId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("userMealId", TableInfo.Column("userMealId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("familyMemberId", TableInfo.Column("familyMemberId",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserMealFamilyMember.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserMealFamilyMember: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserMealFamilyMember: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserMealFamilyMember: TableInfo = TableInfo("user_meal_family_member",
            _columnsUserMealFamilyMember, _foreignKeysUserMealFamilyMember,
            _indicesUserMealFamilyMember)
        val _existingUserMealFamilyMember: TableInfo = read(connection, "user_meal_family_member")
        if (!_infoUserMealFamilyMember.equals(_existingUserMealFamilyMember)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_meal_family_member(com.peldario.app.data.UserMealFamilyMember).
              | Expected:
              |""".trimMargin() + _infoUserMealFamilyMember + """
              |
              | Found:
              |""".trimMargin() + _existingUserMealFamilyMember)
        }
        val _columnsChallenge: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsChallenge.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("id", TableInfo.Column("id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("imageUri", TableInfo.Column("imageUri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("participantCount", TableInfo.Column("participantCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("myParticipantId", TableInfo.Column("myParticipantId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("prizeTitle", TableInfo.Column("prizeTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("prizeDescription", TableInfo.Column("prizeDescription", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenge.put("deletedAt", TableInfo.Column("deletedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChallenge: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChallenge: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChallenge: TableInfo = TableInfo("challenge", _columnsChallenge,
            _foreignKeysChallenge, _indicesChallenge)
        val _existingChallenge: TableInfo = read(connection, "challenge")
        if (!_infoChallenge.equals(_existingChallenge)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |challenge(com.peldario.app.data.local.model.DbChallenge).
              | Expected:
              |""".trimMargin() + _infoChallenge + """
              |
              | Found:
              |""".trimMargin() + _existingChallenge)
        }
        val _columnsChallengeTranslation: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsChallengeTranslation.put("localId", TableInfo.Column("localId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("isModified", TableInfo.Column("isModified", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("id", TableInfo.Column("id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("challengeLocalId", TableInfo.Column("challengeLocalId",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("locale", TableInfo.Column("locale", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("description", TableInfo.Column("description", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("prizeTitle", TableInfo.Column("prizeTitle", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeTranslation.put("prizeDescription",
            TableInfo.Column("prizeDescription", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChallengeTranslation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysChallengeTranslation.add(TableInfo.ForeignKey("challenge", "CASCADE",
            "NO ACTION", listOf("challengeLocalId"), listOf("localId")))
        val _indicesChallengeTranslation: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesChallengeTranslation.add(TableInfo.Index("idx_challenge_translation_challengeLocalId",
            false, listOf("challengeLocalId"), listOf("ASC")))
        val _infoChallengeTranslation: TableInfo = TableInfo("challenge_translation",
            _columnsChallengeTranslation, _foreignKeysChallengeTranslation,
            _indicesChallengeTranslation)
        val _existingChallengeTranslation: TableInfo = read(connection, "challenge_translation")
        if (!_infoChallengeTranslation.equals(_existingChallengeTranslation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |challenge_translation(com.peldario.app.data.local.model.DbChallengeTranslation).
              | Expected:
              |""".trimMargin() + _infoChallengeTranslation + """
              |
              | Found:
              |""".trimMargin() + _existingChallengeTranslation)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "food", "food_ingredient",
        "food_unit", "food_photo", "food_tag", "sport", "user_meal", "user_meal_food",
        "user_workout", "user_day", "unit", "user", "tag", "sync_times", "family_member",
        "user_meal_family_member", "challenge", "challenge_translation")
  }

  public override fun clearAllTables() {
    super.performClear(true, "food_ingredient", "food", "food_unit", "food_photo", "food_tag",
        "sport", "user_meal", "user_meal_food", "user_workout", "user_day", "unit", "user", "tag",
        "sync_times", "family_member", "user_meal_family_member", "challenge",
        "challenge_translation")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnitDao::class, UnitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoodDao::class, FoodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FamilyMemberDao::class, FamilyMemberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserMealFamilyMemberDao::class,
        UserMealFamilyMemberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoodIngredientDao::class, FoodIngredientDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoodUnitDao::class, FoodUnitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoodPhotoDao::class, FoodPhotoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoodTagDao::class, FoodTagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SportDao::class, SportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserMealDao::class, UserMealDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserMealFoodDao::class, UserMealFoodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserWorkoutDao::class, UserWorkoutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDayDao::class, UserDayDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TagDao::class, TagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncTimeDao::class, SyncTimeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChallengeDao::class, ChallengeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChallengeTranslationDao::class,
        ChallengeTranslationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun userDao(): UserDao = _userDao.value

  public override fun unitDao(): UnitDao = _unitDao.value

  public override fun foodDao(): FoodDao = _foodDao.value

  public override fun familyMemberDao(): FamilyMemberDao = _familyMemberDao.value

  public override fun mealFamilyMemberDao(): UserMealFamilyMemberDao = _userMealFamilyMemberDao.value

  public override fun foodIngredientDao(): FoodIngredientDao = _foodIngredientDao.value

  public override fun foodUnitDao(): FoodUnitDao = _foodUnitDao.value

  public override fun foodPhotoDao(): FoodPhotoDao = _foodPhotoDao.value

  public override fun foodTagDao(): FoodTagDao = _foodTagDao.value

  public override fun sportDao(): SportDao = _sportDao.value

  public override fun userMealDao(): UserMealDao = _userMealDao.value

  public override fun userMealFoodDao(): UserMealFoodDao = _userMealFoodDao.value

  public override fun userWorkoutDao(): UserWorkoutDao = _userWorkoutDao.value

  public override fun userDayDao(): UserDayDao = _userDayDao.value

  public override fun tagDao(): TagDao = _tagDao.value

  public override fun syncTimeDao(): SyncTimeDao = _syncTimeDao.value

  public override fun challengeDao(): ChallengeDao = _challengeDao.value

  public override fun challengeTranslationDao(): ChallengeTranslationDao = _challengeTranslationDao.value
}
