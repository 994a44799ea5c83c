package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName"])
class UserDayDao_Impl() : UserDayDao() {
  /**
   * One converter instance serves every query on this DAO. Dates and enums are bound and read
   * through it in both directions.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  /**
   * Runs the given query with the date bound as its single parameter. Returns the first matching
   * row as a UserDay, or null when nothing matches.
   */
  private fun searchByDateOnConnection(
    _sql: String,
    impl: UserDayDao_Impl,
    date: LocalDate,
    _connection: SQLiteConnection,
  ): UserDay? {
    // The statement is prepared on each call and is not cached across calls.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // SQLite parameter indexes start at 1. The date is the only parameter bound here.
      var _argIndex: Int = 1
      val _tmp: String? = impl.__typeConverters.fromLocalDateToString(date)
      // A null result from the converter is bound as SQL NULL rather than as text.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // Every column position is looked up by name once, before stepping, so the row read below
      // uses fixed indexes and is not tied to the SELECT's column order.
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
      val _cursorIndexOfStepsManuallyEnteredAt: Int = Tag.getColumnIndexOrThrow(_stmt,
          "stepsManuallyEnteredAt")
      val _cursorIndexOfGoogleFitSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _cursorIndexOfAppleHealthSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _cursorIndexOfHeight: Int = Tag.getColumnIndexOrThrow(_stmt, "height")
      val _cursorIndexOfBirthday: Int = Tag.getColumnIndexOrThrow(_stmt, "birthday")
      val _cursorIndexOfActivityLevel: Int = Tag.getColumnIndexOrThrow(_stmt, "activityLevel")
      val _cursorIndexOfTrainingActivityLevel: Int = Tag.getColumnIndexOrThrow(_stmt,
          "trainingActivityLevel")
      val _cursorIndexOfWeightGoal: Int = Tag.getColumnIndexOrThrow(_stmt, "weightGoal")
      val _cursorIndexOfWeightChangeWeeklyRate: Int = Tag.getColumnIndexOrThrow(_stmt,
          "weightChangeWeeklyRate")
      val _cursorIndexOfGenerateMeals: Int = Tag.getColumnIndexOrThrow(_stmt, "generateMeals")
      val _cursorIndexOfGenerateWorkouts: Int = Tag.getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _cursorIndexOfPreferredMeatAmount: Int = Tag.getColumnIndexOrThrow(_stmt,
          "preferredMeatAmount")
      val _cursorIndexOfIsSnack1Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _cursorIndexOfIsSnack2Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _cursorIndexOfIsSnack3Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _cursorIndexOfAge: Int = Tag.getColumnIndexOrThrow(_stmt, "age")
      val _cursorIndexOfBasalMetabolicRate: Int = Tag.getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
      val _cursorIndexOfActivityLevelEnergy: Int = Tag.getColumnIndexOrThrow(_stmt,
          "activityLevelEnergy")
      val _cursorIndexOfTrainingActivityLevelEnergy: Int = Tag.getColumnIndexOrThrow(_stmt,
          "trainingActivityLevelEnergy")
      val _cursorIndexOfWeightMaintenanceEnergy: Int = Tag.getColumnIndexOrThrow(_stmt,
          "weightMaintenanceEnergy")
      val _cursorIndexOfTargetEnergy: Int = Tag.getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _cursorIndexOfManualTargetEnergy: Int = Tag.getColumnIndexOrThrow(_stmt,
          "manualTargetEnergy")
      val _cursorIndexOfTargetCarbsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "targetCarbsEnergyPercentage")
      val _cursorIndexOfTargetProteinsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "targetProteinsEnergyPercentage")
      val _cursorIndexOfTargetFatsEnergyPercentage: Int = Tag.getColumnIndexOrThrow(_stmt,
          "targetFatsEnergyPercentage")
      val _cursorIndexOfMacroInputMode: Int = Tag.getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _cursorIndexOfTargetCarbsGrams: Int = Tag.getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _cursorIndexOfTargetProteinsGrams: Int = Tag.getColumnIndexOrThrow(_stmt,
          "targetProteinsGrams")
      val _cursorIndexOfTargetFatsGrams: Int = Tag.getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _cursorIndexOfConsumedWater: Int = Tag.getColumnIndexOrThrow(_stmt, "consumedWater")
      val _cursorIndexOfRequestedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "requestedAt")
      val _cursorIndexOfCreatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfUpdatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: UserDay?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp_1: Int
        // Flags are stored as integers and any nonzero value counts as true, so 2 reads as true.
        // This column has no isNull check, so a NULL comes back through SQLite's integer read as
        // 0, which means false.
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
        // The same converter turns the date into text for binding at the top of this method, so
        // text written by it reads back as an equal date.
        _tmpDayDate = impl.__typeConverters.fromStringToLocalDate(_tmp_4)
        // dayDate is the one converted column that must be present. A NULL column, or text the
        // converter turns into null, ends the read with an IllegalStateException instead of
        // returning a partial UserDay.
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
        // Enum-like columns are read as text and passed to the converter even when NULL, so the
        // converter decides what null and unrecognised text map to.
        _tmpGender = impl.__typeConverters.toGender(_tmp_5)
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
          // toInt() keeps only the low 32 bits of the stored Long. For example, 4294967297 becomes
          // 1. Values outside the Int range come back changed, with no error.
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
        // Timestamps are stored as text and parsed by the converter. A NULL column passes null
        // through, and the field stays nullable.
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
        // These energy and percentage columns map to non-null Ints and skip the isNull check, so a
        // NULL reads as 0 instead of failing.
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
        // Every field is passed by name, so a column added to UserDay must also be added to the
        // lookups above and to this call.
        _result =
            UserDay(localId = _tmpLocalId,isLocal = _tmpIsLocal,isModified = _tmpIsModified,isDeleted = _tmpIsDeleted,id = _tmpId,dayDate = _tmpDayDate,gender = _tmpGender,isBreastfeeding = _tmpIsBreastfeeding,isPregnant = _tmpIsPregnant,trimester = _tmpTrimester,weight = _tmpWeight,measuredWeight = _tmpMeasuredWeight,steps = _tmpSteps,stepsSource = _tmpStepsSource,stepsManuallyEnteredAt = _tmpStepsManuallyEnteredAt,googleFitSteps = _tmpGoogleFitSteps,appleHealthSteps = _tmpAppleHealthSteps,height = _tmpHeight,birthday = _tmpBirthday,activityLevel = _tmpActivityLevel,trainingActivityLevel = _tmpTrainingActivityLevel,weightGoal = _tmpWeightGoal,weightChangeWeeklyRate = _tmpWeightChangeWeeklyRate,generateMeals = _tmpGenerateMeals,generateWorkouts = _tmpGenerateWorkouts,preferredMeatAmount = _tmpPreferredMeatAmount,isSnack1Enabled = _tmpIsSnack1Enabled,isSnack2Enabled = _tmpIsSnack2Enabled,isSnack3Enabled = _tmpIsSnack3Enabled,age = _tmpAge,basalMetabolicRate = _tmpBasalMetabolicRate,activityLevelEnergy = _tmpActivityLevelEnergy,trainingActivityLevelEnergy = _tmpTrainingActivityLevelEnergy,weightMaintenanceEnergy = _tmpWeightMaintenanceEnergy,targetEnergy = _tmpTargetEnergy,manualTargetEnergy = _tmpManualTargetEnergy,targetCarbsEnergyPercentage = _tmpTargetCarbsEnergyPercentage,targetProteinsEnergyPercentage = _tmpTargetProteinsEnergyPercentage,targetFatsEnergyPercentage = _tmpTargetFatsEnergyPercentage,macroInputMode = _tmpMacroInputMode,targetCarbsGrams = _tmpTargetCarbsGrams,targetProteinsGrams = _tmpTargetProteinsGrams,targetFatsGrams = _tmpTargetFatsGrams,consumedWater = _tmpConsumedWater,requestedAt = _tmpRequestedAt,createdAt = _tmpCreatedAt,updatedAt = _tmpUpdatedAt)
      } else {
        _result = null
      }
      _result
    } finally {
      // Runs on every exit (the row path, the no-row path, and any throw such as the dayDate
      // check), so the prepared statement is closed before the call returns.
      _stmt.close()
    }
  }

}
