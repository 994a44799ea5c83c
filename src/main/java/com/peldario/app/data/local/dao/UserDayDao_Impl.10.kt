package com.peldario.app.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import org.threeten.bp.LocalDate

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class UserDayDao_Impl(
  __db: RoomDatabase,
) : UserDayDao() {
  /**
   * This instance has its own converter. Both methods use it, so reads and the bound date use one
   * format.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Runs the given query with the date bound to its only argument and maps every row to a UserDay.
  private fun searchFromLambda(sql: String, date: LocalDate,
      _stmt: SQLiteConnection): List<UserDay> {
    val _stmt_1: SQLiteStatement = _stmt.prepare(sql)
    try {
      // SQLite parameter indexes start at 1. Only the first placeholder is bound, so any further
      // placeholder in the SQL stays NULL.
      var _argIndex_1 = 1
      // The date goes through the same converter used to read dayDate back, so the query compares
      // stored text with text in the same form.
      val _tmp_1: String? = __typeConverters.fromLocalDateToString(date)
      // A null conversion binds SQL NULL instead of failing. In SQL, any comparison with NULL is
      // never true.
      if (_tmp_1 == null) {
        _stmt_1.bindNull(_argIndex_1)
      } else {
        _stmt_1.bindText(_argIndex_1, _tmp_1)
      }
      // Columns are looked up by name once, before the loop, so their order in the SELECT does not
      // matter. Every one of these names must be in the result set, or getColumnIndexOrThrow
      // throws before any row is read.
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
      // No matching rows gives an empty list, never null.
      while (_stmt_1.step()) {
        val _item: UserDay
        val _tmpLocalId: Long
        _tmpLocalId = _stmt_1.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_2: Int
        // Booleans are stored as integers and any non-zero value counts as true, so 2 reads as
        // true. toInt() keeps only the low 32 bits, so a stored 4294967296 becomes 0 and reads as
        // false.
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
        // The raw text, which may be null, is passed to the converter unchanged, so the converter
        // decides what null and unparseable text become.
        val _tmp_6: org.threeten.bp.LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_5)
        if (_tmp_6 == null) {
          // A null from the converter throws IllegalStateException, because dayDate is the one
          // non-null date in UserDay. One bad row fails the whole call and no partial list is
          // returned. The finally block still closes the statement.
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
        // Enum-like fields are kept as text and mapped by the converter. A NULL column passes null
        // through to it.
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
          // REAL columns are read with getDouble. Nullable doubles keep null apart from 0.0.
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
        // Timestamps are stored as text and parsed by the converter, the same as the date columns.
        _tmpStepsManuallyEnteredAt = __typeConverters.fromStringToOffsetDateTime(_tmp_13)
        val _tmpGoogleFitSteps: Int?
        if (_stmt_1.isNull(_columnIndexOfGoogleFitSteps)) {
          _tmpGoogleFitSteps = null
        } else {
          // This read narrows with toInt() the same way as the other Int columns, so step counts
          // above Int.MAX_VALUE wrap around.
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
        // Unlike the nullable fields, these flags have no isNull check, so a NULL stored here
        // reads as false.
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
        val _tmpBasalMetabolicRate: Int
        val _tmp_25: Int
        // Non-null Int columns are read without an isNull check. SQLite returns 0 for a NULL read
        // as an integer, so a NULL stored here shows up as 0 instead of failing.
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
        // Arguments are positional and must follow the UserDay constructor order exactly. Swapping
        // two neighbouring parameters of the same type, such as two Int? fields, still compiles
        // but silently puts each value in the other field.
        _item =
            UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally frees the native statement on every path, including a missing column or
      // the non-null date check throwing.
      _stmt_1.close()
    }
  }

  // Runs the given query and converts the first column of its first row, if any, to a date.
  private fun searchLastDayLambda(sql: String, _connection: SQLiteConnection):
      LocalDate? {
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
        _result_1 = __typeConverters.fromStringToLocalDate(_tmp)
      } else {
        _result_1 = null
      }
      return _result_1
    } finally {
      // The statement is closed even when the converter throws.
      _stmt_1.close()
    }
  }
}
