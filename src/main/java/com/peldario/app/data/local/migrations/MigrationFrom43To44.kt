package com.peldario.app.data.local.migrations

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom43To44 : Migration(43, 44) {

    /**
     * Room calls this while upgrading a database from version 43 to 44; any exception thrown here
     * aborts the upgrade.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Renaming keeps the old rows and their column names under `tmp_user` and frees the name
        // `user`, so the create statement below actually builds the new layout.
        database.execSQL("ALTER TABLE `user` RENAME TO `tmp_user`")
        database.execSQL(CREATE_USER_TABLE_SQL)

        // A set, because it is only used for membership checks in selectExpression, and the old
        // column order does not matter.
        val oldColumns = database.columnsOf("tmp_user").toSet()
        // Kept as a list in the new table's declaration order; both lists below are built from it,
        // so the nth inserted column always lines up with the nth select expression.
        val newColumns = database.columnsOf("user")
        // For example "`id`, `isModified`, `firstName`, ..." following the order of
        // CREATE_USER_TABLE_SQL.
        val insertColumns = newColumns.joinToString(", ") { it.quoted() }
        // For example, if the old table has `id` but no `isModified`, this starts "`id`, 0,
        // `firstName`, ...".
        val selectColumns = newColumns.joinToString(", ") { selectExpression(it, oldColumns) }

        // A single statement copies all rows. If a NOT NULL column received NULL for some row, the
        // statement fails and the drop below never runs.
        database.execSQL(
            """
            INSERT INTO `user` ($insertColumns)
            SELECT $selectColumns
            FROM `tmp_user`
            """.trimIndent()
        )
        // Dropped only after the copy, since the SELECT above reads from it.
        database.execSQL("DROP TABLE `tmp_user`")
    }

    private fun SupportSQLiteDatabase.columnsOf(tableName: String): List<String> {
        val cursor: Cursor = query("PRAGMA table_info(`$tableName`)")
        // use closes the cursor on every exit, including the return from inside the block and any
        // exception thrown while reading.
        cursor.use {
            val result = mutableListOf<String>()
            val nameIndex = it.getColumnIndex("name")
            while (it.moveToNext()) {
                result.add(it.getString(nameIndex))
            }
            return result
        }
    }

    /**
     * Wraps an identifier in backticks so that SQLite reads it as a name; it is used for both the
     * insert list and copied column references.
     */
    private fun String.quoted() = "`$this`"

    // Copies the column if it exists, else its legacy name, else a default value
    private fun selectExpression(columnName: String, oldColumns: Set<String>): String {
        // A same-named old column wins, so the legacy mapping is ignored whenever both exist.
        if (columnName in oldColumns) {
            return columnName.quoted()
        }

        // Looked up by the new name. For example, `test_funWetEarwaxRs17822931Genotype` is read
        // from old `test_fun_earwax_wet_rs17822931_genotype` when that column exists.
        LEGACY_COLUMN_NAMES[columnName]?.let { legacyName ->
            if (legacyName in oldColumns) {
                return legacyName.quoted()
            }
        }

        // Defaults are SQL text placed verbatim in the SELECT. For example, a missing
        // `excludedTagIds` becomes the literal '[]', while a missing `firstName` becomes NULL.
        return DEFAULT_EXPRESSIONS[columnName] ?: "NULL"
    }

    private companion object {
        /**
         * Keyed by the new camelCase name, because selectExpression walks the new table's columns.
         * Values are old snake_case names, and every key is a Genotype or IsImputed column.
         */
        val LEGACY_COLUMN_NAMES = mapOf(
            "test_funAsparagusOdorRs4881887Genotype" to "test_fun_asparagus_odor_rs4481887_genotype",
            "test_funAsparagusOdorRs4881887IsImputed" to "test_fun_asparagus_odor_rs4481887_is_imputed",
            "test_funBitterTasteRs713598Genotype" to "test_fun_bitter_taste_rs713598_genotype",
            "test_funBitterTasteRs713598IsImputed" to "test_fun_bitter_taste_rs713598_is_imputed",
            "test_funWetEarwaxRs17822931Genotype" to "test_fun_earwax_wet_rs17822931_genotype",
            "test_funWetEarwaxRs17822931IsImputed" to "test_fun_earwax_wet_rs17822931_is_imputed",
            "test_funBrownEyesRs12913832Genotype" to "test_fun_eyes_brown_rs12913832_genotype",
            "test_funBrownEyesRs12913832IsImputed" to "test_fun_eyes_brown_rs12913832_is_imputed",
            "test_funHairRedRs1805007Genotype" to "test_fun_hair_red_rs1805007_genotype",
            "test_funHairRedRs1805007IsImputed" to "test_fun_hair_red_rs1805007_is_imputed",
            "test_funHairThickRs3827760Genotype" to "test_fun_hair_thick_rs3827760_genotype",
            "test_funHairThickRs3827760IsImputed" to "test_fun_hair_thick_rs3827760_is_imputed",
            "test_funSkinLightRs1426654Genotype" to "test_fun_skin_light_rs1426654_genotype",
            "test_funSkinLightRs1426654IsImputed" to "test_fun_skin_light_rs1426654_is_imputed",
        )

        /**
         * Every NOT NULL column of the new table has an entry here, twelve in all, so a column
         * absent from the old table still gets a non-null value instead of breaking the insert.
         */
        val DEFAULT_EXPRESSIONS = mapOf(
            "id" to "0",
            "isModified" to "0",
            "isBreastfeeding" to "0",
            "isPregnant" to "0",
            "isSnack1Enabled" to "0",
            "isSnack2Enabled" to "0",
            "isSnack3Enabled" to "0",
            "generateMeals" to "0",
            "generateWorkouts" to "0",
            "showExperimentalFeatures" to "0",
            "excludedTagIds" to "'[]'",
            "areNutritionalPreferencesCompleted" to "0",
        )

        /**
         * Its column order sets the order of newColumns. Room checks the migrated table against
         * its entity definitions, so names, types, nullability and the `id` primary key must match
         * what version 44 expects.
         */
        val CREATE_USER_TABLE_SQL = """
            CREATE TABLE IF NOT EXISTS `user` (
                `id` INTEGER NOT NULL,
                `isModified` INTEGER NOT NULL,
                `firstName` TEXT,
                `lastName` TEXT,
                `fullName` TEXT,
                `email` TEXT,
                `phone` TEXT,
                `avatarUrl` TEXT,
                `externalId` TEXT,
                `identityProvider` TEXT,
                `serviceLevel` TEXT,
                `trialPeriodEndsAt` TEXT,
                `gender` TEXT,
                `isBreastfeeding` INTEGER NOT NULL,
                `isPregnant` INTEGER NOT NULL,
                `trimester` INTEGER,
                `weight` REAL,
                `weightGoal` REAL,
                `height` INTEGER,
                `birthday` TEXT,
                `activityLevel` TEXT,
                `activityLevelEnergy` INTEGER,
                `trainingActivityLevel` TEXT,
                `trainingActivityLevelEnergy` INTEGER,
                `age` INTEGER,
                `basalMetabolicRate` INTEGER,
                `weightMaintenanceEnergy` INTEGER,
                `targetEnergy` INTEGER,
                `manualTargetEnergy` INTEGER,
                `targetCarbsEnergyPercentage` INTEGER,
                `targetProteinsEnergyPercentage` INTEGER,
                `targetFatsEnergyPercentage` INTEGER,
                `targetWater` INTEGER,
                `isSnack1Enabled` INTEGER NOT NULL,
                `isSnack2Enabled` INTEGER NOT NULL,
                `isSnack3Enabled` INTEGER NOT NULL,
                `preferredMeatAmount` TEXT,
                `weightChangeWeeklyRate` REAL,
                `generateMeals` INTEGER NOT NULL,
                `generateWorkouts` INTEGER NOT NULL,
                `acceptedTermsVersion` INTEGER,
                `showExperimentalFeatures` INTEGER NOT NULL,
                `countryCode` TEXT,
                `preferredRecipeTypeTagId` INTEGER,
                `excludedTagIds` TEXT NOT NULL,
                `areNutritionalPreferencesCompleted` INTEGER NOT NULL,
                `nationalIdNumber` TEXT,
                `idDocumentNumber` TEXT,
                `addressStreet` TEXT,
                `addressCity` TEXT,
                `addressRegion` TEXT,
                `addressPostalCode` TEXT,
                `addressCountryCode` TEXT,
                `requestedServiceLevel` TEXT,
                `hasClickedEpicFoods` INTEGER,
                `weightMeasuredAt` TEXT,
                `isNotificationBreakfastEnabled` INTEGER,
                `isNotificationLunchEnabled` INTEGER,
                `isNotificationDinnerEnabled` INTEGER,
                `isNotificationSnack1Enabled` INTEGER,
                `isNotificationSnack2Enabled` INTEGER,
                `isNotificationSnack3Enabled` INTEGER,
                `isNotificationWeightEnabled` INTEGER,
                `isNotificationWorkoutEnabled` INTEGER,
                `isNotificationStepsEnabled` INTEGER,
                `isNotificationMotivationEnabled` INTEGER,
                `isNotificationNewsEnabled` INTEGER,
                `isNotificationPromotionsEnabled` INTEGER,
                `myFitnessAccessToken` TEXT,
                `myFitnessAccessTokenExpiresAt` TEXT,
                `myFitnessRefreshToken` TEXT,
                `myFitnessWorkoutsEnergyPercentage` INTEGER,
                `googleFitWorkoutsEnergyPercentage` INTEGER,
                `googleServiceLevel` TEXT,
                `googleSubscriptionExpiresAt` TEXT,
                `googleSubscriptionReceipt` TEXT,
                `googleSubscriptionType` TEXT,
                `appleServiceLevel` TEXT,
                `appleSubscriptionReceipt` TEXT,
                `appleSubscriptionType` TEXT,
                `appleSubscriptionExpiresAt` TEXT,
                `appleSubscriptionCancelledAt` TEXT,
                `createdAt` TEXT,
                `updatedAt` TEXT,
                `deletedAt` TEXT,
                `test_id` INTEGER,
                `test_status` TEXT,
                `test_nutritionFatsSensitivityScore` REAL,
                `test_nutritionFatsSensitivity` TEXT,
                `test_nutritionCarbsSensitivityScore` REAL,
                `test_nutritionCarbsSensitivity` TEXT,
                `test_nutritionSatietyTimeScore` REAL,
                `test_nutritionSatietyTime` INTEGER,
                `test_sportNeedForPhysicalActivityScore` REAL,
                `test_sportNeedForPhysicalActivity` TEXT,
                `test_sportFatBurningStartTimeScore` REAL,
                `test_sportFatBurningStartTime` INTEGER,
                `test_sportSprintingPotentialScore` REAL,
                `test_sportSprintingPotential` TEXT,
                `test_sportPowerScore` REAL,
                `test_sportPower` TEXT,
                `test_sportEnduranceScore` REAL,
                `test_sportEndurance` TEXT,
                `test_sportGymPotentialScore` REAL,
                `test_sportGymPotential` TEXT,
                `test_nutritionRecommendedNutritionalBalance` TEXT,
                `test_nutritionRecommendedCarbsEnergyPercentage` INTEGER,
                `test_nutritionRecommendedProteinsEnergyPercentage` INTEGER,
                `test_nutritionRecommendedFatsEnergyPercentage` INTEGER,
                `test_nutritionBmiRisk` TEXT,
                `test_nutritionLactoseRisk` TEXT,
                `test_nutritionCeliacRisk` TEXT,
                `test_nutritionType2DiabetesRisk` TEXT,
                `test_nutritionHighLDLCholesterolRisk` TEXT,
                `test_nutritionHypertensionRisk` TEXT,
                `test_nutritionType2DiabetesRiskChartData` TEXT,
                `test_nutritionBmiRiskChartData` TEXT,
                `test_nutritionHighLDLCholesterolRiskChartData` TEXT,
                `test_nutritionHypertensionRiskChartData` TEXT,
                `test_funAsparagusOdorRs4881887Genotype` TEXT,
                `test_funAsparagusOdorRs4881887IsImputed` INTEGER,
                `test_funBitterTasteRs713598Genotype` TEXT,
                `test_funBitterTasteRs713598IsImputed` INTEGER,
                `test_funWetEarwaxRs17822931Genotype` TEXT,
                `test_funWetEarwaxRs17822931IsImputed` INTEGER,
                `test_funBrownEyesRs12913832Genotype` TEXT,
                `test_funBrownEyesRs12913832IsImputed` INTEGER,
                `test_funHairRedRs1805007Genotype` TEXT,
                `test_funHairRedRs1805007IsImputed` INTEGER,
                `test_funHairThickRs3827760Genotype` TEXT,
                `test_funHairThickRs3827760IsImputed` INTEGER,
                `test_funSkinLightRs1426654Genotype` TEXT,
                `test_funSkinLightRs1426654IsImputed` INTEGER,
                PRIMARY KEY(`id`)
            )
        """.trimIndent()
    }
}
