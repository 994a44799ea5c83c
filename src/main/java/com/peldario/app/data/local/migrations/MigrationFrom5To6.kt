/*
 * Upgrades the local Room database from schema version 5 to 6 in one pass: two columns are
 * appended to user and one to user_workout with ALTER TABLE, and food is rebuilt by renaming it,
 * creating a new food table, copying the rows and dropping the renamed table. The statements run
 * in the order written, and the copy reads from tmp_food, so the rename has to come before the
 * CREATE and the DROP has to come last. Once migrate returns, the resulting tables must match what
 * Room expects for version 6.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // User table - new fields
        database.execSQL("ALTER TABLE user ADD COLUMN showExperimentalFeatures INTEGER NOT NULL DEFAULT 0")
        // countryCode has no NOT NULL and no default, so every existing user row reads NULL here
        // until something writes it.
        database.execSQL("ALTER TABLE user ADD COLUMN countryCode TEXT")

        // UserWorkout table - googleFitId
        database.execSQL("ALTER TABLE user_workout ADD COLUMN googleFitId TEXT")

        // Food table - recreate with the new nullable countryCode column
        database.execSQL("ALTER TABLE food RENAME TO tmp_food")
        // The column order here does not have to follow the INSERT below, because that INSERT
        // names its target columns. AUTOINCREMENT on localId makes later inserts continue above
        // the largest copied localId.
        database.execSQL("CREATE TABLE food (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isLocal INTEGER NOT NULL, isModified INTEGER NOT NULL, isDeleted INTEGER NOT NULL, id INTEGER, type TEXT NOT NULL, category TEXT, status TEXT NOT NULL, name TEXT, shortName TEXT, synonyms TEXT, instructions TEXT, combinedInstructions TEXT, kcal REAL NOT NULL, carbs REAL NOT NULL, proteins REAL NOT NULL, fats REAL NOT NULL, fibers REAL NOT NULL, alcohol REAL NOT NULL, water REAL NOT NULL, monounsaturatedFats REAL NOT NULL, polyunsaturatedFats REAL NOT NULL, saturatedFats REAL NOT NULL, transFats REAL NOT NULL, glycemicIndex REAL NOT NULL, carbsEnergyPercentage INTEGER NOT NULL, proteinsEnergyPercentage INTEGER NOT NULL, fatsEnergyPercentage INTEGER NOT NULL, density REAL NOT NULL, totalWeight REAL, totalIngredientsWeight REAL NOT NULL, servings INTEGER, preparationTime INTEGER NOT NULL, isRecommendedForBreakfast INTEGER NOT NULL, isRecommendedForLunch INTEGER NOT NULL, isRecommendedForDinner INTEGER NOT NULL, isRecommendedForSnack INTEGER NOT NULL, isMine INTEGER NOT NULL, cookingLossPercentage REAL NOT NULL, countryCode TEXT, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)")
        // The INSERT and SELECT lists pair up by position, so they must stay in the same order.
        // countryCode is in neither list, so every copied food row gets NULL there. Copying
        // localId keeps each food's local key unchanged.
        database.execSQL("INSERT INTO food(localId, isLocal, isModified, isDeleted, id, type, category, status, name, shortName, synonyms, instructions, combinedInstructions, kcal, carbs, proteins, fats, fibers, alcohol, water, monounsaturatedFats, polyunsaturatedFats, saturatedFats, transFats, glycemicIndex, carbsEnergyPercentage, proteinsEnergyPercentage, fatsEnergyPercentage, density, totalWeight, totalIngredientsWeight, servings, preparationTime, isRecommendedForBreakfast, isRecommendedForLunch, isRecommendedForDinner, isRecommendedForSnack, isMine, cookingLossPercentage, createdAt, updatedAt, deletedAt)"
            + " SELECT localId, isLocal, isModified, isDeleted, id, type, category, status, name, shortName, synonyms, instructions, combinedInstructions, kcal, carbs, proteins, fats, fibers, alcohol, water, monounsaturatedFats, polyunsaturatedFats, saturatedFats, transFats, glycemicIndex, carbsEnergyPercentage, proteinsEnergyPercentage, fatsEnergyPercentage, density, totalWeight, totalIngredientsWeight, servings, preparationTime, isRecommendedForBreakfast, isRecommendedForLunch, isRecommendedForDinner, isRecommendedForSnack, isMine, cookingLossPercentage, createdAt, updatedAt, deletedAt"
            + " FROM tmp_food")
        // The temporary table is removed only after all of its rows have been copied into the new
        // food table.
        database.execSQL("DROP TABLE tmp_food")
    }
}
