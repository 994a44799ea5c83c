package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag.getColumnIndexOrThrow
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class UserDayDao_Impl : UserDayDao() {
  private val typeConverters: TypeConverters = TypeConverters()

  // Runs the query bound to the given date and maps the first row to a UserDay, or null if no row matches.
  private fun searchLastWeightUntilDateLambda(
    sql: String,
    date: LocalDate,
    _connection: SQLiteConnection
  ): UserDay? {
    // The statement is prepared on every call and closed in the finally block. It is released even
    // when binding, column lookup or row mapping throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // SQLite parameter positions start at 1, so the date goes into the first placeholder of sql.
      // No other placeholder is bound here.
      var _argIndex: Int = 1
      val _tmp: String? = this@UserDayDao_Impl.typeConverters.fromLocalDateToString(date)
      // If the converter gives null, NULL is bound instead of text. In SQLite a comparison against
      // NULL is never true, so a filter on this parameter matches no row and the method returns
      // null.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // Columns are looked up by name before the first step. If the query does not return every
      // column listed here, this throws even when no row would match.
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
      val _result: UserDay?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        // localId is read without a null check. In SQLite getLong on NULL yields 0, so a NULL here
        // becomes 0.
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_1: Int
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 1 or
        // 2 gives true, while 0 or NULL (read as 0) gives false.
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
        // dayDate is required. If the column is NULL, or the converter returns null for its text,
        // error() throws IllegalStateException and no UserDay is returned. The finally block still
        // closes the statement.
        val _tmp_5: LocalDate? = this@UserDayDao_Impl.typeConverters.fromStringToLocalDate(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmp_5
        }
        val _tmpGender: User.Gender
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfGender)
        }
        // A NULL column reaches the converter as null. The result is typed non-null, so toGender
        // alone decides what a missing gender becomes.
        _tmpGender = this@UserDayDao_Impl.typeConverters.toGender(_tmp_6)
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
          // toInt() keeps only the low 32 bits of the stored long. For example, 4294967297 (2^32 +
          // 1) reads as 1. The same holds for every other integer column converted this way.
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
        val _tmpStepsSource: UserDay.StepsSource
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfStepsSource)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfStepsSource)
        }
        // As with gender, a NULL stepsSource is passed to toStepsSource, which must supply a
        // non-null value.
        _tmpStepsSource = this@UserDayDao_Impl.typeConverters.toStepsSource(_tmp_11)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        // The stored timestamp text is parsed by the converter. Its result, null included, is used
        // as is.
        _tmpStepsManuallyEnteredAt =
            this@UserDayDao_Impl.typeConverters.fromStringToOffsetDateTime(_tmp_12)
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
        // birthday may legitimately be null here, unlike dayDate, so a null from the converter is
        // kept rather than treated as an error.
        _tmpBirthday = this@UserDayDao_Impl.typeConverters.fromStringToLocalDate(_tmp_16)
        val _tmpActivityLevel: User.ActivityLevel
        val _tmp_17: String?
        if (_stmt.isNull(_columnIndexOfActivityLevel)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfActivityLevel)
        }
        // The activity level, training level, meat amount and macro input mode columns are all
        // non-null enums. A NULL column reaches their converters as null, and each converter must
        // map it to a value.
        _tmpActivityLevel = this@UserDayDao_Impl.typeConverters.toActivityLevel(_tmp_17)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel
        val _tmp_18: String?
        if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel =
            this@UserDayDao_Impl.typeConverters.toTrainingActivityLevel(_tmp_18)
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
        val _tmpPreferredMeatAmount: User.MeatAmount
        val _tmp_21: String?
        if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = this@UserDayDao_Impl.typeConverters.toMeatAmount(_tmp_21)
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
        // These energy and percentage fields are non-null Int with no isNull check. A NULL in any
        // of them reads as 0 rather than failing.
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
        // manualTargetEnergy, unlike targetEnergy, keeps NULL as null. Callers can therefore tell
        // "no manual value" from a manual value of 0.
        val _tmpManualTargetEnergy: Int?
        if (_stmt.isNull(_columnIndexOfManualTargetEnergy)) {
          _tmpManualTargetEnergy = null
        } else {
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfManualTargetEnergy).toInt()
          _tmpManualTargetEnergy = _tmp_31
        }
        // The three percentages are read independently. Nothing here checks that they add up to
        // 100.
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
        val _tmpMacroInputMode: User.MacroInputMode
        val _tmp_35: String?
        if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
          _tmp_35 = null
        } else {
          _tmp_35 = _stmt.getText(_columnIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = this@UserDayDao_Impl.typeConverters.toMacroInputMode(_tmp_35)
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
        _tmpRequestedAt = this@UserDayDao_Impl.typeConverters.fromStringToOffsetDateTime(_tmp_40)
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_41: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_41 = null
        } else {
          _tmp_41 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        _tmpCreatedAt = this@UserDayDao_Impl.typeConverters.fromStringToOffsetDateTime(_tmp_41)
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_42: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_42 = null
        } else {
          _tmp_42 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = this@UserDayDao_Impl.typeConverters.fromStringToOffsetDateTime(_tmp_42)
        // Arguments are positional and must follow the UserDay constructor order exactly. Many
        // neighbours share a type (the Int energy fields, the Boolean flags, the nullable step
        // counts), so swapping two of them still compiles but stores values in the wrong fields.
        _result = UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
      } else {
        // An empty result gives null rather than an exception.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
