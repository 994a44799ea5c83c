package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import io.valnetra.Tag
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Suppress(names = ["UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "REMOVAL"])
/**
 * Implements UserDayDao on androidx.sqlite connections, converting between column values and
 * UserDay fields through TypeConverters.
 */
public class UserDayDao_Impl : UserDayDao() {
  /**
   * A single converter instance serves every mapping in this DAO.
   */
  private val typeConverters: TypeConverters = TypeConverters()

  // Binds the date, reads the first row and maps it into a UserDay; null when no row matches.
  private fun searchByDateMaybeLambda(
    _sql: String,
    _connection: SQLiteConnection,
    _date: LocalDate,
  ): UserDay? {
    // Prepared outside the try block, so if prepare itself throws, there is no statement to close.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // Placeholder indices start at 1, so the date fills the first placeholder in _sql.
      val _argIndex: Int = 1
      val _tmpDate: String? = typeConverters.fromLocalDateToString(_date)
      // A date that the converter turns into null is bound as SQL NULL rather than as text.
      if (_tmpDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpDate)
      }
      // Indices are resolved by column name once, before stepping, so the mapping does not depend
      // on the column order in the query. The query's result is expected to include every one of
      // these names.
      val _columnIndexOfLocalId: Int = Tag.getColumnIndexOrThrow(_stmt, "localId")
      val _columnIndexOfIsLocal: Int = Tag.getColumnIndexOrThrow(_stmt, "isLocal")
      val _columnIndexOfIsModified: Int = Tag.getColumnIndexOrThrow(_stmt, "isModified")
      val _columnIndexOfIsDeleted: Int = Tag.getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfId: Int = Tag.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDayDate: Int = Tag.getColumnIndexOrThrow(_stmt, "dayDate")
      val _columnIndexOfGender: Int = Tag.getColumnIndexOrThrow(_stmt, "gender")
      val _columnIndexOfIsBreastfeeding: Int = Tag.getColumnIndexOrThrow(_stmt, "isBreastfeeding")
      val _columnIndexOfIsPregnant: Int = Tag.getColumnIndexOrThrow(_stmt, "isPregnant")
      val _columnIndexOfTrimester: Int = Tag.getColumnIndexOrThrow(_stmt, "trimester")
      val _columnIndexOfWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfMeasuredWeight: Int = Tag.getColumnIndexOrThrow(_stmt, "measuredWeight")
      val _columnIndexOfSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfStepsSource: Int = Tag.getColumnIndexOrThrow(_stmt, "stepsSource")
      val _columnIndexOfStepsManuallyEnteredAt: Int =
          Tag.getColumnIndexOrThrow(_stmt, "stepsManuallyEnteredAt")
      val _columnIndexOfGoogleFitSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "googleFitSteps")
      val _columnIndexOfAppleHealthSteps: Int = Tag.getColumnIndexOrThrow(_stmt, "appleHealthSteps")
      val _columnIndexOfHeight: Int = Tag.getColumnIndexOrThrow(_stmt, "height")
      val _columnIndexOfBirthday: Int = Tag.getColumnIndexOrThrow(_stmt, "birthday")
      val _columnIndexOfActivityLevel: Int = Tag.getColumnIndexOrThrow(_stmt, "activityLevel")
      val _columnIndexOfTrainingActivityLevel: Int =
          Tag.getColumnIndexOrThrow(_stmt, "trainingActivityLevel")
      val _columnIndexOfWeightGoal: Int = Tag.getColumnIndexOrThrow(_stmt, "weightGoal")
      val _columnIndexOfWeightChangeWeeklyRate: Int =
          Tag.getColumnIndexOrThrow(_stmt, "weightChangeWeeklyRate")
      val _columnIndexOfGenerateMeals: Int = Tag.getColumnIndexOrThrow(_stmt, "generateMeals")
      val _columnIndexOfGenerateWorkouts: Int = Tag.getColumnIndexOrThrow(_stmt, "generateWorkouts")
      val _columnIndexOfPreferredMeatAmount: Int =
          Tag.getColumnIndexOrThrow(_stmt, "preferredMeatAmount")
      val _columnIndexOfIsSnack1Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack1Enabled")
      val _columnIndexOfIsSnack2Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack2Enabled")
      val _columnIndexOfIsSnack3Enabled: Int = Tag.getColumnIndexOrThrow(_stmt, "isSnack3Enabled")
      val _columnIndexOfAge: Int = Tag.getColumnIndexOrThrow(_stmt, "age")
      val _columnIndexOfBasalMetabolicRate: Int =
          Tag.getColumnIndexOrThrow(_stmt, "basalMetabolicRate")
      val _columnIndexOfActivityLevelEnergy: Int =
          Tag.getColumnIndexOrThrow(_stmt, "activityLevelEnergy")
      val _columnIndexOfTrainingActivityLevelEnergy: Int =
          Tag.getColumnIndexOrThrow(_stmt, "trainingActivityLevelEnergy")
      val _columnIndexOfWeightMaintenanceEnergy: Int =
          Tag.getColumnIndexOrThrow(_stmt, "weightMaintenanceEnergy")
      val _columnIndexOfTargetEnergy: Int = Tag.getColumnIndexOrThrow(_stmt, "targetEnergy")
      val _columnIndexOfManualTargetEnergy: Int =
          Tag.getColumnIndexOrThrow(_stmt, "manualTargetEnergy")
      val _columnIndexOfTargetCarbsEnergyPercentage: Int =
          Tag.getColumnIndexOrThrow(_stmt, "targetCarbsEnergyPercentage")
      val _columnIndexOfTargetProteinsEnergyPercentage: Int =
          Tag.getColumnIndexOrThrow(_stmt, "targetProteinsEnergyPercentage")
      val _columnIndexOfTargetFatsEnergyPercentage: Int =
          Tag.getColumnIndexOrThrow(_stmt, "targetFatsEnergyPercentage")
      val _columnIndexOfMacroInputMode: Int = Tag.getColumnIndexOrThrow(_stmt, "macroInputMode")
      val _columnIndexOfTargetCarbsGrams: Int = Tag.getColumnIndexOrThrow(_stmt, "targetCarbsGrams")
      val _columnIndexOfTargetProteinsGrams: Int =
          Tag.getColumnIndexOrThrow(_stmt, "targetProteinsGrams")
      val _columnIndexOfTargetFatsGrams: Int = Tag.getColumnIndexOrThrow(_stmt, "targetFatsGrams")
      val _columnIndexOfConsumedWater: Int = Tag.getColumnIndexOrThrow(_stmt, "consumedWater")
      val _columnIndexOfRequestedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "requestedAt")
      val _columnIndexOfCreatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = Tag.getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: UserDay?
      if (_stmt.step()) {
        val _tmpLocalId: Long
        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
        val _tmpIsLocal: Boolean
        val _tmp: Int
        // Booleans are stored as integers, and any nonzero value reads as true. toInt keeps only
        // the low 32 bits before the comparison, so a stored 4294967296 becomes 0 and reads as
        // false. A NULL reads as 0, which gives false.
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
        // Of all the converted columns, dayDate is the only one where a null result is refused.
        val _tmpConvertedDayDate: LocalDate? = typeConverters.fromStringToLocalDate(_tmp_3)
        if (_tmpConvertedDayDate == null) {
          // A NULL dayDate, or a converter result of null for the stored text, throws
          // IllegalStateException rather than returning null. Callers therefore see an exception,
          // not the same result as "no row".
          error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
        } else {
          _tmpDayDate = _tmpConvertedDayDate
        }
        val _tmpGender: User.Gender
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfGender)
        }
        // The converter receives null when the column is NULL, and its result goes straight into a
        // non-null field. How a NULL gender is handled therefore rests entirely on toGender. The
        // same applies to activity level, training activity level, meat amount and macro input
        // mode.
        _tmpGender = typeConverters.toGender(_tmp_4)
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
        _tmpStepsSource = typeConverters.toStepsSource(_tmp_9)
        val _tmpStepsManuallyEnteredAt: OffsetDateTime?
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
        }
        // A NULL column passes null to the parser, and the field accepts null. The same applies to
        // requestedAt, createdAt and updatedAt.
        _tmpStepsManuallyEnteredAt = typeConverters.fromStringToOffsetDateTime(_tmp_10)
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
        // Unlike dayDate, a null birthday is kept as null.
        _tmpBirthday = typeConverters.fromStringToLocalDate(_tmp_14)
        val _tmpActivityLevel: User.ActivityLevel
        val _tmp_15: String?
        if (_stmt.isNull(_columnIndexOfActivityLevel)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfActivityLevel)
        }
        _tmpActivityLevel = typeConverters.toActivityLevel(_tmp_15)
        val _tmpTrainingActivityLevel: User.TrainingActivityLevel
        val _tmp_16: String?
        if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
        }
        _tmpTrainingActivityLevel = typeConverters.toTrainingActivityLevel(_tmp_16)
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
        val _tmpPreferredMeatAmount: User.MeatAmount
        val _tmp_19: String?
        if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
        }
        _tmpPreferredMeatAmount = typeConverters.toMeatAmount(_tmp_19)
        val _tmpIsSnack1Enabled: Boolean
        val _tmp_20: Int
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
        val _tmpBasalMetabolicRate: Int
        // Read without an isNull check, so a NULL stored here comes back from getLong as 0 and the
        // field gets 0 rather than null. The same holds for the other energy columns and the three
        // percentage columns below.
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
        val _tmpMacroInputMode: User.MacroInputMode
        val _tmp_25: String?
        if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
          _tmp_25 = null
        } else {
          _tmp_25 = _stmt.getText(_columnIndexOfMacroInputMode)
        }
        _tmpMacroInputMode = typeConverters.toMacroInputMode(_tmp_25)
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
        _tmpRequestedAt = typeConverters.fromStringToOffsetDateTime(_tmp_30)
        val _tmpCreatedAt: OffsetDateTime?
        val _tmp_31: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_31 = null
        } else {
          _tmp_31 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        _tmpCreatedAt = typeConverters.fromStringToOffsetDateTime(_tmp_31)
        val _tmpUpdatedAt: OffsetDateTime?
        val _tmp_32: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_32 = null
        } else {
          _tmp_32 = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = typeConverters.fromStringToOffsetDateTime(_tmp_32)
        // Arguments are positional, so their order must match the UserDay constructor exactly.
        // Adding or reordering a field there needs the same change here; where neighbouring types
        // agree, such as the many Int and Boolean fields, a mismatch still compiles and puts
        // values in the wrong property.
        _result = UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
      } else {
        _result = null
      }
      _result
    } finally {
      // Runs on every exit path, including the error thrown for a missing dayDate and any
      // exception from binding, column lookup or a converter, so the prepared statement is always
      // closed once prepare has succeeded.
      _stmt.close()
    }
  }
}
