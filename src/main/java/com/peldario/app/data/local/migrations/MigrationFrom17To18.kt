/*
 * Adds new columns to food, then rebuilds the table so that the old sugar column lands in a column
 * named sugars. A temporary FOOD_TMP table is created with the target schema. Rows are copied with
 * a column list built from FOOD_TMP_COLUMNS, in which SOURCE_COLUMN_OVERRIDES renames source
 * columns. The old table is then dropped and FOOD_TMP is renamed into its place.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom17To18 : Migration(17, 18) {
    private companion object {
        /**
         * These are the target column names in FOOD_TMP, and both the INSERT list and the SELECT
         * list are built from this one list. Each name, after its override, must exist in food, or
         * the SELECT fails.
         */
        val FOOD_TMP_COLUMNS = listOf(
            "localId", "isLocal", "isModified", "isDeleted", "id",
            "type", "category", "status", "name", "shortName",
            "synonyms", "instructions", "combinedInstructions", "kcal", "carbs",
            "proteins", "fats", "fibers", "alcohol", "water",
            "monounsaturatedFats", "polyunsaturatedFats", "saturatedFats", "transFats", "glycemicIndex",
            "carbsEnergyPercentage", "proteinsEnergyPercentage", "fatsEnergyPercentage", "density", "totalWeight",
            "totalIngredientsWeight", "servings", "preparationTime", "isRecommendedForBreakfast", "isRecommendedForLunch",
            "isRecommendedForDinner", "isRecommendedForSnack", "isMine", "cookingLossPercentage", "countryCode",
            "crowdsourcingStatus", "crowdsourcingRejectedReason", "crowdsourcingOwnerId", "crowdsourcingOwnerName", "crowdsourcingOwnerAvatarUrl",
            "createdAt", "updatedAt", "deletedAt", "producerName", "packageWeight",
            "packageVolume", "parentFoodId", "sugars", "salt", "eanCode",
            "tagIds",
        )

        /**
         * Maps a target column to the source column it is read from, and any name missing from the
         * map is read as itself.
         */
        val SOURCE_COLUMN_OVERRIDES = mapOf(
            "sugars" to "sugar",
        )
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        // we need to add new columns to the FOOD table
        // existing columns however have sugar instead of sugars, so we need to map it to target FOOD_TMP
        // so we're using FOOD_TMP table
        // then migrate data from FOOD to FOOD_TMP and replace FOOD with FOOD_TMP

        db.execSQL("ALTER TABLE food ADD COLUMN producerName TEXT")
        // These columns must exist in food before the copy, because the SELECT names them. Each is
        // NULL on old rows, except tagIds, which gets '[]' so that it fills FOOD_TMP's NOT NULL
        // tagIds. The sugar column is added here, so a successful ADD means it did not exist
        // before, and every copied sugars value is NULL.
        db.execSQL("ALTER TABLE food ADD COLUMN packageWeight INTEGER")
        db.execSQL("ALTER TABLE food ADD COLUMN packageVolume INTEGER")
        db.execSQL("ALTER TABLE food ADD COLUMN parentFoodId INTEGER")
        db.execSQL("ALTER TABLE food ADD COLUMN sugar DOUBLE")
        db.execSQL("ALTER TABLE food ADD COLUMN salt DOUBLE")
        db.execSQL("ALTER TABLE food ADD COLUMN eanCode LONG")
        db.execSQL("ALTER TABLE food ADD COLUMN tagIds TEXT NOT NULL DEFAULT '[]'")

        // SQLite table names are case-insensitive, so FOOD here and food above name the same
        // table.
        val newTable = "FOOD_TMP"
        // With IF NOT EXISTS, a FOOD_TMP left over from an earlier failed run is reused rather
        // than replaced. Every NOT NULL column needs a value in every food row, or the INSERT
        // fails.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $newTable (" +
                "`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocal` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `id` INTEGER, " +
                "`type` TEXT NOT NULL, `category` TEXT, `status` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `synonyms` TEXT, " +
                "`instructions` TEXT, `combinedInstructions` TEXT, `kcal` REAL NOT NULL, `carbs` REAL NOT NULL, `proteins` REAL NOT NULL, " +
                "`fats` REAL NOT NULL, `fibers` REAL, `alcohol` REAL, `water` REAL, `monounsaturatedFats` REAL, " +
                "`polyunsaturatedFats` REAL, `saturatedFats` REAL, `transFats` REAL, `glycemicIndex` REAL, `carbsEnergyPercentage` INTEGER NOT NULL, " +
                "`proteinsEnergyPercentage` INTEGER NOT NULL, `fatsEnergyPercentage` INTEGER NOT NULL, `density` REAL, `totalWeight` REAL, " +
                "`totalIngredientsWeight` REAL NOT NULL, `servings` INTEGER, `preparationTime` INTEGER NOT NULL, `isRecommendedForBreakfast` INTEGER NOT NULL, " +
                "`isRecommendedForLunch` INTEGER NOT NULL, `isRecommendedForDinner` INTEGER NOT NULL, `isRecommendedForSnack` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, " +
                "`cookingLossPercentage` REAL NOT NULL, `countryCode` TEXT, " +

                // crowdsourcing
                "`crowdsourcingStatus` TEXT, `crowdsourcingRejectedReason` TEXT, `crowdsourcingOwnerId` INTEGER, `crowdsourcingOwnerName` TEXT, `crowdsourcingOwnerAvatarUrl` TEXT, " +
                "`createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, " +
                "`producerName` TEXT, `packageWeight` INTEGER, `packageVolume` INTEGER, `parentFoodId` INTEGER, `sugars` REAL, " +
                "`salt` REAL, `eanCode` TEXT, " +
                "`tagIds` TEXT NOT NULL" +
                ")",
        )

        // Both joins walk the same list in the same order, so positions line up. For example,
        // "sugars" yields `sugars` in the INSERT list and `sugar` in the SELECT list, while "kcal"
        // finds no override and yields `kcal` in both.
        db.execSQL(
            "INSERT INTO $newTable (${FOOD_TMP_COLUMNS.joinToString(", ") { "`$it`" }}) " +
                // mapping source FOOD column sugar to newTable column sugars
                "SELECT ${FOOD_TMP_COLUMNS.joinToString(", ") { "`${SOURCE_COLUMN_OVERRIDES[it] ?: it}`" }} " +
                "FROM FOOD",
        )

        // The old table is dropped before the rename, because the rename target name must be free.
        db.execSQL("DROP TABLE FOOD")
        db.execSQL("ALTER TABLE $newTable RENAME TO FOOD")
    }
}
