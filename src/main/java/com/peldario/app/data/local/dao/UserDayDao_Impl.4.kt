package com.peldario.app.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class UserDayDao_Impl : UserDayDao() {
  private val __typeConverters: TypeConverters = TypeConverters()

  // Runs the given date-range query on the connection and maps each row to a UserDay.
  private fun querySearchBetween(
    _sql: String,
    startDate: LocalDate?,
    endDate: LocalDate?,
    _connection: SQLiteConnection,
  ): List<UserDay> {
    // The statement is closed in the finally block, so it is released even when binding, a column
    // lookup or row mapping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Parameter indexes are 1-based: startDate fills the first placeholder in _sql and endDate
      // the second, so the placeholders must appear in that order.
      var _argIndex: Int = 1
      // A null date is bound as SQL NULL rather than as text.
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
      // Each column index is looked up by name once, before any row is read. The lookup throws if
      // the query's result lacks that column, so _sql must select every column listed here.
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
      // The names passed here (isSnack1Enabled and the others) must match the table's columns, not
      // the local variable names.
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
      // When no rows match, the result is an empty list, never null.
      val _result: MutableList<UserDay> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserDay
        val _tmpLocalId: Long
        // localId is read with no null check, so it is treated as never NULL.
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_2: Int
        // Flags are stored as integers and any nonzero value reads as true. The Long is cut to an
        // Int before the comparison, so a stored 4294967296 (2^32) becomes 0 and reads as false.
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
        // The null check comes first because getLong on a NULL column would give 0, which cannot
        // be told apart from a real id of 0.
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
        // dayDate is stored as text and parsed by the converter. A NULL column and a string the
        // converter cannot turn into a date are handled the same way.
        val _tmp_6: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_5)
        if (_tmp_6 == null) {
          // A row without a usable dayDate throws IllegalStateException. This aborts the whole
          // query, and rows already mapped are discarded.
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
        // The column may be NULL, but the field is non-null. Whatever the converter returns for a
        // null or unknown string becomes the value.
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
          // Long.toInt keeps only the low 32 bits, so an out-of-range value wraps instead of
          // failing. For example, a stored 4294967297 becomes 1. The same applies to every Int
          // column below.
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
        // Enum columns hold text. A NULL column is passed to the converter as null, and the result
        // may be null.
        _tmpStepsSource = __typeConverters.toStepsSource(_tmp_10)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        // Timestamps are stored as text and parsed back into OffsetDateTime. A NULL column yields
        // whatever the converter returns for null.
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
        // The energy and percentage columns are read with no null check, so they are treated as
        // never NULL. In contrast, manualTargetEnergy and the gram targets below are nullable.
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
        // The arguments are positional and must follow the UserDay constructor's parameter order.
        // Many neighbouring parameters share a type (Int?, Double?, Boolean), so a reordering
        // would still compile but would silently swap values.
        _item = UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      // The list is returned from inside the try block. The finally block still runs and closes
      // the statement after the last row.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
