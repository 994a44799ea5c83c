/*
 * Maps UserDay objects to rows of the user_day SQLite table and back, using Room's
 * connection-based helpers and RxJava wrappers. Writes go through three adapters built once in
 * init: an insert that replaces clashing rows, a delete, and an update keyed on localId. Each
 * adapter binds every column by position, and dates, timestamps and enums are turned into text
 * through one shared TypeConverters instance. Reads prepare a statement, bind date or id
 * arguments, look up every column index by name, step through the rows and rebuild each UserDay
 * field by field. Every read closes its statement in a finally block. Blocking methods run through
 * performBlocking, and the Flowable, Single and Maybe variants wrap the same private row mappers;
 * the Flowable ones run again whenever user_day changes.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom.Companion.createFlowable
import androidx.room.rxjava3.RxRoom.Companion.createMaybe
import androidx.room.rxjava3.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import kotlin.reflect.KClass
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime



// Room DAO implementation for UserDay. Holds the insert, delete and update adapters that write
// UserDay rows to the user_day table.
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class UserDayDao_Impl(
  __db: RoomDatabase,
) : UserDayDao() {
  /**
   * Database handle used by every public method. performBlocking and the RxRoom factories take it
   * and hand a SQLiteConnection to the lambda. The Flowable queries also register the user_day
   * table against it, so they can be told when that table changes.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter whose statement text and binding are defined in init. Both insert overloads,
   * for one entity and for a list, go through it. Any change to the columns must update its SQL
   * and its bind body together, or values will land in the wrong place.
   */
  private val __insertAdapterOfUserDay: EntityInsertAdapter<UserDay>

  /**
   * Set in init from UserDayDeleteAdapter. delete() passes the entity to its handle method and
   * returns the Int that handle reports.
   */
  private val __deleteAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>

  /**
   * Update adapter built in init. It rewrites every column of the row whose localId matches the
   * entity, and update() returns the count of changed rows that handle reports.
   */
  private val __updateAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>

  /**
   * A single converter instance serves every bind and every read in this class, including the
   * private helpers. Some helpers reach it directly, and others through the UserDayDao_Impl
   * argument they are given. Nothing in this class reassigns it after construction.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Property initializers and init blocks run in declaration order, so __typeConverters already
   * exists when this block runs. The adapters only use it later, each time their bind methods run.
   */
  init {
    // The constructor parameter has the same name as the property and shadows it. The explicit
    // this is what stores the handle in the field.
    this.__db = __db
    this.__insertAdapterOfUserDay = object : EntityInsertAdapter<UserDay>() {
      // The 47 placeholders match the 47 listed columns, in the same order that bind fills them.
      // nullif(?, 0) turns a localId of 0 into NULL, so an entity with localId 0 lets SQLite
      // choose the key when localId is the table's integer key; a localId of 7 is written as 7. OR
      // REPLACE means a row that clashes on a unique or primary key is deleted and the new row is
      // stored instead. Inserting an entity whose localId already exists therefore overwrites that
      // whole row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_day` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`dayDate`,`gender`,`isBreastfeeding`,`isPregnant`,`trimester`,`weight`,`measuredWeight`,`steps`,`stepsSource`,`stepsManuallyEnteredAt`,`googleFitSteps`,`appleHealthSteps`,`height`,`birthday`,`activityLevel`,`trainingActivityLevel`,`weightGoal`,`weightChangeWeeklyRate`,`generateMeals`,`generateWorkouts`,`preferredMeatAmount`,`isSnack1Enabled`,`isSnack2Enabled`,`isSnack3Enabled`,`age`,`basalMetabolicRate`,`activityLevelEnergy`,`trainingActivityLevelEnergy`,`weightMaintenanceEnergy`,`targetEnergy`,`manualTargetEnergy`,`targetCarbsEnergyPercentage`,`targetProteinsEnergyPercentage`,`targetFatsEnergyPercentage`,`macroInputMode`,`targetCarbsGrams`,`targetProteinsGrams`,`targetFatsGrams`,`consumedWater`,`requestedAt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // The index in each bind call must equal the column's position in createQuery. If one index
      // shifted by one, every later field would be stored in the wrong column without any error,
      // as long as SQLite accepted the types. Non-null Booleans become 1 or 0, and nullable
      // numbers bind NULL when absent. Dates, timestamps and enums go through the converters as
      // text.
      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        // localId is always bound as a number here. It is the nullif in the SQL that turns 0 into
        // NULL, not this code.
        statement.bindLong(1, entity.localId.toLong())
        // SQLite has no Boolean type, so true is stored as 1 and false as 0. Every reader in this
        // class treats any nonzero value as true.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // An absent id is bound as NULL. searchDirty counts only rows where this column is not
        // NULL, and searchById matches only on this column.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId)
        }
        // dayDate is passed straight to the converter. If the converter returns null, the column
        // gets NULL. Every row mapper in this class then fails on that row, because they all
        // require a non-null dayDate.
        val _tmpDayDate: String? = __typeConverters.fromLocalDateToString(entity.dayDate)
        if (_tmpDayDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDayDate)
        }
        // A null gender, or one the converter yields no text for, is bound as NULL.
        val _tmpGender: User.Gender? = entity.gender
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
        // Nullable Int fields such as trimester are widened to Long for bindLong. Readers narrow
        // them back with toInt, so any value that fits in an Int comes back unchanged.
        val _tmpTrimester: Int? = entity.trimester
        if (_tmpTrimester == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpTrimester.toLong())
        }
        // weight and measuredWeight are separate columns. searchWeight returns weight, while
        // searchLastWeightUntilDate filters on measuredWeight being present. Each column is bound
        // on its own, so either one can be NULL independently of the other.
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
        // steps and the two per-source step counts that follow are each stored in their own
        // column. Nothing here derives one from another; each column holds whatever the entity
        // carries.
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpSteps.toLong())
        }
        // The StepsSource enum is stored as the text the converter produces. Readers turn that
        // text back through toStepsSource, so both directions must agree on the text form.
        val _tmpStepsSource: UserDay.StepsSource? = entity.stepsSource
        val _tmpStepsSource_1: String? = __typeConverters.fromStepsSource(_tmpStepsSource)
        if (_tmpStepsSource_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStepsSource_1)
        }
        // The timestamp is stored as whatever text the converter produces, or as NULL if that is
        // null.
        val _tmpStepsManuallyEnteredAt: OffsetDateTime? = entity.stepsManuallyEnteredAt
        val _tmpStepsManuallyEnteredAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpStepsManuallyEnteredAt)
        if (_tmpStepsManuallyEnteredAt_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpStepsManuallyEnteredAt_1)
        }
        // The Google Fit and Apple Health counts are nullable Ints. Each binds NULL when absent,
        // and is otherwise widened to Long.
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
        // height is a nullable Int, bound the same way as the step counts: NULL when absent,
        // otherwise as a Long.
        val _tmpHeight: Int? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpHeight.toLong())
        }
        // birthday uses the same LocalDate converter as dayDate, so both columns hold the same
        // text form. Unlike dayDate, a null birthday is accepted again when rows are read back.
        val _tmpBirthday: LocalDate? = entity.birthday
        val _tmpBirthday_1: String? = __typeConverters.fromLocalDateToString(_tmpBirthday)
        if (_tmpBirthday_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpBirthday_1)
        }
        // The activity level and the training activity level are separate enums with separate
        // converters. Each one binds NULL when its converter gives no text.
        val _tmpActivityLevel: User.ActivityLevel? = entity.activityLevel
        val _tmpActivityLevel_1: String? = __typeConverters.fromActivityLevel(_tmpActivityLevel)
        if (_tmpActivityLevel_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpActivityLevel_1)
        }
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel? = entity.trainingActivityLevel
        val _tmpTrainingActivityLevel_1: String? =
            __typeConverters.fromTrainingActivityLevel(_tmpTrainingActivityLevel)
        if (_tmpTrainingActivityLevel_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpTrainingActivityLevel_1)
        }
        // weightGoal and weightChangeWeeklyRate are nullable Doubles bound with bindDouble. They
        // are read back with getDouble after an isNull check.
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
        // The meal and workout generation flags are non-null Booleans, so they are always bound as
        // 1 or 0 and never as NULL.
        val _tmp_5: Int = if (entity.generateMeals) 1 else 0
        statement.bindLong(24, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.generateWorkouts) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
        val _tmpPreferredMeatAmount: User.MeatAmount? = entity.preferredMeatAmount
        val _tmpPreferredMeatAmount_1: String? =
            __typeConverters.fromMeatAmount(_tmpPreferredMeatAmount)
        if (_tmpPreferredMeatAmount_1 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpPreferredMeatAmount_1)
        }
        // The three snack flags sit at positions 27 to 29. They all share the same type, so their
        // order against the SQL column list is what keeps them apart.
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
        // These five energy values are non-null Ints bound without a null check. Positions 31 to
        // 35 must keep the SQL order: basalMetabolicRate, activityLevelEnergy,
        // trainingActivityLevelEnergy, weightMaintenanceEnergy, targetEnergy.
        statement.bindLong(31, entity.basalMetabolicRate.toLong())
        statement.bindLong(32, entity.activityLevelEnergy.toLong())
        statement.bindLong(33, entity.trainingActivityLevelEnergy.toLong())
        statement.bindLong(34, entity.weightMaintenanceEnergy.toLong())
        statement.bindLong(35, entity.targetEnergy.toLong())
        // manualTargetEnergy is the only nullable energy value. It sits between targetEnergy and
        // the three percentage columns.
        val _tmpManualTargetEnergy: Int? = entity.manualTargetEnergy
        if (_tmpManualTargetEnergy == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpManualTargetEnergy.toLong())
        }
        // The three macro percentages are non-null Ints. They are stored exactly as given; nothing
        // here checks that they add up to any total.
        statement.bindLong(37, entity.targetCarbsEnergyPercentage.toLong())
        statement.bindLong(38, entity.targetProteinsEnergyPercentage.toLong())
        statement.bindLong(39, entity.targetFatsEnergyPercentage.toLong())
        // macroInputMode is an enum stored as converter text. A null mode, or one the converter
        // gives no text for, is bound as NULL.
        val _tmpMacroInputMode: User.MacroInputMode? = entity.macroInputMode
        val _tmpMacroInputMode_1: String? = __typeConverters.fromMacroInputMode(_tmpMacroInputMode)
        if (_tmpMacroInputMode_1 == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpMacroInputMode_1)
        }
        // The three gram targets are nullable, so a day can have percentages set while the gram
        // columns stay NULL.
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
        // consumedWater is a nullable Int, bound at position 44.
        val _tmpConsumedWater: Int? = entity.consumedWater
        if (_tmpConsumedWater == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpConsumedWater.toLong())
        }
        // searchOldestRequestBetween sorts on the stored requestedAt text, and
        // searchRequestedAtBetween filters on it. Both depend on the text this converter writes
        // here.
        val _tmpRequestedAt: OffsetDateTime? = entity.requestedAt
        val _tmpRequestedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpRequestedAt)
        if (_tmpRequestedAt_1 == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpRequestedAt_1)
        }
        // createdAt and updatedAt use the same timestamp converter as requestedAt. Each one
        // becomes NULL when the converter returns null.
        val _tmpCreatedAt: OffsetDateTime? = entity.createdAt
        val _tmpCreatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpCreatedAt)
        if (_tmpCreatedAt_1 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpCreatedAt_1)
        }
        // updatedAt is the last column, at index 47. That is the final placeholder of the insert
        // statement.
        val _tmpUpdatedAt: OffsetDateTime? = entity.updatedAt
        val _tmpUpdatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpUpdatedAt)
        if (_tmpUpdatedAt_1 == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpUpdatedAt_1)
        }
      }
    }
    // Unlike the insert and update adapters, which are defined inline below, the delete adapter is
    // a named class instantiated here.
    this.__deleteAdapterOfUserDay = UserDayDeleteAdapter()
    this.__updateAdapterOfUserDay = object : EntityDeleteOrUpdateAdapter<UserDay>() {
      // Sets all 47 columns, including localId itself, and finds the row through localId in the
      // 48th placeholder. OR ABORT stops the statement and undoes its change if a constraint is
      // violated. If no row has that localId, nothing changes and handle reports zero.
      protected override fun createQuery(): String = "UPDATE OR ABORT `user_day` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`dayDate` = ?,`gender` = ?,`isBreastfeeding` = ?,`isPregnant` = ?,`trimester` = ?,`weight` = ?,`measuredWeight` = ?,`steps` = ?,`stepsSource` = ?,`stepsManuallyEnteredAt` = ?,`googleFitSteps` = ?,`appleHealthSteps` = ?,`height` = ?,`birthday` = ?,`activityLevel` = ?,`trainingActivityLevel` = ?,`weightGoal` = ?,`weightChangeWeeklyRate` = ?,`generateMeals` = ?,`generateWorkouts` = ?,`preferredMeatAmount` = ?,`isSnack1Enabled` = ?,`isSnack2Enabled` = ?,`isSnack3Enabled` = ?,`age` = ?,`basalMetabolicRate` = ?,`activityLevelEnergy` = ?,`trainingActivityLevelEnergy` = ?,`weightMaintenanceEnergy` = ?,`targetEnergy` = ?,`manualTargetEnergy` = ?,`targetCarbsEnergyPercentage` = ?,`targetProteinsEnergyPercentage` = ?,`targetFatsEnergyPercentage` = ?,`macroInputMode` = ?,`targetCarbsGrams` = ?,`targetProteinsGrams` = ?,`targetFatsGrams` = ?,`consumedWater` = ?,`requestedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `localId` = ?"

      // Positions 1 to 47 repeat the insert binding exactly, and position 48 binds localId again
      // for the WHERE clause. Since localId is set to its own value, an update never moves a row
      // to another key.
      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        // No nullif is applied in this statement. A localId of 0 is written as 0 and matches only
        // a row whose localId is 0.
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
        // The same converter as in the insert is used here. An update therefore writes dayDate in
        // the same text form that the date queries compare against.
        val _tmpDayDate: String? = __typeConverters.fromLocalDateToString(entity.dayDate)
        if (_tmpDayDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDayDate)
        }
        // Gender goes through fromGender exactly as in the insert. A round trip of insert, update
        // and read sees one consistent text form.
        val _tmpGender: User.Gender? = entity.gender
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
        val _tmpStepsSource: UserDay.StepsSource? = entity.stepsSource
        val _tmpStepsSource_1: String? = __typeConverters.fromStepsSource(_tmpStepsSource)
        if (_tmpStepsSource_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStepsSource_1)
        }
        // All four timestamp columns reuse fromOffsetDateTimeToString. A null timestamp, or one
        // the converter returns null for, clears the column on update.
        val _tmpStepsManuallyEnteredAt: OffsetDateTime? = entity.stepsManuallyEnteredAt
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
        val _tmpBirthday: LocalDate? = entity.birthday
        val _tmpBirthday_1: String? = __typeConverters.fromLocalDateToString(_tmpBirthday)
        if (_tmpBirthday_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpBirthday_1)
        }
        val _tmpActivityLevel: User.ActivityLevel? = entity.activityLevel
        val _tmpActivityLevel_1: String? = __typeConverters.fromActivityLevel(_tmpActivityLevel)
        if (_tmpActivityLevel_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpActivityLevel_1)
        }
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel? = entity.trainingActivityLevel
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
        val _tmpPreferredMeatAmount: User.MeatAmount? = entity.preferredMeatAmount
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
        // The five non-null energy values are overwritten on every update. There is no partial
        // update here: every column takes the entity's current value.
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
        val _tmpMacroInputMode: User.MacroInputMode? = entity.macroInputMode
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
        val _tmpRequestedAt: OffsetDateTime? = entity.requestedAt
        val _tmpRequestedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpRequestedAt)
        if (_tmpRequestedAt_1 == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpRequestedAt_1)
        }
        val _tmpCreatedAt: OffsetDateTime? = entity.createdAt
        val _tmpCreatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpCreatedAt)
        if (_tmpCreatedAt_1 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpCreatedAt_1)
        }
        val _tmpUpdatedAt: OffsetDateTime? = entity.updatedAt
        val _tmpUpdatedAt_1: String? =
            __typeConverters.fromOffsetDateTimeToString(_tmpUpdatedAt)
        if (_tmpUpdatedAt_1 == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpUpdatedAt_1)
        }
        // This 48th value fills WHERE localId = ?. It must stay last, because that is the only
        // placeholder after the SET list.
        statement.bindLong(48, entity.localId.toLong())
      }
    }
  }

  /**
   * Runs the delete adapter and returns the Int that handle reports, so 0 means no row matched the
   * entity.
   */
  public override fun delete(userDay: UserDay): Int {
    // The two flags mark this call as a write, not read-only, run inside a transaction. Every
    // mutating method in this class uses the same pair.
    return performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUserDay.handle(_connection, userDay)
    }
  }

  /**
   * Removes every row of user_day, with no condition, and returns nothing. The statement is
   * stepped once, because a DELETE produces no result rows.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM user_day")
      // A single step executes the DELETE. The finally then closes the statement even if the step
      // throws.
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts one entity through the insert adapter. With OR REPLACE, an entity whose localId
   * already exists replaces that row instead of failing.
   */
  public override fun insert(userDay: UserDay) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserDay.insert(_connection, userDay)
    }
  }

  /**
   * Runs the inherited implementation inside the block that performBlocking opens with the write
   * and transaction flags. The connection argument is ignored; the base method makes its own calls
   * on this DAO while the block is running.
   */
  public override fun insertOrUpdateUserDays(userDays: List<UserDay>) {
    performBlocking(__db, false, true) { _ ->
      super@UserDayDao_Impl.insertOrUpdateUserDays(userDays)
    }
  }

  /**
   * Emits the days from from to to, both ends included, ordered by dayDate. It emits again
   * whenever user_day changes, because createFlowable watches that table. BETWEEN compares the
   * stored text, so the range is only chronological while the converter writes dates whose text
   * order matches date order. If from is later than to, the list is empty.
   */
  public override fun searchBetweenFlowable(from: LocalDate, to: LocalDate): Flowable<List<UserDay>> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate BETWEEN ? AND ? ORDER BY dayDate ASC"
    // The lambda runs for the first emission and again after each change to user_day. Each run
    // prepares and closes a new statement inside querySearchBetween.
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      querySearchBetween(_sql, from, to, _connection)
    }
  }

  /**
   * Covers the same range as searchBetweenFlowable but runs once and has no ORDER BY. Rows come
   * back in whatever order SQLite returns them, so callers that need chronological order must sort
   * the list themselves.
   */
  public override fun searchBetweenSingle(from: LocalDate, to: LocalDate): Single<List<UserDay>> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate BETWEEN ? AND ?"
    return createSingle(__db, false) { _connection ->
      querySearchBetween(_sql, from, to, _connection)
    }
  }

  /**
   * Reads a single day through searchByDateOnConnection. When no row has that date the helper
   * returns null, and how the Single reports that case is left to createSingle. If several rows
   * share the date, only the first row SQLite returns is mapped.
   */
  public override fun searchByDate(date: LocalDate): Single<UserDay> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate = ?"
    return createSingle(__db, false) { _connection ->
      searchByDateOnConnection(_sql, this, date, _connection)
    }
  }

  /**
   * Returns every row for the date as a list, empty when there are none, and emits again on any
   * change to user_day. It is the only lookup by date here that keeps rows after the first.
   */
  public override fun searchByDateFlowable(date: LocalDate): Flowable<List<UserDay>> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate = ?"
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      searchByDateFlowableLambda(_sql, this, date, _connection)
    }
  }

  /**
   * The Maybe form of the same lookup. The helper returns null when no row has the date, the case
   * a Maybe can express by completing with no value.
   */
  public override fun searchByDateMaybe(date: LocalDate): Maybe<UserDay> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate = ?"
    return createMaybe(__db) { _connection ->
      searchByDateMaybeLambda(_sql, _connection, date)
    }
  }

  /**
   * Same query as searchByDate, mapped by a different helper that takes the date as its first
   * argument. In both, the helper returns null when the date is absent, and only the first
   * matching row is used.
   */
  public override fun searchByDateSingle(date: LocalDate): Single<UserDay> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate = ?"
    return createSingle(__db, false) { _connection ->
      searchByDateSingleOnConnection(date, _sql, _connection)
    }
  }

  /**
   * A blocking lookup on the calling thread, run read-only and outside a transaction. The value is
   * compared with the id column, not localId, so a row whose id is NULL can never be found here.
   * It returns null when nothing matches, and the first row returned when several rows do.
   */
  public override fun searchById(id: Long): UserDay? {
    val _sql: String = "SELECT * FROM user_day WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      searchByIdLambda(_sql, id, this, _connection)
    }
  }

  /**
   * count(id) counts modified rows whose id is not NULL. With three modified rows, one of them
   * without an id, the value is 2. isModified is tested for truth, so any nonzero stored value
   * counts as modified. The Flowable emits a new count whenever user_day changes.
   */
  public override fun searchDirty(): Flowable<Int> {
    val _sql: String = "SELECT count(id) FROM user_day WHERE isModified"
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      searchDirtyLambda(_sql, _connection)
    }
  }

  /**
   * Returns every row whose dayDate is on or after from, compared as stored text, in no set order.
   * The list type allows null elements, but the helper only ever adds mapped rows.
   */
  public override fun searchFrom(from: LocalDate): Single<List<UserDay?>> {
    val _sql: String = "SELECT * FROM user_day WHERE dayDate >= ?"
    return createSingle(__db, false) { _connection ->
      searchFromLambda(_sql, from, _connection)
    }
  }

  /**
   * Takes the greatest dayDate by text order and converts it back to a date. The trailing space in
   * the SQL does not change the query. An empty table makes the helper return null.
   */
  public override fun searchLastDay(): Single<LocalDate> {
    val _sql: String = "SELECT dayDate FROM user_day ORDER BY dayDate DESC LIMIT 1 "
    return createSingle(__db, false) { _connection ->
      searchLastDayLambda(_sql, _connection)
    }
  }

  /**
   * Finds the latest day up to and including date that has a measuredWeight, so days where only
   * weight is set are skipped. A day after date never qualifies, even if it holds the most recent
   * measurement.
   */
  public override fun searchLastWeightUntilDate(date: LocalDate): Single<UserDay> {
    val _sql: String = "SELECT * FROM user_day WHERE measuredWeight IS NOT NULL AND dayDate <= ? ORDER BY dayDate DESC LIMIT 1"
    return createSingle(__db, false) { _connection ->
      searchLastWeightUntilDateLambda(_sql, date, _connection)
    }
  }

  /**
   * The SQL has no WHERE clause, so the list holds at most one row: whichever row SQLite returns
   * first. It is empty when the table is empty, and nothing in this query looks at isLocal.
   */
  public override fun searchLocal(): Single<List<UserDay>> {
    val _sql: String = "SELECT * FROM user_day LIMIT 1"
    return createSingle(__db, false) { _connection ->
      readSearchLocalRows(_sql, _connection)
    }
  }

  /**
   * Lists every row whose isModified is nonzero, whatever its isDeleted value. Rows marked deleted
   * but also modified are therefore included.
   */
  public override fun searchModified(): Single<List<UserDay?>> {
    val _sql: String = "SELECT * FROM user_day WHERE isModified"
    return createSingle(__db, false) { _connection ->
      searchModifiedLambda(_sql, this, _connection)
    }
  }

  /**
   * Skips rows with isDeleted set and takes the smallest requestedAt in the date range. In SQLite,
   * NULL sorts before any text in ascending order. One matching row with a NULL requestedAt
   * therefore makes the result null even when other rows have timestamps. No matching rows also
   * gives null.
   */
  public override fun searchOldestRequestBetween(from: LocalDate, to: LocalDate): Maybe<OffsetDateTime> {
    val _sql: String = "SELECT requestedAt FROM user_day WHERE dayDate BETWEEN ? AND ? AND isDeleted = 0 ORDER BY requestedAt ASC LIMIT 1"
    return createMaybe(__db) { _connection ->
      searchOldestRequestBetweenLambda(_sql, this, from, to, _connection)
    }
  }

  /**
   * A blocking, read-only query that returns the requestedAt of every row in the range that has
   * one, in no set order.
   */
  public override fun searchRequestedAtBetween(from: LocalDate, to: LocalDate): List<OffsetDateTime?> {
    val _sql: String = "SELECT requestedAt FROM user_day WHERE requestedAt IS NOT NULL AND dayDate BETWEEN ? AND ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Both bounds are bound as text in the try, so any exception from a converter still reaches
      // the finally that closes the statement.
      try {
        val _tmp: String? = __typeConverters.fromLocalDateToString(from)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _tmp_1: String? = __typeConverters.fromLocalDateToString(to)
        if (_tmp_1 == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp_1)
        }
        // The list is declared with non-null elements, and each item is checked before it is
        // added. The returned list therefore holds no nulls even though the return type allows
        // them.
        val _result: MutableList<OffsetDateTime> = ArrayList()
        while (_stmt.step()) {
          val _tmp_2: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
          val _item: OffsetDateTime? = __typeConverters.fromStringToOffsetDateTime(_tmp_2)
          // The SQL already leaves out NULL requestedAt values, so this error is reached only when
          // the converter returns null for stored text. The exception ends the whole query, and
          // the finally still closes the statement.
          if (_item == null) {
            error("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.")
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits one entry per row in the range, ordered by dayDate, with null where weight is NULL. If
   * no two rows share a dayDate, the entries line up with the days that searchBetweenFlowable
   * returns for the same range.
   */
  public override fun searchWeight(from: LocalDate, to: LocalDate): Flowable<List<Double?>> {
    val _sql: String = "SELECT weight FROM user_day WHERE dayDate BETWEEN ? AND ? ORDER BY dayDate ASC"
    return createFlowable(__db, arrayOf("user_day")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: String? = __typeConverters.fromLocalDateToString(from)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _tmp_1: String? = __typeConverters.fromLocalDateToString(to)
        if (_tmp_1 == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp_1)
        }
        val _result: MutableList<Double?> = ArrayList()
        while (_stmt.step()) {
          // isNull is checked first, so a NULL weight stays null in the list instead of being read
          // as a number. Each row therefore adds exactly one entry.
          _result.add(if (_stmt.isNull(0)) null else _stmt.getDouble(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of rows changed, so 0 means no row had the entity's localId. It runs with
   * the same write and transaction flags as delete and insert.
   */
  public override fun update(userDay: UserDay): Int {
    return performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUserDay.handle(_connection, userDay)
    }
  }

  /**
   * Inserts all entities within one performBlocking call. With OR REPLACE, a later entity in the
   * list with the same nonzero localId overwrites an earlier one from the same list.
   */
  public override fun insert(userDay: List<UserDay>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserDay.insert(_connection, userDay)
    }
  }

  // ---- from UserDayDao_Impl.4.kt

  // Runs the given date-range query on the connection and maps each row to a UserDay.
  private fun querySearchBetween(
    _sql: String,
    startDate: LocalDate?,
    endDate: LocalDate?,
    _connection: SQLiteConnection,
  ): List<UserDay> {
    // The statement is prepared before the try. If prepare itself throws there is nothing to
    // close, but every later failure, including a dayDate that cannot be converted, still reaches
    // the finally.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Both dates are declared nullable here. A null date, or one the converter maps to null,
      // binds NULL, and BETWEEN with a NULL bound matches no row, so the list comes back empty.
      val _tmp: String? = __typeConverters.fromLocalDateToString(startDate)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // The second placeholder always has index 2. The BETWEEN clause in both callers' SQL lists
      // the start date first and the end date second.
      _argIndex = 2
      val _tmp_1: String? = __typeConverters.fromLocalDateToString(endDate)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      // Every column index is looked up by name once, before the first step. A missing column
      // throws before any row is read, and the loop then only reads by index.
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
      val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
      val _columnIndexOfStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(_stmt,
          "stepsManuallyEnteredAt")
      val _columnIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _columnIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
      val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevel")
      val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
      val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
          "weightChangeWeeklyRate")
      val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
      val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _columnIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt,
          "preferredMeatAmount")
      val _columnIndexOfSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _columnIndexOfSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _columnIndexOfSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
      val _columnIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
      val _columnIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "activityLevelEnergy")
      val _columnIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevelEnergy")
      val _columnIndexOfWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(_stmt,
          "weightMaintenanceEnergy")
      val _columnIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "manualTargetEnergy")
      val _columnIndexOfTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetCarbsEnergyPercentage")
      val _columnIndexOfTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetProteinsEnergyPercentage")
      val _columnIndexOfTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetFatsEnergyPercentage")
      val _columnIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _columnIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _columnIndexOfTargetProteinsGrams: Int = getColumnIndexOrThrow(_stmt, "targetProteinsGrams")
      val _columnIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _columnIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
      val _columnIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<UserDay> = mutableListOf()
      // Each step moves to the next row, and the loop ends when step returns false. An empty
      // result gives an empty list, never null.
      while (_stmt.step()) {
        val _item: UserDay
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_2: Int
        // Booleans are read as integers, and any nonzero value counts as true. A stored 2
        // therefore reads as true, just like the 1 that bind writes.
        _tmp_2 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_2 != 0
        val _tmpIsModified: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsModified).toInt()
        _tmpIsModified = _tmp_3 != 0
        val _tmpIsDeleted: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _tmpIsDeleted = _tmp_4 != 0
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpDayDate: LocalDate
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfDayDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfDayDate)
        }
        // dayDate is the one converted column that may not be null. A NULL column, or text the
        // converter returns null for, calls error, which throws IllegalStateException and aborts
        // the whole list.
        val _tmp_6: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmp_6
        }
        val _tmpGender: User.Gender?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfGender)
        }
        // The column may be NULL; whatever the converter returns for a null or unknown string
        // becomes the value.
        _tmpGender = __typeConverters.toGender(_tmp_7)
        val _tmpIsBreastfeeding: Boolean
        val _tmp_8: Int?
        _tmp_8 = _stmt.getLong(_columnIndexOfIsBreastfeeding).toInt()
        _tmpIsBreastfeeding = _tmp_8 != 0
        val _tmpIsPregnant: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsPregnant).toInt()
        _tmpIsPregnant = _tmp_9 != 0
        // Nullable integer columns are checked with isNull before they are read, so a NULL becomes
        // null rather than 0.
        val _tmpTrimester: Int?
        if (_stmt.isNull(_columnIndexOfTrimester)) {
          _tmpTrimester = null
        } else {
          // getLong followed by toInt keeps the low 32 bits, so a stored value outside the Int
          // range would wrap around. Values written by bind always fit, because they started as
          // Ints.
          _tmpTrimester = _stmt.getLong(_columnIndexOfTrimester).toInt()
        }
        val _tmpWeight: Double?
        if (_stmt.isNull(_columnIndexOfWeight)) {
          _tmpWeight = null
        } else {
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
        }
        val _tmpMeasuredWeight: Double?
        if (_stmt.isNull(_columnIndexOfMeasuredWeight)) {
          _tmpMeasuredWeight = null
        } else {
          _tmpMeasuredWeight = _stmt.getDouble(_columnIndexOfMeasuredWeight)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        }
        val _tmpStepsSource: UserDay.StepsSource?
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfStepsSource)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfStepsSource)
        }
        _tmpStepsSource = __typeConverters.toStepsSource(_tmp_10)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        // Timestamp columns are passed to the converter without a null check, because UserDay
        // accepts a null OffsetDateTime in these fields.
        _tmpStepsManuallyEnteredAt = __typeConverters.fromStringToOffsetDateTime(_tmp_11)
        val _tmpGoogleFitSteps: Int?
        if (_stmt.isNull(_columnIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          _tmpGoogleFitSteps = _stmt.getLong(_columnIndexOfGoogleFitSteps).toInt()
        }
        val _tmpAppleHealthSteps: Int?
        if (_stmt.isNull(_columnIndexOfAppleHealthSteps)) {
          _tmpAppleHealthSteps = null
        } else {
          _tmpAppleHealthSteps = _stmt.getLong(_columnIndexOfAppleHealthSteps).toInt()
        }
        val _tmpHeight: Int?
        if (_stmt.isNull(_columnIndexOfHeight)) {
          _tmpHeight = null
        } else {
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
        }
        val _tmpBirthday: LocalDate?
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfBirthday)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfBirthday)
        }
        _tmpBirthday = __typeConverters.fromStringToLocalDate(_tmp_12)
        val _tmpActivityLevel: User.ActivityLevel?
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfActivityLevel)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfActivityLevel)
        }
        _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_13)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_14)
        val _tmpWeightGoal: Double?
        if (_stmt.isNull(_columnIndexOfWeightGoal)) {
          _tmpWeightGoal = null
        } else {
          _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double?
        if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
          _tmpWeightChangeWeeklyRate = null
        } else {
          _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
        }
        val _tmpGenerateMeals: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfGenerateMeals).toInt()
        _tmpGenerateMeals = _tmp_15 != 0
        val _tmpGenerateWorkouts: Boolean
        val _tmp_16: Int
        _tmp_16 = _stmt.getLong(_columnIndexOfGenerateWorkouts).toInt()
        _tmpGenerateWorkouts = _tmp_16 != 0
        val _tmpPreferredMeatAmount: User.MeatAmount?
        val _tmp_17: String?
        if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = __typeConverters.toMeatAmount(_tmp_17)
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_columnIndexOfSnack1Enabled).toInt()
        _tmpIsSnack1Enabled = _tmp_18 != 0
        val _tmpIsSnack2Enabled: Boolean
        val _tmp_19: Int
        _tmp_19 = _stmt.getLong(_columnIndexOfSnack2Enabled).toInt()
        _tmpIsSnack2Enabled = _tmp_19 != 0
        val _tmpIsSnack3Enabled: Boolean
        val _tmp_20: Int
        _tmp_20 = _stmt.getLong(_columnIndexOfSnack3Enabled).toInt()
        _tmpIsSnack3Enabled = _tmp_20 != 0
        val _tmpAge: Int?
        if (_stmt.isNull(_columnIndexOfAge)) {
          _tmpAge = null
        } else {
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
        }
        // Non-null Int fields are read without an isNull check, because UserDay takes them as
        // plain Int.
        val _tmpBasalMetabolicRate: Int
        _tmpBasalMetabolicRate = _stmt.getLong(_columnIndexOfBasalMetabolicRate).toInt()
        val _tmpActivityLevelEnergy: Int
        _tmpActivityLevelEnergy = _stmt.getLong(_columnIndexOfActivityLevelEnergy).toInt()
        val _tmpTrainingActivityLevelEnergy: Int
        _tmpTrainingActivityLevelEnergy =
            _stmt.getLong(_columnIndexOfTrainingActivityLevelEnergy).toInt()
        val _tmpWeightMaintenanceEnergy: Int
        _tmpWeightMaintenanceEnergy = _stmt.getLong(_columnIndexOfWeightMaintenanceEnergy).toInt()
        val _tmpTargetEnergy: Int
        _tmpTargetEnergy = _stmt.getLong(_columnIndexOfTargetEnergy).toInt()
        val _tmpManualTargetEnergy: Int?
        if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
        }
        val _tmpTargetCarbsEnergyPercentage: Int
        _tmpTargetCarbsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetCarbsEnergyPercentage).toInt()
        val _tmpTargetProteinsEnergyPercentage: Int
        _tmpTargetProteinsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetProteinsEnergyPercentage).toInt()
        val _tmpTargetFatsEnergyPercentage: Int
        _tmpTargetFatsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
        val _tmpMacroInputMode: User.MacroInputMode?
        val _tmp_21: String?
        if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getText(_columnIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = __typeConverters.toMacroInputMode(_tmp_21)
        val _tmpTargetCarbsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetCarbsGrams)) {
          _tmpTargetCarbsGrams = null
        } else {
          _tmpTargetCarbsGrams = _stmt.getLong(_columnIndexOfTargetCarbsGrams).toInt()
        }
        val _tmpTargetProteinsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetProteinsGrams)) {
          _tmpTargetProteinsGrams = null
        } else {
          _tmpTargetProteinsGrams = _stmt.getLong(_columnIndexOfTargetProteinsGrams).toInt()
        }
        val _tmpTargetFatsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetFatsGrams)) {
          _tmpTargetFatsGrams = null
        } else {
          _tmpTargetFatsGrams = _stmt.getLong(_columnIndexOfTargetFatsGrams).toInt()
        }
        val _tmpConsumedWater: Int?
        if (_stmt.isNull(_columnIndexOfConsumedWater)) {
          _tmpConsumedWater = null
        } else {
          _tmpConsumedWater = _stmt.getLong(_columnIndexOfConsumedWater).toInt()
        }
        val _tmpRequestedAt: OffsetDateTime?
        val _tmp_22: String?
        if (_stmt.isNull(_columnIndexOfRequestedAt)) {
          _tmp_22 = null
        } else {
          _tmp_22 = _stmt.getText(_columnIndexOfRequestedAt)
        }
        _tmpRequestedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_22)
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_23: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_23 = null
        } else {
          _tmp_23 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        _tmpCreatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_23)
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_24: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_24 = null
        } else {
          _tmp_24 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_24)
        // The arguments are positional, so their order must follow the UserDay constructor
        // exactly. Neighbouring fields of the same type, such as the three snack flags or the five
        // energy values, would swap silently if they were reordered.
        _item = UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      // The list is returned from inside the try, and the finally closes the statement after the
      // return value has been computed.
      return _result
    } finally {
      _stmt.close()
    }
  }
  // ---- from UserDayDao_Impl.5.kt

  private fun searchByDateOnConnection(
    _sql: String,
    impl: UserDayDao_Impl,
    date: LocalDate,
    _connection: SQLiteConnection,
  ): UserDay? {
    // Called from searchByDate with this instance as impl. The impl argument is used only to reach
    // its __typeConverters.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      var _argIndex: Int = 1
      // The date is bound as the converter's text at index 1. If the converter returns null, NULL
      // is bound, and "dayDate = NULL" matches no row, so the result is null.
      val _tmp: String? = impl.__typeConverters.fromLocalDateToString(date)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // Indexes are looked up even when no row follows, so a missing column throws even for a date
      // that is not in the table.
      val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
      val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _cursorIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _cursorIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
      val _cursorIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
      val _cursorIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _cursorIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _cursorIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
      val _cursorIndexOfStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(_stmt,
          "stepsManuallyEnteredAt")
      val _cursorIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _cursorIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _cursorIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
      val _cursorIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _cursorIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
      val _cursorIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevel")
      val _cursorIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
      val _cursorIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
          "weightChangeWeeklyRate")
      val _cursorIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
      val _cursorIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _cursorIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt,
          "preferredMeatAmount")
      val _cursorIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _cursorIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _cursorIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _cursorIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
      val _cursorIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
      val _cursorIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "activityLevelEnergy")
      val _cursorIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevelEnergy")
      val _cursorIndexOfWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(_stmt,
          "weightMaintenanceEnergy")
      val _cursorIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _cursorIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
          "manualTargetEnergy")
      val _cursorIndexOfTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetCarbsEnergyPercentage")
      val _cursorIndexOfTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetProteinsEnergyPercentage")
      val _cursorIndexOfTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetFatsEnergyPercentage")
      val _cursorIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _cursorIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _cursorIndexOfTargetProteinsGrams: Int = getColumnIndexOrThrow(_stmt,
          "targetProteinsGrams")
      val _cursorIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _cursorIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
      val _cursorIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
      val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: UserDay?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_1 != 0
        val _tmpIsModified: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfIsModified).toInt()
        _tmpIsModified = _tmp_2 != 0
        val _tmpIsDeleted: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
        _tmpIsDeleted = _tmp_3 != 0
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        val _tmpDayDate: LocalDate?
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfDayDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfDayDate)
        }
        // Here the date is held in a nullable variable and checked afterwards. Because error never
        // returns, Kotlin treats the value as non-null after this check, and passes it as the
        // non-null dayDate.
        _tmpDayDate = impl.__typeConverters.fromStringToLocalDate(_tmp_4)
        if (_tmpDayDate == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        }
        val _tmpGender: User.Gender?
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfGender)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfGender)
        }
        _tmpGender = impl.__typeConverters.toGender(_tmp_5)
        val _tmpIsBreastfeeding: Boolean
        val _tmp_6: Int
        // Each flag is the stored integer compared with 0, as in the other mappers. The temporary
        // holds only the narrowed integer.
        _tmp_6 = _stmt.getLong(_cursorIndexOfIsBreastfeeding).toInt()
        _tmpIsBreastfeeding = _tmp_6 != 0
        val _tmpIsPregnant: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfIsPregnant).toInt()
        _tmpIsPregnant = _tmp_7 != 0
        val _tmpTrimester: Int?
        if (_stmt.isNull(_cursorIndexOfTrimester)) {
          _tmpTrimester = null
        } else {
          _tmpTrimester = _stmt.getLong(_cursorIndexOfTrimester).toInt()
        }
        val _tmpWeight: Double?
        if (_stmt.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null
        } else {
          _tmpWeight = _stmt.getDouble(_cursorIndexOfWeight)
        }
        val _tmpMeasuredWeight: Double?
        if (_stmt.isNull(_cursorIndexOfMeasuredWeight)) {
          _tmpMeasuredWeight = null
        } else {
          _tmpMeasuredWeight = _stmt.getDouble(_cursorIndexOfMeasuredWeight)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_cursorIndexOfSteps)) {
          _tmpSteps = null
        } else {
          _tmpSteps = _stmt.getLong(_cursorIndexOfSteps).toInt()
        }
        val _tmpStepsSource: UserDay.StepsSource?
        val _tmp_8: String?
        if (_stmt.isNull(_cursorIndexOfStepsSource)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfStepsSource)
        }
        _tmpStepsSource = impl.__typeConverters.toStepsSource(_tmp_8)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfStepsManuallyEnteredAt)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfStepsManuallyEnteredAt)
        }
        _tmpStepsManuallyEnteredAt = impl.__typeConverters.fromStringToOffsetDateTime(_tmp_9)
        val _tmpGoogleFitSteps: Int?
        if (_stmt.isNull(_cursorIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          _tmpGoogleFitSteps = _stmt.getLong(_cursorIndexOfGoogleFitSteps).toInt()
        }
        val _tmpAppleHealthSteps: Int?
        if (_stmt.isNull(_cursorIndexOfAppleHealthSteps)) {
          _tmpAppleHealthSteps = null
        } else {
          _tmpAppleHealthSteps = _stmt.getLong(_cursorIndexOfAppleHealthSteps).toInt()
        }
        val _tmpHeight: Int?
        if (_stmt.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null
        } else {
          _tmpHeight = _stmt.getLong(_cursorIndexOfHeight).toInt()
        }
        val _tmpBirthday: LocalDate?
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfBirthday)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfBirthday)
        }
        _tmpBirthday = impl.__typeConverters.fromStringToLocalDate(_tmp_10)
        val _tmpActivityLevel: User.ActivityLevel?
        val _tmp_11: String?
        if (_stmt.isNull(_cursorIndexOfActivityLevel)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfActivityLevel)
        }
        _tmpActivityLevel = impl.__typeConverters.toActivityLevel(_tmp_11)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
        val _tmp_12: String?
        if (_stmt.isNull(_cursorIndexOfTrainingActivityLevel)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_cursorIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel = impl.__typeConverters.toTrainingActivityLevel(_tmp_12)
        val _tmpWeightGoal: Double?
        if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
          _tmpWeightGoal = null
        } else {
          _tmpWeightGoal = _stmt.getDouble(_cursorIndexOfWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double?
        if (_stmt.isNull(_cursorIndexOfWeightChangeWeeklyRate)) {
          _tmpWeightChangeWeeklyRate = null
        } else {
          _tmpWeightChangeWeeklyRate = _stmt.getDouble(_cursorIndexOfWeightChangeWeeklyRate)
        }
        val _tmpGenerateMeals: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_cursorIndexOfGenerateMeals).toInt()
        _tmpGenerateMeals = _tmp_13 != 0
        val _tmpGenerateWorkouts: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_cursorIndexOfGenerateWorkouts).toInt()
        _tmpGenerateWorkouts = _tmp_14 != 0
        val _tmpPreferredMeatAmount: User.MeatAmount?
        val _tmp_15: String?
        if (_stmt.isNull(_cursorIndexOfPreferredMeatAmount)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_cursorIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = impl.__typeConverters.toMeatAmount(_tmp_15)
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_16: Int
        _tmp_16 = _stmt.getLong(_cursorIndexOfIsSnack1Enabled).toInt()
        _tmpIsSnack1Enabled = _tmp_16 != 0
        val _tmpIsSnack2Enabled: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_cursorIndexOfIsSnack2Enabled).toInt()
        _tmpIsSnack2Enabled = _tmp_17 != 0
        val _tmpIsSnack3Enabled: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_cursorIndexOfIsSnack3Enabled).toInt()
        _tmpIsSnack3Enabled = _tmp_18 != 0
        val _tmpAge: Int?
        if (_stmt.isNull(_cursorIndexOfAge)) {
          _tmpAge = null
        } else {
          _tmpAge = _stmt.getLong(_cursorIndexOfAge).toInt()
        }
        val _tmpBasalMetabolicRate: Int
        _tmpBasalMetabolicRate = _stmt.getLong(_cursorIndexOfBasalMetabolicRate).toInt()
        val _tmpActivityLevelEnergy: Int
        _tmpActivityLevelEnergy = _stmt.getLong(_cursorIndexOfActivityLevelEnergy).toInt()
        val _tmpTrainingActivityLevelEnergy: Int
        // The energy values are narrowed from Long to Int exactly as in the other mappers, with no
        // isNull check.
        _tmpTrainingActivityLevelEnergy = _stmt.getLong(_cursorIndexOfTrainingActivityLevelEnergy).toInt()
        val _tmpWeightMaintenanceEnergy: Int
        _tmpWeightMaintenanceEnergy = _stmt.getLong(_cursorIndexOfWeightMaintenanceEnergy).toInt()
        val _tmpTargetEnergy: Int
        _tmpTargetEnergy = _stmt.getLong(_cursorIndexOfTargetEnergy).toInt()
        val _tmpManualTargetEnergy: Int?
        if (_stmt.isNull(_cursorIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          _tmpManualTargetEnergy = _stmt.getLong(_cursorIndexOfManualTargetEnergy).toInt()
        }
        val _tmpTargetCarbsEnergyPercentage: Int
        _tmpTargetCarbsEnergyPercentage = _stmt.getLong(_cursorIndexOfTargetCarbsEnergyPercentage).toInt()
        val _tmpTargetProteinsEnergyPercentage: Int
        _tmpTargetProteinsEnergyPercentage = _stmt.getLong(_cursorIndexOfTargetProteinsEnergyPercentage).toInt()
        val _tmpTargetFatsEnergyPercentage: Int
        _tmpTargetFatsEnergyPercentage = _stmt.getLong(_cursorIndexOfTargetFatsEnergyPercentage).toInt()
        val _tmpMacroInputMode: User.MacroInputMode?
        val _tmp_19: String?
        if (_stmt.isNull(_cursorIndexOfMacroInputMode)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getText(_cursorIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = impl.__typeConverters.toMacroInputMode(_tmp_19)
        val _tmpTargetCarbsGrams: Int?
        if (_stmt.isNull(_cursorIndexOfTargetCarbsGrams)) {
          _tmpTargetCarbsGrams = null
        } else {
          _tmpTargetCarbsGrams = _stmt.getLong(_cursorIndexOfTargetCarbsGrams).toInt()
        }
        val _tmpTargetProteinsGrams: Int?
        if (_stmt.isNull(_cursorIndexOfTargetProteinsGrams)) {
          _tmpTargetProteinsGrams = null
        } else {
          _tmpTargetProteinsGrams = _stmt.getLong(_cursorIndexOfTargetProteinsGrams).toInt()
        }
        val _tmpTargetFatsGrams: Int?
        if (_stmt.isNull(_cursorIndexOfTargetFatsGrams)) {
          _tmpTargetFatsGrams = null
        } else {
          _tmpTargetFatsGrams = _stmt.getLong(_cursorIndexOfTargetFatsGrams).toInt()
        }
        val _tmpConsumedWater: Int?
        if (_stmt.isNull(_cursorIndexOfConsumedWater)) {
          _tmpConsumedWater = null
        } else {
          _tmpConsumedWater = _stmt.getLong(_cursorIndexOfConsumedWater).toInt()
        }
        val _tmpRequestedAt: OffsetDateTime?
        val _tmp_20: String?
        if (_stmt.isNull(_cursorIndexOfRequestedAt)) {
          _tmp_20 = null
        } else {
          _tmp_20 = _stmt.getText(_cursorIndexOfRequestedAt)
        }
        _tmpRequestedAt = impl.__typeConverters.fromStringToOffsetDateTime(_tmp_20)
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_21: String?
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getText(_cursorIndexOfCreatedAt)
        }
        _tmpCreatedAt = impl.__typeConverters.fromStringToOffsetDateTime(_tmp_21)
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_22: String?
        if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_22 = null
        } else {
          _tmp_22 = _stmt.getText(_cursorIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = impl.__typeConverters.fromStringToOffsetDateTime(_tmp_22)
        // Named arguments make this call independent of the constructor's parameter order, unlike
        // the positional calls in most of the other mappers.
        _result =
            UserDay(localId = _tmpLocalId,isLocal = _tmpIsLocal,isModified = _tmpIsModified,isDeleted = _tmpIsDeleted,id = _tmpId,dayDate = _tmpDayDate,gender = _tmpGender,isBreastfeeding = _tmpIsBreastfeeding,isPregnant = _tmpIsPregnant,trimester = _tmpTrimester,weight = _tmpWeight,measuredWeight = _tmpMeasuredWeight,steps = _tmpSteps,stepsSource = _tmpStepsSource,stepsManuallyEnteredAt = _tmpStepsManuallyEnteredAt,googleFitSteps = _tmpGoogleFitSteps,appleHealthSteps = _tmpAppleHealthSteps,height = _tmpHeight,birthday = _tmpBirthday,activityLevel = _tmpActivityLevel,trainingActivityLevel = _tmpTrainingActivityLevel,weightGoal = _tmpWeightGoal,weightChangeWeeklyRate = _tmpWeightChangeWeeklyRate,generateMeals = _tmpGenerateMeals,generateWorkouts = _tmpGenerateWorkouts,preferredMeatAmount = _tmpPreferredMeatAmount,isSnack1Enabled = _tmpIsSnack1Enabled,isSnack2Enabled = _tmpIsSnack2Enabled,isSnack3Enabled = _tmpIsSnack3Enabled,age = _tmpAge,basalMetabolicRate = _tmpBasalMetabolicRate,activityLevelEnergy = _tmpActivityLevelEnergy,trainingActivityLevelEnergy = _tmpTrainingActivityLevelEnergy,weightMaintenanceEnergy = _tmpWeightMaintenanceEnergy,targetEnergy = _tmpTargetEnergy,manualTargetEnergy = _tmpManualTargetEnergy,targetCarbsEnergyPercentage = _tmpTargetCarbsEnergyPercentage,targetProteinsEnergyPercentage = _tmpTargetProteinsEnergyPercentage,targetFatsEnergyPercentage = _tmpTargetFatsEnergyPercentage,macroInputMode = _tmpMacroInputMode,targetCarbsGrams = _tmpTargetCarbsGrams,targetProteinsGrams = _tmpTargetProteinsGrams,targetFatsGrams = _tmpTargetFatsGrams,consumedWater = _tmpConsumedWater,requestedAt = _tmpRequestedAt,createdAt = _tmpCreatedAt,updatedAt = _tmpUpdatedAt)
      } else {
        _result = null
      }
      // _result is the value of the try expression, returned after the finally has closed the
      // statement.
      _result
    } finally {
      _stmt.close()
    }
  }

  // ---- from UserDayDao_Impl.6.kt

    // Runs the day-by-date query on the connection and maps each result row to a UserDay.
    private fun searchByDateFlowableLambda(
      _sql: String,
      _dao: UserDayDao_Impl,
      date: LocalDate,
      _connection: SQLiteConnection,
    ): List<UserDay> {
      // Called from searchByDateFlowable on every emission, so a new statement is prepared and
      // closed each time user_day changes.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date is converted through _dao's converters; _dao is the instance the Flowable
        // lambda passes in as this.
        val _tmp: String? = _dao.__typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // The column lookups happen once per emission, before the loop, so a change in the table's
        // columns would fail the first emission after it.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
        val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
        val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
        val _columnIndexOfStepsManuallyEnteredAt: Int =
            getColumnIndexOrThrow(_stmt, "stepsManuallyEnteredAt")
        val _columnIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
        val _columnIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfTrainingActivityLevel: Int =
            getColumnIndexOrThrow(_stmt, "trainingActivityLevel")
        val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
        val _columnIndexOfWeightChangeWeeklyRate: Int =
            getColumnIndexOrThrow(_stmt, "weightChangeWeeklyRate")
        val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
        val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
        val _columnIndexOfPreferredMeatAmount: Int =
            getColumnIndexOrThrow(_stmt, "preferredMeatAmount")
        val _columnIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
        val _columnIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
        val _columnIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfBasalMetabolicRate: Int =
            getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
        val _columnIndexOfActivityLevelEnergy: Int =
            getColumnIndexOrThrow(_stmt, "activityLevelEnergy")
        val _columnIndexOfTrainingActivityLevelEnergy: Int =
            getColumnIndexOrThrow(_stmt, "trainingActivityLevelEnergy")
        val _columnIndexOfWeightMaintenanceEnergy: Int =
            getColumnIndexOrThrow(_stmt, "weightMaintenanceEnergy")
        val _columnIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
        val _columnIndexOfManualTargetEnergy: Int =
            getColumnIndexOrThrow(_stmt, "manualTargetEnergy")
        val _columnIndexOfTargetCarbsEnergyPercentage: Int =
            getColumnIndexOrThrow(_stmt, "targetCarbsEnergyPercentage")
        val _columnIndexOfTargetProteinsEnergyPercentage: Int =
            getColumnIndexOrThrow(_stmt, "targetProteinsEnergyPercentage")
        val _columnIndexOfTargetFatsEnergyPercentage: Int =
            getColumnIndexOrThrow(_stmt, "targetFatsEnergyPercentage")
        val _columnIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
        val _columnIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
        val _columnIndexOfTargetProteinsGrams: Int =
            getColumnIndexOrThrow(_stmt, "targetProteinsGrams")
        val _columnIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
        val _columnIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
        val _columnIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<UserDay> = mutableListOf()
        // Unlike the single-result lookups, this loop keeps every row for the date, so duplicates
        // of one date all reach the list.
        while (_stmt.step()) {
          val _item: UserDay
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp_1 != 0
          val _tmpIsModified: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
          _tmpIsModified = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpDayDate: String?
          if (_stmt.isNull(_columnIndexOfDayDate)) {
            _tmpDayDate = null
          } else {
            _tmpDayDate = _stmt.getText(_columnIndexOfDayDate)
          }
          val _tmpDayDate_1: LocalDate
          // checkNotNull throws IllegalStateException with the given message, the same outcome
          // error gives in the other mappers, so a NULL or unconvertible dayDate fails the
          // emission.
          _tmpDayDate_1 = checkNotNull(_dao.__typeConverters.fromStringToLocalDate(_tmpDayDate)) {
            "Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL."
          }
          val _tmpGender: User.Gender?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGender)
          }
          // No null check is made here. A NULL gender column is passed to the converter as null,
          // which gives null.
          _tmpGender = _dao.__typeConverters.toGender(_tmp_4)
          val _tmpIsBreastfeeding: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBreastfeeding).toInt()
          _tmpIsBreastfeeding = _tmp_5 != 0
          val _tmpIsPregnant: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsPregnant).toInt()
          _tmpIsPregnant = _tmp_6 != 0
          val _tmpTrimester: Int?
          if (_stmt.isNull(_columnIndexOfTrimester)) {
            _tmpTrimester = null
          } else {
            _tmpTrimester = _stmt.getLong(_columnIndexOfTrimester).toInt()
          }
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpMeasuredWeight: Double?
          if (_stmt.isNull(_columnIndexOfMeasuredWeight)) {
            _tmpMeasuredWeight = null
          } else {
            _tmpMeasuredWeight = _stmt.getDouble(_columnIndexOfMeasuredWeight)
          }
          val _tmpSteps: Int?
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmpSteps = null
          } else {
            _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
          }
          val _tmpStepsSource: UserDay.StepsSource?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfStepsSource)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfStepsSource)
          }
          // As with gender, a NULL stepsSource reaches the converter as null and stays null.
          _tmpStepsSource = _dao.__typeConverters.toStepsSource(_tmp_7)
          val _tmpStepsManuallyEnteredAt: OffsetDateTime?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
          }
          _tmpStepsManuallyEnteredAt = _dao.__typeConverters.fromStringToOffsetDateTime(_tmp_8)
          val _tmpGoogleFitSteps: Int?
          if (_stmt.isNull(_columnIndexOfGoogleFitSteps)) {
            _tmpGoogleFitSteps = null
          } else {
            _tmpGoogleFitSteps = _stmt.getLong(_columnIndexOfGoogleFitSteps).toInt()
          }
          val _tmpAppleHealthSteps: Int?
          if (_stmt.isNull(_columnIndexOfAppleHealthSteps)) {
            _tmpAppleHealthSteps = null
          } else {
            _tmpAppleHealthSteps = _stmt.getLong(_columnIndexOfAppleHealthSteps).toInt()
          }
          val _tmpHeight: Int?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          }
          // The birthday text is read first and converted on the next lines. Both a NULL column
          // and text the converter returns null for leave birthday null without any error.
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpBirthday_1: LocalDate?
          _tmpBirthday_1 = _dao.__typeConverters.fromStringToLocalDate(_tmpBirthday)
          val _tmpActivityLevel: User.ActivityLevel?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          // activityLevel and trainingActivityLevel follow the same rule: a null input stays null.
          _tmpActivityLevel = _dao.__typeConverters.toActivityLevel(_tmp_9)
          val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = _dao.__typeConverters.toTrainingActivityLevel(_tmp_10)
          val _tmpWeightGoal: Double?
          if (_stmt.isNull(_columnIndexOfWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
          }
          val _tmpGenerateMeals: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfGenerateMeals).toInt()
          _tmpGenerateMeals = _tmp_11 != 0
          val _tmpGenerateWorkouts: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfGenerateWorkouts).toInt()
          _tmpGenerateWorkouts = _tmp_12 != 0
          val _tmpPreferredMeatAmount: User.MeatAmount?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
          }
          _tmpPreferredMeatAmount = _dao.__typeConverters.toMeatAmount(_tmp_13)
          val _tmpIsSnack1Enabled: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsSnack1Enabled).toInt()
          _tmpIsSnack1Enabled = _tmp_14 != 0
          val _tmpIsSnack2Enabled: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsSnack2Enabled).toInt()
          _tmpIsSnack2Enabled = _tmp_15 != 0
          val _tmpIsSnack3Enabled: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsSnack3Enabled).toInt()
          _tmpIsSnack3Enabled = _tmp_16 != 0
          val _tmpAge: Int?
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null
          } else {
            _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          }
          val _tmpBasalMetabolicRate: Int
          _tmpBasalMetabolicRate = _stmt.getLong(_columnIndexOfBasalMetabolicRate).toInt()
          val _tmpActivityLevelEnergy: Int
          _tmpActivityLevelEnergy = _stmt.getLong(_columnIndexOfActivityLevelEnergy).toInt()
          val _tmpTrainingActivityLevelEnergy: Int
          _tmpTrainingActivityLevelEnergy =
              _stmt.getLong(_columnIndexOfTrainingActivityLevelEnergy).toInt()
          val _tmpWeightMaintenanceEnergy: Int
          _tmpWeightMaintenanceEnergy = _stmt.getLong(_columnIndexOfWeightMaintenanceEnergy).toInt()
          val _tmpTargetEnergy: Int
          _tmpTargetEnergy = _stmt.getLong(_columnIndexOfTargetEnergy).toInt()
          val _tmpManualTargetEnergy: Int?
          if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
          }
          val _tmpTargetCarbsEnergyPercentage: Int
          _tmpTargetCarbsEnergyPercentage =
              _stmt.getLong(_columnIndexOfTargetCarbsEnergyPercentage).toInt()
          val _tmpTargetProteinsEnergyPercentage: Int
          _tmpTargetProteinsEnergyPercentage =
              _stmt.getLong(_columnIndexOfTargetProteinsEnergyPercentage).toInt()
          val _tmpTargetFatsEnergyPercentage: Int
          _tmpTargetFatsEnergyPercentage =
              _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
          val _tmpMacroInputMode: User.MacroInputMode?
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfMacroInputMode)
          }
          // macroInputMode likewise stays null when the column is NULL.
          _tmpMacroInputMode = _dao.__typeConverters.toMacroInputMode(_tmp_17)
          val _tmpTargetCarbsGrams: Int?
          if (_stmt.isNull(_columnIndexOfTargetCarbsGrams)) {
            _tmpTargetCarbsGrams = null
          } else {
            _tmpTargetCarbsGrams = _stmt.getLong(_columnIndexOfTargetCarbsGrams).toInt()
          }
          val _tmpTargetProteinsGrams: Int?
          if (_stmt.isNull(_columnIndexOfTargetProteinsGrams)) {
            _tmpTargetProteinsGrams = null
          } else {
            _tmpTargetProteinsGrams = _stmt.getLong(_columnIndexOfTargetProteinsGrams).toInt()
          }
          val _tmpTargetFatsGrams: Int?
          if (_stmt.isNull(_columnIndexOfTargetFatsGrams)) {
            _tmpTargetFatsGrams = null
          } else {
            _tmpTargetFatsGrams = _stmt.getLong(_columnIndexOfTargetFatsGrams).toInt()
          }
          val _tmpConsumedWater: Int?
          if (_stmt.isNull(_columnIndexOfConsumedWater)) {
            _tmpConsumedWater = null
          } else {
            _tmpConsumedWater = _stmt.getLong(_columnIndexOfConsumedWater).toInt()
          }
          val _tmpRequestedAt: OffsetDateTime?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfRequestedAt)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfRequestedAt)
          }
          _tmpRequestedAt = _dao.__typeConverters.fromStringToOffsetDateTime(_tmp_18)
          val _tmpCreatedAt: OffsetDateTime?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = _dao.__typeConverters.fromStringToOffsetDateTime(_tmp_19)
          val _tmpUpdatedAt: OffsetDateTime?
          val _tmp_20: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_20 = null
          } else {
            _tmp_20 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = _dao.__typeConverters.fromStringToOffsetDateTime(_tmp_20)
          // Named arguments tie each value to its field, so a change in the constructor's
          // parameter order cannot misplace values here.
          _item = UserDay(
            localId = _tmpLocalId,
            isLocal = _tmpIsLocal,
            isModified = _tmpIsModified,
            isDeleted = _tmpIsDeleted,
            id = _tmpId,
            dayDate = _tmpDayDate_1,
            gender = _tmpGender,
            isBreastfeeding = _tmpIsBreastfeeding,
            isPregnant = _tmpIsPregnant,
            trimester = _tmpTrimester,
            weight = _tmpWeight,
            measuredWeight = _tmpMeasuredWeight,
            steps = _tmpSteps,
            stepsSource = _tmpStepsSource,
            stepsManuallyEnteredAt = _tmpStepsManuallyEnteredAt,
            googleFitSteps = _tmpGoogleFitSteps,
            appleHealthSteps = _tmpAppleHealthSteps,
            height = _tmpHeight,
            birthday = _tmpBirthday_1,
            activityLevel = _tmpActivityLevel,
            trainingActivityLevel = _tmpTrainingActivityLevel,
            weightGoal = _tmpWeightGoal,
            weightChangeWeeklyRate = _tmpWeightChangeWeeklyRate,
            generateMeals = _tmpGenerateMeals,
            generateWorkouts = _tmpGenerateWorkouts,
            preferredMeatAmount = _tmpPreferredMeatAmount,
            isSnack1Enabled = _tmpIsSnack1Enabled,
            isSnack2Enabled = _tmpIsSnack2Enabled,
            isSnack3Enabled = _tmpIsSnack3Enabled,
            age = _tmpAge,
            basalMetabolicRate = _tmpBasalMetabolicRate,
            activityLevelEnergy = _tmpActivityLevelEnergy,
            trainingActivityLevelEnergy = _tmpTrainingActivityLevelEnergy,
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
            consumedWater = _tmpConsumedWater,
            requestedAt = _tmpRequestedAt,
            createdAt = _tmpCreatedAt,
            updatedAt = _tmpUpdatedAt,
          )
          // Items are added in the order SQLite returns them; the SQL has no ORDER BY, since every
          // row has the same dayDate.
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

  // ---- from UserDayDao_Impl.7.kt

  // Binds the date, reads the first row and maps it into a UserDay; null when no row matches.
  private fun searchByDateMaybeLambda(
    _sql: String,
    _connection: SQLiteConnection,
    _date: LocalDate,
  ): UserDay? {
    // The statement is prepared on the connection that createMaybe supplies. The date is the only
    // argument, bound at index 1.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      val _argIndex: Int = 1
      val _tmpDate: String? = __typeConverters.fromLocalDateToString(_date)
      if (_tmpDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpDate)
      }
      // Indexes are looked up before step, so the query shape is checked even when the date has no
      // row.
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
      val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
      val _columnIndexOfStepsManuallyEnteredAt: Int =
          getColumnIndexOrThrow(_stmt, "stepsManuallyEnteredAt")
      val _columnIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _columnIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
      val _columnIndexOfTrainingActivityLevel: Int =
          getColumnIndexOrThrow(_stmt, "trainingActivityLevel")
      val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
      val _columnIndexOfWeightChangeWeeklyRate: Int =
          getColumnIndexOrThrow(_stmt, "weightChangeWeeklyRate")
      val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
      val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _columnIndexOfPreferredMeatAmount: Int =
          getColumnIndexOrThrow(_stmt, "preferredMeatAmount")
      val _columnIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _columnIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _columnIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
      val _columnIndexOfBasalMetabolicRate: Int =
          getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
      val _columnIndexOfActivityLevelEnergy: Int =
          getColumnIndexOrThrow(_stmt, "activityLevelEnergy")
      val _columnIndexOfTrainingActivityLevelEnergy: Int =
          getColumnIndexOrThrow(_stmt, "trainingActivityLevelEnergy")
      val _columnIndexOfWeightMaintenanceEnergy: Int =
          getColumnIndexOrThrow(_stmt, "weightMaintenanceEnergy")
      val _columnIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _columnIndexOfManualTargetEnergy: Int =
          getColumnIndexOrThrow(_stmt, "manualTargetEnergy")
      val _columnIndexOfTargetCarbsEnergyPercentage: Int =
          getColumnIndexOrThrow(_stmt, "targetCarbsEnergyPercentage")
      val _columnIndexOfTargetProteinsEnergyPercentage: Int =
          getColumnIndexOrThrow(_stmt, "targetProteinsEnergyPercentage")
      val _columnIndexOfTargetFatsEnergyPercentage: Int =
          getColumnIndexOrThrow(_stmt, "targetFatsEnergyPercentage")
      val _columnIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _columnIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _columnIndexOfTargetProteinsGrams: Int =
          getColumnIndexOrThrow(_stmt, "targetProteinsGrams")
      val _columnIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _columnIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
      val _columnIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      // step runs at most once, so the result is the first matching row or null, and later rows
      // for the same date are never read.
      val _result: UserDay?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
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
        val _tmpDayDate: LocalDate
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfDayDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfDayDate)
        }
        // The converted date is checked before it is used, so a NULL or unconvertible dayDate
        // throws instead of building a UserDay.
        val _tmpConvertedDayDate: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_3)
        if (_tmpConvertedDayDate == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmpConvertedDayDate
        }
        val _tmpGender: User.Gender?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfGender)
        }
        // The converter receives null when the column is NULL and returns null. The same applies
        // to activity level, training activity level, meat amount and macro input mode.
        _tmpGender = __typeConverters.toGender(_tmp_4)
        val _tmpIsBreastfeeding: Boolean
        val _tmp_5: Int?
        _tmp_5 = _stmt.getLong(_columnIndexOfIsBreastfeeding).toInt()
        _tmpIsBreastfeeding = _tmp_5 != 0
        val _tmpIsPregnant: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsPregnant).toInt()
        _tmpIsPregnant = _tmp_6 != 0
        val _tmpTrimester: Int?
        if (_stmt.isNull(_columnIndexOfTrimester)) {
          _tmpTrimester = null
        } else {
          // The extra temporary changes nothing. The value is still the Long narrowed to Int, as
          // in the other mappers.
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfTrimester).toInt()
          _tmpTrimester = _tmp_7
        }
        val _tmpWeight: Double?
        if (_stmt.isNull(_columnIndexOfWeight)) {
          _tmpWeight = null
        } else {
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
        }
        val _tmpMeasuredWeight: Double?
        if (_stmt.isNull(_columnIndexOfMeasuredWeight)) {
          _tmpMeasuredWeight = null
        } else {
          _tmpMeasuredWeight = _stmt.getDouble(_columnIndexOfMeasuredWeight)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSteps).toInt()
          _tmpSteps = _tmp_8
        }
        val _tmpStepsSource: UserDay.StepsSource?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfStepsSource)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfStepsSource)
        }
        _tmpStepsSource = __typeConverters.toStepsSource(_tmp_9)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        _tmpStepsManuallyEnteredAt = __typeConverters.fromStringToOffsetDateTime(_tmp_10)
        val _tmpGoogleFitSteps: Int?
        if (_stmt.isNull(_columnIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfGoogleFitSteps).toInt()
          _tmpGoogleFitSteps = _tmp_11
        }
        val _tmpAppleHealthSteps: Int?
        if (_stmt.isNull(_columnIndexOfAppleHealthSteps)) {
          _tmpAppleHealthSteps = null
        } else {
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfAppleHealthSteps).toInt()
          _tmpAppleHealthSteps = _tmp_12
        }
        val _tmpHeight: Int?
        if (_stmt.isNull(_columnIndexOfHeight)) {
          _tmpHeight = null
        } else {
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfHeight).toInt()
          _tmpHeight = _tmp_13
        }
        val _tmpBirthday: LocalDate?
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfBirthday)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfBirthday)
        }
        _tmpBirthday = __typeConverters.fromStringToLocalDate(_tmp_14)
        val _tmpActivityLevel: User.ActivityLevel?
        val _tmp_15: String?
        if (_stmt.isNull(_columnIndexOfActivityLevel)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfActivityLevel)
        }
        _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_15)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
        val _tmp_16: String?
        if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_16)
        val _tmpWeightGoal: Double?
        if (_stmt.isNull(_columnIndexOfWeightGoal)) {
          _tmpWeightGoal = null
        } else {
          _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double?
        if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
          _tmpWeightChangeWeeklyRate = null
        } else {
          _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
        }
        val _tmpGenerateMeals: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_columnIndexOfGenerateMeals).toInt()
        _tmpGenerateMeals = _tmp_17 != 0
        val _tmpGenerateWorkouts: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_columnIndexOfGenerateWorkouts).toInt()
        _tmpGenerateWorkouts = _tmp_18 != 0
        val _tmpPreferredMeatAmount: User.MeatAmount?
        val _tmp_19: String?
        if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = __typeConverters.toMeatAmount(_tmp_19)
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_20: Int?
        _tmp_20 = _stmt.getLong(_columnIndexOfIsSnack1Enabled).toInt()
        _tmpIsSnack1Enabled = _tmp_20 != 0
        val _tmpIsSnack2Enabled: Boolean
        val _tmp_21: Int
        _tmp_21 = _stmt.getLong(_columnIndexOfIsSnack2Enabled).toInt()
        _tmpIsSnack2Enabled = _tmp_21 != 0
        val _tmpIsSnack3Enabled: Boolean
        val _tmp_22: Int
        _tmp_22 = _stmt.getLong(_columnIndexOfIsSnack3Enabled).toInt()
        _tmpIsSnack3Enabled = _tmp_22 != 0
        val _tmpAge: Int?
        if (_stmt.isNull(_columnIndexOfAge)) {
          _tmpAge = null
        } else {
          val _tmp_23: Int
          _tmp_23 = _stmt.getLong(_columnIndexOfAge).toInt()
          _tmpAge = _tmp_23
        }
        // Non-null energy values come straight from getLong with no isNull check, narrowed to Int.
        val _tmpBasalMetabolicRate: Int
        _tmpBasalMetabolicRate = _stmt.getLong(_columnIndexOfBasalMetabolicRate).toInt()
        val _tmpActivityLevelEnergy: Int
        _tmpActivityLevelEnergy = _stmt.getLong(_columnIndexOfActivityLevelEnergy).toInt()
        val _tmpTrainingActivityLevelEnergy: Int
        _tmpTrainingActivityLevelEnergy =
            _stmt.getLong(_columnIndexOfTrainingActivityLevelEnergy).toInt()
        val _tmpWeightMaintenanceEnergy: Int
        _tmpWeightMaintenanceEnergy =
            _stmt.getLong(_columnIndexOfWeightMaintenanceEnergy).toInt()
        val _tmpTargetEnergy: Int
        _tmpTargetEnergy = _stmt.getLong(_columnIndexOfTargetEnergy).toInt()
        val _tmpManualTargetEnergy: Int?
        if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          val _tmp_24: Int
          _tmp_24 = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
          _tmpManualTargetEnergy = _tmp_24
        }
        val _tmpTargetCarbsEnergyPercentage: Int
        _tmpTargetCarbsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetCarbsEnergyPercentage).toInt()
        val _tmpTargetProteinsEnergyPercentage: Int
        _tmpTargetProteinsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetProteinsEnergyPercentage).toInt()
        val _tmpTargetFatsEnergyPercentage: Int
        _tmpTargetFatsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
        val _tmpMacroInputMode: User.MacroInputMode?
        val _tmp_25: String?
        if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
          _tmp_25 = null
        } else {
          _tmp_25 = _stmt.getText(_columnIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = __typeConverters.toMacroInputMode(_tmp_25)
        val _tmpTargetCarbsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetCarbsGrams)) {
          _tmpTargetCarbsGrams = null
        } else {
          val _tmp_26: Int
          _tmp_26 = _stmt.getLong(_columnIndexOfTargetCarbsGrams).toInt()
          _tmpTargetCarbsGrams = _tmp_26
        }
        val _tmpTargetProteinsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetProteinsGrams)) {
          _tmpTargetProteinsGrams = null
        } else {
          val _tmp_27: Int
          _tmp_27 = _stmt.getLong(_columnIndexOfTargetProteinsGrams).toInt()
          _tmpTargetProteinsGrams = _tmp_27
        }
        val _tmpTargetFatsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetFatsGrams)) {
          _tmpTargetFatsGrams = null
        } else {
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfTargetFatsGrams).toInt()
          _tmpTargetFatsGrams = _tmp_28
        }
        val _tmpConsumedWater: Int?
        if (_stmt.isNull(_columnIndexOfConsumedWater)) {
          _tmpConsumedWater = null
        } else {
          val _tmp_29: Int
          _tmp_29 = _stmt.getLong(_columnIndexOfConsumedWater).toInt()
          _tmpConsumedWater = _tmp_29
        }
        val _tmpRequestedAt: OffsetDateTime?
        val _tmp_30: String?
        if (_stmt.isNull(_columnIndexOfRequestedAt)) {
          _tmp_30 = null
        } else {
          _tmp_30 = _stmt.getText(_columnIndexOfRequestedAt)
        }
        _tmpRequestedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_30)
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_31: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_31 = null
        } else {
          _tmp_31 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        _tmpCreatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_31)
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_32: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_32 = null
        } else {
          _tmp_32 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_32)
        // Positional arguments again, in constructor order. The list is long, so an insertion in
        // the middle would shift every later value.
        _result = UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
      } else {
        _result = null
      }
      // The nullable result is the value of the try expression and is returned after the finally
      // closes the statement.
      _result
    } finally {
      _stmt.close()
    }
  }
  // ---- from UserDayDao_Impl.8.kt


  // Maps the first row for the given date into a UserDay, or returns null when no row matches.
  private fun searchByDateSingleOnConnection(date: LocalDate, _sql: String, _connection: SQLiteConnection): UserDay? {
    // Used by searchByDateSingle. It reads the converters from this instance directly instead of
    // through a passed-in argument.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _argIndex: Int = 1
      // The date text is bound at index 1. If the converter returns null, NULL is bound and no row
      // can match.
      val _tmp: String? = __typeConverters.fromLocalDateToString(date)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // Every column index is resolved before stepping, and a missing column throws at this point.
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
      val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
      val _columnIndexOfStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(_stmt,
          "stepsManuallyEnteredAt")
      val _columnIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _columnIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
      val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevel")
      val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
      val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
          "weightChangeWeeklyRate")
      val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
      val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _columnIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt,
          "preferredMeatAmount")
      val _columnIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _columnIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _columnIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
      val _columnIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt,
          "basalMetabolicRate")
      val _columnIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "activityLevelEnergy")
      val _columnIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevelEnergy")
      val _columnIndexOfWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(_stmt,
          "weightMaintenanceEnergy")
      val _columnIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
          "manualTargetEnergy")
      val _columnIndexOfTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetCarbsEnergyPercentage")
      val _columnIndexOfTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetProteinsEnergyPercentage")
      val _columnIndexOfTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetFatsEnergyPercentage")
      val _columnIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _columnIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _columnIndexOfTargetProteinsGrams: Int = getColumnIndexOrThrow(_stmt,
          "targetProteinsGrams")
      val _columnIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _columnIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
      val _columnIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      // Only the first row is mapped. When no row matches, the method returns null to
      // createSingle.
      val _result: UserDay?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_1 != 0
        val _tmpIsModified: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
        _tmpIsModified = _tmp_2 != 0
        val _tmpIsDeleted: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _tmpIsDeleted = _tmp_3 != 0
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpDayDate: LocalDate
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfDayDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfDayDate)
        }
        // The converted date goes into a nullable temporary and is only copied into the non-null
        // variable after the check. A null raises IllegalStateException.
        val _tmp_5: LocalDate?
        _tmp_5 = __typeConverters.fromStringToLocalDate(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmp_5
        }
        val _tmpGender: User.Gender?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfGender)
        }
        val _tmp_7: User.Gender?
        // The text may be NULL here, and then so is the Gender; how text maps to Gender is left to
        // the converter.
        _tmp_7 = __typeConverters.toGender(_tmp_6)
        _tmpGender = _tmp_7
        val _tmpIsBreastfeeding: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsBreastfeeding).toInt()
        _tmpIsBreastfeeding = _tmp_8 != 0
        val _tmpIsPregnant: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsPregnant).toInt()
        _tmpIsPregnant = _tmp_9 != 0
        val _tmpTrimester: Int?
        if (_stmt.isNull(_columnIndexOfTrimester)) {
          _tmpTrimester = null
        } else {
          _tmpTrimester = _stmt.getLong(_columnIndexOfTrimester).toInt()
        }
        val _tmpWeight: Double?
        if (_stmt.isNull(_columnIndexOfWeight)) {
          _tmpWeight = null
        } else {
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
        }
        val _tmpMeasuredWeight: Double?
        if (_stmt.isNull(_columnIndexOfMeasuredWeight)) {
          _tmpMeasuredWeight = null
        } else {
          _tmpMeasuredWeight = _stmt.getDouble(_columnIndexOfMeasuredWeight)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        }
        val _tmpStepsSource: UserDay.StepsSource?
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfStepsSource)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfStepsSource)
        }
        val _tmp_11: UserDay.StepsSource?
        // As with gender, a NULL text gives a null StepsSource.
        _tmp_11 = __typeConverters.toStepsSource(_tmp_10)
        _tmpStepsSource = _tmp_11
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        // Each converted value passes through its own temporary before being assigned. The result
        // is the same as assigning it directly.
        val _tmp_13: OffsetDateTime?
        _tmp_13 = __typeConverters.fromStringToOffsetDateTime(_tmp_12)
        _tmpStepsManuallyEnteredAt = _tmp_13
        val _tmpGoogleFitSteps: Int?
        if (_stmt.isNull(_columnIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          _tmpGoogleFitSteps = _stmt.getLong(_columnIndexOfGoogleFitSteps).toInt()
        }
        val _tmpAppleHealthSteps: Int?
        if (_stmt.isNull(_columnIndexOfAppleHealthSteps)) {
          _tmpAppleHealthSteps = null
        } else {
          _tmpAppleHealthSteps = _stmt.getLong(_columnIndexOfAppleHealthSteps).toInt()
        }
        val _tmpHeight: Int?
        if (_stmt.isNull(_columnIndexOfHeight)) {
          _tmpHeight = null
        } else {
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
        }
        val _tmpBirthday: LocalDate?
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfBirthday)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfBirthday)
        }
        val _tmp_15: LocalDate?
        _tmp_15 = __typeConverters.fromStringToLocalDate(_tmp_14)
        _tmpBirthday = _tmp_15
        val _tmpActivityLevel: User.ActivityLevel?
        val _tmp_16: String?
        if (_stmt.isNull(_columnIndexOfActivityLevel)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfActivityLevel)
        }
        val _tmp_17: User.ActivityLevel?
        _tmp_17 = __typeConverters.toActivityLevel(_tmp_16)
        _tmpActivityLevel = _tmp_17
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
        val _tmp_18: String?
        if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
        }
        val _tmp_19: User.TrainingActivityLevel?
        _tmp_19 = __typeConverters.toTrainingActivityLevel(_tmp_18)
        _tmpTrainingActivityLevel = _tmp_19
        val _tmpWeightGoal: Double?
        if (_stmt.isNull(_columnIndexOfWeightGoal)) {
          _tmpWeightGoal = null
        } else {
          _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double?
        if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
          _tmpWeightChangeWeeklyRate = null
        } else {
          _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
        }
        val _tmpGenerateMeals: Boolean
        val _tmp_20: Int
        _tmp_20 = _stmt.getLong(_columnIndexOfGenerateMeals).toInt()
        _tmpGenerateMeals = _tmp_20 != 0
        val _tmpGenerateWorkouts: Boolean
        val _tmp_21: Int
        _tmp_21 = _stmt.getLong(_columnIndexOfGenerateWorkouts).toInt()
        _tmpGenerateWorkouts = _tmp_21 != 0
        val _tmpPreferredMeatAmount: User.MeatAmount?
        val _tmp_22: String?
        if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
          _tmp_22 = null
        } else {
          _tmp_22 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
        }
        val _tmp_23: User.MeatAmount?
        // The MeatAmount is produced only by the converter, from text that may be NULL.
        _tmp_23 = __typeConverters.toMeatAmount(_tmp_22)
        _tmpPreferredMeatAmount = _tmp_23
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_24: Int
        _tmp_24 = _stmt.getLong(_columnIndexOfIsSnack1Enabled).toInt()
        _tmpIsSnack1Enabled = _tmp_24 != 0
        val _tmpIsSnack2Enabled: Boolean
        val _tmp_25: Int
        _tmp_25 = _stmt.getLong(_columnIndexOfIsSnack2Enabled).toInt()
        _tmpIsSnack2Enabled = _tmp_25 != 0
        val _tmpIsSnack3Enabled: Boolean
        val _tmp_26: Int
        _tmp_26 = _stmt.getLong(_columnIndexOfIsSnack3Enabled).toInt()
        _tmpIsSnack3Enabled = _tmp_26 != 0
        val _tmpAge: Int?
        if (_stmt.isNull(_columnIndexOfAge)) {
          _tmpAge = null
        } else {
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
        }
        val _tmpBasalMetabolicRate: Int
        // The five energy values and the three percentages are read as plain Ints. A missing value
        // is never turned into null here.
        _tmpBasalMetabolicRate = _stmt.getLong(_columnIndexOfBasalMetabolicRate).toInt()
        val _tmpActivityLevelEnergy: Int
        _tmpActivityLevelEnergy = _stmt.getLong(_columnIndexOfActivityLevelEnergy).toInt()
        val _tmpTrainingActivityLevelEnergy: Int
        _tmpTrainingActivityLevelEnergy =
            _stmt.getLong(_columnIndexOfTrainingActivityLevelEnergy).toInt()
        val _tmpWeightMaintenanceEnergy: Int
        _tmpWeightMaintenanceEnergy = _stmt.getLong(_columnIndexOfWeightMaintenanceEnergy).toInt()
        val _tmpTargetEnergy: Int
        _tmpTargetEnergy = _stmt.getLong(_columnIndexOfTargetEnergy).toInt()
        val _tmpManualTargetEnergy: Int?
        if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          _tmpManualTargetEnergy = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
        }
        val _tmpTargetCarbsEnergyPercentage: Int
        _tmpTargetCarbsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetCarbsEnergyPercentage).toInt()
        val _tmpTargetProteinsEnergyPercentage: Int
        _tmpTargetProteinsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetProteinsEnergyPercentage).toInt()
        val _tmpTargetFatsEnergyPercentage: Int
        _tmpTargetFatsEnergyPercentage =
            _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
        val _tmpMacroInputMode: User.MacroInputMode?
        val _tmp_27: String?
        if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
          _tmp_27 = null
        } else {
          _tmp_27 = _stmt.getText(_columnIndexOfMacroInputMode)
        }
        val _tmp_28: User.MacroInputMode?
        // The MacroInputMode likewise depends on the converter for NULL or unexpected text.
        _tmp_28 = __typeConverters.toMacroInputMode(_tmp_27)
        _tmpMacroInputMode = _tmp_28
        val _tmpTargetCarbsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetCarbsGrams)) {
          _tmpTargetCarbsGrams = null
        } else {
          _tmpTargetCarbsGrams = _stmt.getLong(_columnIndexOfTargetCarbsGrams).toInt()
        }
        val _tmpTargetProteinsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetProteinsGrams)) {
          _tmpTargetProteinsGrams = null
        } else {
          _tmpTargetProteinsGrams = _stmt.getLong(_columnIndexOfTargetProteinsGrams).toInt()
        }
        val _tmpTargetFatsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetFatsGrams)) {
          _tmpTargetFatsGrams = null
        } else {
          _tmpTargetFatsGrams = _stmt.getLong(_columnIndexOfTargetFatsGrams).toInt()
        }
        val _tmpConsumedWater: Int?
        if (_stmt.isNull(_columnIndexOfConsumedWater)) {
          _tmpConsumedWater = null
        } else {
          _tmpConsumedWater = _stmt.getLong(_columnIndexOfConsumedWater).toInt()
        }
        val _tmpRequestedAt: OffsetDateTime?
        val _tmp_29: String?
        if (_stmt.isNull(_columnIndexOfRequestedAt)) {
          _tmp_29 = null
        } else {
          _tmp_29 = _stmt.getText(_columnIndexOfRequestedAt)
        }
        val _tmp_30: OffsetDateTime?
        _tmp_30 = __typeConverters.fromStringToOffsetDateTime(_tmp_29)
        _tmpRequestedAt = _tmp_30
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_31: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_31 = null
        } else {
          _tmp_31 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_32: OffsetDateTime?
        _tmp_32 = __typeConverters.fromStringToOffsetDateTime(_tmp_31)
        _tmpCreatedAt = _tmp_32
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_33: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_33 = null
        } else {
          _tmp_33 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        val _tmp_34: OffsetDateTime?
        _tmp_34 = __typeConverters.fromStringToOffsetDateTime(_tmp_33)
        _tmpUpdatedAt = _tmp_34
        // Positional arguments in constructor order build the single result. Any mismatch with
        // UserDay's parameter list would show up only as misplaced values, or as a type error
        // between different types.
        _result =
            UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
      } else {
        _result = null
      }
      // The nullable result is returned from inside the try, so the finally still closes the
      // statement.
      return _result
    } finally {
      _stmt.close()
    }
  }
  // ---- from UserDayDao_Impl.9.kt

    private fun searchByIdLambda(
      _sql: String,
      localId: Long,
      __dac: UserDayDao_Impl,
      _connection: SQLiteConnection,
    ): UserDay? {
      try {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // The Long is bound unchanged with bindLong. No converter is involved, unlike in the
          // lookups by date.
          _stmt.bindLong(_argIndex, localId)
          // The columns are looked up before step, so a lookup by an id that does not exist still
          // checks the query's columns.
          val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
          val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
          val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
          val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
          val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
          val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
          val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
          val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
          val _columnIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
          val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
          val _columnIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
          val _columnIndexOfStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(_stmt, "stepsManuallyEnteredAt")
          val _columnIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
          val _columnIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
          val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
          val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
          val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
          val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt, "trainingActivityLevel")
          val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
          val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt, "weightChangeWeeklyRate")
          val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
          val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
          val _columnIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt, "preferredMeatAmount")
          val _columnIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
          val _columnIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
          val _columnIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
          val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
          val _columnIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
          val _columnIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt, "activityLevelEnergy")
          val _columnIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt, "trainingActivityLevelEnergy")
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
          val _columnIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
          val _columnIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _result: UserDay?
          if (_stmt.step()) {
            val _tmpLocalId: Long
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
            val _tmpIsLocal: Boolean
            val _tmp: Int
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
            val _tmpDayDate: LocalDate
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfDayDate)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfDayDate)
            }
            // dayDate must convert to a date, or error throws and the lookup fails instead of
            // returning a partial UserDay.
            val _tmp_4: LocalDate?
            _tmp_4 = __dac.__typeConverters.fromStringToLocalDate(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
            } else {
              _tmpDayDate = _tmp_4
            }
            val _tmpGender: User.Gender?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfGender)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfGender)
            }
            // The converter is handed null when the column is NULL and returns null. The same
            // applies to the other enum columns.
            _tmpGender = __dac.__typeConverters.toGender(_tmp_5)
            val _tmpIsBreastfeeding: Boolean
            val _tmp_6: Int?
            _tmp_6 = _stmt.getLong(_columnIndexOfIsBreastfeeding).toInt()
            _tmpIsBreastfeeding = _tmp_6 != 0
            val _tmpIsPregnant: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfIsPregnant).toInt()
            _tmpIsPregnant = _tmp_7 != 0
            val _tmpTrimester: Int?
            if (_stmt.isNull(_columnIndexOfTrimester)) {
              _tmpTrimester = null
            } else {
              // Here the Long is kept in its own temporary before narrowing. The result equals the
              // direct toInt used in the other mappers.
              val _tmp_8: Long
              _tmp_8 = _stmt.getLong(_columnIndexOfTrimester)
              _tmpTrimester = _tmp_8.toInt()
            }
            val _tmpWeight: Double?
            if (_stmt.isNull(_columnIndexOfWeight)) {
              _tmpWeight = null
            } else {
              _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
            }
            val _tmpMeasuredWeight: Double?
            if (_stmt.isNull(_columnIndexOfMeasuredWeight)) {
              _tmpMeasuredWeight = null
            } else {
              _tmpMeasuredWeight = _stmt.getDouble(_columnIndexOfMeasuredWeight)
            }
            val _tmpSteps: Int?
            if (_stmt.isNull(_columnIndexOfSteps)) {
              _tmpSteps = null
            } else {
              val _tmp_9: Long
              _tmp_9 = _stmt.getLong(_columnIndexOfSteps)
              _tmpSteps = _tmp_9.toInt()
            }
            val _tmpStepsSource: UserDay.StepsSource?
            val _tmp_10: String?
            if (_stmt.isNull(_columnIndexOfStepsSource)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getText(_columnIndexOfStepsSource)
            }
            _tmpStepsSource = __dac.__typeConverters.toStepsSource(_tmp_10)
            val _tmpStepsManuallyEnteredAt: OffsetDateTime?
            val _tmp_11: String?
            if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
            }
            val _tmp_12: OffsetDateTime?
            _tmp_12 = __dac.__typeConverters.fromStringToOffsetDateTime(_tmp_11)
            _tmpStepsManuallyEnteredAt = _tmp_12
            val _tmpGoogleFitSteps: Int?
            if (_stmt.isNull(_columnIndexOfGoogleFitSteps)) {
              _tmpGoogleFitSteps = null
            } else {
              val _tmp_13: Long
              _tmp_13 = _stmt.getLong(_columnIndexOfGoogleFitSteps)
              _tmpGoogleFitSteps = _tmp_13.toInt()
            }
            val _tmpAppleHealthSteps: Int?
            if (_stmt.isNull(_columnIndexOfAppleHealthSteps)) {
              _tmpAppleHealthSteps = null
            } else {
              val _tmp_14: Long
              _tmp_14 = _stmt.getLong(_columnIndexOfAppleHealthSteps)
              _tmpAppleHealthSteps = _tmp_14.toInt()
            }
            val _tmpHeight: Int?
            if (_stmt.isNull(_columnIndexOfHeight)) {
              _tmpHeight = null
            } else {
              val _tmp_15: Long
              _tmp_15 = _stmt.getLong(_columnIndexOfHeight)
              _tmpHeight = _tmp_15.toInt()
            }
            val _tmpBirthday: LocalDate?
            val _tmp_16: String?
            if (_stmt.isNull(_columnIndexOfBirthday)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _stmt.getText(_columnIndexOfBirthday)
            }
            val _tmp_17: LocalDate?
            _tmp_17 = __dac.__typeConverters.fromStringToLocalDate(_tmp_16)
            _tmpBirthday = _tmp_17
            val _tmpActivityLevel: User.ActivityLevel?
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfActivityLevel)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfActivityLevel)
            }
            _tmpActivityLevel = __dac.__typeConverters.toActivityLevel(_tmp_18)
            val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
            val _tmp_19: String?
            if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
            }
            _tmpTrainingActivityLevel = __dac.__typeConverters.toTrainingActivityLevel(_tmp_19)
            val _tmpWeightGoal: Double?
            if (_stmt.isNull(_columnIndexOfWeightGoal)) {
              _tmpWeightGoal = null
            } else {
              _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
            }
            val _tmpWeightChangeWeeklyRate: Double?
            if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
              _tmpWeightChangeWeeklyRate = null
            } else {
              _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
            }
            val _tmpGenerateMeals: Boolean
            val _tmp_20: Int
            _tmp_20 = _stmt.getLong(_columnIndexOfGenerateMeals).toInt()
            _tmpGenerateMeals = _tmp_20 != 0
            val _tmpGenerateWorkouts: Boolean
            val _tmp_21: Int
            _tmp_21 = _stmt.getLong(_columnIndexOfGenerateWorkouts).toInt()
            _tmpGenerateWorkouts = _tmp_21 != 0
            val _tmpPreferredMeatAmount: User.MeatAmount?
            val _tmp_22: String?
            if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
              _tmp_22 = null
            } else {
              _tmp_22 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
            }
            _tmpPreferredMeatAmount = __dac.__typeConverters.toMeatAmount(_tmp_22)
            val _tmpIsSnack1Enabled: Boolean
            val _tmp_23: Int?
            _tmp_23 = _stmt.getLong(_columnIndexOfIsSnack1Enabled).toInt()
            _tmpIsSnack1Enabled = _tmp_23 != 0
            val _tmpIsSnack2Enabled: Boolean
            val _tmp_24: Int
            _tmp_24 = _stmt.getLong(_columnIndexOfIsSnack2Enabled).toInt()
            _tmpIsSnack2Enabled = _tmp_24 != 0
            val _tmpIsSnack3Enabled: Boolean
            val _tmp_25: Int
            _tmp_25 = _stmt.getLong(_columnIndexOfIsSnack3Enabled).toInt()
            _tmpIsSnack3Enabled = _tmp_25 != 0
            val _tmpAge: Int?
            if (_stmt.isNull(_columnIndexOfAge)) {
              _tmpAge = null
            } else {
              val _tmp_26: Long
              _tmp_26 = _stmt.getLong(_columnIndexOfAge)
              _tmpAge = _tmp_26.toInt()
            }
            // Each energy value is read into a Long and then narrowed. A stored value beyond the
            // Int range would wrap, as it would in the other mappers.
            val _tmpBasalMetabolicRate: Int
            val _tmp_27: Long
            _tmp_27 = _stmt.getLong(_columnIndexOfBasalMetabolicRate)
            _tmpBasalMetabolicRate = _tmp_27.toInt()
            val _tmpActivityLevelEnergy: Int
            val _tmp_28: Long
            _tmp_28 = _stmt.getLong(_columnIndexOfActivityLevelEnergy)
            _tmpActivityLevelEnergy = _tmp_28.toInt()
            val _tmpTrainingActivityLevelEnergy: Int
            val _tmp_29: Long
            _tmp_29 = _stmt.getLong(_columnIndexOfTrainingActivityLevelEnergy)
            _tmpTrainingActivityLevelEnergy = _tmp_29.toInt()
            val _tmpWeightMaintenanceEnergy: Int
            val _tmp_30: Long
            _tmp_30 = _stmt.getLong(_columnIndexOfWeightMaintenanceEnergy)
            _tmpWeightMaintenanceEnergy = _tmp_30.toInt()
            val _tmpTargetEnergy: Int
            val _tmp_31: Long
            _tmp_31 = _stmt.getLong(_columnIndexOfTargetEnergy)
            _tmpTargetEnergy = _tmp_31.toInt()
            val _tmpManualTargetEnergy: Int?
            if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
              _tmpManualTargetEnergy = null
            } else {
              val _tmp_32: Long
              _tmp_32 = _stmt.getLong(_columnIndexOfManualTargetEnergy)
              _tmpManualTargetEnergy = _tmp_32.toInt()
            }
            val _tmpTargetCarbsEnergyPercentage: Int
            val _tmp_33: Long
            _tmp_33 = _stmt.getLong(_columnIndexOfTargetCarbsEnergyPercentage)
            _tmpTargetCarbsEnergyPercentage = _tmp_33.toInt()
            val _tmpTargetProteinsEnergyPercentage: Int
            val _tmp_34: Long
            _tmp_34 = _stmt.getLong(_columnIndexOfTargetProteinsEnergyPercentage)
            _tmpTargetProteinsEnergyPercentage = _tmp_34.toInt()
            val _tmpTargetFatsEnergyPercentage: Int
            val _tmp_35: Long
            _tmp_35 = _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage)
            _tmpTargetFatsEnergyPercentage = _tmp_35.toInt()
            val _tmpMacroInputMode: User.MacroInputMode?
            val _tmp_36: String?
            if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
              _tmp_36 = null
            } else {
              _tmp_36 = _stmt.getText(_columnIndexOfMacroInputMode)
            }
            _tmpMacroInputMode = __dac.__typeConverters.toMacroInputMode(_tmp_36)
            val _tmpTargetCarbsGrams: Int?
            if (_stmt.isNull(_columnIndexOfTargetCarbsGrams)) {
              _tmpTargetCarbsGrams = null
            } else {
              val _tmp_37: Long
              _tmp_37 = _stmt.getLong(_columnIndexOfTargetCarbsGrams)
              _tmpTargetCarbsGrams = _tmp_37.toInt()
            }
            val _tmpTargetProteinsGrams: Int?
            if (_stmt.isNull(_columnIndexOfTargetProteinsGrams)) {
              _tmpTargetProteinsGrams = null
            } else {
              val _tmp_38: Long
              _tmp_38 = _stmt.getLong(_columnIndexOfTargetProteinsGrams)
              _tmpTargetProteinsGrams = _tmp_38.toInt()
            }
            val _tmpTargetFatsGrams: Int?
            if (_stmt.isNull(_columnIndexOfTargetFatsGrams)) {
              _tmpTargetFatsGrams = null
            } else {
              val _tmp_39: Long
              _tmp_39 = _stmt.getLong(_columnIndexOfTargetFatsGrams)
              _tmpTargetFatsGrams = _tmp_39.toInt()
            }
            val _tmpConsumedWater: Int?
            if (_stmt.isNull(_columnIndexOfConsumedWater)) {
              _tmpConsumedWater = null
            } else {
              val _tmp_40: Long
              _tmp_40 = _stmt.getLong(_columnIndexOfConsumedWater)
              _tmpConsumedWater = _tmp_40.toInt()
            }
            val _tmpRequestedAt: OffsetDateTime?
            val _tmp_41: String?
            if (_stmt.isNull(_columnIndexOfRequestedAt)) {
              _tmp_41 = null
            } else {
              _tmp_41 = _stmt.getText(_columnIndexOfRequestedAt)
            }
            val _tmp_42: OffsetDateTime?
            _tmp_42 = __dac.__typeConverters.fromStringToOffsetDateTime(_tmp_41)
            _tmpRequestedAt = _tmp_42
            val _tmpCreatedAt: OffsetDateTime?
            val _tmp_43: String?
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmp_43 = null
            } else {
              _tmp_43 = _stmt.getText(_columnIndexOfCreatedAt)
            }
            val _tmp_44: OffsetDateTime?
            _tmp_44 = __dac.__typeConverters.fromStringToOffsetDateTime(_tmp_43)
            _tmpCreatedAt = _tmp_44
            val _tmpUpdatedAt: OffsetDateTime?
            val _tmp_45: String?
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmp_45 = null
            } else {
              _tmp_45 = _stmt.getText(_columnIndexOfUpdatedAt)
            }
            val _tmp_46: OffsetDateTime?
            _tmp_46 = __dac.__typeConverters.fromStringToOffsetDateTime(_tmp_45)
            _tmpUpdatedAt = _tmp_46
            // Positional construction in constructor order, as in the other single-row mappers.
            _result =
                UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          // The result is returned from inside the inner try. The inner finally closes the
          // statement before the value leaves the method.
          return _result
        } finally {
          _stmt.close()
        }
      } catch (_ex: Throwable) {
        throw _ex
      }
    }

    private fun searchDirtyLambda(_sql: String, _connection: SQLiteConnection): Int? {
      try {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // count always produces exactly one row, even on an empty table, where its value is 0.
          // The value that reaches the Flowable is therefore the count itself.
          val _result: Int?
          if (_stmt.step()) {
            if (_stmt.isNull(0)) {
              _result = null
            } else {
              // count is returned as a Long and narrowed to Int. Any count below about 2.1 billion
              // comes through unchanged.
              _result = _stmt.getLong(0).toInt()
            }
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      } catch (_ex: Throwable) {
        throw _ex
      }
    }
  // ---- from UserDayDao_Impl.10.kt

  // Runs the given query with the date bound to its only argument and maps every row to a UserDay.
  private fun searchFromLambda(sql: String, date: LocalDate,
      _stmt: SQLiteConnection): List<UserDay> {
    // In this helper the connection parameter is named _stmt, and the prepared statement is
    // _stmt_1.
    val _stmt_1: SQLiteStatement = _stmt.prepare(sql)
    try {
      var _argIndex_1 = 1
      // The from date is the only argument. A null from the converter binds NULL, and "dayDate >=
      // NULL" matches no row, giving an empty list.
      val _tmp_1: String? = __typeConverters.fromLocalDateToString(date)
      if (_tmp_1 == null) {
        _stmt_1.bindNull(_argIndex_1)
      } else {
        _stmt_1.bindText(_argIndex_1, _tmp_1)
      }
      // All column indexes come from _stmt_1 and are resolved before the loop, so a missing column
      // throws before any row is mapped.
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt_1, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt_1, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt_1, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt_1, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_1, "id")
      val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt_1, "dayDate")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt_1, "gender")
      val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt_1, "isBreastfeeding")
      val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt_1, "isPregnant")
      val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt_1, "trimester")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt_1, "weight")
      val _columnIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt_1, "measuredWeight")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt_1, "steps")
      val _columnIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt_1, "stepsSource")
      val _columnIndexOfStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(_stmt_1, "stepsManuallyEnteredAt")
      val _columnIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt_1, "googleFitSteps")
      val _columnIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt_1, "appleHealthSteps")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt_1, "height")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt_1, "birthday")
      val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt_1, "activityLevel")
      val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt_1, "trainingActivityLevel")
      val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt_1, "weightGoal")
      val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt_1, "weightChangeWeeklyRate")
      val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt_1, "generateMeals")
      val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt_1, "generateWorkouts")
      val _columnIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt_1, "preferredMeatAmount")
      val _columnIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt_1, "isSnack1Enabled")
      val _columnIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt_1, "isSnack2Enabled")
      val _columnIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt_1, "isSnack3Enabled")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt_1, "age")
      val _columnIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt_1, "basalMetabolicRate")
      val _columnIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt_1, "activityLevelEnergy")
      val _columnIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt_1, "trainingActivityLevelEnergy")
      val _columnIndexOfWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(_stmt_1, "weightMaintenanceEnergy")
      val _columnIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt_1, "targetEnergy")
      val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt_1, "manualTargetEnergy")
      val _columnIndexOfTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt_1, "targetCarbsEnergyPercentage")
      val _columnIndexOfTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt_1, "targetProteinsEnergyPercentage")
      val _columnIndexOfTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt_1, "targetFatsEnergyPercentage")
      val _columnIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt_1, "macroInputMode")
      val _columnIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt_1, "targetCarbsGrams")
      val _columnIndexOfTargetProteinsGrams: Int = getColumnIndexOrThrow(_stmt_1, "targetProteinsGrams")
      val _columnIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt_1, "targetFatsGrams")
      val _columnIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt_1, "consumedWater")
      val _columnIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt_1, "requestedAt")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt_1, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt_1, "updatedAt")
      val _result: MutableList<UserDay> = mutableListOf()
      // The loop collects every matching row in the order SQLite returns them. The SQL sets no
      // order, so callers must not rely on one.
      while (_stmt_1.step()) {
        val _item: UserDay
        val _tmpLocalId: Long
        _tmpLocalId = _stmt_1.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt_1.getLong(_columnIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_2 != 0
        val _tmpIsModified: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt_1.getLong(_columnIndexOfIsModified).toInt()
        _tmpIsModified = _tmp_3 != 0
        val _tmpIsDeleted: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt_1.getLong(_columnIndexOfIsDeleted).toInt()
        _tmpIsDeleted = _tmp_4 != 0
        val _tmpId: Long?
        if (_stmt_1.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt_1.getLong(_columnIndexOfId)
        }
        val _tmpDayDate: org.threeten.bp.LocalDate
        val _tmp_5: String?
        if (_stmt_1.isNull(_columnIndexOfDayDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt_1.getText(_columnIndexOfDayDate)
        }
        // dayDate is checked for null after conversion, and one bad row aborts the whole list
        // through error.
        val _tmp_6: org.threeten.bp.LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmp_6
        }
        val _tmpGender: User.Gender?
        val _tmp_7: String?
        if (_stmt_1.isNull(_columnIndexOfGender)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt_1.getText(_columnIndexOfGender)
        }
        _tmpGender = __typeConverters.toGender(_tmp_7)
        val _tmpIsBreastfeeding: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt_1.getLong(_columnIndexOfIsBreastfeeding).toInt()
        _tmpIsBreastfeeding = _tmp_8 != 0
        val _tmpIsPregnant: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt_1.getLong(_columnIndexOfIsPregnant).toInt()
        _tmpIsPregnant = _tmp_9 != 0
        val _tmpTrimester: Int?
        if (_stmt_1.isNull(_columnIndexOfTrimester)) {
          _tmpTrimester = null
        } else {
          val _tmp_10: Int
          _tmp_10 = _stmt_1.getLong(_columnIndexOfTrimester).toInt()
          _tmpTrimester = _tmp_10
        }
        val _tmpWeight: Double?
        if (_stmt_1.isNull(_columnIndexOfWeight)) {
          _tmpWeight = null
        } else {
          _tmpWeight = _stmt_1.getDouble(_columnIndexOfWeight)
        }
        val _tmpMeasuredWeight: Double?
        if (_stmt_1.isNull(_columnIndexOfMeasuredWeight)) {
          _tmpMeasuredWeight = null
        } else {
          _tmpMeasuredWeight = _stmt_1.getDouble(_columnIndexOfMeasuredWeight)
        }
        val _tmpSteps: Int?
        if (_stmt_1.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          val _tmp_11: Int
          _tmp_11 = _stmt_1.getLong(_columnIndexOfSteps).toInt()
          _tmpSteps = _tmp_11
        }
        val _tmpStepsSource: UserDay.StepsSource?
        val _tmp_12: String?
        if (_stmt_1.isNull(_columnIndexOfStepsSource)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt_1.getText(_columnIndexOfStepsSource)
        }
        _tmpStepsSource = __typeConverters.toStepsSource(_tmp_12)
        val _tmpStepsManuallyEnteredAt: org.threeten.bp.OffsetDateTime?
        val _tmp_13: String?
        if (_stmt_1.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt_1.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        _tmpStepsManuallyEnteredAt = __typeConverters.fromStringToOffsetDateTime(_tmp_13)
        val _tmpGoogleFitSteps: Int?
        if (_stmt_1.isNull(_columnIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          _tmpGoogleFitSteps = _stmt_1.getLong(_columnIndexOfGoogleFitSteps).toInt()
        }
        val _tmpAppleHealthSteps: Int?
        if (_stmt_1.isNull(_columnIndexOfAppleHealthSteps)) {
          _tmpAppleHealthSteps = null
        } else {
          _tmpAppleHealthSteps = _stmt_1.getLong(_columnIndexOfAppleHealthSteps).toInt()
        }
        val _tmpHeight: Int?
        if (_stmt_1.isNull(_columnIndexOfHeight)) {
          _tmpHeight = null
        } else {
          val _tmp_14: Int
          _tmp_14 = _stmt_1.getLong(_columnIndexOfHeight).toInt()
          _tmpHeight = _tmp_14
        }
        val _tmpBirthday: org.threeten.bp.LocalDate?
        val _tmp_15: String?
        if (_stmt_1.isNull(_columnIndexOfBirthday)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt_1.getText(_columnIndexOfBirthday)
        }
        _tmpBirthday = __typeConverters.fromStringToLocalDate(_tmp_15)
        val _tmpActivityLevel: User.ActivityLevel?
        val _tmp_16: String?
        if (_stmt_1.isNull(_columnIndexOfActivityLevel)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt_1.getText(_columnIndexOfActivityLevel)
        }
        _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_16)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
        val _tmp_17: String?
        if (_stmt_1.isNull(_columnIndexOfTrainingActivityLevel)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt_1.getText(_columnIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_17)
        val _tmpWeightGoal: Double?
        if (_stmt_1.isNull(_columnIndexOfWeightGoal)) {
          _tmpWeightGoal = null
        } else {
          _tmpWeightGoal = _stmt_1.getDouble(_columnIndexOfWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double?
        if (_stmt_1.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
          _tmpWeightChangeWeeklyRate = null
        } else {
          _tmpWeightChangeWeeklyRate = _stmt_1.getDouble(_columnIndexOfWeightChangeWeeklyRate)
        }
        val _tmpGenerateMeals: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt_1.getLong(_columnIndexOfGenerateMeals).toInt()
        _tmpGenerateMeals = _tmp_18 != 0
        val _tmpGenerateWorkouts: Boolean
        val _tmp_19: Int
        _tmp_19 = _stmt_1.getLong(_columnIndexOfGenerateWorkouts).toInt()
        _tmpGenerateWorkouts = _tmp_19 != 0
        val _tmpPreferredMeatAmount: User.MeatAmount?
        val _tmp_20: String?
        if (_stmt_1.isNull(_columnIndexOfPreferredMeatAmount)) {
          _tmp_20 = null
        } else {
          _tmp_20 = _stmt_1.getText(_columnIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = __typeConverters.toMeatAmount(_tmp_20)
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_21: Int
        _tmp_21 = _stmt_1.getLong(_columnIndexOfIsSnack1Enabled).toInt()
        _tmpIsSnack1Enabled = _tmp_21 != 0
        val _tmpIsSnack2Enabled: Boolean
        val _tmp_22: Int
        _tmp_22 = _stmt_1.getLong(_columnIndexOfIsSnack2Enabled).toInt()
        _tmpIsSnack2Enabled = _tmp_22 != 0
        val _tmpIsSnack3Enabled: Boolean
        val _tmp_23: Int
        _tmp_23 = _stmt_1.getLong(_columnIndexOfIsSnack3Enabled).toInt()
        _tmpIsSnack3Enabled = _tmp_23 != 0
        val _tmpAge: Int?
        if (_stmt_1.isNull(_columnIndexOfAge)) {
          _tmpAge = null
        } else {
          val _tmp_24: Int
          _tmp_24 = _stmt_1.getLong(_columnIndexOfAge).toInt()
          _tmpAge = _tmp_24
        }
        // Each non-null Int goes through a temporary before assignment. The value is the same Long
        // narrowed to Int that the other mappers produce.
        val _tmpBasalMetabolicRate: Int
        val _tmp_25: Int
        _tmp_25 = _stmt_1.getLong(_columnIndexOfBasalMetabolicRate).toInt()
        _tmpBasalMetabolicRate = _tmp_25
        val _tmpActivityLevelEnergy: Int
        val _tmp_26: Int
        _tmp_26 = _stmt_1.getLong(_columnIndexOfActivityLevelEnergy).toInt()
        _tmpActivityLevelEnergy = _tmp_26
        val _tmpTrainingActivityLevelEnergy: Int
        val _tmp_27: Int
        _tmp_27 = _stmt_1.getLong(_columnIndexOfTrainingActivityLevelEnergy).toInt()
        _tmpTrainingActivityLevelEnergy = _tmp_27
        val _tmpWeightMaintenanceEnergy: Int
        val _tmp_28: Int
        _tmp_28 = _stmt_1.getLong(_columnIndexOfWeightMaintenanceEnergy).toInt()
        _tmpWeightMaintenanceEnergy = _tmp_28
        val _tmpTargetEnergy: Int
        val _tmp_29: Int
        _tmp_29 = _stmt_1.getLong(_columnIndexOfTargetEnergy).toInt()
        _tmpTargetEnergy = _tmp_29
        val _tmpManualTargetEnergy: Int?
        if (_stmt_1.isNull(_columnIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          val _tmp_30: Int
          _tmp_30 = _stmt_1.getLong(_columnIndexOfManualTargetEnergy).toInt()
          _tmpManualTargetEnergy = _tmp_30
        }
        val _tmpTargetCarbsEnergyPercentage: Int
        val _tmp_31: Int
        _tmp_31 = _stmt_1.getLong(_columnIndexOfTargetCarbsEnergyPercentage).toInt()
        _tmpTargetCarbsEnergyPercentage = _tmp_31
        val _tmpTargetProteinsEnergyPercentage: Int
        val _tmp_32: Int
        _tmp_32 = _stmt_1.getLong(_columnIndexOfTargetProteinsEnergyPercentage).toInt()
        _tmpTargetProteinsEnergyPercentage = _tmp_32
        val _tmpTargetFatsEnergyPercentage: Int
        val _tmp_33: Int
        _tmp_33 = _stmt_1.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
        _tmpTargetFatsEnergyPercentage = _tmp_33
        val _tmpMacroInputMode: User.MacroInputMode?
        val _tmp_34: String?
        if (_stmt_1.isNull(_columnIndexOfMacroInputMode)) {
          _tmp_34 = null
        } else {
          _tmp_34 = _stmt_1.getText(_columnIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = __typeConverters.toMacroInputMode(_tmp_34)
        val _tmpTargetCarbsGrams: Int?
        if (_stmt_1.isNull(_columnIndexOfTargetCarbsGrams)) {
          _tmpTargetCarbsGrams = null
        } else {
          val _tmp_35: Int
          _tmp_35 = _stmt_1.getLong(_columnIndexOfTargetCarbsGrams).toInt()
          _tmpTargetCarbsGrams = _tmp_35
        }
        val _tmpTargetProteinsGrams: Int?
        if (_stmt_1.isNull(_columnIndexOfTargetProteinsGrams)) {
          _tmpTargetProteinsGrams = null
        } else {
          val _tmp_36: Int
          _tmp_36 = _stmt_1.getLong(_columnIndexOfTargetProteinsGrams).toInt()
          _tmpTargetProteinsGrams = _tmp_36
        }
        val _tmpTargetFatsGrams: Int?
        if (_stmt_1.isNull(_columnIndexOfTargetFatsGrams)) {
          _tmpTargetFatsGrams = null
        } else {
          val _tmp_37: Int
          _tmp_37 = _stmt_1.getLong(_columnIndexOfTargetFatsGrams).toInt()
          _tmpTargetFatsGrams = _tmp_37
        }
        val _tmpConsumedWater: Int?
        if (_stmt_1.isNull(_columnIndexOfConsumedWater)) {
          _tmpConsumedWater = null
        } else {
          val _tmp_38: Int
          _tmp_38 = _stmt_1.getLong(_columnIndexOfConsumedWater).toInt()
          _tmpConsumedWater = _tmp_38
        }
        val _tmpRequestedAt: org.threeten.bp.OffsetDateTime?
        val _tmp_39: String?
        if (_stmt_1.isNull(_columnIndexOfRequestedAt)) {
          _tmp_39 = null
        } else {
          _tmp_39 = _stmt_1.getText(_columnIndexOfRequestedAt)
        }
        _tmpRequestedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_39)
        val _tmpCreatedAt: org.threeten.bp.OffsetDateTime?
        val _tmp_40: String?
        if (_stmt_1.isNull(_columnIndexOfCreatedAt)) {
          _tmp_40 = null
        } else {
          _tmp_40 = _stmt_1.getText(_columnIndexOfCreatedAt)
        }
        _tmpCreatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_40)
        val _tmpUpdatedAt: org.threeten.bp.OffsetDateTime?
        val _tmp_41: String?
        if (_stmt_1.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_41 = null
        } else {
          _tmp_41 = _stmt_1.getText(_columnIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_41)
        // Positional construction in constructor order, as in querySearchBetween.
        _item =
            UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      // The list is returned from inside the try, and the finally closes _stmt_1 afterwards.
      return _result
    } finally {
      _stmt_1.close()
    }
  }

  // Runs the given query and converts the first column of its first row, if any, to a date.
  private fun searchLastDayLambda(sql: String, _connection: SQLiteConnection):
      LocalDate? {
    // This helper reads only column 0, the single dayDate column of the query, so no column
    // indexes are looked up by name.
    val _stmt_1: SQLiteStatement = _connection.prepare(sql)
    try {
      val _result_1: org.threeten.bp.LocalDate?
      if (_stmt_1.step()) {
        val _tmp: String?
        if (_stmt_1.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt_1.getText(0)
        }
        // A NULL dayDate in the top row, or text for which the converter returns null, also gives
        // null. The caller cannot tell this apart from an empty table.
        _result_1 = __typeConverters.fromStringToLocalDate(_tmp)
      } else {
        _result_1 = null
      }
      return _result_1
    } finally {
      _stmt_1.close()
    }
  }
  // ---- from UserDayDao_Impl.11.kt

  // Runs the query bound to the given date and maps the first row to a UserDay, or null if no row matches.
  private fun searchLastWeightUntilDateLambda(
    sql: String,
    date: LocalDate,
    _connection: SQLiteConnection
  ): UserDay? {
    // This mapper reaches the converters through the qualified this@UserDayDao_Impl. It refers to
    // the same instance as the plain __typeConverters used in the other helpers.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The date is the only argument. A null from the converter binds NULL, and "dayDate <= NULL"
      // matches no row.
      val _tmp: String? = this@UserDayDao_Impl.__typeConverters.fromLocalDateToString(date)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // All indexes are looked up before step, so the column check also runs when no day
      // qualifies.
      val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
      val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _columnIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
      val _columnIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
      val _columnIndexOfStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(_stmt,
          "stepsManuallyEnteredAt")
      val _columnIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _columnIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
      val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
      val _columnIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevel")
      val _columnIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
      val _columnIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt,
          "weightChangeWeeklyRate")
      val _columnIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
      val _columnIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _columnIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt,
          "preferredMeatAmount")
      val _columnIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _columnIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _columnIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
      val _columnIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt,
          "basalMetabolicRate")
      val _columnIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "activityLevelEnergy")
      val _columnIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt,
          "trainingActivityLevelEnergy")
      val _columnIndexOfWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(_stmt,
          "weightMaintenanceEnergy")
      val _columnIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _columnIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt,
          "manualTargetEnergy")
      val _columnIndexOfTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetCarbsEnergyPercentage")
      val _columnIndexOfTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetProteinsEnergyPercentage")
      val _columnIndexOfTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt,
          "targetFatsEnergyPercentage")
      val _columnIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _columnIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _columnIndexOfTargetProteinsGrams: Int = getColumnIndexOrThrow(_stmt,
          "targetProteinsGrams")
      val _columnIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _columnIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
      val _columnIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      // At most one row is read. The SQL already orders by dayDate descending with LIMIT 1, so
      // this row is the latest qualifying day.
      val _result: UserDay?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsLocal).toInt()
        _tmpIsLocal = _tmp_1 != 0
        val _tmpIsModified: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsModified).toInt()
        _tmpIsModified = _tmp_2 != 0
        val _tmpIsDeleted: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _tmpIsDeleted = _tmp_3 != 0
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpDayDate: LocalDate
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfDayDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfDayDate)
        }
        // The date must convert, or error throws IllegalStateException and no UserDay is returned.
        val _tmp_5: LocalDate? = this@UserDayDao_Impl.__typeConverters.fromStringToLocalDate(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmp_5
        }
        val _tmpGender: User.Gender?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfGender)
        }
        // A NULL column reaches the converter as null, and the gender stays null.
        _tmpGender = this@UserDayDao_Impl.__typeConverters.toGender(_tmp_6)
        val _tmpIsBreastfeeding: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsBreastfeeding).toInt()
        _tmpIsBreastfeeding = _tmp_7 != 0
        val _tmpIsPregnant: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsPregnant).toInt()
        _tmpIsPregnant = _tmp_8 != 0
        val _tmpTrimester: Int?
        if (_stmt.isNull(_columnIndexOfTrimester)) {
          _tmpTrimester = null
        } else {
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfTrimester).toInt()
          _tmpTrimester = _tmp_9
        }
        val _tmpWeight: Double?
        if (_stmt.isNull(_columnIndexOfWeight)) {
          _tmpWeight = null
        } else {
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
        }
        val _tmpMeasuredWeight: Double?
        if (_stmt.isNull(_columnIndexOfMeasuredWeight)) {
          _tmpMeasuredWeight = null
        } else {
          _tmpMeasuredWeight = _stmt.getDouble(_columnIndexOfMeasuredWeight)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfSteps).toInt()
          _tmpSteps = _tmp_10
        }
        val _tmpStepsSource: UserDay.StepsSource?
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfStepsSource)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfStepsSource)
        }
        // As with gender, a NULL stepsSource is passed to toStepsSource, which returns null.
        _tmpStepsSource = this@UserDayDao_Impl.__typeConverters.toStepsSource(_tmp_11)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        _tmpStepsManuallyEnteredAt =
            this@UserDayDao_Impl.__typeConverters.fromStringToOffsetDateTime(_tmp_12)
        val _tmpGoogleFitSteps: Int?
        if (_stmt.isNull(_columnIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfGoogleFitSteps).toInt()
          _tmpGoogleFitSteps = _tmp_13
        }
        val _tmpAppleHealthSteps: Int?
        if (_stmt.isNull(_columnIndexOfAppleHealthSteps)) {
          _tmpAppleHealthSteps = null
        } else {
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfAppleHealthSteps).toInt()
          _tmpAppleHealthSteps = _tmp_14
        }
        val _tmpHeight: Int?
        if (_stmt.isNull(_columnIndexOfHeight)) {
          _tmpHeight = null
        } else {
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfHeight).toInt()
          _tmpHeight = _tmp_15
        }
        val _tmpBirthday: LocalDate?
        val _tmp_16: String?
        if (_stmt.isNull(_columnIndexOfBirthday)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfBirthday)
        }
        _tmpBirthday = this@UserDayDao_Impl.__typeConverters.fromStringToLocalDate(_tmp_16)
        val _tmpActivityLevel: User.ActivityLevel?
        val _tmp_17: String?
        if (_stmt.isNull(_columnIndexOfActivityLevel)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfActivityLevel)
        }
        // The activity level, training level, meat amount and macro input mode columns are
        // nullable enums. A NULL column reaches their converters as null and stays null.
        _tmpActivityLevel = this@UserDayDao_Impl.__typeConverters.toActivityLevel(_tmp_17)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
        val _tmp_18: String?
        if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel =
            this@UserDayDao_Impl.__typeConverters.toTrainingActivityLevel(_tmp_18)
        val _tmpWeightGoal: Double?
        if (_stmt.isNull(_columnIndexOfWeightGoal)) {
          _tmpWeightGoal = null
        } else {
          _tmpWeightGoal = _stmt.getDouble(_columnIndexOfWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double?
        if (_stmt.isNull(_columnIndexOfWeightChangeWeeklyRate)) {
          _tmpWeightChangeWeeklyRate = null
        } else {
          _tmpWeightChangeWeeklyRate = _stmt.getDouble(_columnIndexOfWeightChangeWeeklyRate)
        }
        val _tmpGenerateMeals: Boolean
        val _tmp_19: Int
        _tmp_19 = _stmt.getLong(_columnIndexOfGenerateMeals).toInt()
        _tmpGenerateMeals = _tmp_19 != 0
        val _tmpGenerateWorkouts: Boolean
        val _tmp_20: Int
        _tmp_20 = _stmt.getLong(_columnIndexOfGenerateWorkouts).toInt()
        _tmpGenerateWorkouts = _tmp_20 != 0
        val _tmpPreferredMeatAmount: User.MeatAmount?
        val _tmp_21: String?
        if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = this@UserDayDao_Impl.__typeConverters.toMeatAmount(_tmp_21)
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_22: Int
        _tmp_22 = _stmt.getLong(_columnIndexOfIsSnack1Enabled).toInt()
        _tmpIsSnack1Enabled = _tmp_22 != 0
        val _tmpIsSnack2Enabled: Boolean
        val _tmp_23: Int
        _tmp_23 = _stmt.getLong(_columnIndexOfIsSnack2Enabled).toInt()
        _tmpIsSnack2Enabled = _tmp_23 != 0
        val _tmpIsSnack3Enabled: Boolean
        val _tmp_24: Int
        _tmp_24 = _stmt.getLong(_columnIndexOfIsSnack3Enabled).toInt()
        _tmpIsSnack3Enabled = _tmp_24 != 0
        val _tmpAge: Int?
        if (_stmt.isNull(_columnIndexOfAge)) {
          _tmpAge = null
        } else {
          val _tmp_25: Int
          _tmp_25 = _stmt.getLong(_columnIndexOfAge).toInt()
          _tmpAge = _tmp_25
        }
        val _tmpBasalMetabolicRate: Int
        val _tmp_26: Int
        _tmp_26 = _stmt.getLong(_columnIndexOfBasalMetabolicRate).toInt()
        _tmpBasalMetabolicRate = _tmp_26
        val _tmpActivityLevelEnergy: Int
        val _tmp_27: Int
        _tmp_27 = _stmt.getLong(_columnIndexOfActivityLevelEnergy).toInt()
        _tmpActivityLevelEnergy = _tmp_27
        val _tmpTrainingActivityLevelEnergy: Int
        val _tmp_28: Int
        _tmp_28 = _stmt.getLong(_columnIndexOfTrainingActivityLevelEnergy).toInt()
        _tmpTrainingActivityLevelEnergy = _tmp_28
        val _tmpWeightMaintenanceEnergy: Int
        val _tmp_29: Int
        _tmp_29 = _stmt.getLong(_columnIndexOfWeightMaintenanceEnergy).toInt()
        _tmpWeightMaintenanceEnergy = _tmp_29
        val _tmpTargetEnergy: Int
        val _tmp_30: Int
        _tmp_30 = _stmt.getLong(_columnIndexOfTargetEnergy).toInt()
        _tmpTargetEnergy = _tmp_30
        val _tmpManualTargetEnergy: Int?
        if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
          _tmpManualTargetEnergy = _tmp_31
        }
        val _tmpTargetCarbsEnergyPercentage: Int
        val _tmp_32: Int
        _tmp_32 = _stmt.getLong(_columnIndexOfTargetCarbsEnergyPercentage).toInt()
        _tmpTargetCarbsEnergyPercentage = _tmp_32
        val _tmpTargetProteinsEnergyPercentage: Int
        val _tmp_33: Int
        _tmp_33 = _stmt.getLong(_columnIndexOfTargetProteinsEnergyPercentage).toInt()
        _tmpTargetProteinsEnergyPercentage = _tmp_33
        val _tmpTargetFatsEnergyPercentage: Int
        val _tmp_34: Int
        _tmp_34 = _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
        _tmpTargetFatsEnergyPercentage = _tmp_34
        val _tmpMacroInputMode: User.MacroInputMode?
        val _tmp_35: String?
        if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
          _tmp_35 = null
        } else {
          _tmp_35 = _stmt.getText(_columnIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = this@UserDayDao_Impl.__typeConverters.toMacroInputMode(_tmp_35)
        val _tmpTargetCarbsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetCarbsGrams)) {
          _tmpTargetCarbsGrams = null
        } else {
          val _tmp_36: Int
          _tmp_36 = _stmt.getLong(_columnIndexOfTargetCarbsGrams).toInt()
          _tmpTargetCarbsGrams = _tmp_36
        }
        val _tmpTargetProteinsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetProteinsGrams)) {
          _tmpTargetProteinsGrams = null
        } else {
          val _tmp_37: Int
          _tmp_37 = _stmt.getLong(_columnIndexOfTargetProteinsGrams).toInt()
          _tmpTargetProteinsGrams = _tmp_37
        }
        val _tmpTargetFatsGrams: Int?
        if (_stmt.isNull(_columnIndexOfTargetFatsGrams)) {
          _tmpTargetFatsGrams = null
        } else {
          val _tmp_38: Int
          _tmp_38 = _stmt.getLong(_columnIndexOfTargetFatsGrams).toInt()
          _tmpTargetFatsGrams = _tmp_38
        }
        val _tmpConsumedWater: Int?
        if (_stmt.isNull(_columnIndexOfConsumedWater)) {
          _tmpConsumedWater = null
        } else {
          val _tmp_39: Int
          _tmp_39 = _stmt.getLong(_columnIndexOfConsumedWater).toInt()
          _tmpConsumedWater = _tmp_39
        }
        val _tmpRequestedAt: OffsetDateTime?
        val _tmp_40: String?
        if (_stmt.isNull(_columnIndexOfRequestedAt)) {
          _tmp_40 = null
        } else {
          _tmp_40 = _stmt.getText(_columnIndexOfRequestedAt)
        }
        _tmpRequestedAt = this@UserDayDao_Impl.__typeConverters.fromStringToOffsetDateTime(_tmp_40)
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_41: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_41 = null
        } else {
          _tmp_41 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        _tmpCreatedAt = this@UserDayDao_Impl.__typeConverters.fromStringToOffsetDateTime(_tmp_41)
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_42: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_42 = null
        } else {
          _tmp_42 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = this@UserDayDao_Impl.__typeConverters.fromStringToOffsetDateTime(_tmp_42)
        // Positional construction in constructor order. measuredWeight, the column the query
        // filters on, is the twelfth argument.
        _result = UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
      } else {
        _result = null
      }
      // The nullable result is returned from inside the try, and the finally closes the statement.
      return _result
    } finally {
      _stmt.close()
    }
  }
  // ---- from UserDayDao_Impl.12.kt

  // Runs the local search statement on the given connection and maps every row to a UserDay.
  private fun readSearchLocalRows(_sql: String, _connection: SQLiteConnection): List<UserDay> {
    // No argument is bound, because the query has no placeholder. The columns are resolved and the
    // rows stepped right away.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The index variables here are named with a cursor prefix, but like the others they are
      // positions in the prepared statement's result.
      val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
      val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
      val _cursorIndexOfIsBreastfeeding: Int = getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _cursorIndexOfIsPregnant: Int = getColumnIndexOrThrow(_stmt, "isPregnant")
      val _cursorIndexOfTrimester: Int = getColumnIndexOrThrow(_stmt, "trimester")
      val _cursorIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _cursorIndexOfMeasuredWeight: Int = getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _cursorIndexOfStepsSource: Int = getColumnIndexOrThrow(_stmt, "stepsSource")
      val _cursorIndexOfStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(_stmt, "stepsManuallyEnteredAt")
      val _cursorIndexOfGoogleFitSteps: Int = getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _cursorIndexOfAppleHealthSteps: Int = getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _cursorIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
      val _cursorIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
      val _cursorIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
      val _cursorIndexOfTrainingActivityLevel: Int = getColumnIndexOrThrow(_stmt, "trainingActivityLevel")
      val _cursorIndexOfWeightGoal: Int = getColumnIndexOrThrow(_stmt, "weightGoal")
      val _cursorIndexOfWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(_stmt, "weightChangeWeeklyRate")
      val _cursorIndexOfGenerateMeals: Int = getColumnIndexOrThrow(_stmt, "generateMeals")
      val _cursorIndexOfGenerateWorkouts: Int = getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _cursorIndexOfPreferredMeatAmount: Int = getColumnIndexOrThrow(_stmt, "preferredMeatAmount")
      val _cursorIndexOfIsSnack1Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _cursorIndexOfIsSnack2Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _cursorIndexOfIsSnack3Enabled: Int = getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _cursorIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
      val _cursorIndexOfBasalMetabolicRate: Int = getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
      val _cursorIndexOfActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt, "activityLevelEnergy")
      val _cursorIndexOfTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(_stmt, "trainingActivityLevelEnergy")
      val _cursorIndexOfWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(_stmt, "weightMaintenanceEnergy")
      val _cursorIndexOfTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _cursorIndexOfManualTargetEnergy: Int = getColumnIndexOrThrow(_stmt, "manualTargetEnergy")
      val _cursorIndexOfTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "targetCarbsEnergyPercentage")
      val _cursorIndexOfTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "targetProteinsEnergyPercentage")
      val _cursorIndexOfTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(_stmt, "targetFatsEnergyPercentage")
      val _cursorIndexOfMacroInputMode: Int = getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _cursorIndexOfTargetCarbsGrams: Int = getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _cursorIndexOfTargetProteinsGrams: Int = getColumnIndexOrThrow(_stmt, "targetProteinsGrams")
      val _cursorIndexOfTargetFatsGrams: Int = getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _cursorIndexOfConsumedWater: Int = getColumnIndexOrThrow(_stmt, "consumedWater")
      val _cursorIndexOfRequestedAt: Int = getColumnIndexOrThrow(_stmt, "requestedAt")
      val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: MutableList<UserDay> = mutableListOf()
      // With LIMIT 1 in the SQL, this loop runs at most once, so the list has zero or one element.
      while (_stmt.step()) {
        val _item: UserDay
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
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
        val _tmpDayDate: LocalDate
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfDayDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfDayDate)
        }
        // dayDate must convert to a date, or the call fails with IllegalStateException.
        val _tmp_4: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_3)
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmp_4
        }
        val _tmpGender: User.Gender?
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfGender)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfGender)
        }
        // The raw text, or null, goes straight to the converter; a NULL gender stays null.
        _tmpGender = __typeConverters.toGender(_tmp_5)
        val _tmpIsBreastfeeding: Boolean
        // The temporary is declared Int? but is always given a value. The comparison with 0
        // behaves as in the other boolean reads.
        val _tmp_6: Int?
        _tmp_6 = _stmt.getLong(_cursorIndexOfIsBreastfeeding).toInt()
        _tmpIsBreastfeeding = _tmp_6 != 0
        val _tmpIsPregnant: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_cursorIndexOfIsPregnant).toInt()
        _tmpIsPregnant = _tmp_7 != 0
        val _tmpTrimester: Int?
        if (_stmt.isNull(_cursorIndexOfTrimester)) {
          _tmpTrimester = null
        } else {
          _tmpTrimester = _stmt.getLong(_cursorIndexOfTrimester).toInt()
        }
        val _tmpWeight: Double?
        if (_stmt.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null
        } else {
          _tmpWeight = _stmt.getDouble(_cursorIndexOfWeight)
        }
        val _tmpMeasuredWeight: Double?
        if (_stmt.isNull(_cursorIndexOfMeasuredWeight)) {
          _tmpMeasuredWeight = null
        } else {
          _tmpMeasuredWeight = _stmt.getDouble(_cursorIndexOfMeasuredWeight)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_cursorIndexOfSteps)) {
          _tmpSteps = null
        } else {
          _tmpSteps = _stmt.getLong(_cursorIndexOfSteps).toInt()
        }
        val _tmpStepsSource: UserDay.StepsSource?
        val _tmp_8: String?
        if (_stmt.isNull(_cursorIndexOfStepsSource)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfStepsSource)
        }
        // stepsSource is nullable on UserDay, so a NULL column gives null.
        _tmpStepsSource = __typeConverters.toStepsSource(_tmp_8)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfStepsManuallyEnteredAt)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfStepsManuallyEnteredAt)
        }
        _tmpStepsManuallyEnteredAt = __typeConverters.fromStringToOffsetDateTime(_tmp_9)
        val _tmpGoogleFitSteps: Int?
        if (_stmt.isNull(_cursorIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          _tmpGoogleFitSteps = _stmt.getLong(_cursorIndexOfGoogleFitSteps).toInt()
        }
        val _tmpAppleHealthSteps: Int?
        if (_stmt.isNull(_cursorIndexOfAppleHealthSteps)) {
          _tmpAppleHealthSteps = null
        } else {
          _tmpAppleHealthSteps = _stmt.getLong(_cursorIndexOfAppleHealthSteps).toInt()
        }
        val _tmpHeight: Int?
        if (_stmt.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null
        } else {
          _tmpHeight = _stmt.getLong(_cursorIndexOfHeight).toInt()
        }
        val _tmpBirthday: LocalDate?
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfBirthday)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfBirthday)
        }
        _tmpBirthday = __typeConverters.fromStringToLocalDate(_tmp_10)
        val _tmpActivityLevel: User.ActivityLevel?
        val _tmp_11: String?
        if (_stmt.isNull(_cursorIndexOfActivityLevel)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfActivityLevel)
        }
        // Activity level, training level, meat amount and macro input mode are nullable enums
        // built from nullable text. A NULL column gives null.
        _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_11)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
        val _tmp_12: String?
        if (_stmt.isNull(_cursorIndexOfTrainingActivityLevel)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_cursorIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel = __typeConverters.toTrainingActivityLevel(_tmp_12)
        val _tmpWeightGoal: Double?
        if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
          _tmpWeightGoal = null
        } else {
          _tmpWeightGoal = _stmt.getDouble(_cursorIndexOfWeightGoal)
        }
        val _tmpWeightChangeWeeklyRate: Double?
        if (_stmt.isNull(_cursorIndexOfWeightChangeWeeklyRate)) {
          _tmpWeightChangeWeeklyRate = null
        } else {
          _tmpWeightChangeWeeklyRate = _stmt.getDouble(_cursorIndexOfWeightChangeWeeklyRate)
        }
        val _tmpGenerateMeals: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_cursorIndexOfGenerateMeals).toInt()
        _tmpGenerateMeals = _tmp_13 != 0
        val _tmpGenerateWorkouts: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_cursorIndexOfGenerateWorkouts).toInt()
        _tmpGenerateWorkouts = _tmp_14 != 0
        val _tmpPreferredMeatAmount: User.MeatAmount?
        val _tmp_15: String?
        if (_stmt.isNull(_cursorIndexOfPreferredMeatAmount)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_cursorIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = __typeConverters.toMeatAmount(_tmp_15)
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_16: Int?
        _tmp_16 = _stmt.getLong(_cursorIndexOfIsSnack1Enabled).toInt()
        _tmpIsSnack1Enabled = _tmp_16 != 0
        val _tmpIsSnack2Enabled: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_cursorIndexOfIsSnack2Enabled).toInt()
        _tmpIsSnack2Enabled = _tmp_17 != 0
        val _tmpIsSnack3Enabled: Boolean
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_cursorIndexOfIsSnack3Enabled).toInt()
        _tmpIsSnack3Enabled = _tmp_18 != 0
        val _tmpAge: Int?
        if (_stmt.isNull(_cursorIndexOfAge)) {
          _tmpAge = null
        } else {
          _tmpAge = _stmt.getLong(_cursorIndexOfAge).toInt()
        }
        val _tmpBasalMetabolicRate: Int
        _tmpBasalMetabolicRate = _stmt.getLong(_cursorIndexOfBasalMetabolicRate).toInt()
        val _tmpActivityLevelEnergy: Int
        _tmpActivityLevelEnergy = _stmt.getLong(_cursorIndexOfActivityLevelEnergy).toInt()
        val _tmpTrainingActivityLevelEnergy: Int
        _tmpTrainingActivityLevelEnergy = _stmt.getLong(_cursorIndexOfTrainingActivityLevelEnergy).toInt()
        val _tmpWeightMaintenanceEnergy: Int
        _tmpWeightMaintenanceEnergy = _stmt.getLong(_cursorIndexOfWeightMaintenanceEnergy).toInt()
        val _tmpTargetEnergy: Int
        _tmpTargetEnergy = _stmt.getLong(_cursorIndexOfTargetEnergy).toInt()
        val _tmpManualTargetEnergy: Int?
        if (_stmt.isNull(_cursorIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          _tmpManualTargetEnergy = _stmt.getLong(_cursorIndexOfManualTargetEnergy).toInt()
        }
        val _tmpTargetCarbsEnergyPercentage: Int
        _tmpTargetCarbsEnergyPercentage = _stmt.getLong(_cursorIndexOfTargetCarbsEnergyPercentage).toInt()
        val _tmpTargetProteinsEnergyPercentage: Int
        _tmpTargetProteinsEnergyPercentage = _stmt.getLong(_cursorIndexOfTargetProteinsEnergyPercentage).toInt()
        val _tmpTargetFatsEnergyPercentage: Int
        _tmpTargetFatsEnergyPercentage = _stmt.getLong(_cursorIndexOfTargetFatsEnergyPercentage).toInt()
        val _tmpMacroInputMode: User.MacroInputMode?
        val _tmp_19: String?
        if (_stmt.isNull(_cursorIndexOfMacroInputMode)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getText(_cursorIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = __typeConverters.toMacroInputMode(_tmp_19)
        val _tmpTargetCarbsGrams: Int?
        if (_stmt.isNull(_cursorIndexOfTargetCarbsGrams)) {
          _tmpTargetCarbsGrams = null
        } else {
          _tmpTargetCarbsGrams = _stmt.getLong(_cursorIndexOfTargetCarbsGrams).toInt()
        }
        val _tmpTargetProteinsGrams: Int?
        if (_stmt.isNull(_cursorIndexOfTargetProteinsGrams)) {
          _tmpTargetProteinsGrams = null
        } else {
          _tmpTargetProteinsGrams = _stmt.getLong(_cursorIndexOfTargetProteinsGrams).toInt()
        }
        val _tmpTargetFatsGrams: Int?
        if (_stmt.isNull(_cursorIndexOfTargetFatsGrams)) {
          _tmpTargetFatsGrams = null
        } else {
          _tmpTargetFatsGrams = _stmt.getLong(_cursorIndexOfTargetFatsGrams).toInt()
        }
        val _tmpConsumedWater: Int?
        if (_stmt.isNull(_cursorIndexOfConsumedWater)) {
          _tmpConsumedWater = null
        } else {
          _tmpConsumedWater = _stmt.getLong(_cursorIndexOfConsumedWater).toInt()
        }
        val _tmpRequestedAt: OffsetDateTime?
        val _tmp_20: String?
        if (_stmt.isNull(_cursorIndexOfRequestedAt)) {
          _tmp_20 = null
        } else {
          _tmp_20 = _stmt.getText(_cursorIndexOfRequestedAt)
        }
        _tmpRequestedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_20)
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_21: String?
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getText(_cursorIndexOfCreatedAt)
        }
        _tmpCreatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_21)
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_22: String?
        if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_22 = null
        } else {
          _tmp_22 = _stmt.getText(_cursorIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_22)
        // Positional construction in constructor order, matching querySearchBetween and
        // searchFromLambda.
        _item =
            UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      // The list is returned from inside the try, and the finally closes the statement after it.
      return _result
    } finally {
      _stmt.close()
    }
  }
  // ---- from UserDayDao_Impl.13.kt

    fun searchModifiedLambda(querySql: String, _context: UserDayDao_Impl,
        connection: SQLiteConnection): List<UserDay> {
      // Unlike most helpers in this class, this one is public. It takes the instance as _context
      // only to reach its converters.
      val stmt: SQLiteStatement = connection.prepare(querySql)
      try {
        // No argument is bound, because the query's only condition is isModified. The column
        // indexes are resolved next, before stepping.
        val _stmtLocalId: Int = getColumnIndexOrThrow(stmt, "localId")
        val _stmtIsLocal: Int = getColumnIndexOrThrow(stmt, "isLocal")
        val _stmtIsModified: Int = getColumnIndexOrThrow(stmt, "isModified")
        val _stmtIsDeleted: Int = getColumnIndexOrThrow(stmt, "isDeleted")
        val _stmtId: Int = getColumnIndexOrThrow(stmt, "id")
        val _stmtDayDate: Int = getColumnIndexOrThrow(stmt, "dayDate")
        val _stmtGender: Int = getColumnIndexOrThrow(stmt, "gender")
        val _stmtIsBreastfeeding: Int = getColumnIndexOrThrow(stmt, "isBreastfeeding")
        val _stmtIsPregnant: Int = getColumnIndexOrThrow(stmt, "isPregnant")
        val _stmtTrimester: Int = getColumnIndexOrThrow(stmt, "trimester")
        val _stmtWeight: Int = getColumnIndexOrThrow(stmt, "weight")
        val _stmtMeasuredWeight: Int = getColumnIndexOrThrow(stmt, "measuredWeight")
        val _stmtSteps: Int = getColumnIndexOrThrow(stmt, "steps")
        val _stmtStepsSource: Int = getColumnIndexOrThrow(stmt, "stepsSource")
        val _stmtStepsManuallyEnteredAt: Int = getColumnIndexOrThrow(stmt, "stepsManuallyEnteredAt")
        val _stmtGoogleFitSteps: Int = getColumnIndexOrThrow(stmt, "googleFitSteps")
        val _stmtAppleHealthSteps: Int = getColumnIndexOrThrow(stmt, "appleHealthSteps")
        val _stmtHeight: Int = getColumnIndexOrThrow(stmt, "height")
        val _stmtBirthday: Int = getColumnIndexOrThrow(stmt, "birthday")
        val _stmtActivityLevel: Int = getColumnIndexOrThrow(stmt, "activityLevel")
        val _stmtTrainingActivityLevel: Int = getColumnIndexOrThrow(stmt, "trainingActivityLevel")
        val _stmtWeightGoal: Int = getColumnIndexOrThrow(stmt, "weightGoal")
        val _stmtWeightChangeWeeklyRate: Int = getColumnIndexOrThrow(stmt, "weightChangeWeeklyRate")
        val _stmtGenerateMeals: Int = getColumnIndexOrThrow(stmt, "generateMeals")
        val _stmtGenerateWorkouts: Int = getColumnIndexOrThrow(stmt, "generateWorkouts")
        val _stmtPreferredMeatAmount: Int = getColumnIndexOrThrow(stmt, "preferredMeatAmount")
        val _stmtIsSnack1Enabled: Int = getColumnIndexOrThrow(stmt, "isSnack1Enabled")
        val _stmtIsSnack2Enabled: Int = getColumnIndexOrThrow(stmt, "isSnack2Enabled")
        val _stmtIsSnack3Enabled: Int = getColumnIndexOrThrow(stmt, "isSnack3Enabled")
        val _stmtAge: Int = getColumnIndexOrThrow(stmt, "age")
        val _stmtBasalMetabolicRate: Int = getColumnIndexOrThrow(stmt, "basalMetabolicRate")
        val _stmtActivityLevelEnergy: Int = getColumnIndexOrThrow(stmt, "activityLevelEnergy")
        val _stmtTrainingActivityLevelEnergy: Int = getColumnIndexOrThrow(stmt, "trainingActivityLevelEnergy")
        val _stmtWeightMaintenanceEnergy: Int = getColumnIndexOrThrow(stmt, "weightMaintenanceEnergy")
        val _stmtTargetEnergy: Int = getColumnIndexOrThrow(stmt, "targetEnergy")
        val _stmtManualTargetEnergy: Int = getColumnIndexOrThrow(stmt, "manualTargetEnergy")
        val _stmtTargetCarbsEnergyPercentage: Int = getColumnIndexOrThrow(stmt, "targetCarbsEnergyPercentage")
        val _stmtTargetProteinsEnergyPercentage: Int = getColumnIndexOrThrow(stmt, "targetProteinsEnergyPercentage")
        val _stmtTargetFatsEnergyPercentage: Int = getColumnIndexOrThrow(stmt, "targetFatsEnergyPercentage")
        val _stmtMacroInputMode: Int = getColumnIndexOrThrow(stmt, "macroInputMode")
        val _stmtTargetCarbsGrams: Int = getColumnIndexOrThrow(stmt, "targetCarbsGrams")
        val _stmtTargetProteinsGrams: Int = getColumnIndexOrThrow(stmt, "targetProteinsGrams")
        val _stmtTargetFatsGrams: Int = getColumnIndexOrThrow(stmt, "targetFatsGrams")
        val _stmtConsumedWater: Int = getColumnIndexOrThrow(stmt, "consumedWater")
        val _stmtRequestedAt: Int = getColumnIndexOrThrow(stmt, "requestedAt")
        val _stmtCreatedAt: Int = getColumnIndexOrThrow(stmt, "createdAt")
        val _stmtUpdatedAt: Int = getColumnIndexOrThrow(stmt, "updatedAt")
        val _result: MutableList<UserDay> = mutableListOf()
        // Each matching row is mapped in the order SQLite returns it. All modified rows are kept,
        // including those marked deleted.
        while (stmt.step()) {
          val _item: UserDay
          val _tmpLocalId: Long
          _tmpLocalId = stmt.getLong(_stmtLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = stmt.getLong(_stmtIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpIsModified: Boolean
          val _tmp_1: Int
          _tmp_1 = stmt.getLong(_stmtIsModified).toInt()
          _tmpIsModified = _tmp_1 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = stmt.getLong(_stmtIsDeleted).toInt()
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpId: Long?
          if (stmt.isNull(_stmtId)) {
            _tmpId = null
          } else {
            _tmpId = stmt.getLong(_stmtId)
          }
          // Here the raw text of each converted column keeps the plain name, and the converted
          // value takes the _1 suffix, as with dayDate and _tmpDayDate_1.
          val _tmpDayDate: String?
          if (stmt.isNull(_stmtDayDate)) {
            _tmpDayDate = null
          } else {
            _tmpDayDate = stmt.getText(_stmtDayDate)
          }
          val _tmpDayDate_1: LocalDate
          val _tmp_3: LocalDate?
          _tmp_3 = _context.__typeConverters.fromStringToLocalDate(_tmpDayDate)
          // A NULL or unconvertible dayDate raises IllegalStateException and aborts the whole list
          // of modified rows.
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpDayDate_1 = _tmp_3
          }
          val _tmpGender: String?
          if (stmt.isNull(_stmtGender)) {
            _tmpGender = null
          } else {
            _tmpGender = stmt.getText(_stmtGender)
          }
          val _tmpGender_1: User.Gender?
          _tmpGender_1 = _context.__typeConverters.toGender(_tmpGender)
          val _tmpIsBreastfeeding: Boolean
          val _tmp_4: Int
          _tmp_4 = stmt.getLong(_stmtIsBreastfeeding).toInt()
          _tmpIsBreastfeeding = _tmp_4 != 0
          val _tmpIsPregnant: Boolean
          val _tmp_5: Int
          _tmp_5 = stmt.getLong(_stmtIsPregnant).toInt()
          _tmpIsPregnant = _tmp_5 != 0
          val _tmpTrimester: Int?
          if (stmt.isNull(_stmtTrimester)) {
            _tmpTrimester = null
          } else {
            _tmpTrimester = stmt.getLong(_stmtTrimester).toInt()
          }
          val _tmpWeight: Double?
          if (stmt.isNull(_stmtWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = stmt.getDouble(_stmtWeight)
          }
          val _tmpMeasuredWeight: Double?
          if (stmt.isNull(_stmtMeasuredWeight)) {
            _tmpMeasuredWeight = null
          } else {
            _tmpMeasuredWeight = stmt.getDouble(_stmtMeasuredWeight)
          }
          val _tmpSteps: Int?
          if (stmt.isNull(_stmtSteps)) {
            _tmpSteps = null
          } else {
            _tmpSteps = stmt.getLong(_stmtSteps).toInt()
          }
          val _tmpStepsSource: String?
          if (stmt.isNull(_stmtStepsSource)) {
            _tmpStepsSource = null
          } else {
            _tmpStepsSource = stmt.getText(_stmtStepsSource)
          }
          val _tmpStepsSource_1: UserDay.StepsSource?
          _tmpStepsSource_1 = _context.__typeConverters.toStepsSource(_tmpStepsSource)
          val _tmpStepsManuallyEnteredAt: String?
          if (stmt.isNull(_stmtStepsManuallyEnteredAt)) {
            _tmpStepsManuallyEnteredAt = null
          } else {
            _tmpStepsManuallyEnteredAt = stmt.getText(_stmtStepsManuallyEnteredAt)
          }
          val _tmpStepsManuallyEnteredAt_1: OffsetDateTime?
          _tmpStepsManuallyEnteredAt_1 = _context.__typeConverters.fromStringToOffsetDateTime(_tmpStepsManuallyEnteredAt)
          val _tmpGoogleFitSteps: Int?
          if (stmt.isNull(_stmtGoogleFitSteps)) {
            _tmpGoogleFitSteps = null
          } else {
            _tmpGoogleFitSteps = stmt.getLong(_stmtGoogleFitSteps).toInt()
          }
          val _tmpAppleHealthSteps: Int?
          if (stmt.isNull(_stmtAppleHealthSteps)) {
            _tmpAppleHealthSteps = null
          } else {
            _tmpAppleHealthSteps = stmt.getLong(_stmtAppleHealthSteps).toInt()
          }
          val _tmpHeight: Int?
          if (stmt.isNull(_stmtHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = stmt.getLong(_stmtHeight).toInt()
          }
          val _tmpBirthday: String?
          if (stmt.isNull(_stmtBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = stmt.getText(_stmtBirthday)
          }
          val _tmpBirthday_1: LocalDate?
          _tmpBirthday_1 = _context.__typeConverters.fromStringToLocalDate(_tmpBirthday)
          val _tmpActivityLevel: String?
          if (stmt.isNull(_stmtActivityLevel)) {
            _tmpActivityLevel = null
          } else {
            _tmpActivityLevel = stmt.getText(_stmtActivityLevel)
          }
          val _tmpActivityLevel_1: User.ActivityLevel?
          _tmpActivityLevel_1 = _context.__typeConverters.toActivityLevel(_tmpActivityLevel)
          val _tmpTrainingActivityLevel: String?
          if (stmt.isNull(_stmtTrainingActivityLevel)) {
            _tmpTrainingActivityLevel = null
          } else {
            _tmpTrainingActivityLevel = stmt.getText(_stmtTrainingActivityLevel)
          }
          val _tmpTrainingActivityLevel_1: User.TrainingActivityLevel?
          _tmpTrainingActivityLevel_1 = _context.__typeConverters.toTrainingActivityLevel(_tmpTrainingActivityLevel)
          val _tmpWeightGoal: Double?
          if (stmt.isNull(_stmtWeightGoal)) {
            _tmpWeightGoal = null
          } else {
            _tmpWeightGoal = stmt.getDouble(_stmtWeightGoal)
          }
          val _tmpWeightChangeWeeklyRate: Double?
          if (stmt.isNull(_stmtWeightChangeWeeklyRate)) {
            _tmpWeightChangeWeeklyRate = null
          } else {
            _tmpWeightChangeWeeklyRate = stmt.getDouble(_stmtWeightChangeWeeklyRate)
          }
          val _tmpGenerateMeals: Boolean
          val _tmp_6: Int
          _tmp_6 = stmt.getLong(_stmtGenerateMeals).toInt()
          _tmpGenerateMeals = _tmp_6 != 0
          val _tmpGenerateWorkouts: Boolean
          val _tmp_7: Int
          _tmp_7 = stmt.getLong(_stmtGenerateWorkouts).toInt()
          _tmpGenerateWorkouts = _tmp_7 != 0
          val _tmpPreferredMeatAmount: String?
          if (stmt.isNull(_stmtPreferredMeatAmount)) {
            _tmpPreferredMeatAmount = null
          } else {
            _tmpPreferredMeatAmount = stmt.getText(_stmtPreferredMeatAmount)
          }
          val _tmpPreferredMeatAmount_1: User.MeatAmount?
          _tmpPreferredMeatAmount_1 = _context.__typeConverters.toMeatAmount(_tmpPreferredMeatAmount)
          val _tmpIsSnack1Enabled: Boolean
          val _tmp_8: Int
          _tmp_8 = stmt.getLong(_stmtIsSnack1Enabled).toInt()
          _tmpIsSnack1Enabled = _tmp_8 != 0
          val _tmpIsSnack2Enabled: Boolean
          val _tmp_9: Int
          _tmp_9 = stmt.getLong(_stmtIsSnack2Enabled).toInt()
          _tmpIsSnack2Enabled = _tmp_9 != 0
          val _tmpIsSnack3Enabled: Boolean
          val _tmp_10: Int
          _tmp_10 = stmt.getLong(_stmtIsSnack3Enabled).toInt()
          _tmpIsSnack3Enabled = _tmp_10 != 0
          val _tmpAge: Int?
          if (stmt.isNull(_stmtAge)) {
            _tmpAge = null
          } else {
            _tmpAge = stmt.getLong(_stmtAge).toInt()
          }
          // The energy and percentage values are read as plain Ints without an isNull check, as in
          // the other mappers.
          val _tmpBasalMetabolicRate: Int
          _tmpBasalMetabolicRate = stmt.getLong(_stmtBasalMetabolicRate).toInt()
          val _tmpActivityLevelEnergy: Int
          _tmpActivityLevelEnergy = stmt.getLong(_stmtActivityLevelEnergy).toInt()
          val _tmpTrainingActivityLevelEnergy: Int
          _tmpTrainingActivityLevelEnergy = stmt.getLong(_stmtTrainingActivityLevelEnergy).toInt()
          val _tmpWeightMaintenanceEnergy: Int
          _tmpWeightMaintenanceEnergy = stmt.getLong(_stmtWeightMaintenanceEnergy).toInt()
          val _tmpTargetEnergy: Int
          _tmpTargetEnergy = stmt.getLong(_stmtTargetEnergy).toInt()
          val _tmpManualTargetEnergy: Int?
          if (stmt.isNull(_stmtManualTargetEnergy)) {
            _tmpManualTargetEnergy = null
          } else {
            _tmpManualTargetEnergy = stmt.getLong(_stmtManualTargetEnergy).toInt()
          }
          val _tmpTargetCarbsEnergyPercentage: Int
          _tmpTargetCarbsEnergyPercentage = stmt.getLong(_stmtTargetCarbsEnergyPercentage).toInt()
          val _tmpTargetProteinsEnergyPercentage: Int
          _tmpTargetProteinsEnergyPercentage = stmt.getLong(_stmtTargetProteinsEnergyPercentage).toInt()
          val _tmpTargetFatsEnergyPercentage: Int
          _tmpTargetFatsEnergyPercentage = stmt.getLong(_stmtTargetFatsEnergyPercentage).toInt()
          val _tmpMacroInputMode: String?
          if (stmt.isNull(_stmtMacroInputMode)) {
            _tmpMacroInputMode = null
          } else {
            _tmpMacroInputMode = stmt.getText(_stmtMacroInputMode)
          }
          val _tmpMacroInputMode_1: User.MacroInputMode?
          _tmpMacroInputMode_1 = _context.__typeConverters.toMacroInputMode(_tmpMacroInputMode)
          val _tmpTargetCarbsGrams: Int?
          if (stmt.isNull(_stmtTargetCarbsGrams)) {
            _tmpTargetCarbsGrams = null
          } else {
            _tmpTargetCarbsGrams = stmt.getLong(_stmtTargetCarbsGrams).toInt()
          }
          val _tmpTargetProteinsGrams: Int?
          if (stmt.isNull(_stmtTargetProteinsGrams)) {
            _tmpTargetProteinsGrams = null
          } else {
            _tmpTargetProteinsGrams = stmt.getLong(_stmtTargetProteinsGrams).toInt()
          }
          val _tmpTargetFatsGrams: Int?
          if (stmt.isNull(_stmtTargetFatsGrams)) {
            _tmpTargetFatsGrams = null
          } else {
            _tmpTargetFatsGrams = stmt.getLong(_stmtTargetFatsGrams).toInt()
          }
          val _tmpConsumedWater: Int?
          if (stmt.isNull(_stmtConsumedWater)) {
            _tmpConsumedWater = null
          } else {
            _tmpConsumedWater = stmt.getLong(_stmtConsumedWater).toInt()
          }
          val _tmpRequestedAt: String?
          if (stmt.isNull(_stmtRequestedAt)) {
            _tmpRequestedAt = null
          } else {
            _tmpRequestedAt = stmt.getText(_stmtRequestedAt)
          }
          val _tmpRequestedAt_1: OffsetDateTime?
          _tmpRequestedAt_1 = _context.__typeConverters.fromStringToOffsetDateTime(_tmpRequestedAt)
          val _tmpCreatedAt: String?
          if (stmt.isNull(_stmtCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = stmt.getText(_stmtCreatedAt)
          }
          val _tmpCreatedAt_1: OffsetDateTime?
          _tmpCreatedAt_1 = _context.__typeConverters.fromStringToOffsetDateTime(_tmpCreatedAt)
          val _tmpUpdatedAt: String?
          if (stmt.isNull(_stmtUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = stmt.getText(_stmtUpdatedAt)
          }
          val _tmpUpdatedAt_1: OffsetDateTime?
          _tmpUpdatedAt_1 = _context.__typeConverters.fromStringToOffsetDateTime(_tmpUpdatedAt)
          // Named arguments bind each converted _1 value to its field, so parameter order in
          // UserDay does not matter for this call.
          _item = UserDay(localId = _tmpLocalId, isLocal = _tmpIsLocal, isModified =
              _tmpIsModified, isDeleted = _tmpIsDeleted, id = _tmpId, dayDate = _tmpDayDate_1,
              gender = _tmpGender_1, isBreastfeeding = _tmpIsBreastfeeding, isPregnant =
              _tmpIsPregnant, trimester = _tmpTrimester, weight = _tmpWeight,
              measuredWeight = _tmpMeasuredWeight, steps = _tmpSteps, stepsSource =
              _tmpStepsSource_1, stepsManuallyEnteredAt = _tmpStepsManuallyEnteredAt_1,
              googleFitSteps = _tmpGoogleFitSteps, appleHealthSteps = _tmpAppleHealthSteps,
              height = _tmpHeight, birthday = _tmpBirthday_1, activityLevel =
              _tmpActivityLevel_1, trainingActivityLevel = _tmpTrainingActivityLevel_1,
              weightGoal = _tmpWeightGoal, weightChangeWeeklyRate = _tmpWeightChangeWeeklyRate,
              generateMeals = _tmpGenerateMeals, generateWorkouts = _tmpGenerateWorkouts,
              preferredMeatAmount = _tmpPreferredMeatAmount_1, isSnack1Enabled =
              _tmpIsSnack1Enabled, isSnack2Enabled = _tmpIsSnack2Enabled, isSnack3Enabled =
              _tmpIsSnack3Enabled, age = _tmpAge, basalMetabolicRate = _tmpBasalMetabolicRate,
              activityLevelEnergy = _tmpActivityLevelEnergy, trainingActivityLevelEnergy =
              _tmpTrainingActivityLevelEnergy, weightMaintenanceEnergy =
              _tmpWeightMaintenanceEnergy, targetEnergy = _tmpTargetEnergy,
              manualTargetEnergy = _tmpManualTargetEnergy, targetCarbsEnergyPercentage =
              _tmpTargetCarbsEnergyPercentage, targetProteinsEnergyPercentage =
              _tmpTargetProteinsEnergyPercentage, targetFatsEnergyPercentage =
              _tmpTargetFatsEnergyPercentage, macroInputMode = _tmpMacroInputMode_1,
              targetCarbsGrams = _tmpTargetCarbsGrams, targetProteinsGrams =
              _tmpTargetProteinsGrams, targetFatsGrams = _tmpTargetFatsGrams, consumedWater =
              _tmpConsumedWater, requestedAt = _tmpRequestedAt_1, createdAt =
              _tmpCreatedAt_1, updatedAt = _tmpUpdatedAt_1)
          _result.add(_item)
        }
        // The list is returned from inside the try, and the finally closes the statement
        // afterwards.
        return _result
      } finally {
        stmt.close()
      }
    }

    fun searchOldestRequestBetweenLambda(querySql: String, _context: UserDayDao_Impl,
        start: LocalDate?, end: LocalDate?, connection: SQLiteConnection): OffsetDateTime? {
      // Called from searchOldestRequestBetween with the instance as _context. The two dates are
      // the only arguments.
      val stmt: SQLiteStatement = connection.prepare(querySql)
      try {
        var _tmpStart: String?
        _tmpStart = _context.__typeConverters.fromLocalDateToString(start)
        if (_tmpStart == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindText(1, _tmpStart)
        }
        val _tmpStart_1: String?
        _tmpStart_1 = _context.__typeConverters.fromLocalDateToString(end)
        if (_tmpStart_1 == null) {
          stmt.bindNull(2)
        } else {
          stmt.bindText(2, _tmpStart_1)
        }
        val _result: OffsetDateTime?
        if (stmt.step()) {
          val _tmp: String?
          if (stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = stmt.getText(0)
          }
          // The converter is given null when the column is NULL, and the result then stays null,
          // the same as when no row matches.
          _result = _context.__typeConverters.fromStringToOffsetDateTime(_tmp)
        } else {
          _result = null
        }
        return _result
      } finally {
        stmt.close()
      }
    }

  public companion object {
    /**
     * Returns an empty list. The converter instance this class uses is created in the class
     * itself, at the __typeConverters property.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
