/*
 * Adds twenty-two nullable columns to `user`: nine REAL score columns, nine matching result
 * columns, then four recommended-nutrition columns. SQLite's ALTER TABLE adds a single column per
 * statement, hence one execSQL per column. Existing rows hold NULL in all of them.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionFatsSensitivityScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionCarbsSensitivityScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionSatietyTimeScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN sportNeedForPhysicalActivityScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN sportFatBurningStartTimeScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN sportSprintingPotentialScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN sportPowerScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN sportEnduranceScore REAL")
        database.execSQL("ALTER TABLE user ADD COLUMN sportGymPotentialScore REAL")
        // The result columns are TEXT, except nutritionSatietyTime and sportFatBurningStartTime,
        // which are INTEGER, unlike their REAL score counterparts above.
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionFatsSensitivity TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionCarbsSensitivity TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionSatietyTime INTEGER")
        database.execSQL("ALTER TABLE user ADD COLUMN sportNeedForPhysicalActivity TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN sportFatBurningStartTime INTEGER")
        database.execSQL("ALTER TABLE user ADD COLUMN sportSprintingPotential TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN sportPower TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN sportEndurance TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN sportGymPotential TEXT")
        // The balance column is TEXT, while the three recommended energy percentages are INTEGER.
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionRecommendedNutritionalBalance TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionRecommendedCarbsEnergyPercentage INTEGER")
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionRecommendedProteinsEnergyPercentage INTEGER")
        database.execSQL("ALTER TABLE user ADD COLUMN nutritionRecommendedFatsEnergyPercentage INTEGER")
    }
}
