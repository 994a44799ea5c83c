package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDayDao_Impl(
  __db: RoomDatabase,
) : UserDayDao() {
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO, shared by every bind and read in this class.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  private val __insertAdapterOfUserDay: EntityInsertAdapter<UserDay>

  private val __deleteAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>
  init {
    this.__db = __db
    this.__insertAdapterOfUserDay = object : EntityInsertAdapter<UserDay>() {
      // A localId of 0 is written as NULL through nullif, so for an INTEGER PRIMARY KEY column
      // SQLite assigns a fresh rowid instead of storing 0. OR REPLACE means a row that clashes on
      // a unique or primary key is deleted and rewritten rather than raising an error. The 47
      // columns here must stay in the same order as the bind indices 1 to 47 below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_days` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`dayDate`,`gender`,`isBreastfeeding`,`isPregnant`,`trimester`,`weight`,`measuredWeight`,`steps`,`stepsSource`,`stepsManuallyEnteredAt`,`googleFitSteps`,`appleHealthSteps`,`height`,`birthday`,`activityLevel`,`trainingActivityLevel`,`weightGoal`,`weightChangeWeeklyRate`,`generateMeals`,`generateWorkouts`,`preferredMeatAmount`,`isSnack1Enabled`,`isSnack2Enabled`,`isSnack3Enabled`,`age`,`basalMetabolicRate`,`activityLevelEnergy`,`trainingActivityLevelEnergy`,`weightMaintenanceEnergy`,`targetEnergy`,`manualTargetEnergy`,`targetCarbsEnergyPercentage`,`targetProteinsEnergyPercentage`,`targetFatsEnergyPercentage`,`macroInputMode`,`targetCarbsGrams`,`targetProteinsGrams`,`targetFatsGrams`,`consumedWater`,`requestedAt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indices are 1-based and line up with the column list in createQuery. Nullable fields
      // bind NULL explicitly so the slot never keeps a value from an earlier row in a batch.
      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        statement.bindLong(1, entity.localId)
        // Booleans are stored as 1 or 0. On read any non-zero value counts as true.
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
        // The date is stored as text from the shared converter. The same converter must be used
        // for the query bounds in searchBetweenFlowable, or the comparisons there will not line
        // up.
        val _tmpDayDate: String? = __typeConverters.fromLocalDateToString(entity.dayDate)
        if (_tmpDayDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDayDate)
        }
        // Enum-like values are stored as the text the converter returns. A null from the converter
        // is stored as NULL even though the entity field type may be non-null.
        val _tmpGender: String? = __typeConverters.fromGender(entity.gender)
        if (_tmpGender == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpGender)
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
        val _tmpStepsSource: String? = __typeConverters.fromStepsSource(entity.stepsSource)
        if (_tmpStepsSource == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStepsSource)
        }
        val _tmpStepsManuallyEnteredAt: String? =
            __typeConverters.fromOffsetDateTimeToString(entity.stepsManuallyEnteredAt)
        if (_tmpStepsManuallyEnteredAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpStepsManuallyEnteredAt)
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
        val _tmpBirthday: String? = __typeConverters.fromLocalDateToString(entity.birthday)
        if (_tmpBirthday == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpBirthday)
        }
        val _tmpActivityLevel: String? = __typeConverters.fromActivityLevel(entity.activityLevel)
        if (_tmpActivityLevel == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpActivityLevel)
        }
        val _tmpTrainingActivityLevel: String? =
            __typeConverters.fromTrainingActivityLevel(entity.trainingActivityLevel)
        if (_tmpTrainingActivityLevel == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpTrainingActivityLevel)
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
        val _tmpPreferredMeatAmount: String? =
            __typeConverters.fromMeatAmount(entity.preferredMeatAmount)
        if (_tmpPreferredMeatAmount == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpPreferredMeatAmount)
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
        // These energy fields are non-null Ints, bound directly without a NULL branch.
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
        // The three percentages are stored independently. Nothing here checks that they add up to
        // anything.
        statement.bindLong(37, entity.targetCarbsEnergyPercentage.toLong())
        statement.bindLong(38, entity.targetProteinsEnergyPercentage.toLong())
        statement.bindLong(39, entity.targetFatsEnergyPercentage.toLong())
        val _tmpMacroInputMode: String? = __typeConverters.fromMacroInputMode(entity.macroInputMode)
        if (_tmpMacroInputMode == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpMacroInputMode)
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
        val _tmpRequestedAt: String? = __typeConverters.fromOffsetDateTimeToString(entity.requestedAt)
        if (_tmpRequestedAt == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpRequestedAt)
        }
        val _tmpCreatedAt: String? = __typeConverters.fromOffsetDateTimeToString(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = __typeConverters.fromOffsetDateTimeToString(entity.updatedAt)
        if (_tmpUpdatedAt == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpUpdatedAt)
        }
      }
    }
    // Deletes match on localId alone, the same column the insert turns from 0 into NULL.
    this.__deleteAdapterOfUserDay = object : EntityDeleteOrUpdateAdapter<UserDay>() {
      protected override fun createQuery(): String = "DELETE FROM `user_days` WHERE `localId` = ?"

      // Binds only the key. It must match the single placeholder in the DELETE query.
      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        statement.bindLong(1, entity.localId)
      }
    }
  }

  /**
   * Runs as a writable transaction. Only localId is used to find the row; every other field of day
   * is ignored. The result is the number of rows removed: 0 when no row has that localId.
   */
  public override suspend fun delete(day: UserDay): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserDay.handle(_connection, day)
  }

  /**
   * Removes every row in user_days in one write transaction. Nothing is returned, so the caller
   * cannot tell how many rows were removed.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM user_days"
    // The statement is closed in finally, so it is released even if step throws.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread inside a write transaction. An existing row with the same key is
   * replaced.
   */
  public override fun insert(userDay: UserDay): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserDay.insert(_connection, userDay)
  }

  /**
   * All rows go in through one transaction, so a failure part-way rolls back the rows already
   * written by this call. An empty list writes nothing.
   */
  public override fun insert(userDay: List<UserDay>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserDay.insert(_connection, userDay)
  }

  public override suspend fun searchBetweenFlowable(
    startDate: LocalDate,
    endDate: LocalDate,
  ): List<UserDay> {
    // BETWEEN is inclusive at both ends, so passing the same date as both bounds returns that
    // day's rows only. If startDate is after endDate, no rows match. Both BETWEEN and ORDER BY
    // compare the stored text, so results follow calendar order only as far as
    // fromLocalDateToString writes text that sorts like the dates it encodes.
    val _sql: String = "SELECT * FROM user_days WHERE dayDate BETWEEN ? AND ? ORDER BY dayDate ASC"
    // Read-only and outside a transaction, unlike the writes in this class.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bounds go through the same LocalDate-to-text converter as the stored dayDate values. A
        // null from the converter binds NULL, and BETWEEN with a NULL bound matches no rows.
        val _tmp: String? = __typeConverters.fromLocalDateToString(startDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = __typeConverters.fromLocalDateToString(endDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        // Column positions are looked up by name once, before the loop. A column missing from the
        // table makes getColumnIndexOrThrow throw before any row is read.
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
        // With no matching rows the loop never runs and an empty list is returned, never null.
        val _result: MutableList<UserDay> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserDay
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_2: Int
          // Any non-zero integer reads back as true, not just 1.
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
          // dayDate is the only column whose null or unparsable value aborts the read: error()
          // throws IllegalStateException, so one bad row fails the whole query and no partial list
          // is returned.
          val _tmp_6: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
          } else {
            _tmpDayDate = _tmp_6
          }
          val _tmpGender: User.Gender
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfGender)
          }
          // toGender receives null when the column is NULL and must still return a User.Gender,
          // since the field is non-null. What it returns in that case is decided by the converter.
          // The same holds for stepsSource, activityLevel, trainingActivityLevel,
          // preferredMeatAmount and macroInputMode.
          _tmpGender = __typeConverters.toGender(_tmp_7)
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
          val _tmpStepsSource: UserDay.StepsSource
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
          // Timestamps are optional: a NULL column, or whatever the converter maps to null, gives
          // a null field instead of an error.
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
          val _tmpActivityLevel: User.ActivityLevel
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_13)
          val _tmpTrainingActivityLevel: User.TrainingActivityLevel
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
          val _tmpPreferredMeatAmount: User.MeatAmount
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
          }
          _tmpPreferredMeatAmount = __typeConverters.toMeatAmount(_tmp_17)
          val _tmpIsSnack1Enabled: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfIsSnack1Enabled).toInt()
          _tmpIsSnack1Enabled = _tmp_18 != 0
          val _tmpIsSnack2Enabled: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfIsSnack2Enabled).toInt()
          _tmpIsSnack2Enabled = _tmp_19 != 0
          val _tmpIsSnack3Enabled: Boolean
          val _tmp_20: Int
          _tmp_20 = _stmt.getLong(_columnIndexOfIsSnack3Enabled).toInt()
          _tmpIsSnack3Enabled = _tmp_20 != 0
          val _tmpAge: Int?
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null
          } else {
            _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          }
          val _tmpBasalMetabolicRate: Int
          // Stored integers are read as Long and narrowed with toInt, so a value outside the Int
          // range would not come back as written.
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
          _tmpTargetFatsEnergyPercentage = _stmt.getLong(_columnIndexOfTargetFatsEnergyPercentage).toInt()
          val _tmpMacroInputMode: User.MacroInputMode
          val _tmp_24: String?
          if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
            _tmp_24 = null
          } else {
            _tmp_24 = _stmt.getText(_columnIndexOfMacroInputMode)
          }
          _tmpMacroInputMode = __typeConverters.toMacroInputMode(_tmp_24)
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
          val _tmp_21: String?
          if (_stmt.isNull(_columnIndexOfRequestedAt)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getText(_columnIndexOfRequestedAt)
          }
          _tmpRequestedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_21)
          val _tmpCreatedAt: OffsetDateTime?
          val _tmp_22: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_22)
          val _tmpUpdatedAt: OffsetDateTime?
          val _tmp_23: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __typeConverters.fromStringToOffsetDateTime(_tmp_23)
          // The arguments are positional and must follow the constructor order of UserDay. Moving
          // a field there without changing this call silently swaps values of the same type.
          _item =
              UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        // The statement is closed only after every row has been copied into _result, because the
        // column reads depend on the open statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
