package com.peldario.app.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Reads UserDay rows from an androidx.sqlite connection. Each helper prepares, steps and closes
 * its own statement, and nothing is cached between calls.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class UserDayDao_Impl : UserDayDao() {
  /**
   * One converter instance serves every read made through this DAO.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  public companion object {
    // Prepares _sql, binds localId, and maps the first result row into a UserDay, or returns null
    // when there is no row. The DAO is passed in as __dac because these companion helpers have no
    // instance of their own to reach the converters through.
    private fun searchByIdLambda(
      _sql: String,
      localId: Long,
      __dac: UserDayDao_Impl,
      _connection: SQLiteConnection,
    ): UserDay? {
      try {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // SQLite bind positions start at 1. Only that first parameter is bound, with localId.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, localId)
          // Columns are looked up by name, so their order in the query does not matter. A column
          // missing from the result throws here, before any row is read.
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
            // The stored value is narrowed to Int before the test, and any nonzero result counts
            // as true. So 1, 2 and -1 all give true, but 4294967296 narrows to 0 and gives false.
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
            val _tmp_4: LocalDate?
            _tmp_4 = __dac.__typeConverters.fromStringToLocalDate(_tmp_3)
            // dayDate is the one date that must be present. If the column is NULL, or the
            // converter turns its text into null, the read ends with an IllegalStateException
            // instead of returning a row.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'org.threeten.bp.LocalDate', but it was NULL.")
            } else {
              _tmpDayDate = _tmp_4
            }
            val _tmpGender: User.Gender
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfGender)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfGender)
            }
            // The converter is handed null when the column is NULL, and its result is stored as
            // non-null. So the converter's own handling decides what a missing or unrecognised
            // value becomes. The same applies to the other enum columns.
            _tmpGender = __dac.__typeConverters.toGender(_tmp_5)
            val _tmpIsBreastfeeding: Boolean
            val _tmp_6: Int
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
              val _tmp_8: Long
              _tmp_8 = _stmt.getLong(_columnIndexOfTrimester)
              // toInt keeps only the low 32 bits, so a stored value outside the Int range wraps;
              // 4294967297 becomes 1. The same holds for every nullable Int column below.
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
            val _tmpStepsSource: UserDay.StepsSource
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
            // Same pattern as birthday: a NULL column passes null to the converter, and a null
            // result is kept.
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
            // birthday uses the same converter as dayDate but stays nullable, so a null from the
            // converter is kept rather than raising an error.
            _tmpBirthday = _tmp_17
            val _tmpActivityLevel: User.ActivityLevel
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfActivityLevel)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfActivityLevel)
            }
            _tmpActivityLevel = __dac.__typeConverters.toActivityLevel(_tmp_18)
            val _tmpTrainingActivityLevel: User.TrainingActivityLevel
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
            val _tmpPreferredMeatAmount: User.MeatAmount
            val _tmp_22: String?
            if (_stmt.isNull(_columnIndexOfPreferredMeatAmount)) {
              _tmp_22 = null
            } else {
              _tmp_22 = _stmt.getText(_columnIndexOfPreferredMeatAmount)
            }
            _tmpPreferredMeatAmount = __dac.__typeConverters.toMeatAmount(_tmp_22)
            val _tmpIsSnack1Enabled: Boolean
            val _tmp_23: Int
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
            // This column, and the energy and percentage columns after it, are read without a NULL
            // check. That matches their non-null Int properties, and the same 32-bit narrowing
            // applies.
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
            val _tmpMacroInputMode: User.MacroInputMode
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
            // Arguments are positional and must follow the UserDay constructor's parameter order
            // exactly. Many neighbours share a type (Int?, Double?, Boolean), so a swapped pair
            // still compiles and quietly stores values in the wrong fields.
            _result =
                UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          // This runs on every exit, including a throw from a converter or from error(), so the
          // prepared statement is closed even when mapping fails.
          _stmt.close()
        }
      } catch (_ex: Throwable) {
        throw _ex
      }
    }

    // Returns column 0 of the first row as an Int. Both "no row" and "row holding NULL" give null,
    // so a caller cannot tell them apart.
    private fun searchDirtyLambda(_sql: String, _connection: SQLiteConnection): Int? {
      try {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int?
          if (_stmt.step()) {
            // Result columns are counted from 0, unlike bind positions, which start at 1.
            if (_stmt.isNull(0)) {
              _result = null
            } else {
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
  }
}
