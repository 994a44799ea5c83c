package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REDUNDANT_NULLABLE",
)
/**
 * Maps local search result rows to UserDay. Each row is read by column name into a temporary, then
 * passed to the UserDay constructor by position.
 */
public class UserDayDao_Impl() : UserDayDao() {
  /**
   * One converter instance per DAO, shared by every row and column this class reads.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Runs the local search statement on the given connection and maps every row to a UserDay.
  private fun readSearchLocalRows(_sql: String, _connection: SQLiteConnection): List<UserDay> {
    // The statement is prepared on the caller's connection and closed in the finally block. It is
    // closed even when a row fails to map, for example when dayDate is NULL.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are looked up by name once, before the loop. The SELECT may list columns
      // in any order, but every name below must be in its projection.
      val _cursorIndexOfLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
      val _cursorIndexOfIsLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
      val _cursorIndexOfIsModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
      val _cursorIndexOfIsDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
      val _cursorIndexOfId: Int = Tag.getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfDayDate: Int = Tag.getColumnIndexOrThrow(_stmt, "dayDate")
      val _cursorIndexOfGender: Int = Tag.getColumnIndexOrThrow(_stmt, "gender")
      val _cursorIndexOfIsBreastfeeding: Int = Tag.getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _cursorIndexOfIsPregnant: Int = Tag.getColumnIndexOrThrow(_stmt, "isPregnant")
      val _cursorIndexOfTrimester: Int = Tag.getColumnIndexOrThrow(_stmt, "trimester")
      val _cursorIndexOfWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "weight")
      val _cursorIndexOfMeasuredWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _cursorIndexOfSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "steps")
      val _cursorIndexOfStepsSource: Int = Tag.getColumnIndexOrThrow(_stmt, "stepsSource")
      val _cursorIndexOfStepsManuallyEnteredAt: Int = Tag.getColumnIndexOrThrow(_stmt, "stepsManuallyEnteredAt")
      val _cursorIndexOfGoogleFitSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _cursorIndexOfAppleHealthSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _cursorIndexOfHeight: Int = Tag.getColumnIndexOrThrow(_stmt, "height")
      val _cursorIndexOfBirthday: Int = Tag.getColumnIndexOrThrow(_stmt, "birthday")
      val _cursorIndexOfActivityLevel: Int = Tag.getColumnIndexOrThrow(_stmt, "activityLevel")
      val _cursorIndexOfTrainingActivityLevel: Int = Tag.getColumnIndexOrThrow(_stmt, "trainingActivityLevel")
      val _cursorIndexOfWeightGoal: Int = Tag.getColumnIndexOrThrow(_stmt, "weightGoal")
      val _cursorIndexOfWeightChangeWeeklyRate: Int = Tag.getColumnIndexOrThrow(_stmt, "weightChangeWeeklyRate")
      val _cursorIndexOfGenerateMeals: Int = Tag.getColumnIndexOrThrow(_stmt, "generateMeals")
      val _cursorIndexOfGenerateWorkouts: Int = Tag.getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _cursorIndexOfPreferredMeatAmount: Int = Tag.getColumnIndexOrThrow(_stmt, "preferredMeatAmount")
      val _cursorIndexOfIsSnack1Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _cursorIndexOfIsSnack2Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _cursorIndexOfIsSnack3Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _cursorIndexOfAge: Int = Tag.getColumnIndexOrThrow(_stmt, "age")
      val _cursorIndexOfBasalMetabolicRate: Int = Tag.getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
      val _cursorIndexOfActivityLevelEnergy: Int = Tag.getColumnIndexOrThrow(_stmt, "activityLevelEnergy")
      val _cursorIndexOfTrainingActivityLevelEnergy: Int = Tag.getColumnIndexOrThrow(_stmt, "trainingActivityLevelEnergy")
      val _cursorIndexOfWeightMaintenanceEnergy: Int = Tag.getColumnIndexOrThrow(_stmt, "weightMaintenanceEnergy")
      val _cursorIndexOfTargetEnergy: Int = Tag.getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _cursorIndexOfManualTargetEnergy: Int = Tag.getColumnIndexOrThrow(_stmt, "manualTargetEnergy")
      val _cursorIndexOfTargetCarbsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "targetCarbsEnergyPercentage")
      val _cursorIndexOfTargetProteinsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "targetProteinsEnergyPercentage")
      val _cursorIndexOfTargetFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt, "targetFatsEnergyPercentage")
      val _cursorIndexOfMacroInputMode: Int = Tag.getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _cursorIndexOfTargetCarbsGrams: Int = Tag.getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _cursorIndexOfTargetProteinsGrams: Int = Tag.getColumnIndexOrThrow(_stmt, "targetProteinsGrams")
      val _cursorIndexOfTargetFatsGrams: Int = Tag.getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _cursorIndexOfConsumedWater: Int = Tag.getColumnIndexOrThrow(_stmt, "consumedWater")
      val _cursorIndexOfRequestedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "requestedAt")
      val _cursorIndexOfCreatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfUpdatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "updatedAt")
      // With no matching rows the loop never runs and an empty list is returned, never null.
      val _result: MutableList<UserDay> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserDay
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
        // Flags are stored as integers. After narrowing to Int, any nonzero value means true. A
        // NULL in a column read without an isNull check reads as 0, so it becomes false or 0.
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
        // A NULL id stays null instead of becoming 0, so a row with no id can be told apart from a
        // row whose id is 0.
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
        // The date text is parsed by the converter. A NULL column, or text the converter maps to
        // null, both end up here as null.
        val _tmp_4: LocalDate? = __typeConverters.fromStringToLocalDate(_tmp_3)
        // dayDate is required on UserDay. A single bad row aborts the whole read with
        // IllegalStateException, and no partial list is returned.
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmp_4
        }
        val _tmpGender: User.Gender
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfGender)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfGender)
        }
        // The raw text, or null, goes straight to the converter. Because the result type is
        // non-null, the converter decides what a NULL or unknown gender becomes.
        _tmpGender = __typeConverters.toGender(_tmp_5)
        val _tmpIsBreastfeeding: Boolean
        val _tmp_6: Int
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
          // The stored Long is narrowed with toInt, which keeps only the low 32 bits. For example,
          // 2147483648 would read as -2147483648. The same narrowing applies to every Int column
          // below.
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
        val _tmpStepsSource: UserDay.StepsSource
        val _tmp_8: String?
        if (_stmt.isNull(_cursorIndexOfStepsSource)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfStepsSource)
        }
        // stepsSource is non-null on UserDay, so a NULL column relies on the converter to supply a
        // value.
        _tmpStepsSource = __typeConverters.toStepsSource(_tmp_8)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfStepsManuallyEnteredAt)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfStepsManuallyEnteredAt)
        }
        // Timestamps are stored as text and parsed by the converter. Unlike dayDate, a null result
        // is allowed here and kept as null.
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
        // birthday is nullable, so a missing or unparsable date is kept as null rather than
        // failing the row.
        _tmpBirthday = __typeConverters.fromStringToLocalDate(_tmp_10)
        val _tmpActivityLevel: User.ActivityLevel
        val _tmp_11: String?
        if (_stmt.isNull(_cursorIndexOfActivityLevel)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfActivityLevel)
        }
        // Activity level, training level, meat amount and macro input mode are all non-null enums
        // built from nullable text. A NULL column depends on the converter's handling.
        _tmpActivityLevel = __typeConverters.toActivityLevel(_tmp_11)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel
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
        val _tmpPreferredMeatAmount: User.MeatAmount
        val _tmp_15: String?
        if (_stmt.isNull(_cursorIndexOfPreferredMeatAmount)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_cursorIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = __typeConverters.toMeatAmount(_tmp_15)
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
        // The energy and percentage targets have no isNull check. They are read as plain integers,
        // so a NULL becomes 0.
        _tmpBasalMetabolicRate = _stmt.getLong(_cursorIndexOfBasalMetabolicRate).toInt()
        val _tmpActivityLevelEnergy: Int
        _tmpActivityLevelEnergy = _stmt.getLong(_cursorIndexOfActivityLevelEnergy).toInt()
        val _tmpTrainingActivityLevelEnergy: Int
        _tmpTrainingActivityLevelEnergy = _stmt.getLong(_cursorIndexOfTrainingActivityLevelEnergy).toInt()
        val _tmpWeightMaintenanceEnergy: Int
        _tmpWeightMaintenanceEnergy = _stmt.getLong(_cursorIndexOfWeightMaintenanceEnergy).toInt()
        val _tmpTargetEnergy: Int
        _tmpTargetEnergy = _stmt.getLong(_cursorIndexOfTargetEnergy).toInt()
        // manualTargetEnergy keeps NULL as null, separate from targetEnergy, which is always an
        // Int.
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
        val _tmpMacroInputMode: User.MacroInputMode
        val _tmp_19: String?
        if (_stmt.isNull(_cursorIndexOfMacroInputMode)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getText(_cursorIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = __typeConverters.toMacroInputMode(_tmp_19)
        // Gram targets are nullable, unlike the percentage targets above, so a row may carry
        // percentages without grams.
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
        // Arguments are positional and must follow the UserDay constructor's parameter order
        // exactly. Many adjacent values share a type, for example the Boolean flags and the Int
        // energies, so a swap would still compile but put data in the wrong field.
        _item =
            UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on both the normal return and any exception thrown while mapping, so the statement
      // never outlives this call.
      _stmt.close()
    }
  }
}
