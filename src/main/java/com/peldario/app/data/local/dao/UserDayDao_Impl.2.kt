package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

// Room DAO implementation for UserDay. Holds the insert, delete and update adapters that write
// UserDay rows to the user_day table.
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class UserDayDao_Impl(
  __db: RoomDatabase,
) : UserDayDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserDay: EntityInsertAdapter<UserDay>

  private val __deleteAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>

  private val __updateAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>

  /**
   * One converter instance serves both adapters, so insert and update write enums, dates and
   * timestamps in the same text form.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfUserDay = object : EntityInsertAdapter<UserDay>() {
      // Each save goes through INSERT OR REPLACE, so a row that clashes with an existing key or
      // unique constraint is deleted and written again instead of raising an error. nullif(?, 0)
      // turns a localId of 0 into NULL, so the database picks the key for a new entity. A nonzero
      // localId, for example 7, replaces the stored row 7 in full.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_day` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`dayDate`,`gender`,`isBreastfeeding`,`isPregnant`,`trimester`,`weight`,`measuredWeight`,`steps`,`stepsSource`,`stepsManuallyEnteredAt`,`googleFitSteps`,`appleHealthSteps`,`height`,`birthday`,`activityLevel`,`trainingActivityLevel`,`weightGoal`,`weightChangeWeeklyRate`,`generateMeals`,`generateWorkouts`,`preferredMeatAmount`,`isSnack1Enabled`,`isSnack2Enabled`,`isSnack3Enabled`,`age`,`basalMetabolicRate`,`activityLevelEnergy`,`trainingActivityLevelEnergy`,`weightMaintenanceEnergy`,`targetEnergy`,`manualTargetEnergy`,`targetCarbsEnergyPercentage`,`targetProteinsEnergyPercentage`,`targetFatsEnergyPercentage`,`macroInputMode`,`targetCarbsGrams`,`targetProteinsGrams`,`targetFatsGrams`,`consumedWater`,`requestedAt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters are 1-based and must follow the column order in createQuery exactly. Adding,
      // removing or reordering a column means changing this index sequence, and the matching one
      // in the update adapter, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        // localId is not null-checked. A zero value is turned into NULL by the query, not here.
        statement.bindLong(1, entity.localId.toLong())
        // Booleans are stored as integers: true is 1, false is 0. Readers must compare against 1
        // or 0, not text.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // id is nullable and kept apart from localId. An entity without an id is stored with NULL
        // in that column, and the localId key is unaffected.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        // The converter returns a nullable string, so a date that converts to null is stored as
        // NULL rather than failing the bind.
        val _tmpDayDate: String? = __typeConverters.fromLocalDateToString(entity.dayDate)
        if (_tmpDayDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDayDate)
        }
        // gender is non-null, but the converter result is nullable. The null branch still guards
        // the bind if the converter yields no text.
        val _tmpGender: User.Gender = entity.gender
        val _tmpGender_1: String? = __typeConverters.fromGender(_tmpGender)
        if (_tmpGender_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpGender_1)
        }
        val _tmp_3: Int = if (entity.isBreastfeeding) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isPregnant) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmpTrimester: Int? = entity.trimester
        if (_tmpTrimester == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpTrimester.toLong())
        }
        // Nullable doubles are bound as REAL or NULL. A missing weight stays NULL and is not
        // stored as 0.0.
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpWeight)
        }
        val _tmpMeasuredWeight: Double? = entity.measuredWeight
        if (_tmpMeasuredWeight == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpMeasuredWeight)
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpSteps.toLong())
        }
        val _tmpStepsSource: UserDay.StepsSource = entity.stepsSource
        val _tmpStepsSource_1: String? = __typeConverters.fromStepsSource(_tmpStepsSource)
        if (_tmpStepsSource_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStepsSource_1)
        }
        // The timestamp is non-null on the entity, but it is stored as whatever text the converter
        // produces, or as NULL if that is null.
        val _tmpStepsManuallyEnteredAt: OffsetDateTime = entity.stepsManuallyEnteredAt
        val _tmpStepsManuallyEnteredAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpStepsManuallyEnteredAt)
        if (_tmpStepsManuallyEnteredAt_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpStepsManuallyEnteredAt_1)
        }
        val _tmpGoogleFitSteps: Int? = entity.googleFitSteps
        if (_tmpGoogleFitSteps == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpGoogleFitSteps.toLong())
        }
        val _tmpAppleHealthSteps: Int? = entity.appleHealthSteps
        if (_tmpAppleHealthSteps == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpAppleHealthSteps.toLong())
        }
        val _tmpHeight: Int? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpHeight.toLong())
        }
        // birthday uses the same date-to-text converter as dayDate, so both columns share one text
        // format.
        val _tmpBirthday: LocalDate = entity.birthday
        val _tmpBirthday_1: String? = __typeConverters.fromLocalDateToString(_tmpBirthday)
        if (_tmpBirthday_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpBirthday_1)
        }
        val _tmpActivityLevel: User.ActivityLevel = entity.activityLevel
        val _tmpActivityLevel_1: String? = __typeConverters.fromActivityLevel(_tmpActivityLevel)
        if (_tmpActivityLevel_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpActivityLevel_1)
        }
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel = entity.trainingActivityLevel
        val _tmpTrainingActivityLevel_1: String? =
            __typeConverters.fromTrainingActivityLevel(_tmpTrainingActivityLevel)
        if (_tmpTrainingActivityLevel_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpTrainingActivityLevel_1)
        }
        val _tmpWeightGoal: Double? = entity.weightGoal
        if (_tmpWeightGoal == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double? = entity.weightChangeWeeklyRate
        if (_tmpWeightChangeWeeklyRate == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpWeightChangeWeeklyRate)
        }
        val _tmp_5: Int = if (entity.generateMeals) 1 else 0
        statement.bindLong(24, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.generateWorkouts) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
        val _tmpPreferredMeatAmount: User.MeatAmount = entity.preferredMeatAmount
        val _tmpPreferredMeatAmount_1: String? =
            __typeConverters.fromMeatAmount(_tmpPreferredMeatAmount)
        if (_tmpPreferredMeatAmount_1 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpPreferredMeatAmount_1)
        }
        val _tmp_7: Int = if (entity.isSnack1Enabled) 1 else 0
        statement.bindLong(27, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.isSnack2Enabled) 1 else 0
        statement.bindLong(28, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isSnack3Enabled) 1 else 0
        statement.bindLong(29, _tmp_9.toLong())
        val _tmpAge: Int? = entity.age
        if (_tmpAge == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpAge.toLong())
        }
        // These energy values are non-null on the entity and are bound without a null branch. Each
        // is widened to Long because SQLite binds integers as 64-bit.
        statement.bindLong(31, entity.basalMetabolicRate.toLong())
        statement.bindLong(32, entity.activityLevelEnergy.toLong())
        statement.bindLong(33, entity.trainingActivityLevelEnergy.toLong())
        statement.bindLong(34, entity.weightMaintenanceEnergy.toLong())
        statement.bindLong(35, entity.targetEnergy.toLong())
        // Unlike the computed energies above, manualTargetEnergy may be absent and is then stored
        // as NULL.
        val _tmpManualTargetEnergy: Int? = entity.manualTargetEnergy
        if (_tmpManualTargetEnergy == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpManualTargetEnergy.toLong())
        }
        // The three percentages are always bound as integers and never as NULL.
        statement.bindLong(37, entity.targetCarbsEnergyPercentage.toLong())
        statement.bindLong(38, entity.targetProteinsEnergyPercentage.toLong())
        statement.bindLong(39, entity.targetFatsEnergyPercentage.toLong())
        val _tmpMacroInputMode: User.MacroInputMode = entity.macroInputMode
        val _tmpMacroInputMode_1: String? = __typeConverters.fromMacroInputMode(_tmpMacroInputMode)
        if (_tmpMacroInputMode_1 == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpMacroInputMode_1)
        }
        // Gram targets are nullable and stored as NULL when unset, separate from the non-null
        // percentage columns above.
        val _tmpTargetCarbsGrams: Int? = entity.targetCarbsGrams
        if (_tmpTargetCarbsGrams == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpTargetCarbsGrams.toLong())
        }
        val _tmpTargetProteinsGrams: Int? = entity.targetProteinsGrams
        if (_tmpTargetProteinsGrams == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmpTargetProteinsGrams.toLong())
        }
        val _tmpTargetFatsGrams: Int? = entity.targetFatsGrams
        if (_tmpTargetFatsGrams == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpTargetFatsGrams.toLong())
        }
        val _tmpConsumedWater: Int? = entity.consumedWater
        if (_tmpConsumedWater == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpConsumedWater.toLong())
        }
        // The three timestamps at the end are all written through the same OffsetDateTime-to-text
        // converter, so they share one stored format.
        val _tmpRequestedAt: OffsetDateTime = entity.requestedAt
        val _tmpRequestedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpRequestedAt)
        if (_tmpRequestedAt_1 == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpRequestedAt_1)
        }
        val _tmpCreatedAt: OffsetDateTime = entity.createdAt
        val _tmpCreatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpCreatedAt)
        if (_tmpCreatedAt_1 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpCreatedAt_1)
        }
        val _tmpUpdatedAt: OffsetDateTime = entity.updatedAt
        val _tmpUpdatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpUpdatedAt)
        if (_tmpUpdatedAt_1 == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpUpdatedAt_1)
        }
      }
    }
    // Deletes go through UserDayDeleteAdapter, while insert and update are defined inline below.
    this.__deleteAdapterOfUserDay = UserDayDeleteAdapter()
    this.__updateAdapterOfUserDay = object : EntityDeleteOrUpdateAdapter<UserDay>() {
      // UPDATE OR ABORT stops this statement and undoes its changes on a constraint violation.
      // Only the row whose localId equals parameter 48 is changed. If no row has that localId,
      // nothing is written and no row is inserted.
      protected override fun createQuery(): String = "UPDATE OR ABORT `user_day` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`dayDate` = ?,`gender` = ?,`isBreastfeeding` = ?,`isPregnant` = ?,`trimester` = ?,`weight` = ?,`measuredWeight` = ?,`steps` = ?,`stepsSource` = ?,`stepsManuallyEnteredAt` = ?,`googleFitSteps` = ?,`appleHealthSteps` = ?,`height` = ?,`birthday` = ?,`activityLevel` = ?,`trainingActivityLevel` = ?,`weightGoal` = ?,`weightChangeWeeklyRate` = ?,`generateMeals` = ?,`generateWorkouts` = ?,`preferredMeatAmount` = ?,`isSnack1Enabled` = ?,`isSnack2Enabled` = ?,`isSnack3Enabled` = ?,`age` = ?,`basalMetabolicRate` = ?,`activityLevelEnergy` = ?,`trainingActivityLevelEnergy` = ?,`weightMaintenanceEnergy` = ?,`targetEnergy` = ?,`manualTargetEnergy` = ?,`targetCarbsEnergyPercentage` = ?,`targetProteinsEnergyPercentage` = ?,`targetFatsEnergyPercentage` = ?,`macroInputMode` = ?,`targetCarbsGrams` = ?,`targetProteinsGrams` = ?,`targetFatsGrams` = ?,`consumedWater` = ?,`requestedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `localId` = ?"

      // This mirrors the insert binding for parameters 1 to 47 and adds the key for the WHERE
      // clause as 48. Changes to the column list must be made in both adapters.
      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        // Unlike the insert, localId is bound as is. A zero is written as 0, not NULL, and no new
        // key is generated.
        statement.bindLong(1, entity.localId.toLong())
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        val _tmpDayDate: String? = __typeConverters.fromLocalDateToString(entity.dayDate)
        if (_tmpDayDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDayDate)
        }
        val _tmpGender: User.Gender = entity.gender
        val _tmpGender_1: String? = __typeConverters.fromGender(_tmpGender)
        if (_tmpGender_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpGender_1)
        }
        val _tmp_3: Int = if (entity.isBreastfeeding) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isPregnant) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmpTrimester: Int? = entity.trimester
        if (_tmpTrimester == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpTrimester.toLong())
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpWeight)
        }
        val _tmpMeasuredWeight: Double? = entity.measuredWeight
        if (_tmpMeasuredWeight == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpMeasuredWeight)
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpSteps.toLong())
        }
        val _tmpStepsSource: UserDay.StepsSource = entity.stepsSource
        val _tmpStepsSource_1: String? = __typeConverters.fromStepsSource(_tmpStepsSource)
        if (_tmpStepsSource_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStepsSource_1)
        }
        val _tmpStepsManuallyEnteredAt: OffsetDateTime = entity.stepsManuallyEnteredAt
        val _tmpStepsManuallyEnteredAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpStepsManuallyEnteredAt)
        if (_tmpStepsManuallyEnteredAt_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpStepsManuallyEnteredAt_1)
        }
        val _tmpGoogleFitSteps: Int? = entity.googleFitSteps
        if (_tmpGoogleFitSteps == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpGoogleFitSteps.toLong())
        }
        val _tmpAppleHealthSteps: Int? = entity.appleHealthSteps
        if (_tmpAppleHealthSteps == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpAppleHealthSteps.toLong())
        }
        val _tmpHeight: Int? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpHeight.toLong())
        }
        val _tmpBirthday: LocalDate = entity.birthday
        val _tmpBirthday_1: String? = __typeConverters.fromLocalDateToString(_tmpBirthday)
        if (_tmpBirthday_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpBirthday_1)
        }
        val _tmpActivityLevel: User.ActivityLevel = entity.activityLevel
        val _tmpActivityLevel_1: String? = __typeConverters.fromActivityLevel(_tmpActivityLevel)
        if (_tmpActivityLevel_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpActivityLevel_1)
        }
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel = entity.trainingActivityLevel
        val _tmpTrainingActivityLevel_1: String? =
            __typeConverters.fromTrainingActivityLevel(_tmpTrainingActivityLevel)
        if (_tmpTrainingActivityLevel_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpTrainingActivityLevel_1)
        }
        val _tmpWeightGoal: Double? = entity.weightGoal
        if (_tmpWeightGoal == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double? = entity.weightChangeWeeklyRate
        if (_tmpWeightChangeWeeklyRate == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpWeightChangeWeeklyRate)
        }
        val _tmp_5: Int = if (entity.generateMeals) 1 else 0
        statement.bindLong(24, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.generateWorkouts) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
        val _tmpPreferredMeatAmount: User.MeatAmount = entity.preferredMeatAmount
        val _tmpPreferredMeatAmount_1: String? =
            __typeConverters.fromMeatAmount(_tmpPreferredMeatAmount)
        if (_tmpPreferredMeatAmount_1 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpPreferredMeatAmount_1)
        }
        val _tmp_7: Int = if (entity.isSnack1Enabled) 1 else 0
        statement.bindLong(27, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.isSnack2Enabled) 1 else 0
        statement.bindLong(28, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isSnack3Enabled) 1 else 0
        statement.bindLong(29, _tmp_9.toLong())
        val _tmpAge: Int? = entity.age
        if (_tmpAge == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpAge.toLong())
        }
        statement.bindLong(31, entity.basalMetabolicRate.toLong())
        statement.bindLong(32, entity.activityLevelEnergy.toLong())
        statement.bindLong(33, entity.trainingActivityLevelEnergy.toLong())
        statement.bindLong(34, entity.weightMaintenanceEnergy.toLong())
        statement.bindLong(35, entity.targetEnergy.toLong())
        val _tmpManualTargetEnergy: Int? = entity.manualTargetEnergy
        if (_tmpManualTargetEnergy == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpManualTargetEnergy.toLong())
        }
        statement.bindLong(37, entity.targetCarbsEnergyPercentage.toLong())
        statement.bindLong(38, entity.targetProteinsEnergyPercentage.toLong())
        statement.bindLong(39, entity.targetFatsEnergyPercentage.toLong())
        val _tmpMacroInputMode: User.MacroInputMode = entity.macroInputMode
        val _tmpMacroInputMode_1: String? = __typeConverters.fromMacroInputMode(_tmpMacroInputMode)
        if (_tmpMacroInputMode_1 == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpMacroInputMode_1)
        }
        val _tmpTargetCarbsGrams: Int? = entity.targetCarbsGrams
        if (_tmpTargetCarbsGrams == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpTargetCarbsGrams.toLong())
        }
        val _tmpTargetProteinsGrams: Int? = entity.targetProteinsGrams
        if (_tmpTargetProteinsGrams == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmpTargetProteinsGrams.toLong())
        }
        val _tmpTargetFatsGrams: Int? = entity.targetFatsGrams
        if (_tmpTargetFatsGrams == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpTargetFatsGrams.toLong())
        }
        val _tmpConsumedWater: Int? = entity.consumedWater
        if (_tmpConsumedWater == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpConsumedWater.toLong())
        }
        val _tmpRequestedAt: OffsetDateTime = entity.requestedAt
        val _tmpRequestedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpRequestedAt)
        if (_tmpRequestedAt_1 == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpRequestedAt_1)
        }
        val _tmpCreatedAt: OffsetDateTime = entity.createdAt
        val _tmpCreatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpCreatedAt)
        if (_tmpCreatedAt_1 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpCreatedAt_1)
        }
        val _tmpUpdatedAt: OffsetDateTime = entity.updatedAt
        val _tmpUpdatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpUpdatedAt)
        if (_tmpUpdatedAt_1 == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpUpdatedAt_1)
        }
        // Parameter 48 fills the WHERE clause. It is the same localId bound as parameter 1, so an
        // update never moves a row to a different key. There is no nullif here, so a localId of 0
        // only matches a stored row whose key is 0.
        statement.bindLong(48, entity.localId.toLong())
      }
    }
  }
}
