package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDayDao_Impl : UserDayDao() {
  /**
   * Converts TEXT columns to and from LocalDate, OffsetDateTime and the enum types. A NULL column
   * is handed to the converter as null rather than skipped.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  private companion object {
    // Runs querySql and maps every returned row to a UserDay. The query must select every column
    // looked up below, under exactly these names. Each row is mapped in full before it is added,
    // and the result is always a list, empty when no rows match.
    fun searchModifiedLambda(querySql: String, _context: UserDayDao_Impl,
        connection: SQLiteConnection): List<UserDay> {
      // The statement is prepared before the try, so a failure to prepare leaves nothing open.
      // Once prepared, the finally block closes it whether the read completes or throws.
      val stmt: SQLiteStatement = connection.prepare(querySql)
      try {
        // Column positions are looked up by name once, before stepping, so the SELECT may list its
        // columns in any order.
        val _stmtLocalId: Int = Tag.getColumnIndexOrThrow(stmt, "localId")
        val _stmtIsLocal: Int = Tag.getColumnIndexOrThrow(stmt, "isLocal")
        val _stmtIsModified: Int = Tag.getColumnIndexOrThrow(stmt, "isModified")
        val _stmtIsDeleted: Int = Tag.getColumnIndexOrThrow(stmt, "isDeleted")
        val _stmtId: Int = Tag.getColumnIndexOrThrow(stmt, "id")
        val _stmtDayDate: Int = Tag.getColumnIndexOrThrow(stmt, "dayDate")
        val _stmtGender: Int = Tag.getColumnIndexOrThrow(stmt, "gender")
        val _stmtIsBreastfeeding: Int = Tag.getColumnIndexOrThrow(stmt, "isBreastfeeding")
        val _stmtIsPregnant: Int = Tag.getColumnIndexOrThrow(stmt, "isPregnant")
        val _stmtTrimester: Int = Tag.getColumnIndexOrThrow(stmt, "trimester")
        val _stmtWeight: Int = Tag.getColumnIndexOrThrow(stmt, "weight")
        val _stmtMeasuredWeight: Int = Tag.getColumnIndexOrThrow(stmt, "measuredWeight")
        val _stmtSteps: Int = Tag.getColumnIndexOrThrow(stmt, "steps")
        val _stmtStepsSource: Int = Tag.getColumnIndexOrThrow(stmt, "stepsSource")
        val _stmtStepsManuallyEnteredAt: Int = Tag.getColumnIndexOrThrow(stmt, "stepsManuallyEnteredAt")
        val _stmtGoogleFitSteps: Int = Tag.getColumnIndexOrThrow(stmt, "googleFitSteps")
        val _stmtAppleHealthSteps: Int = Tag.getColumnIndexOrThrow(stmt, "appleHealthSteps")
        val _stmtHeight: Int = Tag.getColumnIndexOrThrow(stmt, "height")
        val _stmtBirthday: Int = Tag.getColumnIndexOrThrow(stmt, "birthday")
        val _stmtActivityLevel: Int = Tag.getColumnIndexOrThrow(stmt, "activityLevel")
        val _stmtTrainingActivityLevel: Int = Tag.getColumnIndexOrThrow(stmt, "trainingActivityLevel")
        val _stmtWeightGoal: Int = Tag.getColumnIndexOrThrow(stmt, "weightGoal")
        val _stmtWeightChangeWeeklyRate: Int = Tag.getColumnIndexOrThrow(stmt, "weightChangeWeeklyRate")
        val _stmtGenerateMeals: Int = Tag.getColumnIndexOrThrow(stmt, "generateMeals")
        val _stmtGenerateWorkouts: Int = Tag.getColumnIndexOrThrow(stmt, "generateWorkouts")
        val _stmtPreferredMeatAmount: Int = Tag.getColumnIndexOrThrow(stmt, "preferredMeatAmount")
        val _stmtIsSnack1Enabled: Int = Tag.getColumnIndexOrThrow(stmt, "isSnack1Enabled")
        val _stmtIsSnack2Enabled: Int = Tag.getColumnIndexOrThrow(stmt, "isSnack2Enabled")
        val _stmtIsSnack3Enabled: Int = Tag.getColumnIndexOrThrow(stmt, "isSnack3Enabled")
        val _stmtAge: Int = Tag.getColumnIndexOrThrow(stmt, "age")
        val _stmtBasalMetabolicRate: Int = Tag.getColumnIndexOrThrow(stmt, "basalMetabolicRate")
        val _stmtActivityLevelEnergy: Int = Tag.getColumnIndexOrThrow(stmt, "activityLevelEnergy")
        val _stmtTrainingActivityLevelEnergy: Int = Tag.getColumnIndexOrThrow(stmt, "trainingActivityLevelEnergy")
        val _stmtWeightMaintenanceEnergy: Int = Tag.getColumnIndexOrThrow(stmt, "weightMaintenanceEnergy")
        val _stmtTargetEnergy: Int = Tag.getColumnIndexOrThrow(stmt, "targetEnergy")
        val _stmtManualTargetEnergy: Int = Tag.getColumnIndexOrThrow(stmt, "manualTargetEnergy")
        val _stmtTargetCarbsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(stmt, "targetCarbsEnergyPercentage")
        val _stmtTargetProteinsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(stmt, "targetProteinsEnergyPercentage")
        val _stmtTargetFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(stmt, "targetFatsEnergyPercentage")
        val _stmtMacroInputMode: Int = Tag.getColumnIndexOrThrow(stmt, "macroInputMode")
        val _stmtTargetCarbsGrams: Int = Tag.getColumnIndexOrThrow(stmt, "targetCarbsGrams")
        val _stmtTargetProteinsGrams: Int = Tag.getColumnIndexOrThrow(stmt, "targetProteinsGrams")
        val _stmtTargetFatsGrams: Int = Tag.getColumnIndexOrThrow(stmt, "targetFatsGrams")
        val _stmtConsumedWater: Int = Tag.getColumnIndexOrThrow(stmt, "consumedWater")
        val _stmtRequestedAt: Int = Tag.getColumnIndexOrThrow(stmt, "requestedAt")
        val _stmtCreatedAt: Int = Tag.getColumnIndexOrThrow(stmt, "createdAt")
        val _stmtUpdatedAt: Int = Tag.getColumnIndexOrThrow(stmt, "updatedAt")
        // An empty result gives an empty list, not null.
        val _result: MutableList<UserDay> = mutableListOf()
        while (stmt.step()) {
          val _item: UserDay
          val _tmpLocalId: Long
          _tmpLocalId = stmt.getLong(_stmtLocalId)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any non-zero value reads as true. There is no
          // isNull check, and SQLite reads NULL as 0 here, so NULL becomes false. The same holds
          // for every flag column below.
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
          val _tmpDayDate: String?
          if (stmt.isNull(_stmtDayDate)) {
            _tmpDayDate = null
          } else {
            _tmpDayDate = stmt.getText(_stmtDayDate)
          }
          // dayDate is the only converted field the entity requires to be non-null.
          val _tmpDayDate_1: LocalDate
          val _tmp_3: LocalDate?
          _tmp_3 = _context.__typeConverters.fromStringToLocalDate(_tmpDayDate)
          // A NULL dayDate column, or text the converter maps to null, throws
          // IllegalStateException. That aborts the whole read: rows mapped so far are discarded
          // and the statement is still closed.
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
            // toInt keeps only the low 32 bits of the stored integer, so these Int fields assume
            // values within Int range. For example, 2^32 + 5 would read as 5.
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
          // These energy and percentage columns are read without an isNull check, so a NULL here
          // becomes 0 rather than null.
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
          // manualTargetEnergy keeps NULL as null, unlike targetEnergy above, so a missing manual
          // value stays distinguishable from 0.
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
          // Every argument is named, so changing the order of UserDay's constructor parameters
          // does not affect this mapping.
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
        return _result
      } finally {
        stmt.close()
      }
    }

    // Returns the OffsetDateTime in column 0 of the first row for a query taking start and end as
    // parameters 1 and 2. Returns null both when there is no row and when that column is NULL.
    fun searchOldestRequestBetweenLambda(querySql: String, _context: UserDayDao_Impl,
        start: LocalDate?, end: LocalDate?, connection: SQLiteConnection): OffsetDateTime? {
      // As above, the statement is closed in finally on every path after a successful prepare.
      val stmt: SQLiteStatement = connection.prepare(querySql)
      try {
        // Bind positions are 1-based, while the result column read below is 0-based.
        var _tmpStart: String?
        _tmpStart = _context.__typeConverters.fromLocalDateToString(start)
        // A null start, or one the converter maps to null, is bound as SQL NULL rather than
        // omitted, so parameter 2 keeps its position.
        if (_tmpStart == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindText(1, _tmpStart)
        }
        // Despite its name, this variable holds the converted end date and is bound to parameter
        // 2.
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
          // A NULL column passes null to the converter, so the result can be null even when a row
          // exists.
          _result = _context.__typeConverters.fromStringToOffsetDateTime(_tmp)
        } else {
          _result = null
        }
        return _result
      } finally {
        stmt.close()
      }
    }
  }
}
