package com.peldario.app.`data`.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peldario.app.`data`.User
import com.peldario.app.`data`.UserDay
import com.peldario.app.`data`.local.typeconverter.TypeConverters
import io.valnetra.Tag.getColumnIndexOrThrow
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Reads user_day rows through the given RoomDatabase and maps each column into the matching
 * UserDay field.
 */
public class UserDayDao_Impl(
  __db: RoomDatabase,
) : UserDayDao() {
  private val __db: RoomDatabase = __db

  /**
   * One converter instance is created per DAO and shared by every mapping in it.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  // Maps the first row for the given date into a UserDay, or returns null when no row matches.
  public override suspend fun searchByDateSingle(date: LocalDate): UserDay? {
    // Rows with isDeleted set are skipped, so a soft-deleted day reads as absent. Nothing orders
    // the rows, so if two live rows share a date, LIMIT 1 gives either one, with no set rule for
    // which.
    val _sql: String = "\n        SELECT * FROM `user_day`\n        WHERE `dayDate` = ?\n            AND `isDeleted` = 0\n        LIMIT 1\n    "
    // The connection is opened read-only and outside a transaction (the true and false flags). A
    // write added to this block would not run under that read-only connection.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        // If the converter yields null, the parameter is bound as SQL NULL. The comparison
        // `dayDate = NULL` is never true, so the query then finds no row and the method returns
        // null.
        val _tmp: String? = __typeConverters.fromLocalDateToString(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Column positions are resolved by name once, before any row is read. This makes the
        // mapping independent of the column order of SELECT *. A column missing from the table
        // throws here, before stepping.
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
        // step() is called at most once, because LIMIT 1 means only the first row is ever mapped.
        val _result: UserDay?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          // Booleans are stored as integers, and any nonzero value counts as true. SQLite returns
          // 0 from getLong on a NULL cell, so a NULL flag reads as false rather than failing.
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
          // The id column may be NULL and is kept as null instead of being read as 0. This keeps a
          // row without an id apart from one whose id is 0.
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
          val _tmp_5: LocalDate?
          _tmp_5 = __typeConverters.fromStringToLocalDate(_tmp_4)
          // dayDate is non-null in UserDay. If the stored text is NULL or the converter returns
          // null for it, error() throws IllegalStateException instead of building a partial
          // object. The finally block still closes the statement.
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
          val _tmp_7: User.Gender
          // The text may be NULL here, yet the result is a non-null Gender. Whatever the column
          // holds, how it maps to Gender is left entirely to the converter.
          _tmp_7 = __typeConverters.toGender(_tmp_6)
          _tmpGender = _tmp_7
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
          val _tmp_11: UserDay.StepsSource
          // As with gender, a possibly NULL text is turned into a non-null StepsSource by the
          // converter.
          _tmp_11 = __typeConverters.toStepsSource(_tmp_10)
          _tmpStepsSource = _tmp_11
          val _tmpStepsManuallyEnteredAt: OffsetDateTime?
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfStepsManuallyEnteredAt)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfStepsManuallyEnteredAt)
          }
          val _tmp_13: OffsetDateTime?
          _tmp_13 = __typeConverters.fromStringToOffsetDateTime(_tmp_12)
          _tmpStepsManuallyEnteredAt = _tmp_13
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
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmp_15: LocalDate?
          _tmp_15 = __typeConverters.fromStringToLocalDate(_tmp_14)
          _tmpBirthday = _tmp_15
          val _tmpActivityLevel: User.ActivityLevel?
          val _tmp_16: String?
          if (_stmt.isNull(_columnIndexOfActivityLevel)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfActivityLevel)
          }
          val _tmp_17: User.ActivityLevel?
          _tmp_17 = __typeConverters.toActivityLevel(_tmp_16)
          _tmpActivityLevel = _tmp_17
          val _tmpTrainingActivityLevel: User.TrainingActivityLevel?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfTrainingActivityLevel)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfTrainingActivityLevel)
          }
          val _tmp_19: User.TrainingActivityLevel?
          _tmp_19 = __typeConverters.toTrainingActivityLevel(_tmp_18)
          _tmpTrainingActivityLevel = _tmp_19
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
          val _tmp_23: User.MeatAmount
          // The non-null MeatAmount is produced only by the converter, from text that may be NULL.
          _tmp_23 = __typeConverters.toMeatAmount(_tmp_22)
          _tmpPreferredMeatAmount = _tmp_23
          val _tmpIsSnack1Enabled: Boolean
          val _tmp_24: Int
          _tmp_24 = _stmt.getLong(_columnIndexOfIsSnack1Enabled).toInt()
          _tmpIsSnack1Enabled = _tmp_24 != 0
          val _tmpIsSnack2Enabled: Boolean
          val _tmp_25: Int
          _tmp_25 = _stmt.getLong(_columnIndexOfIsSnack2Enabled).toInt()
          _tmpIsSnack2Enabled = _tmp_25 != 0
          val _tmpIsSnack3Enabled: Boolean
          val _tmp_26: Int
          _tmp_26 = _stmt.getLong(_columnIndexOfIsSnack3Enabled).toInt()
          _tmpIsSnack3Enabled = _tmp_26 != 0
          val _tmpAge: Int?
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null
          } else {
            _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          }
          val _tmpBasalMetabolicRate: Int
          // These energy and percentage fields are non-null Ints, so a NULL cell here reads as 0
          // with no error. A value beyond Int range keeps only its low 32 bits after toInt(). For
          // example, 4294967297 becomes 1.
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
          val _tmpMacroInputMode: User.MacroInputMode
          val _tmp_27: String?
          if (_stmt.isNull(_columnIndexOfMacroInputMode)) {
            _tmp_27 = null
          } else {
            _tmp_27 = _stmt.getText(_columnIndexOfMacroInputMode)
          }
          val _tmp_28: User.MacroInputMode
          // The non-null MacroInputMode likewise depends on the converter for NULL or unexpected
          // text.
          _tmp_28 = __typeConverters.toMacroInputMode(_tmp_27)
          _tmpMacroInputMode = _tmp_28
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
          val _tmp_29: String?
          if (_stmt.isNull(_columnIndexOfRequestedAt)) {
            _tmp_29 = null
          } else {
            _tmp_29 = _stmt.getText(_columnIndexOfRequestedAt)
          }
          val _tmp_30: OffsetDateTime?
          _tmp_30 = __typeConverters.fromStringToOffsetDateTime(_tmp_29)
          _tmpRequestedAt = _tmp_30
          val _tmpCreatedAt: OffsetDateTime?
          val _tmp_31: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_31 = null
          } else {
            _tmp_31 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_32: OffsetDateTime?
          _tmp_32 = __typeConverters.fromStringToOffsetDateTime(_tmp_31)
          _tmpCreatedAt = _tmp_32
          val _tmpUpdatedAt: OffsetDateTime?
          val _tmp_33: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_33 = null
          } else {
            _tmp_33 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_34: OffsetDateTime?
          _tmp_34 = __typeConverters.fromStringToOffsetDateTime(_tmp_33)
          _tmpUpdatedAt = _tmp_34
          // The arguments are positional and must follow the UserDay constructor's parameter order
          // exactly. Two neighbouring values of the same type, such as the three energy
          // percentages, would compile if swapped but land in the wrong fields.
          _result =
              UserDay(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpDayDate,_tmpGender,_tmpIsBreastfeeding,_tmpIsPregnant,_tmpTrimester,_tmpWeight,_tmpMeasuredWeight,_tmpSteps,_tmpStepsSource,_tmpStepsManuallyEnteredAt,_tmpGoogleFitSteps,_tmpAppleHealthSteps,_tmpHeight,_tmpBirthday,_tmpActivityLevel,_tmpTrainingActivityLevel,_tmpWeightGoal,_tmpWeightChangeWeeklyRate,_tmpGenerateMeals,_tmpGenerateWorkouts,_tmpPreferredMeatAmount,_tmpIsSnack1Enabled,_tmpIsSnack2Enabled,_tmpIsSnack3Enabled,_tmpAge,_tmpBasalMetabolicRate,_tmpActivityLevelEnergy,_tmpTrainingActivityLevelEnergy,_tmpWeightMaintenanceEnergy,_tmpTargetEnergy,_tmpManualTargetEnergy,_tmpTargetCarbsEnergyPercentage,_tmpTargetProteinsEnergyPercentage,_tmpTargetFatsEnergyPercentage,_tmpMacroInputMode,_tmpTargetCarbsGrams,_tmpTargetProteinsGrams,_tmpTargetFatsGrams,_tmpConsumedWater,_tmpRequestedAt,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          // No matching live row for the date yields null rather than an exception.
          _result = null
        }
        // This returns from the lambda; its value becomes the result of performSuspending.
        return@performSuspending _result
      } finally {
        // The statement is closed on every path, including the throw from error() and a failed
        // column lookup.
        _stmt.close()
      }
    }
  }
}
