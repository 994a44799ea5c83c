package com.peldario.app.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class UserDayDao_Impl : UserDayDao() {
  private val typeConverters: TypeConverters = TypeConverters()

companion object {
    // Runs the day-by-date query on the connection and maps each result row to a UserDay.
    private fun searchByDateFlowableLambda(
      _sql: String,
      _dao: UserDayDao_Impl,
      date: LocalDate,
      _connection: SQLiteConnection,
    ): List<UserDay> {
      // The statement is prepared on every call and closed in the finally block, so it is released
      // even when a column lookup or row conversion throws partway through.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite numbers bound parameters from 1, so the single date argument goes to index 1.
        var _argIndex: Int = 1
        // A date the converter turns into null is bound as SQL NULL rather than raising an error
        // here.
        val _tmp: String? = _dao.typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Column positions are looked up by name once, before any row is read. If the result set
        // lacks one of these columns, this throws before anything is mapped.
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
        // step() returns false once the rows are used up. A date with no matching rows gives an
        // empty list, never null.
        while (_stmt.step()) {
          val _item: UserDay
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          // Flags are stored as integers, and any non-zero value reads as true. toInt() keeps only
          // the low 32 bits, so a stored 4294967296 becomes 0 and reads as false.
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
          // Only this id and the other columns checked with isNull can come back as null. The flag
          // and energy columns are read straight into non-null types.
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
          // dayDate is required. A NULL column, or text the converter turns into null, throws
          // IllegalStateException with this message. That stops the whole query, so no partial
          // list is returned, and the statement is still closed.
          _tmpDayDate_1 = checkNotNull(_dao.typeConverters.fromStringToLocalDate(_tmpDayDate)) {
            "Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL."
          }
          val _tmpGender: User.Gender
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGender)
          }
          // No null check is made here. A NULL gender column is passed to the converter as null,
          // and the converter alone decides the non-null value.
          _tmpGender = _dao.typeConverters.toGender(_tmp_4)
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
            // Integer columns are read as Long and narrowed with toInt(). A value outside the Int
            // range wraps instead of failing.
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
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfStepsSource)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfStepsSource)
          }
          // As with gender, a NULL stepsSource reaches the converter as null, and its result is
          // used as a non-null value without checks.
          _tmpStepsSource = _dao.typeConverters.toStepsSource(_tmp_7)
          val _tmpStepsManuallyEnteredAt: OffsetDateTime?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
          }
          // Timestamps are stored as text. A NULL column is passed on as null, and the converter's
          // result stays nullable.
          _tmpStepsManuallyEnteredAt = _dao.typeConverters.fromStringToOffsetDateTime(_tmp_8)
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
          val _tmpBirthday: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpBirthday_1: LocalDate?
          _tmpBirthday_1 = _dao.typeConverters.fromStringToLocalDate(_tmpBirthday)
          val _tmpActivityLevel: User.ActivityLevel
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          // activityLevel and trainingActivityLevel are non-null, and the same rule applies: the
          // converter must map a null input to a value.
          _tmpActivityLevel = _dao.typeConverters.toActivityLevel(_tmp_9)
          val _tmpTrainingActivityLevel: User.TrainingActivityLevel
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          _tmpTrainingActivityLevel = _dao.typeConverters.toTrainingActivityLevel(_tmp_10)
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
          val _tmpPreferredMeatAmount: User.MeatAmount
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
          }
          // preferredMeatAmount follows the same rule: the converter's result for a NULL column is
          // used as is.
          _tmpPreferredMeatAmount = _dao.typeConverters.toMeatAmount(_tmp_13)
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
          // These energy and percentage fields are read without an isNull check. Under SQLite's
          // integer accessor, a NULL column yields 0, so 0 here can mean either a stored zero or a
          // missing value.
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
          // manualTargetEnergy is checked for NULL first, so "no manual target" stays distinct
          // from a target of 0.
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
          val _tmpMacroInputMode: User.MacroInputMode
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfMacroInputMode)
          }
          // macroInputMode is non-null, and the converter supplies the value when the column is
          // NULL.
          _tmpMacroInputMode = _dao.typeConverters.toMacroInputMode(_tmp_17)
          // The gram targets stay nullable alongside the always-present percentage targets above,
          // so a row can hold percentages with no gram values.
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
          _tmpRequestedAt = _dao.typeConverters.fromStringToOffsetDateTime(_tmp_18)
          val _tmpCreatedAt: OffsetDateTime?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = _dao.typeConverters.fromStringToOffsetDateTime(_tmp_19)
          val _tmpUpdatedAt: OffsetDateTime?
          val _tmp_20: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_20 = null
          } else {
            _tmp_20 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = _dao.typeConverters.fromStringToOffsetDateTime(_tmp_20)
          // Named arguments tie each value to its UserDay parameter by name, so reordering the
          // constructor's parameters does not shift values into the wrong fields.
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
          // Items are appended in the order the query returns rows, so any ordering comes from the
          // SQL text alone.
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }

}
