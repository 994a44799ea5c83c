/*
 * Upgrades the database from version 8 to 9 in a fixed sequence: it creates tag, adds one column
 * each to sport and user_workout, rebuilds user and user_day through a temporary table, and then
 * creates food_tag with its index. Each rebuild follows the rename, create, copy, drop order, and
 * each copy reads from the renamed table, so that order cannot change. The user rebuild leaves the
 * three weight targets behind and fills excludedTagIds with a fixed value. The user_day rebuild
 * uses one column string for both sides of its copy.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // New tag table
        database.execSQL("CREATE TABLE IF NOT EXISTS tag (id INTEGER NOT NULL, name TEXT, shortName TEXT, type TEXT, createdAt TEXT, updatedAt TEXT, deletedAt TEXT, PRIMARY KEY(id))")

        // Sport table - askDistance, NOT NULL DEFAULT 0
        database.execSQL("ALTER TABLE sport ADD COLUMN askDistance INTEGER NOT NULL DEFAULT 0")

        // UserWorkout table - distance
        database.execSQL("ALTER TABLE user_workout ADD COLUMN distance INTEGER")

        // User table - table recreation:
        //   - added columns: targetCarbsEnergyPercentage, targetProteinsEnergyPercentage,
        //     targetFatsEnergyPercentage, preferredRecipeTypeTagId,
        //     excludedTagIds (NOT NULL, filled with '[]')
        //   - removed columns: targetCarbsWeight, targetProteinsWeight, targetFatsWeight
        database.execSQL("ALTER TABLE user RENAME TO tmp_user")
        // IF NOT EXISTS always creates the table here, because the rename above has just freed the
        // name user. The three target energy percentages and preferredRecipeTypeTagId are
        // nullable, so the copy can leave them out. excludedTagIds is NOT NULL with no default, so
        // the copy has to supply a value for it.
        database.execSQL("CREATE TABLE IF NOT EXISTS user (id INTEGER NOT NULL, firstName TEXT, lastName TEXT, fullName TEXT NOT NULL, email TEXT, avatarUrl TEXT, serviceLevel TEXT, gender TEXT, weight REAL, weightGoal REAL, height INTEGER, birthday TEXT, activityLevel TEXT, activityLevelEnergy INTEGER, trainingActivityLevel TEXT, trainingActivityLevelEnergy INTEGER, age INTEGER, basalMetabolicRate INTEGER, weightMaintenanceEnergy INTEGER, targetEnergy INTEGER, targetCarbsEnergyPercentage INTEGER, targetProteinsEnergyPercentage INTEGER, targetFatsEnergyPercentage INTEGER, isSnack1Enabled INTEGER NOT NULL, isSnack2Enabled INTEGER NOT NULL, isSnack3Enabled INTEGER NOT NULL, preferredMeatAmount TEXT, weightChangeWeeklyRate REAL, generateMeals INTEGER NOT NULL, generateWorkouts INTEGER NOT NULL, acceptedTermsVersion INTEGER, showExperimentalFeatures INTEGER NOT NULL, countryCode TEXT, preferredRecipeTypeTagId INTEGER, excludedTagIds TEXT NOT NULL, isModified INTEGER NOT NULL, test_id INTEGER, test_status TEXT, test_nutritionFatsSensitivityScore REAL, test_nutritionFatsSensitivity TEXT, test_nutritionCarbsSensitivityScore REAL, test_nutritionCarbsSensitivity TEXT, test_nutritionSatietyTimeScore REAL, test_nutritionSatietyTime INTEGER, test_sportNeedForPhysicalActivityScore REAL, test_sportNeedForPhysicalActivity TEXT, test_sportFatBurningStartTimeScore REAL, test_sportFatBurningStartTime INTEGER, test_sportSprintingPotentialScore REAL, test_sportSprintingPotential TEXT, test_sportPowerScore REAL, test_sportPower TEXT, test_sportEnduranceScore REAL, test_sportEndurance TEXT, test_sportGymPotentialScore REAL, test_sportGymPotential TEXT, test_nutritionRecommendedNutritionalBalance TEXT, test_nutritionRecommendedCarbsEnergyPercentage INTEGER, test_nutritionRecommendedProteinsEnergyPercentage INTEGER, test_nutritionRecommendedFatsEnergyPercentage INTEGER, PRIMARY KEY(id))")
        // Neither list names the three target energy percentages or preferredRecipeTypeTagId, so
        // they come out NULL. For example, a user who had targetCarbsWeight 200 ends up with
        // targetCarbsEnergyPercentage NULL, because the old weight is not read at all. The literal
        // '[]' stands in the SELECT at the same position as excludedTagIds in the INSERT list, and
        // pairing is by position, so moving either entry would put that text into the wrong
        // column.
        database.execSQL("INSERT INTO user (id, firstName, lastName, fullName, email, avatarUrl, serviceLevel, gender, weight, weightGoal, height, birthday, activityLevel, activityLevelEnergy, trainingActivityLevel, trainingActivityLevelEnergy, age, basalMetabolicRate, weightMaintenanceEnergy, targetEnergy, isSnack1Enabled, isSnack2Enabled, isSnack3Enabled, preferredMeatAmount, weightChangeWeeklyRate, generateMeals, generateWorkouts, acceptedTermsVersion, showExperimentalFeatures, countryCode, excludedTagIds, isModified, test_id, test_status, test_nutritionFatsSensitivityScore, test_nutritionFatsSensitivity, test_nutritionCarbsSensitivityScore, test_nutritionCarbsSensitivity, test_nutritionSatietyTimeScore, test_nutritionSatietyTime, test_sportNeedForPhysicalActivityScore, test_sportNeedForPhysicalActivity, test_sportFatBurningStartTimeScore, test_sportFatBurningStartTime, test_sportSprintingPotentialScore, test_sportSprintingPotential, test_sportPowerScore, test_sportPower, test_sportEnduranceScore, test_sportEndurance, test_sportGymPotentialScore, test_sportGymPotential, test_nutritionRecommendedNutritionalBalance, test_nutritionRecommendedCarbsEnergyPercentage, test_nutritionRecommendedProteinsEnergyPercentage, test_nutritionRecommendedFatsEnergyPercentage)"
            + " SELECT id, firstName, lastName, fullName, email, avatarUrl, serviceLevel, gender, weight, weightGoal, height, birthday, activityLevel, activityLevelEnergy, trainingActivityLevel, trainingActivityLevelEnergy, age, basalMetabolicRate, weightMaintenanceEnergy, targetEnergy, isSnack1Enabled, isSnack2Enabled, isSnack3Enabled, preferredMeatAmount, weightChangeWeeklyRate, generateMeals, generateWorkouts, acceptedTermsVersion, showExperimentalFeatures, countryCode, '[]', isModified, test_id, test_status, test_nutritionFatsSensitivityScore, test_nutritionFatsSensitivity, test_nutritionCarbsSensitivityScore, test_nutritionCarbsSensitivity, test_nutritionSatietyTimeScore, test_nutritionSatietyTime, test_sportNeedForPhysicalActivityScore, test_sportNeedForPhysicalActivity, test_sportFatBurningStartTimeScore, test_sportFatBurningStartTime, test_sportSprintingPotentialScore, test_sportSprintingPotential, test_sportPowerScore, test_sportPower, test_sportEnduranceScore, test_sportEndurance, test_sportGymPotentialScore, test_sportGymPotential, test_nutritionRecommendedNutritionalBalance, test_nutritionRecommendedCarbsEnergyPercentage, test_nutritionRecommendedProteinsEnergyPercentage, test_nutritionRecommendedFatsEnergyPercentage"
            + " FROM tmp_user")
        // The old weight targets exist only in tmp_user, so this drop removes them for good.
        database.execSQL("DROP TABLE tmp_user")

        // UserDay table - table recreation with the new nullable measuredSteps column
        val userDayColumns = "localId, isLocal, isModified, isDeleted, id, dayDate, gender, weight, measuredWeight, height, birthday, activityLevel, trainingActivityLevel, weightGoal, weightChangeWeeklyRate, generateMeals, generateWorkouts, preferredMeatAmount, isSnack1Enabled, isSnack2Enabled, isSnack3Enabled, age, basalMetabolicRate, activityLevelEnergy, trainingActivityLevelEnergy, weightMaintenanceEnergy, targetEnergy, targetCarbsEnergyPercentage, targetProteinsEnergyPercentage, targetFatsEnergyPercentage, requestedAt, createdAt, updatedAt"
        // userDayColumns leaves out measuredSteps. Because one string serves as both the INSERT
        // target list and the SELECT source list, the two lists can never drift out of order.
        database.execSQL("ALTER TABLE user_day RENAME TO tmp_user_day")
        // measuredSteps is nullable with no default, which lets the copy skip it. The NOT NULL
        // energy and target columns need non-null values in every old row, or the insert below
        // fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS user_day (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isLocal INTEGER NOT NULL, isModified INTEGER NOT NULL, isDeleted INTEGER NOT NULL, id INTEGER, dayDate TEXT NOT NULL, gender TEXT, weight REAL, measuredWeight REAL, measuredSteps INTEGER, height INTEGER, birthday TEXT, activityLevel TEXT, trainingActivityLevel TEXT, weightGoal REAL, weightChangeWeeklyRate REAL, generateMeals INTEGER NOT NULL, generateWorkouts INTEGER NOT NULL, preferredMeatAmount TEXT, isSnack1Enabled INTEGER NOT NULL, isSnack2Enabled INTEGER NOT NULL, isSnack3Enabled INTEGER NOT NULL, age INTEGER, basalMetabolicRate INTEGER NOT NULL, activityLevelEnergy INTEGER NOT NULL, trainingActivityLevelEnergy INTEGER NOT NULL, weightMaintenanceEnergy INTEGER NOT NULL, targetEnergy INTEGER NOT NULL, targetCarbsEnergyPercentage INTEGER NOT NULL, targetProteinsEnergyPercentage INTEGER NOT NULL, targetFatsEnergyPercentage INTEGER NOT NULL, requestedAt TEXT, createdAt TEXT, updatedAt TEXT)")
        // Every copied day gets NULL for measuredSteps. Copying localId keeps each day's local
        // key, and AUTOINCREMENT then continues numbering above the largest copied localId.
        database.execSQL("INSERT INTO user_day ($userDayColumns)" +
                " SELECT $userDayColumns FROM tmp_user_day")
        database.execSQL("DROP TABLE tmp_user_day")

        // New food_tag table, rows are removed together with their food
        database.execSQL("CREATE TABLE food_tag (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, foodId INTEGER NOT NULL, foodLocalId INTEGER NOT NULL, tagId INTEGER NOT NULL, FOREIGN KEY(foodLocalId) REFERENCES food(localId) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // food_tag is created without IF NOT EXISTS, so this step throws if a table of that name
        // is already present. The index on foodLocalId lets lookups by food, and the cascading
        // delete declared on that column, find a food's tag rows without scanning the whole table.
        // SQLite runs the cascade only when foreign key enforcement is switched on for the
        // connection.
        database.execSQL("CREATE INDEX idx_food_tag_foodLocalId ON food_tag (foodLocalId)")
    }
}
