/*
 * Maps the User entity to and from the user table. The user's active genetic test is flattened
 * into test_-prefixed columns of the same row. One insert adapter binds every column by position
 * with INSERT OR REPLACE. searchAll reads the columns back by name into a User, and rebuilds the
 * test only when any test_ column holds a value. A single TypeConverters instance turns enums,
 * dates and lists into text and back, so both directions use matching pairs. Blocking writes run
 * in a writable transaction, and searchAll is a Flowable that re-queries when the table changes.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.ActiveGeneticTest.AsparagusOdorGenotype
import com.peldario.app.data.ActiveGeneticTest.BitterTasteGenotype
import com.peldario.app.data.ActiveGeneticTest.BrownEyesGenotype
import com.peldario.app.data.ActiveGeneticTest.ExtendedLevel
import com.peldario.app.data.ActiveGeneticTest.Level
import com.peldario.app.data.ActiveGeneticTest.LightSkinGenotype
import com.peldario.app.data.ActiveGeneticTest.RecommendedNutritionalBalance
import com.peldario.app.data.ActiveGeneticTest.RedHairGenotype
import com.peldario.app.data.ActiveGeneticTest.Status
import com.peldario.app.data.ActiveGeneticTest.ThickHairGenotype
import com.peldario.app.data.ActiveGeneticTest.WetEarwaxGenotype
import com.peldario.app.data.GeneticTestRiskChartDataPoint
import com.peldario.app.data.User
import com.peldario.app.data.User.ActivityLevel
import com.peldario.app.data.User.Gender
import com.peldario.app.data.User.MacroInputMode
import com.peldario.app.data.User.MeatAmount
import com.peldario.app.data.User.ServiceLevel
import com.peldario.app.data.User.TrainingActivityLevel
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.reactivex.rxjava3.core.Flowable
import kotlin.reflect.KClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * DAO for the single-row user table. The user's active gene test is stored inline in the same row,
 * in the columns prefixed test_; a row whose test_ columns are all NULL has no active test.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Every query and write runs against this database.
   */
  private val __db: RoomDatabase

  /**
   * One converter object serves both the insert binding and searchAll's reading, so a value
   * written by a from... method is read back by the matching to... method.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfUser: EntityInsertAdapter<User>
  init {
    this.__db = __db
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      // The column list fixes the bind positions: user fields take 1 to 90 and the test_ columns
      // take 91 to 138, so adding a column shifts every later index in bind. OR REPLACE makes a
      // conflicting write replace the stored row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user` (`id`,`isModified`,`firstName`,`lastName`,`fullName`,`email`,`phone`,`avatarUrl`,`externalId`,`identityProvider`,`serviceLevel`,`trialPeriodEndsAt`,`gender`,`isBreastfeeding`,`isPregnant`,`trimester`,`weight`,`weightGoal`,`height`,`birthday`,`activityLevel`,`activityLevelEnergy`,`trainingActivityLevel`,`trainingActivityLevelEnergy`,`age`,`basalMetabolicRate`,`weightMaintenanceEnergy`,`targetEnergy`,`manualTargetEnergy`,`targetCarbsEnergyPercentage`,`targetProteinsEnergyPercentage`,`targetFatsEnergyPercentage`,`macroInputMode`,`targetCarbsGrams`,`targetProteinsGrams`,`targetFatsGrams`,`targetWater`,`isSnack1Enabled`,`isSnack2Enabled`,`isSnack3Enabled`,`preferredMeatAmount`,`weightChangeWeeklyRate`,`generateMeals`,`generateWorkouts`,`stepsEnergyBonusEnabled`,`acceptedTermsVersion`,`showExperimentalFeatures`,`countryCode`,`preferredRecipeTypeTagId`,`excludedTagIds`,`areNutritionalPreferencesCompleted`,`nationalIdNumber`,`idDocumentNumber`,`addressStreet`,`addressCity`,`addressRegion`,`addressPostalCode`,`addressCountryCode`,`requestedServiceLevel`,`hasClickedEpicFoods`,`weightMeasuredAt`,`isNotificationBreakfastEnabled`,`isNotificationLunchEnabled`,`isNotificationDinnerEnabled`,`isNotificationSnack1Enabled`,`isNotificationSnack2Enabled`,`isNotificationSnack3Enabled`,`isNotificationWeightEnabled`,`isNotificationWorkoutEnabled`,`isNotificationStepsEnabled`,`isNotificationMotivationEnabled`,`isNotificationNewsEnabled`,`isNotificationPromotionsEnabled`,`myFitnessAccessToken`,`myFitnessAccessTokenExpiresAt`,`myFitnessRefreshToken`,`myFitnessWorkoutsEnergyPercentage`,`googleFitWorkoutsEnergyPercentage`,`googleServiceLevel`,`googleSubscriptionExpiresAt`,`googleSubscriptionReceipt`,`googleSubscriptionType`,`appleServiceLevel`,`appleSubscriptionReceipt`,`appleSubscriptionType`,`appleSubscriptionExpiresAt`,`appleSubscriptionCancelledAt`,`createdAt`,`updatedAt`,`deletedAt`,`test_id`,`test_status`,`test_nutritionFatsSensitivityScore`,`test_nutritionFatsSensitivity`,`test_nutritionCarbsSensitivityScore`,`test_nutritionCarbsSensitivity`,`test_nutritionSatietyTimeScore`,`test_nutritionSatietyTime`,`test_sportNeedForPhysicalActivityScore`,`test_sportNeedForPhysicalActivity`,`test_sportFatBurningStartTimeScore`,`test_sportFatBurningStartTime`,`test_sportSprintingPotentialScore`,`test_sportSprintingPotential`,`test_sportPowerScore`,`test_sportPower`,`test_sportEnduranceScore`,`test_sportEndurance`,`test_sportGymPotentialScore`,`test_sportGymPotential`,`test_nutritionRecommendedNutritionalBalance`,`test_nutritionRecommendedCarbsEnergyPercentage`,`test_nutritionRecommendedProteinsEnergyPercentage`,`test_nutritionRecommendedFatsEnergyPercentage`,`test_nutritionBmiRisk`,`test_nutritionLactoseRisk`,`test_nutritionCeliacRisk`,`test_nutritionType2DiabetesRisk`,`test_nutritionHighLDLCholesterolRisk`,`test_nutritionHypertensionRisk`,`test_nutritionType2DiabetesRiskChartData`,`test_nutritionBmiRiskChartData`,`test_nutritionHighLDLCholesterolRiskChartData`,`test_nutritionHypertensionRiskChartData`,`test_funAsparagusOdorRs4881887Genotype`,`test_funAsparagusOdorRs4881887IsImputed`,`test_funBitterTasteRs713598Genotype`,`test_funBitterTasteRs713598IsImputed`,`test_funWetEarwaxRs17822931Genotype`,`test_funWetEarwaxRs17822931IsImputed`,`test_funBrownEyesRs12913832Genotype`,`test_funBrownEyesRs12913832IsImputed`,`test_funHairRedRs1805007Genotype`,`test_funHairRedRs1805007IsImputed`,`test_funHairThickRs3827760Genotype`,`test_funHairThickRs3827760IsImputed`,`test_funSkinLightRs1426654Genotype`,`test_funSkinLightRs1426654IsImputed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable value is read once into a local, so its null check and its bind use the same
      // value.
      protected override fun bind(statement: SQLiteStatement, entity: User) {
        // Read once. When the user has no test, every ?. below yields null and positions 91 to 138
        // bind NULL, which searchAll reads back as no test.
        val _tmpTest: ActiveGeneticTest? = entity.activeGeneticTest
        // Bound as given; rows with an id of 0 or less are the ones deleteCorruptRows removes.
        statement.bindLong(1, entity.id)
        // Non-null Booleans are stored as 1 or 0, and searchAll reads any non-zero value as true.
        statement.bindLong(2, if (entity.isModified) 1L else 0L)
        // Plain nullable text: a null name binds SQL NULL, and searchAll turns NULL back into
        // null.
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) statement.bindNull(3) else statement.bindText(3, _tmpFirstName)
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) statement.bindNull(4) else statement.bindText(4, _tmpLastName)
        // fullName has its own column, and nothing here derives it from the first and last names.
        val _tmpFullName: String? = entity.fullName
        if (_tmpFullName == null) statement.bindNull(5) else statement.bindText(5, _tmpFullName)
        // This is the column that getUserEmail reads on its own.
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) statement.bindNull(6) else statement.bindText(6, _tmpEmail)
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) statement.bindNull(7) else statement.bindText(7, _tmpPhone)
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) statement.bindNull(8) else statement.bindText(8, _tmpAvatarUrl)
        val _tmpExternalId: String? = entity.externalId
        if (_tmpExternalId == null) statement.bindNull(9) else statement.bindText(9, _tmpExternalId)
        val _tmpIdentityProvider: String? = entity.identityProvider
        if (_tmpIdentityProvider == null) statement.bindNull(10) else statement.bindText(10, _tmpIdentityProvider)
        // The enum becomes text through fromServiceLevel; the column is NULL only when the
        // converter returns null. requestedServiceLevel, googleServiceLevel and appleServiceLevel
        // use the same converter.
        val _tmpServiceLevel: String? = __typeConverters.fromServiceLevel(entity.serviceLevel)
        if (_tmpServiceLevel == null) statement.bindNull(11) else statement.bindText(11, _tmpServiceLevel)
        // An offset date-time becomes text here and is read back by fromStringToOffsetDateTime;
        // createdAt, updatedAt and deletedAt use the same pair.
        val _tmpTrialPeriodEndsAt: String? = __typeConverters.fromOffsetDateTimeToString(entity.trialPeriodEndsAt)
        if (_tmpTrialPeriodEndsAt == null) statement.bindNull(12) else statement.bindText(12, _tmpTrialPeriodEndsAt)
        // Gender has its own converter pair, with toGender on the read side.
        val _tmpGender: String? = __typeConverters.fromGender(entity.gender)
        if (_tmpGender == null) statement.bindNull(13) else statement.bindText(13, _tmpGender)
        // Both flags are non-null, so these two columns never get NULL from this adapter.
        statement.bindLong(14, if (entity.isBreastfeeding) 1L else 0L)
        statement.bindLong(15, if (entity.isPregnant) 1L else 0L)
        // Int values are widened to Long for binding and narrowed back with toInt in searchAll.
        val _tmpTrimester: Int? = entity.trimester
        if (_tmpTrimester == null) statement.bindNull(16) else statement.bindLong(16, _tmpTrimester.toLong())
        // Doubles bind as REAL, and a null weight stays NULL instead of becoming 0.
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) statement.bindNull(17) else statement.bindDouble(17, _tmpWeight)
        val _tmpWeightGoal: Double? = entity.weightGoal
        if (_tmpWeightGoal == null) statement.bindNull(18) else statement.bindDouble(18, _tmpWeightGoal)
        val _tmpHeight: Int? = entity.height
        if (_tmpHeight == null) statement.bindNull(19) else statement.bindLong(19, _tmpHeight.toLong())
        // A local date becomes text through fromLocalDateToString and is read back by
        // fromStringToLocalDate.
        val _tmpBirthday: String? = __typeConverters.fromLocalDateToString(entity.birthday)
        if (_tmpBirthday == null) statement.bindNull(20) else statement.bindText(20, _tmpBirthday)
        // activityLevel and trainingActivityLevel each have their own enum converter, and each
        // sits next to a separate Int energy column.
        val _tmpActivityLevel: String? = __typeConverters.fromActivityLevel(entity.activityLevel)
        if (_tmpActivityLevel == null) statement.bindNull(21) else statement.bindText(21, _tmpActivityLevel)
        val _tmpActivityLevelEnergy: Int? = entity.activityLevelEnergy
        if (_tmpActivityLevelEnergy == null) statement.bindNull(22) else statement.bindLong(22, _tmpActivityLevelEnergy.toLong())
        val _tmpTrainingActivityLevel: String? = __typeConverters.fromTrainingActivityLevel(entity.trainingActivityLevel)
        if (_tmpTrainingActivityLevel == null) statement.bindNull(23) else statement.bindText(23, _tmpTrainingActivityLevel)
        val _tmpTrainingActivityLevelEnergy: Int? = entity.trainingActivityLevelEnergy
        if (_tmpTrainingActivityLevelEnergy == null) statement.bindNull(24) else statement.bindLong(24, _tmpTrainingActivityLevelEnergy.toLong())
        val _tmpAge: Int? = entity.age
        if (_tmpAge == null) statement.bindNull(25) else statement.bindLong(25, _tmpAge.toLong())
        val _tmpBasalMetabolicRate: Int? = entity.basalMetabolicRate
        if (_tmpBasalMetabolicRate == null) statement.bindNull(26) else statement.bindLong(26, _tmpBasalMetabolicRate.toLong())
        val _tmpWeightMaintenanceEnergy: Int? = entity.weightMaintenanceEnergy
        if (_tmpWeightMaintenanceEnergy == null) statement.bindNull(27) else statement.bindLong(27, _tmpWeightMaintenanceEnergy.toLong())
        // targetEnergy and manualTargetEnergy are separate columns, and nothing in this class
        // chooses between them.
        val _tmpTargetEnergy: Int? = entity.targetEnergy
        if (_tmpTargetEnergy == null) statement.bindNull(28) else statement.bindLong(28, _tmpTargetEnergy.toLong())
        val _tmpManualTargetEnergy: Int? = entity.manualTargetEnergy
        if (_tmpManualTargetEnergy == null) statement.bindNull(29) else statement.bindLong(29, _tmpManualTargetEnergy.toLong())
        // The three energy percentages bind one by one, and each may be null on its own.
        val _tmpTargetCarbsEnergyPercentage: Int? = entity.targetCarbsEnergyPercentage
        if (_tmpTargetCarbsEnergyPercentage == null) statement.bindNull(30) else statement.bindLong(30, _tmpTargetCarbsEnergyPercentage.toLong())
        val _tmpTargetProteinsEnergyPercentage: Int? = entity.targetProteinsEnergyPercentage
        if (_tmpTargetProteinsEnergyPercentage == null) statement.bindNull(31) else statement.bindLong(31, _tmpTargetProteinsEnergyPercentage.toLong())
        val _tmpTargetFatsEnergyPercentage: Int? = entity.targetFatsEnergyPercentage
        if (_tmpTargetFatsEnergyPercentage == null) statement.bindNull(32) else statement.bindLong(32, _tmpTargetFatsEnergyPercentage.toLong())
        // The macro input mode goes through its own converter, and the gram targets after it are
        // plain Ints.
        val _tmpMacroInputMode: String? = __typeConverters.fromMacroInputMode(entity.macroInputMode)
        if (_tmpMacroInputMode == null) statement.bindNull(33) else statement.bindText(33, _tmpMacroInputMode)
        val _tmpTargetCarbsGrams: Int? = entity.targetCarbsGrams
        if (_tmpTargetCarbsGrams == null) statement.bindNull(34) else statement.bindLong(34, _tmpTargetCarbsGrams.toLong())
        val _tmpTargetProteinsGrams: Int? = entity.targetProteinsGrams
        if (_tmpTargetProteinsGrams == null) statement.bindNull(35) else statement.bindLong(35, _tmpTargetProteinsGrams.toLong())
        val _tmpTargetFatsGrams: Int? = entity.targetFatsGrams
        if (_tmpTargetFatsGrams == null) statement.bindNull(36) else statement.bindLong(36, _tmpTargetFatsGrams.toLong())
        val _tmpTargetWater: Int? = entity.targetWater
        if (_tmpTargetWater == null) statement.bindNull(37) else statement.bindLong(37, _tmpTargetWater.toLong())
        // Positions 38 to 40 are the three snack switches, all non-null.
        statement.bindLong(38, if (entity.isSnack1Enabled) 1L else 0L)
        statement.bindLong(39, if (entity.isSnack2Enabled) 1L else 0L)
        statement.bindLong(40, if (entity.isSnack3Enabled) 1L else 0L)
        // The meat amount enum is stored as text through fromMeatAmount.
        val _tmpPreferredMeatAmount: String? = __typeConverters.fromMeatAmount(entity.preferredMeatAmount)
        if (_tmpPreferredMeatAmount == null) statement.bindNull(41) else statement.bindText(41, _tmpPreferredMeatAmount)
        val _tmpWeightChangeWeeklyRate: Double? = entity.weightChangeWeeklyRate
        if (_tmpWeightChangeWeeklyRate == null) statement.bindNull(42) else statement.bindDouble(42, _tmpWeightChangeWeeklyRate)
        // Positions 43 to 45 are three more non-null switches, stored as 1 or 0.
        statement.bindLong(43, if (entity.generateMeals) 1L else 0L)
        statement.bindLong(44, if (entity.generateWorkouts) 1L else 0L)
        statement.bindLong(45, if (entity.stepsEnergyBonusEnabled) 1L else 0L)
        val _tmpAcceptedTermsVersion: Int? = entity.acceptedTermsVersion
        if (_tmpAcceptedTermsVersion == null) statement.bindNull(46) else statement.bindLong(46, _tmpAcceptedTermsVersion.toLong())
        statement.bindLong(47, if (entity.showExperimentalFeatures) 1L else 0L)
        val _tmpCountryCode: String? = entity.countryCode
        if (_tmpCountryCode == null) statement.bindNull(48) else statement.bindText(48, _tmpCountryCode)
        val _tmpPreferredRecipeTypeTagId: Int? = entity.preferredRecipeTypeTagId
        if (_tmpPreferredRecipeTypeTagId == null) statement.bindNull(49) else statement.bindLong(49, _tmpPreferredRecipeTypeTagId.toLong())
        // The Int list is stored as one text value by fromIntList. searchAll requires this column
        // to come back non-null, so if the converter returns null here, the row is written but
        // reading it fails.
        val _tmpExcludedTagIds: String? = __typeConverters.fromIntList(entity.excludedTagIds)
        if (_tmpExcludedTagIds == null) statement.bindNull(50) else statement.bindText(50, _tmpExcludedTagIds)
        statement.bindLong(51, if (entity.areNutritionalPreferencesCompleted) 1L else 0L)
        // Identity and address values, positions 52 to 58, are stored as plain text with no
        // converter.
        val _tmpNationalIdNumber: String? = entity.nationalIdNumber
        if (_tmpNationalIdNumber == null) statement.bindNull(52) else statement.bindText(52, _tmpNationalIdNumber)
        val _tmpIdDocumentNumber: String? = entity.idDocumentNumber
        if (_tmpIdDocumentNumber == null) statement.bindNull(53) else statement.bindText(53, _tmpIdDocumentNumber)
        val _tmpAddressStreet: String? = entity.addressStreet
        if (_tmpAddressStreet == null) statement.bindNull(54) else statement.bindText(54, _tmpAddressStreet)
        val _tmpAddressCity: String? = entity.addressCity
        if (_tmpAddressCity == null) statement.bindNull(55) else statement.bindText(55, _tmpAddressCity)
        val _tmpAddressRegion: String? = entity.addressRegion
        if (_tmpAddressRegion == null) statement.bindNull(56) else statement.bindText(56, _tmpAddressRegion)
        val _tmpAddressPostalCode: String? = entity.addressPostalCode
        if (_tmpAddressPostalCode == null) statement.bindNull(57) else statement.bindText(57, _tmpAddressPostalCode)
        val _tmpAddressCountryCode: String? = entity.addressCountryCode
        if (_tmpAddressCountryCode == null) statement.bindNull(58) else statement.bindText(58, _tmpAddressCountryCode)
        // The requested level reuses the service level converter.
        val _tmpRequestedServiceLevel: String? = __typeConverters.fromServiceLevel(entity.requestedServiceLevel)
        if (_tmpRequestedServiceLevel == null) statement.bindNull(59) else statement.bindText(59, _tmpRequestedServiceLevel)
        // A nullable Boolean has three stored states, NULL, 0 and 1, and all three come back
        // distinct.
        val _tmpHasClickedEpicFoods: Boolean? = entity.hasClickedEpicFoods
        if (_tmpHasClickedEpicFoods == null) statement.bindNull(60) else statement.bindLong(60, if (_tmpHasClickedEpicFoods) 1L else 0L)
        // A local date-time becomes text; googleSubscriptionExpiresAt uses the same converter
        // pair.
        val _tmpWeightMeasuredAt: String? = __typeConverters.fromLocalDateTimeToString(entity.weightMeasuredAt)
        if (_tmpWeightMeasuredAt == null) statement.bindNull(61) else statement.bindText(61, _tmpWeightMeasuredAt)
        // Positions 62 to 73 are the twelve notification switches in column-list order. Each is
        // nullable, so an unset switch stays NULL and is read back as null rather than false.
        val _tmpIsNotificationBreakfastEnabled: Boolean? = entity.isNotificationBreakfastEnabled
        if (_tmpIsNotificationBreakfastEnabled == null) statement.bindNull(62) else statement.bindLong(62, if (_tmpIsNotificationBreakfastEnabled) 1L else 0L)
        val _tmpIsNotificationLunchEnabled: Boolean? = entity.isNotificationLunchEnabled
        if (_tmpIsNotificationLunchEnabled == null) statement.bindNull(63) else statement.bindLong(63, if (_tmpIsNotificationLunchEnabled) 1L else 0L)
        val _tmpIsNotificationDinnerEnabled: Boolean? = entity.isNotificationDinnerEnabled
        if (_tmpIsNotificationDinnerEnabled == null) statement.bindNull(64) else statement.bindLong(64, if (_tmpIsNotificationDinnerEnabled) 1L else 0L)
        val _tmpIsNotificationSnack1Enabled: Boolean? = entity.isNotificationSnack1Enabled
        if (_tmpIsNotificationSnack1Enabled == null) statement.bindNull(65) else statement.bindLong(65, if (_tmpIsNotificationSnack1Enabled) 1L else 0L)
        val _tmpIsNotificationSnack2Enabled: Boolean? = entity.isNotificationSnack2Enabled
        if (_tmpIsNotificationSnack2Enabled == null) statement.bindNull(66) else statement.bindLong(66, if (_tmpIsNotificationSnack2Enabled) 1L else 0L)
        val _tmpIsNotificationSnack3Enabled: Boolean? = entity.isNotificationSnack3Enabled
        if (_tmpIsNotificationSnack3Enabled == null) statement.bindNull(67) else statement.bindLong(67, if (_tmpIsNotificationSnack3Enabled) 1L else 0L)
        val _tmpIsNotificationWeightEnabled: Boolean? = entity.isNotificationWeightEnabled
        if (_tmpIsNotificationWeightEnabled == null) statement.bindNull(68) else statement.bindLong(68, if (_tmpIsNotificationWeightEnabled) 1L else 0L)
        val _tmpIsNotificationWorkoutEnabled: Boolean? = entity.isNotificationWorkoutEnabled
        if (_tmpIsNotificationWorkoutEnabled == null) statement.bindNull(69) else statement.bindLong(69, if (_tmpIsNotificationWorkoutEnabled) 1L else 0L)
        val _tmpIsNotificationStepsEnabled: Boolean? = entity.isNotificationStepsEnabled
        if (_tmpIsNotificationStepsEnabled == null) statement.bindNull(70) else statement.bindLong(70, if (_tmpIsNotificationStepsEnabled) 1L else 0L)
        val _tmpIsNotificationMotivationEnabled: Boolean? = entity.isNotificationMotivationEnabled
        if (_tmpIsNotificationMotivationEnabled == null) statement.bindNull(71) else statement.bindLong(71, if (_tmpIsNotificationMotivationEnabled) 1L else 0L)
        val _tmpIsNotificationNewsEnabled: Boolean? = entity.isNotificationNewsEnabled
        if (_tmpIsNotificationNewsEnabled == null) statement.bindNull(72) else statement.bindLong(72, if (_tmpIsNotificationNewsEnabled) 1L else 0L)
        val _tmpIsNotificationPromotionsEnabled: Boolean? = entity.isNotificationPromotionsEnabled
        if (_tmpIsNotificationPromotionsEnabled == null) statement.bindNull(73) else statement.bindLong(73, if (_tmpIsNotificationPromotionsEnabled) 1L else 0L)
        // Positions 74 to 76 hold three text values stored as given.
        val _tmpMyFitnessAccessToken: String? = entity.myFitnessAccessToken
        if (_tmpMyFitnessAccessToken == null) statement.bindNull(74) else statement.bindText(74, _tmpMyFitnessAccessToken)
        // This expiry stays raw text with no converter, unlike googleSubscriptionExpiresAt, so
        // whatever string the entity holds is stored.
        val _tmpMyFitnessAccessTokenExpiresAt: String? = entity.myFitnessAccessTokenExpiresAt
        if (_tmpMyFitnessAccessTokenExpiresAt == null) statement.bindNull(75) else statement.bindText(75, _tmpMyFitnessAccessTokenExpiresAt)
        val _tmpMyFitnessRefreshToken: String? = entity.myFitnessRefreshToken
        if (_tmpMyFitnessRefreshToken == null) statement.bindNull(76) else statement.bindText(76, _tmpMyFitnessRefreshToken)
        // Two nullable Int percentages, one per fitness source.
        val _tmpMyFitnessWorkoutsEnergyPercentage: Int? = entity.myFitnessWorkoutsEnergyPercentage
        if (_tmpMyFitnessWorkoutsEnergyPercentage == null) statement.bindNull(77) else statement.bindLong(77, _tmpMyFitnessWorkoutsEnergyPercentage.toLong())
        val _tmpGoogleFitWorkoutsEnergyPercentage: Int? = entity.googleFitWorkoutsEnergyPercentage
        if (_tmpGoogleFitWorkoutsEnergyPercentage == null) statement.bindNull(78) else statement.bindLong(78, _tmpGoogleFitWorkoutsEnergyPercentage.toLong())
        val _tmpGoogleServiceLevel: String? = __typeConverters.fromServiceLevel(entity.googleServiceLevel)
        if (_tmpGoogleServiceLevel == null) statement.bindNull(79) else statement.bindText(79, _tmpGoogleServiceLevel)
        // Unlike the raw-text expiries, this one goes through the LocalDateTime converter.
        val _tmpGoogleSubscriptionExpiresAt: String? = __typeConverters.fromLocalDateTimeToString(entity.googleSubscriptionExpiresAt)
        if (_tmpGoogleSubscriptionExpiresAt == null) statement.bindNull(80) else statement.bindText(80, _tmpGoogleSubscriptionExpiresAt)
        val _tmpGoogleSubscriptionReceipt: String? = entity.googleSubscriptionReceipt
        if (_tmpGoogleSubscriptionReceipt == null) statement.bindNull(81) else statement.bindText(81, _tmpGoogleSubscriptionReceipt)
        val _tmpGoogleSubscriptionType: String? = entity.googleSubscriptionType
        if (_tmpGoogleSubscriptionType == null) statement.bindNull(82) else statement.bindText(82, _tmpGoogleSubscriptionType)
        // The Apple fields repeat the Google pattern, except that both Apple dates, at positions
        // 86 and 87, stay raw text.
        val _tmpAppleServiceLevel: String? = __typeConverters.fromServiceLevel(entity.appleServiceLevel)
        if (_tmpAppleServiceLevel == null) statement.bindNull(83) else statement.bindText(83, _tmpAppleServiceLevel)
        val _tmpAppleSubscriptionReceipt: String? = entity.appleSubscriptionReceipt
        if (_tmpAppleSubscriptionReceipt == null) statement.bindNull(84) else statement.bindText(84, _tmpAppleSubscriptionReceipt)
        val _tmpAppleSubscriptionType: String? = entity.appleSubscriptionType
        if (_tmpAppleSubscriptionType == null) statement.bindNull(85) else statement.bindText(85, _tmpAppleSubscriptionType)
        val _tmpAppleSubscriptionExpiresAt: String? = entity.appleSubscriptionExpiresAt
        if (_tmpAppleSubscriptionExpiresAt == null) statement.bindNull(86) else statement.bindText(86, _tmpAppleSubscriptionExpiresAt)
        val _tmpAppleSubscriptionCancelledAt: String? = entity.appleSubscriptionCancelledAt
        if (_tmpAppleSubscriptionCancelledAt == null) statement.bindNull(87) else statement.bindText(87, _tmpAppleSubscriptionCancelledAt)
        // Positions 88 to 90 are the three timestamps, each through the offset date-time
        // converter.
        val _tmpCreatedAt: String? = __typeConverters.fromOffsetDateTimeToString(entity.createdAt)
        if (_tmpCreatedAt == null) statement.bindNull(88) else statement.bindText(88, _tmpCreatedAt)
        val _tmpUpdatedAt: String? = __typeConverters.fromOffsetDateTimeToString(entity.updatedAt)
        if (_tmpUpdatedAt == null) statement.bindNull(89) else statement.bindText(89, _tmpUpdatedAt)
        val _tmpDeletedAt: String? = __typeConverters.fromOffsetDateTimeToString(entity.deletedAt)
        if (_tmpDeletedAt == null) statement.bindNull(90) else statement.bindText(90, _tmpDeletedAt)
        // The test columns start here. _tmpTest?.id is null both when there is no test and when
        // the test has no id.
        val _tmpTestId: Long? = _tmpTest?.id
        if (_tmpTestId == null) statement.bindNull(91) else statement.bindLong(91, _tmpTestId)
        // The converter receives null whenever there is no test, so the column is NULL then only
        // if fromActiveGeneticTestStatus maps null to null.
        val _tmpTestStatus: String? = __typeConverters.fromActiveGeneticTestStatus(_tmpTest?.status)
        if (_tmpTestStatus == null) statement.bindNull(92) else statement.bindText(92, _tmpTestStatus)
        // From here to position 110, each trait is a Double score followed by its level.
        val _tmpTestNutritionFatsSensitivityScore: Double? = _tmpTest?.nutritionFatsSensitivityScore
        if (_tmpTestNutritionFatsSensitivityScore == null) statement.bindNull(93) else statement.bindDouble(93, _tmpTestNutritionFatsSensitivityScore)
        val _tmpTestNutritionFatsSensitivity: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.nutritionFatsSensitivity)
        if (_tmpTestNutritionFatsSensitivity == null) statement.bindNull(94) else statement.bindText(94, _tmpTestNutritionFatsSensitivity)
        val _tmpTestNutritionCarbsSensitivityScore: Double? = _tmpTest?.nutritionCarbsSensitivityScore
        if (_tmpTestNutritionCarbsSensitivityScore == null) statement.bindNull(95) else statement.bindDouble(95, _tmpTestNutritionCarbsSensitivityScore)
        val _tmpTestNutritionCarbsSensitivity: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.nutritionCarbsSensitivity)
        if (_tmpTestNutritionCarbsSensitivity == null) statement.bindNull(96) else statement.bindText(96, _tmpTestNutritionCarbsSensitivity)
        val _tmpTestNutritionSatietyTimeScore: Double? = _tmpTest?.nutritionSatietyTimeScore
        if (_tmpTestNutritionSatietyTimeScore == null) statement.bindNull(97) else statement.bindDouble(97, _tmpTestNutritionSatietyTimeScore)
        // Unlike its neighbours, satiety time is a plain Int with no level converter;
        // sportFatBurningStartTime is stored the same way.
        val _tmpTestNutritionSatietyTime: Int? = _tmpTest?.nutritionSatietyTime
        if (_tmpTestNutritionSatietyTime == null) statement.bindNull(98) else statement.bindLong(98, _tmpTestNutritionSatietyTime.toLong())
        val _tmpTestSportNeedForPhysicalActivityScore: Double? = _tmpTest?.sportNeedForPhysicalActivityScore
        if (_tmpTestSportNeedForPhysicalActivityScore == null) statement.bindNull(99) else statement.bindDouble(99, _tmpTestSportNeedForPhysicalActivityScore)
        val _tmpTestSportNeedForPhysicalActivity: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.sportNeedForPhysicalActivity)
        if (_tmpTestSportNeedForPhysicalActivity == null) statement.bindNull(100) else statement.bindText(100, _tmpTestSportNeedForPhysicalActivity)
        val _tmpTestSportFatBurningStartTimeScore: Double? = _tmpTest?.sportFatBurningStartTimeScore
        if (_tmpTestSportFatBurningStartTimeScore == null) statement.bindNull(101) else statement.bindDouble(101, _tmpTestSportFatBurningStartTimeScore)
        val _tmpTestSportFatBurningStartTime: Int? = _tmpTest?.sportFatBurningStartTime
        if (_tmpTestSportFatBurningStartTime == null) statement.bindNull(102) else statement.bindLong(102, _tmpTestSportFatBurningStartTime.toLong())
        val _tmpTestSportSprintingPotentialScore: Double? = _tmpTest?.sportSprintingPotentialScore
        if (_tmpTestSportSprintingPotentialScore == null) statement.bindNull(103) else statement.bindDouble(103, _tmpTestSportSprintingPotentialScore)
        val _tmpTestSportSprintingPotential: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.sportSprintingPotential)
        if (_tmpTestSportSprintingPotential == null) statement.bindNull(104) else statement.bindText(104, _tmpTestSportSprintingPotential)
        val _tmpTestSportPowerScore: Double? = _tmpTest?.sportPowerScore
        if (_tmpTestSportPowerScore == null) statement.bindNull(105) else statement.bindDouble(105, _tmpTestSportPowerScore)
        val _tmpTestSportPower: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.sportPower)
        if (_tmpTestSportPower == null) statement.bindNull(106) else statement.bindText(106, _tmpTestSportPower)
        val _tmpTestSportEnduranceScore: Double? = _tmpTest?.sportEnduranceScore
        if (_tmpTestSportEnduranceScore == null) statement.bindNull(107) else statement.bindDouble(107, _tmpTestSportEnduranceScore)
        val _tmpTestSportEndurance: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.sportEndurance)
        if (_tmpTestSportEndurance == null) statement.bindNull(108) else statement.bindText(108, _tmpTestSportEndurance)
        val _tmpTestSportGymPotentialScore: Double? = _tmpTest?.sportGymPotentialScore
        if (_tmpTestSportGymPotentialScore == null) statement.bindNull(109) else statement.bindDouble(109, _tmpTestSportGymPotentialScore)
        val _tmpTestSportGymPotential: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.sportGymPotential)
        if (_tmpTestSportGymPotential == null) statement.bindNull(110) else statement.bindText(110, _tmpTestSportGymPotential)
        // The recommended balance has its own converter, followed by three plain Int percentages
        // at positions 112 to 114.
        val _tmpTestNutritionRecommendedNutritionalBalance: String? = __typeConverters.fromRecommendedNutritionalBalance(_tmpTest?.nutritionRecommendedNutritionalBalance)
        if (_tmpTestNutritionRecommendedNutritionalBalance == null) statement.bindNull(111) else statement.bindText(111, _tmpTestNutritionRecommendedNutritionalBalance)
        val _tmpTestNutritionRecommendedCarbsEnergyPercentage: Int? = _tmpTest?.nutritionRecommendedCarbsEnergyPercentage
        if (_tmpTestNutritionRecommendedCarbsEnergyPercentage == null) statement.bindNull(112) else statement.bindLong(112, _tmpTestNutritionRecommendedCarbsEnergyPercentage.toLong())
        val _tmpTestNutritionRecommendedProteinsEnergyPercentage: Int? = _tmpTest?.nutritionRecommendedProteinsEnergyPercentage
        if (_tmpTestNutritionRecommendedProteinsEnergyPercentage == null) statement.bindNull(113) else statement.bindLong(113, _tmpTestNutritionRecommendedProteinsEnergyPercentage.toLong())
        val _tmpTestNutritionRecommendedFatsEnergyPercentage: Int? = _tmpTest?.nutritionRecommendedFatsEnergyPercentage
        if (_tmpTestNutritionRecommendedFatsEnergyPercentage == null) statement.bindNull(114) else statement.bindLong(114, _tmpTestNutritionRecommendedFatsEnergyPercentage.toLong())
        // BMI, type 2 diabetes and hypertension risks use the ExtendedLevel converter, while
        // lactose, celiac and LDL risks use the Level one. Moving a risk from one type to the
        // other means changing its converter call here and in searchAll.
        val _tmpTestNutritionBmiRisk: String? = __typeConverters.fromActiveGeneticTestExtendedLevel(_tmpTest?.nutritionBmiRisk)
        if (_tmpTestNutritionBmiRisk == null) statement.bindNull(115) else statement.bindText(115, _tmpTestNutritionBmiRisk)
        val _tmpTestNutritionLactoseRisk: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.nutritionLactoseRisk)
        if (_tmpTestNutritionLactoseRisk == null) statement.bindNull(116) else statement.bindText(116, _tmpTestNutritionLactoseRisk)
        val _tmpTestNutritionCeliacRisk: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.nutritionCeliacRisk)
        if (_tmpTestNutritionCeliacRisk == null) statement.bindNull(117) else statement.bindText(117, _tmpTestNutritionCeliacRisk)
        val _tmpTestNutritionType2DiabetesRisk: String? = __typeConverters.fromActiveGeneticTestExtendedLevel(_tmpTest?.nutritionType2DiabetesRisk)
        if (_tmpTestNutritionType2DiabetesRisk == null) statement.bindNull(118) else statement.bindText(118, _tmpTestNutritionType2DiabetesRisk)
        val _tmpTestNutritionHighLDLCholesterolRisk: String? = __typeConverters.fromActiveGeneticTestLevel(_tmpTest?.nutritionHighLDLCholesterolRisk)
        if (_tmpTestNutritionHighLDLCholesterolRisk == null) statement.bindNull(119) else statement.bindText(119, _tmpTestNutritionHighLDLCholesterolRisk)
        val _tmpTestNutritionHypertensionRisk: String? = __typeConverters.fromActiveGeneticTestExtendedLevel(_tmpTest?.nutritionHypertensionRisk)
        if (_tmpTestNutritionHypertensionRisk == null) statement.bindNull(120) else statement.bindText(120, _tmpTestNutritionHypertensionRisk)
        // Positions 121 to 124 each hold a whole point list as one text value, written by
        // fromChartDataPointList and rebuilt by toChartDataPointList.
        val _tmpTestNutritionType2DiabetesRiskChartData: String? = __typeConverters.fromChartDataPointList(_tmpTest?.nutritionType2DiabetesRiskChartData)
        if (_tmpTestNutritionType2DiabetesRiskChartData == null) statement.bindNull(121) else statement.bindText(121, _tmpTestNutritionType2DiabetesRiskChartData)
        val _tmpTestNutritionBmiRiskChartData: String? = __typeConverters.fromChartDataPointList(_tmpTest?.nutritionBmiRiskChartData)
        if (_tmpTestNutritionBmiRiskChartData == null) statement.bindNull(122) else statement.bindText(122, _tmpTestNutritionBmiRiskChartData)
        val _tmpTestNutritionHighLDLCholesterolRiskChartData: String? = __typeConverters.fromChartDataPointList(_tmpTest?.nutritionHighLDLCholesterolRiskChartData)
        if (_tmpTestNutritionHighLDLCholesterolRiskChartData == null) statement.bindNull(123) else statement.bindText(123, _tmpTestNutritionHighLDLCholesterolRiskChartData)
        val _tmpTestNutritionHypertensionRiskChartData: String? = __typeConverters.fromChartDataPointList(_tmpTest?.nutritionHypertensionRiskChartData)
        if (_tmpTestNutritionHypertensionRiskChartData == null) statement.bindNull(124) else statement.bindText(124, _tmpTestNutritionHypertensionRiskChartData)
        // Genotypes are stored by their enum constant name with no converter. searchAll rebuilds
        // them with valueOf, which throws for a name that no longer exists, so renaming a constant
        // breaks reading rows already stored.
        val _tmpTestFunAsparagusOdorRs4881887Genotype: String? = _tmpTest?.funAsparagusOdorRs4881887Genotype?.name
        if (_tmpTestFunAsparagusOdorRs4881887Genotype == null) statement.bindNull(125) else statement.bindText(125, _tmpTestFunAsparagusOdorRs4881887Genotype)
        // Positions 125 to 138 are seven pairs: a genotype name followed by its nullable imputed
        // flag, stored as NULL, 0 or 1.
        val _tmpTestFunAsparagusOdorRs4881887IsImputed: Boolean? = _tmpTest?.funAsparagusOdorRs4881887IsImputed
        if (_tmpTestFunAsparagusOdorRs4881887IsImputed == null) statement.bindNull(126) else statement.bindLong(126, if (_tmpTestFunAsparagusOdorRs4881887IsImputed) 1L else 0L)
        val _tmpTestFunBitterTasteRs713598Genotype: String? = _tmpTest?.funBitterTasteRs713598Genotype?.name
        if (_tmpTestFunBitterTasteRs713598Genotype == null) statement.bindNull(127) else statement.bindText(127, _tmpTestFunBitterTasteRs713598Genotype)
        val _tmpTestFunBitterTasteRs713598IsImputed: Boolean? = _tmpTest?.funBitterTasteRs713598IsImputed
        if (_tmpTestFunBitterTasteRs713598IsImputed == null) statement.bindNull(128) else statement.bindLong(128, if (_tmpTestFunBitterTasteRs713598IsImputed) 1L else 0L)
        val _tmpTestFunWetEarwaxRs17822931Genotype: String? = _tmpTest?.funWetEarwaxRs17822931Genotype?.name
        if (_tmpTestFunWetEarwaxRs17822931Genotype == null) statement.bindNull(129) else statement.bindText(129, _tmpTestFunWetEarwaxRs17822931Genotype)
        val _tmpTestFunWetEarwaxRs17822931IsImputed: Boolean? = _tmpTest?.funWetEarwaxRs17822931IsImputed
        if (_tmpTestFunWetEarwaxRs17822931IsImputed == null) statement.bindNull(130) else statement.bindLong(130, if (_tmpTestFunWetEarwaxRs17822931IsImputed) 1L else 0L)
        val _tmpTestFunBrownEyesRs12913832Genotype: String? = _tmpTest?.funBrownEyesRs12913832Genotype?.name
        if (_tmpTestFunBrownEyesRs12913832Genotype == null) statement.bindNull(131) else statement.bindText(131, _tmpTestFunBrownEyesRs12913832Genotype)
        val _tmpTestFunBrownEyesRs12913832IsImputed: Boolean? = _tmpTest?.funBrownEyesRs12913832IsImputed
        if (_tmpTestFunBrownEyesRs12913832IsImputed == null) statement.bindNull(132) else statement.bindLong(132, if (_tmpTestFunBrownEyesRs12913832IsImputed) 1L else 0L)
        val _tmpTestFunHairRedRs1805007Genotype: String? = _tmpTest?.funHairRedRs1805007Genotype?.name
        if (_tmpTestFunHairRedRs1805007Genotype == null) statement.bindNull(133) else statement.bindText(133, _tmpTestFunHairRedRs1805007Genotype)
        val _tmpTestFunHairRedRs1805007IsImputed: Boolean? = _tmpTest?.funHairRedRs1805007IsImputed
        if (_tmpTestFunHairRedRs1805007IsImputed == null) statement.bindNull(134) else statement.bindLong(134, if (_tmpTestFunHairRedRs1805007IsImputed) 1L else 0L)
        val _tmpTestFunHairThickRs3827760Genotype: String? = _tmpTest?.funHairThickRs3827760Genotype?.name
        if (_tmpTestFunHairThickRs3827760Genotype == null) statement.bindNull(135) else statement.bindText(135, _tmpTestFunHairThickRs3827760Genotype)
        val _tmpTestFunHairThickRs3827760IsImputed: Boolean? = _tmpTest?.funHairThickRs3827760IsImputed
        if (_tmpTestFunHairThickRs3827760IsImputed == null) statement.bindNull(136) else statement.bindLong(136, if (_tmpTestFunHairThickRs3827760IsImputed) 1L else 0L)
        val _tmpTestFunSkinLightRs1426654Genotype: String? = _tmpTest?.funSkinLightRs1426654Genotype?.name
        if (_tmpTestFunSkinLightRs1426654Genotype == null) statement.bindNull(137) else statement.bindText(137, _tmpTestFunSkinLightRs1426654Genotype)
        // Position 138 is the statement's last placeholder, so the bind count matches the column
        // count.
        val _tmpTestFunSkinLightRs1426654IsImputed: Boolean? = _tmpTest?.funSkinLightRs1426654IsImputed
        if (_tmpTestFunSkinLightRs1426654IsImputed == null) statement.bindNull(138) else statement.bindLong(138, if (_tmpTestFunSkinLightRs1426654IsImputed) 1L else 0L)
      }
    }
  }

  /**
   * Emits the table's rows as a list, which LIMIT 1 keeps to at most one user, and emits again
   * after each change to the table; an empty list means no user is stored.
   */
  public override fun searchAll(): Flowable<List<User>> {
    // Without ORDER BY, SQLite decides which row LIMIT 1 keeps when several exist.
    val _sql: String = "SELECT*FROM user LIMIT 1"
    // The table name array makes the block run again after writes to user.
    return RxRoom.createFlowable(__db, false, arrayOf("user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so their order in the table doesn't matter. A name missing
        // from the result throws before any row is read, and the Flowable then errors.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfIdentityProvider: Int = getColumnIndexOrThrow(_stmt, "identityProvider")
        // The index lookups run once per query and serve every row.
        val _columnIndexOfServiceLevel: Int = getColumnIndexOrThrow(_stmt, "serviceLevel")
        val _columnIndexOfTrialPeriodEndsAt: Int = getColumnIndexOrThrow(_stmt, "trialPeriodEndsAt")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
        val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
        val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt, "activityLevelEnergy")
        val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt, "trainingActivityLevel")
        val _columnIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt, "trainingActivityLevelEnergy")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
        val _columnIndexOfWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(_stmt, "weightMaintenanceEnergy")
        val _columnIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
        val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "manualTargetEnergy")
        val _columnIndexOfTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "targetCarbsEnergyPercentage")
        val _columnIndexOfTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "targetProteinsEnergyPercentage")
        val _columnIndexOfTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "targetFatsEnergyPercentage")
        val _columnIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
        val _columnIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
        val _columnIndexOfTargetProteinsGrams: Int = getColumnIndexOrThrow(_stmt, "targetProteinsGrams")
        val _columnIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
        val _columnIndexOfTargetWater: Int = getColumnIndexOrThrow(_stmt, "targetWater")
        val _columnIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
        val _columnIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
        val _columnIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
        val _columnIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt, "preferredMeatAmount")
        val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt, "weightChangeWeeklyRate")
        val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
        val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
        val _columnIndexOfStepsEnergyBonusEnabled: Int = getColumnIndexOrThrow(_stmt, "stepsEnergyBonusEnabled")
        val _columnIndexOfAcceptedTermsVersion: Int = getColumnIndexOrThrow(_stmt, "acceptedTermsVersion")
        val _columnIndexOfShowExperimentalFeatures: Int = getColumnIndexOrThrow(_stmt, "showExperimentalFeatures")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfPreferredRecipeTypeTagId: Int = getColumnIndexOrThrow(_stmt, "preferredRecipeTypeTagId")
        val _columnIndexOfExcludedTagIds: Int = getColumnIndexOrThrow(_stmt, "excludedTagIds")
        val _columnIndexOfAreNutritionalPreferencesCompleted: Int = getColumnIndexOrThrow(_stmt, "areNutritionalPreferencesCompleted")
        val _columnIndexOfNationalIdNumber: Int = getColumnIndexOrThrow(_stmt, "nationalIdNumber")
        val _columnIndexOfIdDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "idDocumentNumber")
        val _columnIndexOfAddressStreet: Int = getColumnIndexOrThrow(_stmt, "addressStreet")
        val _columnIndexOfAddressCity: Int = getColumnIndexOrThrow(_stmt, "addressCity")
        val _columnIndexOfAddressRegion: Int = getColumnIndexOrThrow(_stmt, "addressRegion")
        val _columnIndexOfAddressPostalCode: Int = getColumnIndexOrThrow(_stmt, "addressPostalCode")
        val _columnIndexOfAddressCountryCode: Int = getColumnIndexOrThrow(_stmt, "addressCountryCode")
        val _columnIndexOfRequestedServiceLevel: Int = getColumnIndexOrThrow(_stmt, "requestedServiceLevel")
        val _columnIndexOfHasClickedEpicFoods: Int = getColumnIndexOrThrow(_stmt, "hasClickedEpicFoods")
        val _columnIndexOfWeightMeasuredAt: Int = getColumnIndexOrThrow(_stmt, "weightMeasuredAt")
        val _columnIndexOfIsNotificationBreakfastEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationBreakfastEnabled")
        val _columnIndexOfIsNotificationLunchEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationLunchEnabled")
        val _columnIndexOfIsNotificationDinnerEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationDinnerEnabled")
        val _columnIndexOfIsNotificationSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationSnack1Enabled")
        val _columnIndexOfIsNotificationSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationSnack2Enabled")
        val _columnIndexOfIsNotificationSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationSnack3Enabled")
        val _columnIndexOfIsNotificationWeightEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationWeightEnabled")
        val _columnIndexOfIsNotificationWorkoutEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationWorkoutEnabled")
        val _columnIndexOfIsNotificationStepsEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationStepsEnabled")
        val _columnIndexOfIsNotificationMotivationEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationMotivationEnabled")
        val _columnIndexOfIsNotificationNewsEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationNewsEnabled")
        val _columnIndexOfIsNotificationPromotionsEnabled: Int = getColumnIndexOrThrow(_stmt, "isNotificationPromotionsEnabled")
        val _columnIndexOfMyFitnessAccessToken: Int = getColumnIndexOrThrow(_stmt, "myFitnessAccessToken")
        val _columnIndexOfMyFitnessAccessTokenExpiresAt: Int = getColumnIndexOrThrow(_stmt, "myFitnessAccessTokenExpiresAt")
        val _columnIndexOfMyFitnessRefreshToken: Int = getColumnIndexOrThrow(_stmt, "myFitnessRefreshToken")
        val _columnIndexOfMyFitnessWorkoutsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "myFitnessWorkoutsEnergyPercentage")
        val _columnIndexOfGoogleFitWorkoutsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "googleFitWorkoutsEnergyPercentage")
        val _columnIndexOfGoogleServiceLevel: Int = getColumnIndexOrThrow(_stmt, "googleServiceLevel")
        val _columnIndexOfGoogleSubscriptionExpiresAt: Int = getColumnIndexOrThrow(_stmt, "googleSubscriptionExpiresAt")
        val _columnIndexOfGoogleSubscriptionReceipt: Int = getColumnIndexOrThrow(_stmt, "googleSubscriptionReceipt")
        val _columnIndexOfGoogleSubscriptionType: Int = getColumnIndexOrThrow(_stmt, "googleSubscriptionType")
        val _columnIndexOfAppleServiceLevel: Int = getColumnIndexOrThrow(_stmt, "appleServiceLevel")
        val _columnIndexOfAppleSubscriptionReceipt: Int = getColumnIndexOrThrow(_stmt, "appleSubscriptionReceipt")
        val _columnIndexOfAppleSubscriptionType: Int = getColumnIndexOrThrow(_stmt, "appleSubscriptionType")
        val _columnIndexOfAppleSubscriptionExpiresAt: Int = getColumnIndexOrThrow(_stmt, "appleSubscriptionExpiresAt")
        val _columnIndexOfAppleSubscriptionCancelledAt: Int = getColumnIndexOrThrow(_stmt, "appleSubscriptionCancelledAt")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // The test_ indexes are used twice: once to read each value and once in the all-NULL check
        // that decides whether a test exists.
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfTestStatus: Int = getColumnIndexOrThrow(_stmt, "test_status")
        val _columnIndexOfTestNutritionFatsSensitivityScore: Int = getColumnIndexOrThrow(_stmt, "test_nutritionFatsSensitivityScore")
        val _columnIndexOfTestNutritionFatsSensitivity: Int = getColumnIndexOrThrow(_stmt, "test_nutritionFatsSensitivity")
        val _columnIndexOfTestNutritionCarbsSensitivityScore: Int = getColumnIndexOrThrow(_stmt, "test_nutritionCarbsSensitivityScore")
        val _columnIndexOfTestNutritionCarbsSensitivity: Int = getColumnIndexOrThrow(_stmt, "test_nutritionCarbsSensitivity")
        val _columnIndexOfTestNutritionSatietyTimeScore: Int = getColumnIndexOrThrow(_stmt, "test_nutritionSatietyTimeScore")
        val _columnIndexOfTestNutritionSatietyTime: Int = getColumnIndexOrThrow(_stmt, "test_nutritionSatietyTime")
        val _columnIndexOfTestSportNeedForPhysicalActivityScore: Int = getColumnIndexOrThrow(_stmt, "test_sportNeedForPhysicalActivityScore")
        val _columnIndexOfTestSportNeedForPhysicalActivity: Int = getColumnIndexOrThrow(_stmt, "test_sportNeedForPhysicalActivity")
        val _columnIndexOfTestSportFatBurningStartTimeScore: Int = getColumnIndexOrThrow(_stmt, "test_sportFatBurningStartTimeScore")
        val _columnIndexOfTestSportFatBurningStartTime: Int = getColumnIndexOrThrow(_stmt, "test_sportFatBurningStartTime")
        val _columnIndexOfTestSportSprintingPotentialScore: Int = getColumnIndexOrThrow(_stmt, "test_sportSprintingPotentialScore")
        val _columnIndexOfTestSportSprintingPotential: Int = getColumnIndexOrThrow(_stmt, "test_sportSprintingPotential")
        val _columnIndexOfTestSportPowerScore: Int = getColumnIndexOrThrow(_stmt, "test_sportPowerScore")
        val _columnIndexOfTestSportPower: Int = getColumnIndexOrThrow(_stmt, "test_sportPower")
        val _columnIndexOfTestSportEnduranceScore: Int = getColumnIndexOrThrow(_stmt, "test_sportEnduranceScore")
        val _columnIndexOfTestSportEndurance: Int = getColumnIndexOrThrow(_stmt, "test_sportEndurance")
        val _columnIndexOfTestSportGymPotentialScore: Int = getColumnIndexOrThrow(_stmt, "test_sportGymPotentialScore")
        val _columnIndexOfTestSportGymPotential: Int = getColumnIndexOrThrow(_stmt, "test_sportGymPotential")
        val _columnIndexOfTestNutritionRecommendedNutritionalBalance: Int = getColumnIndexOrThrow(_stmt, "test_nutritionRecommendedNutritionalBalance")
        val _columnIndexOfTestNutritionRecommendedCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "test_nutritionRecommendedCarbsEnergyPercentage")
        val _columnIndexOfTestNutritionRecommendedProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "test_nutritionRecommendedProteinsEnergyPercentage")
        val _columnIndexOfTestNutritionRecommendedFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "test_nutritionRecommendedFatsEnergyPercentage")
        val _columnIndexOfTestNutritionBmiRisk: Int = getColumnIndexOrThrow(_stmt, "test_nutritionBmiRisk")
        val _columnIndexOfTestNutritionLactoseRisk: Int = getColumnIndexOrThrow(_stmt, "test_nutritionLactoseRisk")
        val _columnIndexOfTestNutritionCeliacRisk: Int = getColumnIndexOrThrow(_stmt, "test_nutritionCeliacRisk")
        val _columnIndexOfTestNutritionType2DiabetesRisk: Int = getColumnIndexOrThrow(_stmt, "test_nutritionType2DiabetesRisk")
        val _columnIndexOfTestNutritionHighLDLCholesterolRisk: Int = getColumnIndexOrThrow(_stmt, "test_nutritionHighLDLCholesterolRisk")
        val _columnIndexOfTestNutritionHypertensionRisk: Int = getColumnIndexOrThrow(_stmt, "test_nutritionHypertensionRisk")
        val _columnIndexOfTestNutritionType2DiabetesRiskChartData: Int = getColumnIndexOrThrow(_stmt, "test_nutritionType2DiabetesRiskChartData")
        val _columnIndexOfTestNutritionBmiRiskChartData: Int = getColumnIndexOrThrow(_stmt, "test_nutritionBmiRiskChartData")
        val _columnIndexOfTestNutritionHighLDLCholesterolRiskChartData: Int = getColumnIndexOrThrow(_stmt, "test_nutritionHighLDLCholesterolRiskChartData")
        val _columnIndexOfTestNutritionHypertensionRiskChartData: Int = getColumnIndexOrThrow(_stmt, "test_nutritionHypertensionRiskChartData")
        val _columnIndexOfTestFunAsparagusOdorRs4881887Genotype: Int = getColumnIndexOrThrow(_stmt, "test_funAsparagusOdorRs4881887Genotype")
        val _columnIndexOfTestFunAsparagusOdorRs4881887IsImputed: Int = getColumnIndexOrThrow(_stmt, "test_funAsparagusOdorRs4881887IsImputed")
        val _columnIndexOfTestFunBitterTasteRs713598Genotype: Int = getColumnIndexOrThrow(_stmt, "test_funBitterTasteRs713598Genotype")
        val _columnIndexOfTestFunBitterTasteRs713598IsImputed: Int = getColumnIndexOrThrow(_stmt, "test_funBitterTasteRs713598IsImputed")
        val _columnIndexOfTestFunWetEarwaxRs17822931Genotype: Int = getColumnIndexOrThrow(_stmt, "test_funWetEarwaxRs17822931Genotype")
        val _columnIndexOfTestFunWetEarwaxRs17822931IsImputed: Int = getColumnIndexOrThrow(_stmt, "test_funWetEarwaxRs17822931IsImputed")
        val _columnIndexOfTestFunBrownEyesRs12913832Genotype: Int = getColumnIndexOrThrow(_stmt, "test_funBrownEyesRs12913832Genotype")
        val _columnIndexOfTestFunBrownEyesRs12913832IsImputed: Int = getColumnIndexOrThrow(_stmt, "test_funBrownEyesRs12913832IsImputed")
        val _columnIndexOfTestFunHairRedRs1805007Genotype: Int = getColumnIndexOrThrow(_stmt, "test_funHairRedRs1805007Genotype")
        val _columnIndexOfTestFunHairRedRs1805007IsImputed: Int = getColumnIndexOrThrow(_stmt, "test_funHairRedRs1805007IsImputed")
        val _columnIndexOfTestFunHairThickRs3827760Genotype: Int = getColumnIndexOrThrow(_stmt, "test_funHairThickRs3827760Genotype")
        val _columnIndexOfTestFunHairThickRs3827760IsImputed: Int = getColumnIndexOrThrow(_stmt, "test_funHairThickRs3827760IsImputed")
        val _columnIndexOfTestFunSkinLightRs1426654Genotype: Int = getColumnIndexOrThrow(_stmt, "test_funSkinLightRs1426654Genotype")
        val _columnIndexOfTestFunSkinLightRs1426654IsImputed: Int = getColumnIndexOrThrow(_stmt, "test_funSkinLightRs1426654IsImputed")
        // Filled row by row; LIMIT 1 keeps it to zero or one user.
        val _result: MutableList<User> = mutableListOf()
        // step returns false when the rows run out, which ends the loop.
        while (_stmt.step()) {
        // Non-null columns are read directly, with no isNull check.
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        // Any non-zero value counts as true, not only 1.
        val _tmpIsModified: Boolean = _stmt.getLong(_columnIndexOfIsModified) != 0L
        // Nullable columns are checked with isNull first, so a NULL becomes null and is never read
        // as text.
        val _tmpFirstName: String? = if (_stmt.isNull(_columnIndexOfFirstName)) null else _stmt.getText(_columnIndexOfFirstName)
        val _tmpLastName: String? = if (_stmt.isNull(_columnIndexOfLastName)) null else _stmt.getText(_columnIndexOfLastName)
        val _tmpFullName: String? = if (_stmt.isNull(_columnIndexOfFullName)) null else _stmt.getText(_columnIndexOfFullName)
        val _tmpEmail: String? = if (_stmt.isNull(_columnIndexOfEmail)) null else _stmt.getText(_columnIndexOfEmail)
        val _tmpPhone: String? = if (_stmt.isNull(_columnIndexOfPhone)) null else _stmt.getText(_columnIndexOfPhone)
        val _tmpAvatarUrl: String? = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl)
        val _tmpExternalId: String? = if (_stmt.isNull(_columnIndexOfExternalId)) null else _stmt.getText(_columnIndexOfExternalId)
        val _tmpIdentityProvider: String? = if (_stmt.isNull(_columnIndexOfIdentityProvider)) null else _stmt.getText(_columnIndexOfIdentityProvider)
        // Converters receive null for a NULL column and decide what it maps to.
        val _tmpServiceLevel: ServiceLevel? = __typeConverters.toServiceLevel(if (_stmt.isNull(_columnIndexOfServiceLevel)) null else _stmt.getText(_columnIndexOfServiceLevel))
        val _tmpTrialPeriodEndsAt: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(if (_stmt.isNull(_columnIndexOfTrialPeriodEndsAt)) null else _stmt.getText(_columnIndexOfTrialPeriodEndsAt))
        val _tmpGender: Gender? = __typeConverters.toGender(if (_stmt.isNull(_columnIndexOfGender)) null else _stmt.getText(_columnIndexOfGender))
        val _tmpIsBreastfeeding: Boolean = _stmt.getLong(_columnIndexOfIsBreastfeeding) != 0L
        val _tmpIsPregnant: Boolean = _stmt.getLong(_columnIndexOfIsPregnant) != 0L
        // The stored 64-bit integer is narrowed with toInt.
        val _tmpTrimester: Int? = if (_stmt.isNull(_columnIndexOfTrimester)) null else _stmt.getLong(_columnIndexOfTrimester).toInt()
        // REAL values come back as Doubles, and NULL stays null.
        val _tmpWeight: Double? = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight)
        val _tmpWeightGoal: Double? = if (_stmt.isNull(_columnIndexOfWeightGoal)) null else _stmt.getDouble(_columnIndexOfWeightGoal)
        val _tmpHeight: Int? = if (_stmt.isNull(_columnIndexOfHeight)) null else _stmt.getLong(_columnIndexOfHeight).toInt()
        // Text goes back into a LocalDate through the pair used by insert.
        val _tmpBirthday: LocalDate? = __typeConverters.fromStringToLocalDate(if (_stmt.isNull(_columnIndexOfBirthday)) null else _stmt.getText(_columnIndexOfBirthday))
        val _tmpActivityLevel: ActivityLevel? = __typeConverters.toActivityLevel(if (_stmt.isNull(_columnIndexOfActivityLevel)) null else _stmt.getText(_columnIndexOfActivityLevel))
        val _tmpActivityLevelEnergy: Int? = if (_stmt.isNull(_columnIndexOfActivityLevelEnergy)) null else _stmt.getLong(_columnIndexOfActivityLevelEnergy).toInt()
        val _tmpTrainingActivityLevel: TrainingActivityLevel? = __typeConverters.toTrainingActivityLevel(if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) null else _stmt.getText(_columnIndexOfTrainingActivityLevel))
        val _tmpTrainingActivityLevelEnergy: Int? = if (_stmt.isNull(_columnIndexOfTrainingActivityLevelEnergy)) null else _stmt.getLong(_columnIndexOfTrainingActivityLevelEnergy).toInt()
        val _tmpAge: Int? = if (_stmt.isNull(_columnIndexOfAge)) null else _stmt.getLong(_columnIndexOfAge).toInt()
        val _tmpBasalMetabolicRate: Int? = if (_stmt.isNull(_columnIndexOfBasalMetabolicRate)) null else _stmt.getLong(_columnIndexOfBasalMetabolicRate).toInt()
        val _tmpWeightMaintenanceEnergy: Int? = if (_stmt.isNull(_columnIndexOfWeightMaintenanceEnergy)) null else _stmt.getLong(_columnIndexOfWeightMaintenanceEnergy).toInt()
        val _tmpTargetEnergy: Int? = if (_stmt.isNull(_columnIndexOfTargetEnergy)) null else _stmt.getLong(_columnIndexOfTargetEnergy).toInt()
        val _tmpManualTargetEnergy: Int? = if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) null else _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
        val _tmpTargetCarbsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfTargetCarbsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfTargetCarbsEnergyPercentage).toInt()
        val _tmpTargetProteinsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfTargetProteinsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfTargetProteinsEnergyPercentage).toInt()
        val _tmpTargetFatsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfTargetFatsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
        // The macro input mode comes back through toMacroInputMode, the counterpart of the
        // converter used by insert.
        val _tmpMacroInputMode: MacroInputMode? = __typeConverters.toMacroInputMode(if (_stmt.isNull(_columnIndexOfMacroInputMode)) null else _stmt.getText(_columnIndexOfMacroInputMode))
        val _tmpTargetCarbsGrams: Int? = if (_stmt.isNull(_columnIndexOfTargetCarbsGrams)) null else _stmt.getLong(_columnIndexOfTargetCarbsGrams).toInt()
        val _tmpTargetProteinsGrams: Int? = if (_stmt.isNull(_columnIndexOfTargetProteinsGrams)) null else _stmt.getLong(_columnIndexOfTargetProteinsGrams).toInt()
        val _tmpTargetFatsGrams: Int? = if (_stmt.isNull(_columnIndexOfTargetFatsGrams)) null else _stmt.getLong(_columnIndexOfTargetFatsGrams).toInt()
        val _tmpTargetWater: Int? = if (_stmt.isNull(_columnIndexOfTargetWater)) null else _stmt.getLong(_columnIndexOfTargetWater).toInt()
        val _tmpIsSnack1Enabled: Boolean = _stmt.getLong(_columnIndexOfIsSnack1Enabled) != 0L
        val _tmpIsSnack2Enabled: Boolean = _stmt.getLong(_columnIndexOfIsSnack2Enabled) != 0L
        val _tmpIsSnack3Enabled: Boolean = _stmt.getLong(_columnIndexOfIsSnack3Enabled) != 0L
        val _tmpPreferredMeatAmount: MeatAmount? = __typeConverters.toMeatAmount(if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) null else _stmt.getText(_columnIndexOfPreferredMeatAmount))
        val _tmpWeightChangeWeeklyRate: Double? = if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) null else _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
        val _tmpGenerateMeals: Boolean = _stmt.getLong(_columnIndexOfGenerateMeals) != 0L
        val _tmpGenerateWorkouts: Boolean = _stmt.getLong(_columnIndexOfGenerateWorkouts) != 0L
        val _tmpStepsEnergyBonusEnabled: Boolean = _stmt.getLong(_columnIndexOfStepsEnergyBonusEnabled) != 0L
        val _tmpAcceptedTermsVersion: Int? = if (_stmt.isNull(_columnIndexOfAcceptedTermsVersion)) null else _stmt.getLong(_columnIndexOfAcceptedTermsVersion).toInt()
        val _tmpShowExperimentalFeatures: Boolean = _stmt.getLong(_columnIndexOfShowExperimentalFeatures) != 0L
        val _tmpCountryCode: String? = if (_stmt.isNull(_columnIndexOfCountryCode)) null else _stmt.getText(_columnIndexOfCountryCode)
        val _tmpPreferredRecipeTypeTagId: Int? = if (_stmt.isNull(_columnIndexOfPreferredRecipeTypeTagId)) null else _stmt.getLong(_columnIndexOfPreferredRecipeTypeTagId).toInt()
        // This is the only converted field that must be non-null. A NULL column, or a null result
        // from toIntList, stops the read with an IllegalStateException, so the Flowable errors
        // instead of emitting.
        val _tmpExcludedTagIds: List<Int> = __typeConverters.toIntList(if (_stmt.isNull(_columnIndexOfExcludedTagIds)) null else _stmt.getText(_columnIndexOfExcludedTagIds)) ?: error("Expected NON-NULL 'List<Int>', but it was NULL.")
        val _tmpAreNutritionalPreferencesCompleted: Boolean = _stmt.getLong(_columnIndexOfAreNutritionalPreferencesCompleted) != 0L
        val _tmpNationalIdNumber: String? = if (_stmt.isNull(_columnIndexOfNationalIdNumber)) null else _stmt.getText(_columnIndexOfNationalIdNumber)
        val _tmpIdDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfIdDocumentNumber)) null else _stmt.getText(_columnIndexOfIdDocumentNumber)
        val _tmpAddressStreet: String? = if (_stmt.isNull(_columnIndexOfAddressStreet)) null else _stmt.getText(_columnIndexOfAddressStreet)
        val _tmpAddressCity: String? = if (_stmt.isNull(_columnIndexOfAddressCity)) null else _stmt.getText(_columnIndexOfAddressCity)
        val _tmpAddressRegion: String? = if (_stmt.isNull(_columnIndexOfAddressRegion)) null else _stmt.getText(_columnIndexOfAddressRegion)
        val _tmpAddressPostalCode: String? = if (_stmt.isNull(_columnIndexOfAddressPostalCode)) null else _stmt.getText(_columnIndexOfAddressPostalCode)
        val _tmpAddressCountryCode: String? = if (_stmt.isNull(_columnIndexOfAddressCountryCode)) null else _stmt.getText(_columnIndexOfAddressCountryCode)
        val _tmpRequestedServiceLevel: ServiceLevel? = __typeConverters.toServiceLevel(if (_stmt.isNull(_columnIndexOfRequestedServiceLevel)) null else _stmt.getText(_columnIndexOfRequestedServiceLevel))
        // Read back as null, false or true, matching the three states insert writes.
        val _tmpHasClickedEpicFoods: Boolean? = if (_stmt.isNull(_columnIndexOfHasClickedEpicFoods)) null else _stmt.getLong(_columnIndexOfHasClickedEpicFoods) != 0L
        val _tmpWeightMeasuredAt: LocalDateTime? = __typeConverters.fromStringToLocalDateTime(if (_stmt.isNull(_columnIndexOfWeightMeasuredAt)) null else _stmt.getText(_columnIndexOfWeightMeasuredAt))
        // Each notification switch keeps null apart from false, as it was written.
        val _tmpIsNotificationBreakfastEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationBreakfastEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationBreakfastEnabled) != 0L
        val _tmpIsNotificationLunchEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationLunchEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationLunchEnabled) != 0L
        val _tmpIsNotificationDinnerEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationDinnerEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationDinnerEnabled) != 0L
        val _tmpIsNotificationSnack1Enabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationSnack1Enabled)) null else _stmt.getLong(_columnIndexOfIsNotificationSnack1Enabled) != 0L
        val _tmpIsNotificationSnack2Enabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationSnack2Enabled)) null else _stmt.getLong(_columnIndexOfIsNotificationSnack2Enabled) != 0L
        val _tmpIsNotificationSnack3Enabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationSnack3Enabled)) null else _stmt.getLong(_columnIndexOfIsNotificationSnack3Enabled) != 0L
        val _tmpIsNotificationWeightEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationWeightEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationWeightEnabled) != 0L
        val _tmpIsNotificationWorkoutEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationWorkoutEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationWorkoutEnabled) != 0L
        val _tmpIsNotificationStepsEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationStepsEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationStepsEnabled) != 0L
        val _tmpIsNotificationMotivationEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationMotivationEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationMotivationEnabled) != 0L
        val _tmpIsNotificationNewsEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationNewsEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationNewsEnabled) != 0L
        val _tmpIsNotificationPromotionsEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfIsNotificationPromotionsEnabled)) null else _stmt.getLong(_columnIndexOfIsNotificationPromotionsEnabled) != 0L
        // These token values come back as text, exactly as stored.
        val _tmpMyFitnessAccessToken: String? = if (_stmt.isNull(_columnIndexOfMyFitnessAccessToken)) null else _stmt.getText(_columnIndexOfMyFitnessAccessToken)
        // The raw-text expiry is returned as the stored string, without parsing.
        val _tmpMyFitnessAccessTokenExpiresAt: String? = if (_stmt.isNull(_columnIndexOfMyFitnessAccessTokenExpiresAt)) null else _stmt.getText(_columnIndexOfMyFitnessAccessTokenExpiresAt)
        val _tmpMyFitnessRefreshToken: String? = if (_stmt.isNull(_columnIndexOfMyFitnessRefreshToken)) null else _stmt.getText(_columnIndexOfMyFitnessRefreshToken)
        val _tmpMyFitnessWorkoutsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfMyFitnessWorkoutsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfMyFitnessWorkoutsEnergyPercentage).toInt()
        val _tmpGoogleFitWorkoutsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfGoogleFitWorkoutsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfGoogleFitWorkoutsEnergyPercentage).toInt()
        val _tmpGoogleServiceLevel: ServiceLevel? = __typeConverters.toServiceLevel(if (_stmt.isNull(_columnIndexOfGoogleServiceLevel)) null else _stmt.getText(_columnIndexOfGoogleServiceLevel))
        // This is the only expiry parsed into a LocalDateTime on the way back.
        val _tmpGoogleSubscriptionExpiresAt: LocalDateTime? = __typeConverters.fromStringToLocalDateTime(if (_stmt.isNull(_columnIndexOfGoogleSubscriptionExpiresAt)) null else _stmt.getText(_columnIndexOfGoogleSubscriptionExpiresAt))
        val _tmpGoogleSubscriptionReceipt: String? = if (_stmt.isNull(_columnIndexOfGoogleSubscriptionReceipt)) null else _stmt.getText(_columnIndexOfGoogleSubscriptionReceipt)
        val _tmpGoogleSubscriptionType: String? = if (_stmt.isNull(_columnIndexOfGoogleSubscriptionType)) null else _stmt.getText(_columnIndexOfGoogleSubscriptionType)
        val _tmpAppleServiceLevel: ServiceLevel? = __typeConverters.toServiceLevel(if (_stmt.isNull(_columnIndexOfAppleServiceLevel)) null else _stmt.getText(_columnIndexOfAppleServiceLevel))
        val _tmpAppleSubscriptionReceipt: String? = if (_stmt.isNull(_columnIndexOfAppleSubscriptionReceipt)) null else _stmt.getText(_columnIndexOfAppleSubscriptionReceipt)
        val _tmpAppleSubscriptionType: String? = if (_stmt.isNull(_columnIndexOfAppleSubscriptionType)) null else _stmt.getText(_columnIndexOfAppleSubscriptionType)
        // Both Apple dates come back as the raw strings insert stored.
        val _tmpAppleSubscriptionExpiresAt: String? = if (_stmt.isNull(_columnIndexOfAppleSubscriptionExpiresAt)) null else _stmt.getText(_columnIndexOfAppleSubscriptionExpiresAt)
        val _tmpAppleSubscriptionCancelledAt: String? = if (_stmt.isNull(_columnIndexOfAppleSubscriptionCancelledAt)) null else _stmt.getText(_columnIndexOfAppleSubscriptionCancelledAt)
        // The three timestamps use the offset date-time reader.
        val _tmpCreatedAt: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt))
        val _tmpUpdatedAt: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getText(_columnIndexOfUpdatedAt))
        val _tmpDeletedAt: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getText(_columnIndexOfDeletedAt))
        // All test values are read into locals first; whether they become a test is decided only
        // after every one is read.
        val _tmpTestId: Long? = if (_stmt.isNull(_columnIndexOfTestId)) null else _stmt.getLong(_columnIndexOfTestId)
        // The status converter gets null for a NULL column, as on the insert side.
        val _tmpTestStatus: Status? = __typeConverters.toActiveGeneticTestStatus(if (_stmt.isNull(_columnIndexOfTestStatus)) null else _stmt.getText(_columnIndexOfTestStatus))
        // Scores come back as Doubles, and the levels next to them through the Level converter.
        val _tmpTestNutritionFatsSensitivityScore: Double? = if (_stmt.isNull(_columnIndexOfTestNutritionFatsSensitivityScore)) null else _stmt.getDouble(_columnIndexOfTestNutritionFatsSensitivityScore)
        val _tmpTestNutritionFatsSensitivity: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestNutritionFatsSensitivity)) null else _stmt.getText(_columnIndexOfTestNutritionFatsSensitivity))
        val _tmpTestNutritionCarbsSensitivityScore: Double? = if (_stmt.isNull(_columnIndexOfTestNutritionCarbsSensitivityScore)) null else _stmt.getDouble(_columnIndexOfTestNutritionCarbsSensitivityScore)
        val _tmpTestNutritionCarbsSensitivity: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestNutritionCarbsSensitivity)) null else _stmt.getText(_columnIndexOfTestNutritionCarbsSensitivity))
        val _tmpTestNutritionSatietyTimeScore: Double? = if (_stmt.isNull(_columnIndexOfTestNutritionSatietyTimeScore)) null else _stmt.getDouble(_columnIndexOfTestNutritionSatietyTimeScore)
        // Satiety time is a plain Int, narrowed from the stored integer.
        val _tmpTestNutritionSatietyTime: Int? = if (_stmt.isNull(_columnIndexOfTestNutritionSatietyTime)) null else _stmt.getLong(_columnIndexOfTestNutritionSatietyTime).toInt()
        val _tmpTestSportNeedForPhysicalActivityScore: Double? = if (_stmt.isNull(_columnIndexOfTestSportNeedForPhysicalActivityScore)) null else _stmt.getDouble(_columnIndexOfTestSportNeedForPhysicalActivityScore)
        val _tmpTestSportNeedForPhysicalActivity: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestSportNeedForPhysicalActivity)) null else _stmt.getText(_columnIndexOfTestSportNeedForPhysicalActivity))
        val _tmpTestSportFatBurningStartTimeScore: Double? = if (_stmt.isNull(_columnIndexOfTestSportFatBurningStartTimeScore)) null else _stmt.getDouble(_columnIndexOfTestSportFatBurningStartTimeScore)
        val _tmpTestSportFatBurningStartTime: Int? = if (_stmt.isNull(_columnIndexOfTestSportFatBurningStartTime)) null else _stmt.getLong(_columnIndexOfTestSportFatBurningStartTime).toInt()
        val _tmpTestSportSprintingPotentialScore: Double? = if (_stmt.isNull(_columnIndexOfTestSportSprintingPotentialScore)) null else _stmt.getDouble(_columnIndexOfTestSportSprintingPotentialScore)
        val _tmpTestSportSprintingPotential: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestSportSprintingPotential)) null else _stmt.getText(_columnIndexOfTestSportSprintingPotential))
        val _tmpTestSportPowerScore: Double? = if (_stmt.isNull(_columnIndexOfTestSportPowerScore)) null else _stmt.getDouble(_columnIndexOfTestSportPowerScore)
        val _tmpTestSportPower: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestSportPower)) null else _stmt.getText(_columnIndexOfTestSportPower))
        val _tmpTestSportEnduranceScore: Double? = if (_stmt.isNull(_columnIndexOfTestSportEnduranceScore)) null else _stmt.getDouble(_columnIndexOfTestSportEnduranceScore)
        val _tmpTestSportEndurance: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestSportEndurance)) null else _stmt.getText(_columnIndexOfTestSportEndurance))
        val _tmpTestSportGymPotentialScore: Double? = if (_stmt.isNull(_columnIndexOfTestSportGymPotentialScore)) null else _stmt.getDouble(_columnIndexOfTestSportGymPotentialScore)
        val _tmpTestSportGymPotential: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestSportGymPotential)) null else _stmt.getText(_columnIndexOfTestSportGymPotential))
        // The balance comes back through toRecommendedNutritionalBalance.
        val _tmpTestNutritionRecommendedNutritionalBalance: RecommendedNutritionalBalance? = __typeConverters.toRecommendedNutritionalBalance(if (_stmt.isNull(_columnIndexOfTestNutritionRecommendedNutritionalBalance)) null else _stmt.getText(_columnIndexOfTestNutritionRecommendedNutritionalBalance))
        val _tmpTestNutritionRecommendedCarbsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfTestNutritionRecommendedCarbsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfTestNutritionRecommendedCarbsEnergyPercentage).toInt()
        val _tmpTestNutritionRecommendedProteinsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfTestNutritionRecommendedProteinsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfTestNutritionRecommendedProteinsEnergyPercentage).toInt()
        val _tmpTestNutritionRecommendedFatsEnergyPercentage: Int? = if (_stmt.isNull(_columnIndexOfTestNutritionRecommendedFatsEnergyPercentage)) null else _stmt.getLong(_columnIndexOfTestNutritionRecommendedFatsEnergyPercentage).toInt()
        // Same split as on insert: BMI, type 2 diabetes and hypertension use ExtendedLevel, and
        // the others use Level.
        val _tmpTestNutritionBmiRisk: ExtendedLevel? = __typeConverters.toActiveGeneticTestExtendedLevel(if (_stmt.isNull(_columnIndexOfTestNutritionBmiRisk)) null else _stmt.getText(_columnIndexOfTestNutritionBmiRisk))
        val _tmpTestNutritionLactoseRisk: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestNutritionLactoseRisk)) null else _stmt.getText(_columnIndexOfTestNutritionLactoseRisk))
        val _tmpTestNutritionCeliacRisk: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestNutritionCeliacRisk)) null else _stmt.getText(_columnIndexOfTestNutritionCeliacRisk))
        val _tmpTestNutritionType2DiabetesRisk: ExtendedLevel? = __typeConverters.toActiveGeneticTestExtendedLevel(if (_stmt.isNull(_columnIndexOfTestNutritionType2DiabetesRisk)) null else _stmt.getText(_columnIndexOfTestNutritionType2DiabetesRisk))
        val _tmpTestNutritionHighLDLCholesterolRisk: Level? = __typeConverters.toActiveGeneticTestLevel(if (_stmt.isNull(_columnIndexOfTestNutritionHighLDLCholesterolRisk)) null else _stmt.getText(_columnIndexOfTestNutritionHighLDLCholesterolRisk))
        val _tmpTestNutritionHypertensionRisk: ExtendedLevel? = __typeConverters.toActiveGeneticTestExtendedLevel(if (_stmt.isNull(_columnIndexOfTestNutritionHypertensionRisk)) null else _stmt.getText(_columnIndexOfTestNutritionHypertensionRisk))
        // Each chart comes back as a whole point list rebuilt from one text value.
        val _tmpTestNutritionType2DiabetesRiskChartData: List<GeneticTestRiskChartDataPoint>? = __typeConverters.toChartDataPointList(if (_stmt.isNull(_columnIndexOfTestNutritionType2DiabetesRiskChartData)) null else _stmt.getText(_columnIndexOfTestNutritionType2DiabetesRiskChartData))
        val _tmpTestNutritionBmiRiskChartData: List<GeneticTestRiskChartDataPoint>? = __typeConverters.toChartDataPointList(if (_stmt.isNull(_columnIndexOfTestNutritionBmiRiskChartData)) null else _stmt.getText(_columnIndexOfTestNutritionBmiRiskChartData))
        val _tmpTestNutritionHighLDLCholesterolRiskChartData: List<GeneticTestRiskChartDataPoint>? = __typeConverters.toChartDataPointList(if (_stmt.isNull(_columnIndexOfTestNutritionHighLDLCholesterolRiskChartData)) null else _stmt.getText(_columnIndexOfTestNutritionHighLDLCholesterolRiskChartData))
        val _tmpTestNutritionHypertensionRiskChartData: List<GeneticTestRiskChartDataPoint>? = __typeConverters.toChartDataPointList(if (_stmt.isNull(_columnIndexOfTestNutritionHypertensionRiskChartData)) null else _stmt.getText(_columnIndexOfTestNutritionHypertensionRiskChartData))
        // valueOf runs on the stored name, and a name with no matching constant throws
        // IllegalArgumentException, ending the read.
        val _tmpTestFunAsparagusOdorRs4881887Genotype: AsparagusOdorGenotype? = if (_stmt.isNull(_columnIndexOfTestFunAsparagusOdorRs4881887Genotype)) null else AsparagusOdorGenotype.valueOf(_stmt.getText(_columnIndexOfTestFunAsparagusOdorRs4881887Genotype))
        // The imputed flags come back as null, false or true.
        val _tmpTestFunAsparagusOdorRs4881887IsImputed: Boolean? = if (_stmt.isNull(_columnIndexOfTestFunAsparagusOdorRs4881887IsImputed)) null else _stmt.getLong(_columnIndexOfTestFunAsparagusOdorRs4881887IsImputed) != 0L
        val _tmpTestFunBitterTasteRs713598Genotype: BitterTasteGenotype? = if (_stmt.isNull(_columnIndexOfTestFunBitterTasteRs713598Genotype)) null else BitterTasteGenotype.valueOf(_stmt.getText(_columnIndexOfTestFunBitterTasteRs713598Genotype))
        val _tmpTestFunBitterTasteRs713598IsImputed: Boolean? = if (_stmt.isNull(_columnIndexOfTestFunBitterTasteRs713598IsImputed)) null else _stmt.getLong(_columnIndexOfTestFunBitterTasteRs713598IsImputed) != 0L
        val _tmpTestFunWetEarwaxRs17822931Genotype: WetEarwaxGenotype? = if (_stmt.isNull(_columnIndexOfTestFunWetEarwaxRs17822931Genotype)) null else WetEarwaxGenotype.valueOf(_stmt.getText(_columnIndexOfTestFunWetEarwaxRs17822931Genotype))
        val _tmpTestFunWetEarwaxRs17822931IsImputed: Boolean? = if (_stmt.isNull(_columnIndexOfTestFunWetEarwaxRs17822931IsImputed)) null else _stmt.getLong(_columnIndexOfTestFunWetEarwaxRs17822931IsImputed) != 0L
        val _tmpTestFunBrownEyesRs12913832Genotype: BrownEyesGenotype? = if (_stmt.isNull(_columnIndexOfTestFunBrownEyesRs12913832Genotype)) null else BrownEyesGenotype.valueOf(_stmt.getText(_columnIndexOfTestFunBrownEyesRs12913832Genotype))
        val _tmpTestFunBrownEyesRs12913832IsImputed: Boolean? = if (_stmt.isNull(_columnIndexOfTestFunBrownEyesRs12913832IsImputed)) null else _stmt.getLong(_columnIndexOfTestFunBrownEyesRs12913832IsImputed) != 0L
        val _tmpTestFunHairRedRs1805007Genotype: RedHairGenotype? = if (_stmt.isNull(_columnIndexOfTestFunHairRedRs1805007Genotype)) null else RedHairGenotype.valueOf(_stmt.getText(_columnIndexOfTestFunHairRedRs1805007Genotype))
        val _tmpTestFunHairRedRs1805007IsImputed: Boolean? = if (_stmt.isNull(_columnIndexOfTestFunHairRedRs1805007IsImputed)) null else _stmt.getLong(_columnIndexOfTestFunHairRedRs1805007IsImputed) != 0L
        val _tmpTestFunHairThickRs3827760Genotype: ThickHairGenotype? = if (_stmt.isNull(_columnIndexOfTestFunHairThickRs3827760Genotype)) null else ThickHairGenotype.valueOf(_stmt.getText(_columnIndexOfTestFunHairThickRs3827760Genotype))
        val _tmpTestFunHairThickRs3827760IsImputed: Boolean? = if (_stmt.isNull(_columnIndexOfTestFunHairThickRs3827760IsImputed)) null else _stmt.getLong(_columnIndexOfTestFunHairThickRs3827760IsImputed) != 0L
        val _tmpTestFunSkinLightRs1426654Genotype: LightSkinGenotype? = if (_stmt.isNull(_columnIndexOfTestFunSkinLightRs1426654Genotype)) null else LightSkinGenotype.valueOf(_stmt.getText(_columnIndexOfTestFunSkinLightRs1426654Genotype))
        val _tmpTestFunSkinLightRs1426654IsImputed: Boolean? = if (_stmt.isNull(_columnIndexOfTestFunSkinLightRs1426654IsImputed)) null else _stmt.getLong(_columnIndexOfTestFunSkinLightRs1426654IsImputed) != 0L
          // The embedded test exists only when at least one of its columns holds a value.
          val _tmpActiveGeneticTest: ActiveGeneticTest? = if (_stmt.isNull(_columnIndexOfTestId) && _stmt.isNull(_columnIndexOfTestStatus) && _stmt.isNull(_columnIndexOfTestNutritionFatsSensitivityScore) && _stmt.isNull(_columnIndexOfTestNutritionFatsSensitivity) && _stmt.isNull(_columnIndexOfTestNutritionCarbsSensitivityScore) && _stmt.isNull(_columnIndexOfTestNutritionCarbsSensitivity) && _stmt.isNull(_columnIndexOfTestNutritionSatietyTimeScore) && _stmt.isNull(_columnIndexOfTestNutritionSatietyTime) && _stmt.isNull(_columnIndexOfTestSportNeedForPhysicalActivityScore) && _stmt.isNull(_columnIndexOfTestSportNeedForPhysicalActivity) && _stmt.isNull(_columnIndexOfTestSportFatBurningStartTimeScore) && _stmt.isNull(_columnIndexOfTestSportFatBurningStartTime) && _stmt.isNull(_columnIndexOfTestSportSprintingPotentialScore) && _stmt.isNull(_columnIndexOfTestSportSprintingPotential) && _stmt.isNull(_columnIndexOfTestSportPowerScore) && _stmt.isNull(_columnIndexOfTestSportPower) && _stmt.isNull(_columnIndexOfTestSportEnduranceScore) && _stmt.isNull(_columnIndexOfTestSportEndurance) && _stmt.isNull(_columnIndexOfTestSportGymPotentialScore) && _stmt.isNull(_columnIndexOfTestSportGymPotential) && _stmt.isNull(_columnIndexOfTestNutritionRecommendedNutritionalBalance) && _stmt.isNull(_columnIndexOfTestNutritionRecommendedCarbsEnergyPercentage) && _stmt.isNull(_columnIndexOfTestNutritionRecommendedProteinsEnergyPercentage) && _stmt.isNull(_columnIndexOfTestNutritionRecommendedFatsEnergyPercentage) && _stmt.isNull(_columnIndexOfTestNutritionBmiRisk) && _stmt.isNull(_columnIndexOfTestNutritionLactoseRisk) && _stmt.isNull(_columnIndexOfTestNutritionCeliacRisk) && _stmt.isNull(_columnIndexOfTestNutritionType2DiabetesRisk) && _stmt.isNull(_columnIndexOfTestNutritionHighLDLCholesterolRisk) && _stmt.isNull(_columnIndexOfTestNutritionHypertensionRisk) && _stmt.isNull(_columnIndexOfTestNutritionType2DiabetesRiskChartData) && _stmt.isNull(_columnIndexOfTestNutritionBmiRiskChartData) && _stmt.isNull(_columnIndexOfTestNutritionHighLDLCholesterolRiskChartData) && _stmt.isNull(_columnIndexOfTestNutritionHypertensionRiskChartData) && _stmt.isNull(_columnIndexOfTestFunAsparagusOdorRs4881887Genotype) && _stmt.isNull(_columnIndexOfTestFunAsparagusOdorRs4881887IsImputed) && _stmt.isNull(_columnIndexOfTestFunBitterTasteRs713598Genotype) && _stmt.isNull(_columnIndexOfTestFunBitterTasteRs713598IsImputed) && _stmt.isNull(_columnIndexOfTestFunWetEarwaxRs17822931Genotype) && _stmt.isNull(_columnIndexOfTestFunWetEarwaxRs17822931IsImputed) && _stmt.isNull(_columnIndexOfTestFunBrownEyesRs12913832Genotype) && _stmt.isNull(_columnIndexOfTestFunBrownEyesRs12913832IsImputed) && _stmt.isNull(_columnIndexOfTestFunHairRedRs1805007Genotype) && _stmt.isNull(_columnIndexOfTestFunHairRedRs1805007IsImputed) && _stmt.isNull(_columnIndexOfTestFunHairThickRs3827760Genotype) && _stmt.isNull(_columnIndexOfTestFunHairThickRs3827760IsImputed) && _stmt.isNull(_columnIndexOfTestFunSkinLightRs1426654Genotype) && _stmt.isNull(_columnIndexOfTestFunSkinLightRs1426654IsImputed)) null else ActiveGeneticTest(
              id = _tmpTestId,
              status = _tmpTestStatus,
              nutritionFatsSensitivityScore = _tmpTestNutritionFatsSensitivityScore,
              nutritionFatsSensitivity = _tmpTestNutritionFatsSensitivity,
              nutritionCarbsSensitivityScore = _tmpTestNutritionCarbsSensitivityScore,
              nutritionCarbsSensitivity = _tmpTestNutritionCarbsSensitivity,
              nutritionSatietyTimeScore = _tmpTestNutritionSatietyTimeScore,
              nutritionSatietyTime = _tmpTestNutritionSatietyTime,
              sportNeedForPhysicalActivityScore = _tmpTestSportNeedForPhysicalActivityScore,
              sportNeedForPhysicalActivity = _tmpTestSportNeedForPhysicalActivity,
              sportFatBurningStartTimeScore = _tmpTestSportFatBurningStartTimeScore,
              sportFatBurningStartTime = _tmpTestSportFatBurningStartTime,
              sportSprintingPotentialScore = _tmpTestSportSprintingPotentialScore,
              sportSprintingPotential = _tmpTestSportSprintingPotential,
              sportPowerScore = _tmpTestSportPowerScore,
              sportPower = _tmpTestSportPower,
              sportEnduranceScore = _tmpTestSportEnduranceScore,
              sportEndurance = _tmpTestSportEndurance,
              sportGymPotentialScore = _tmpTestSportGymPotentialScore,
              sportGymPotential = _tmpTestSportGymPotential,
              nutritionRecommendedNutritionalBalance = _tmpTestNutritionRecommendedNutritionalBalance,
              nutritionRecommendedCarbsEnergyPercentage = _tmpTestNutritionRecommendedCarbsEnergyPercentage,
              nutritionRecommendedProteinsEnergyPercentage = _tmpTestNutritionRecommendedProteinsEnergyPercentage,
              nutritionRecommendedFatsEnergyPercentage = _tmpTestNutritionRecommendedFatsEnergyPercentage,
              nutritionBmiRisk = _tmpTestNutritionBmiRisk,
              nutritionLactoseRisk = _tmpTestNutritionLactoseRisk,
              nutritionCeliacRisk = _tmpTestNutritionCeliacRisk,
              nutritionType2DiabetesRisk = _tmpTestNutritionType2DiabetesRisk,
              nutritionHighLDLCholesterolRisk = _tmpTestNutritionHighLDLCholesterolRisk,
              nutritionHypertensionRisk = _tmpTestNutritionHypertensionRisk,
              nutritionType2DiabetesRiskChartData = _tmpTestNutritionType2DiabetesRiskChartData,
              nutritionBmiRiskChartData = _tmpTestNutritionBmiRiskChartData,
              nutritionHighLDLCholesterolRiskChartData = _tmpTestNutritionHighLDLCholesterolRiskChartData,
              nutritionHypertensionRiskChartData = _tmpTestNutritionHypertensionRiskChartData,
              funAsparagusOdorRs4881887Genotype = _tmpTestFunAsparagusOdorRs4881887Genotype,
              funAsparagusOdorRs4881887IsImputed = _tmpTestFunAsparagusOdorRs4881887IsImputed,
              funBitterTasteRs713598Genotype = _tmpTestFunBitterTasteRs713598Genotype,
              funBitterTasteRs713598IsImputed = _tmpTestFunBitterTasteRs713598IsImputed,
              funWetEarwaxRs17822931Genotype = _tmpTestFunWetEarwaxRs17822931Genotype,
              funWetEarwaxRs17822931IsImputed = _tmpTestFunWetEarwaxRs17822931IsImputed,
              funBrownEyesRs12913832Genotype = _tmpTestFunBrownEyesRs12913832Genotype,
              funBrownEyesRs12913832IsImputed = _tmpTestFunBrownEyesRs12913832IsImputed,
              funHairRedRs1805007Genotype = _tmpTestFunHairRedRs1805007Genotype,
              funHairRedRs1805007IsImputed = _tmpTestFunHairRedRs1805007IsImputed,
              funHairThickRs3827760Genotype = _tmpTestFunHairThickRs3827760Genotype,
              funHairThickRs3827760IsImputed = _tmpTestFunHairThickRs3827760IsImputed,
              funSkinLightRs1426654Genotype = _tmpTestFunSkinLightRs1426654Genotype,
              funSkinLightRs1426654IsImputed = _tmpTestFunSkinLightRs1426654IsImputed)
          // Arguments are named, so their order need not follow the column order;
          // activeGeneticTest is a single parameter here rather than a column.
          _result.add(User(
              id = _tmpId,
              isModified = _tmpIsModified,
              firstName = _tmpFirstName,
              lastName = _tmpLastName,
              fullName = _tmpFullName,
              email = _tmpEmail,
              phone = _tmpPhone,
              avatarUrl = _tmpAvatarUrl,
              externalId = _tmpExternalId,
              identityProvider = _tmpIdentityProvider,
              serviceLevel = _tmpServiceLevel,
              trialPeriodEndsAt = _tmpTrialPeriodEndsAt,
              gender = _tmpGender,
              isBreastfeeding = _tmpIsBreastfeeding,
              isPregnant = _tmpIsPregnant,
              trimester = _tmpTrimester,
              weight = _tmpWeight,
              weightGoal = _tmpWeightGoal,
              height = _tmpHeight,
              birthday = _tmpBirthday,
              activityLevel = _tmpActivityLevel,
              activityLevelEnergy = _tmpActivityLevelEnergy,
              trainingActivityLevel = _tmpTrainingActivityLevel,
              trainingActivityLevelEnergy = _tmpTrainingActivityLevelEnergy,
              age = _tmpAge,
              basalMetabolicRate = _tmpBasalMetabolicRate,
              weightMaintenanceEnergy = _tmpWeightMaintenanceEnergy,
              targetEnergy = _tmpTargetEnergy,
              manualTargetEnergy = _tmpManualTargetEnergy,
              targetCarbsEnergyPercentage = _tmpTargetCarbsEnergyPercentage,
              targetProteinsEnergyPercentage = _tmpTargetProteinsEnergyPercentage,
              targetFatsEnergyPercentage = _tmpTargetFatsEnergyPercentage,
              macroInputMode = _tmpMacroInputMode,
              targetCarbsGrams = _tmpTargetCarbsGrams,
              targetProteinsGrams = _tmpTargetProteinsGrams,
              targetFatsGrams = _tmpTargetFatsGrams,
              targetWater = _tmpTargetWater,
              isSnack1Enabled = _tmpIsSnack1Enabled,
              isSnack2Enabled = _tmpIsSnack2Enabled,
              isSnack3Enabled = _tmpIsSnack3Enabled,
              preferredMeatAmount = _tmpPreferredMeatAmount,
              weightChangeWeeklyRate = _tmpWeightChangeWeeklyRate,
              generateMeals = _tmpGenerateMeals,
              generateWorkouts = _tmpGenerateWorkouts,
              stepsEnergyBonusEnabled = _tmpStepsEnergyBonusEnabled,
              acceptedTermsVersion = _tmpAcceptedTermsVersion,
              activeGeneticTest = _tmpActiveGeneticTest,
              showExperimentalFeatures = _tmpShowExperimentalFeatures,
              countryCode = _tmpCountryCode,
              preferredRecipeTypeTagId = _tmpPreferredRecipeTypeTagId,
              excludedTagIds = _tmpExcludedTagIds,
              areNutritionalPreferencesCompleted = _tmpAreNutritionalPreferencesCompleted,
              nationalIdNumber = _tmpNationalIdNumber,
              idDocumentNumber = _tmpIdDocumentNumber,
              addressStreet = _tmpAddressStreet,
              addressCity = _tmpAddressCity,
              addressRegion = _tmpAddressRegion,
              addressPostalCode = _tmpAddressPostalCode,
              addressCountryCode = _tmpAddressCountryCode,
              requestedServiceLevel = _tmpRequestedServiceLevel,
              hasClickedEpicFoods = _tmpHasClickedEpicFoods,
              weightMeasuredAt = _tmpWeightMeasuredAt,
              isNotificationBreakfastEnabled = _tmpIsNotificationBreakfastEnabled,
              isNotificationLunchEnabled = _tmpIsNotificationLunchEnabled,
              isNotificationDinnerEnabled = _tmpIsNotificationDinnerEnabled,
              isNotificationSnack1Enabled = _tmpIsNotificationSnack1Enabled,
              isNotificationSnack2Enabled = _tmpIsNotificationSnack2Enabled,
              isNotificationSnack3Enabled = _tmpIsNotificationSnack3Enabled,
              isNotificationWeightEnabled = _tmpIsNotificationWeightEnabled,
              isNotificationWorkoutEnabled = _tmpIsNotificationWorkoutEnabled,
              isNotificationStepsEnabled = _tmpIsNotificationStepsEnabled,
              isNotificationMotivationEnabled = _tmpIsNotificationMotivationEnabled,
              isNotificationNewsEnabled = _tmpIsNotificationNewsEnabled,
              isNotificationPromotionsEnabled = _tmpIsNotificationPromotionsEnabled,
              myFitnessAccessToken = _tmpMyFitnessAccessToken,
              myFitnessAccessTokenExpiresAt = _tmpMyFitnessAccessTokenExpiresAt,
              myFitnessRefreshToken = _tmpMyFitnessRefreshToken,
              myFitnessWorkoutsEnergyPercentage = _tmpMyFitnessWorkoutsEnergyPercentage,
              googleFitWorkoutsEnergyPercentage = _tmpGoogleFitWorkoutsEnergyPercentage,
              googleServiceLevel = _tmpGoogleServiceLevel,
              googleSubscriptionExpiresAt = _tmpGoogleSubscriptionExpiresAt,
              googleSubscriptionReceipt = _tmpGoogleSubscriptionReceipt,
              googleSubscriptionType = _tmpGoogleSubscriptionType,
              appleServiceLevel = _tmpAppleServiceLevel,
              appleSubscriptionReceipt = _tmpAppleSubscriptionReceipt,
              appleSubscriptionType = _tmpAppleSubscriptionType,
              appleSubscriptionExpiresAt = _tmpAppleSubscriptionExpiresAt,
              appleSubscriptionCancelledAt = _tmpAppleSubscriptionCancelledAt,
              createdAt = _tmpCreatedAt,
              updatedAt = _tmpUpdatedAt,
              deletedAt = _tmpDeletedAt))
        }
        // Returned from inside try; finally still closes the statement.
        _result
      } finally {
        // Closed on every path, including a failed lookup or converter.
        _stmt.close()
      }
    }
  }

  /**
   * Reads the single column without building a User. The result is null both when the table is
   * empty and when the email is NULL.
   */
  public override fun getUserEmail(): String? {
    val _sql: String = "SELECT email FROM user LIMIT 1"
    // Read-only and outside a transaction, blocking the calling thread until done.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Index 0 is the only selected column.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writable and inside a transaction; the adapter prepares the insert, binds every column and
   * steps it.
   */
  public override fun insert(user: User): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUser.insert(_connection, user)
  }

  /**
   * Returns how many rows were removed: with rows of ids 0 and -3 present, it deletes both and
   * returns 2.
   */
  public override fun deleteCorruptRows(): Int {
    val _sql: String = "DELETE FROM user WHERE id <= 0"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // Asked on the same connection right after step, inside the same transaction, so the count
        // belongs to this DELETE.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in a writable transaction.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM user"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The inherited replaceAll runs inside the writable transaction opened here, so its writes
   * commit or roll back together. The connection passed in is not used.
   */
  public override fun replaceAll(user: User): Unit = performBlocking(__db, false, true) { _ ->
    super.replaceAll(user)
  }

  public companion object {
    /**
     * Empty, because this class creates its converter object itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
