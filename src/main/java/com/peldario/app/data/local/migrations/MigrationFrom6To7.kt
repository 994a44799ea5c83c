/*
 * Upgrades the Room database from version 6 to 7 by rebuilding only the user table. The old table
 * is renamed to tmp_user and a new user table is created in which the test result columns carry a
 * test_ prefix. The rows are then copied across, with each unprefixed source column feeding its
 * prefixed target, and tmp_user is dropped. The steps depend on that order: the copy reads from
 * tmp_user, and the unprefixed columns go away only because the DROP removes the one table that
 * still has them.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // User table - recreate, moving the test result columns under the test_ prefix
        // (the old unprefixed columns are copied into the test_ columns and then dropped)
        database.execSQL("ALTER TABLE user RENAME TO tmp_user")
        // id is both NOT NULL and the primary key, so each copied row keeps its id. fullName and
        // the flag columns marked NOT NULL need non-null source values in every old row, or the
        // INSERT below fails. All the test_ columns are nullable.
        database.execSQL("CREATE TABLE user (id INTEGER NOT NULL, firstName TEXT, lastName TEXT, fullName TEXT NOT NULL, email TEXT, avatarUrl TEXT, serviceLevel TEXT, gender TEXT, weight REAL, weightGoal REAL, height INTEGER, birthday TEXT, activityLevel TEXT, activityLevelEnergy INTEGER, trainingActivityLevel TEXT, trainingActivityLevelEnergy INTEGER, age INTEGER, basalMetabolicRate INTEGER, weightMaintenanceEnergy INTEGER, targetEnergy INTEGER, targetCarbsWeight REAL, targetProteinsWeight REAL, targetFatsWeight REAL, isSnack1Enabled INTEGER NOT NULL, isSnack2Enabled INTEGER NOT NULL, isSnack3Enabled INTEGER NOT NULL, preferredMeatAmount TEXT, weightChangeWeeklyRate REAL, generateMeals INTEGER NOT NULL, generateWorkouts INTEGER NOT NULL, acceptedTermsVersion INTEGER, showExperimentalFeatures INTEGER NOT NULL, countryCode TEXT, isModified INTEGER NOT NULL, test_id INTEGER, test_status TEXT, test_nutritionFatsSensitivityScore REAL, test_nutritionFatsSensitivity TEXT, test_nutritionCarbsSensitivityScore REAL, test_nutritionCarbsSensitivity TEXT, test_nutritionSatietyTimeScore REAL, test_nutritionSatietyTime INTEGER, test_sportNeedForPhysicalActivityScore REAL, test_sportNeedForPhysicalActivity TEXT, test_sportFatBurningStartTimeScore REAL, test_sportFatBurningStartTime INTEGER, test_sportSprintingPotentialScore REAL, test_sportSprintingPotential TEXT, test_sportPowerScore REAL, test_sportPower TEXT, test_sportEnduranceScore REAL, test_sportEndurance TEXT, test_sportGymPotentialScore REAL, test_sportGymPotential TEXT, test_nutritionRecommendedNutritionalBalance TEXT, test_nutritionRecommendedCarbsEnergyPercentage INTEGER, test_nutritionRecommendedProteinsEnergyPercentage INTEGER, test_nutritionRecommendedFatsEnergyPercentage INTEGER, PRIMARY KEY(id))")
        // Pairing is by position, not by name. For example, nutritionFatsSensitivityScore is the
        // 35th SELECT entry and lands in the 35th INSERT entry,
        // test_nutritionFatsSensitivityScore, so a stored 0.7 reads back as
        // test_nutritionFatsSensitivityScore 0.7. test_id and test_status appear in neither list,
        // so every migrated row gets NULL in both. Any new column added to either list must be
        // added at the same position in the other.
        database.execSQL("INSERT INTO user (id, firstName, lastName, fullName, email, avatarUrl, serviceLevel, gender, weight, weightGoal, height, birthday, activityLevel, activityLevelEnergy, trainingActivityLevel, trainingActivityLevelEnergy, age, basalMetabolicRate, weightMaintenanceEnergy, targetEnergy, targetCarbsWeight, targetProteinsWeight, targetFatsWeight, isSnack1Enabled, isSnack2Enabled, isSnack3Enabled, preferredMeatAmount, weightChangeWeeklyRate, generateMeals, generateWorkouts, acceptedTermsVersion, showExperimentalFeatures, countryCode, isModified, test_nutritionFatsSensitivityScore, test_nutritionFatsSensitivity, test_nutritionCarbsSensitivityScore, test_nutritionCarbsSensitivity, test_nutritionSatietyTimeScore, test_nutritionSatietyTime, test_sportNeedForPhysicalActivityScore, test_sportNeedForPhysicalActivity, test_sportFatBurningStartTimeScore, test_sportFatBurningStartTime, test_sportSprintingPotentialScore, test_sportSprintingPotential, test_sportPowerScore, test_sportPower, test_sportEnduranceScore, test_sportEndurance, test_sportGymPotentialScore, test_sportGymPotential, test_nutritionRecommendedNutritionalBalance, test_nutritionRecommendedCarbsEnergyPercentage, test_nutritionRecommendedProteinsEnergyPercentage, test_nutritionRecommendedFatsEnergyPercentage)"
            + " SELECT id, firstName, lastName, fullName, email, avatarUrl, serviceLevel, gender, weight, weightGoal, height, birthday, activityLevel, activityLevelEnergy, trainingActivityLevel, trainingActivityLevelEnergy, age, basalMetabolicRate, weightMaintenanceEnergy, targetEnergy, targetCarbsWeight, targetProteinsWeight, targetFatsWeight, isSnack1Enabled, isSnack2Enabled, isSnack3Enabled, preferredMeatAmount, weightChangeWeeklyRate, generateMeals, generateWorkouts, acceptedTermsVersion, showExperimentalFeatures, countryCode, isModified, nutritionFatsSensitivityScore, nutritionFatsSensitivity, nutritionCarbsSensitivityScore, nutritionCarbsSensitivity, nutritionSatietyTimeScore, nutritionSatietyTime, sportNeedForPhysicalActivityScore, sportNeedForPhysicalActivity, sportFatBurningStartTimeScore, sportFatBurningStartTime, sportSprintingPotentialScore, sportSprintingPotential, sportPowerScore, sportPower, sportEnduranceScore, sportEndurance, sportGymPotentialScore, sportGymPotential, nutritionRecommendedNutritionalBalance, nutritionRecommendedCarbsEnergyPercentage, nutritionRecommendedProteinsEnergyPercentage, nutritionRecommendedFatsEnergyPercentage"
            + " FROM tmp_user")
        // After this drop only the test_ names hold the test results, so queries against version 7
        // must use them.
        database.execSQL("DROP TABLE tmp_user")
    }
}
