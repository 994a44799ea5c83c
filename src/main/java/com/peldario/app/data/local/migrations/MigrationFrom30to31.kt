/*
 * Rebuilds user_meal through a temporary copy and adds two nullable virtual-recipe columns to
 * user_meal_food. The rebuild runs in this order: rename, create, copy, drop. That way the old
 * rows stay readable until they are copied, and the new definition can take the original name.
 * Existing user_meal_food rows get NULL in both new columns.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom30to31() : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_meal RENAME TO tmp_user_meal")

        database.execSQL(
            """CREATE TABLE user_meal (
                    `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `isLocal` INTEGER NOT NULL,
                    `isModified` INTEGER NOT NULL,
                    `isDeleted` INTEGER NOT NULL,

                    `id` INTEGER,
                    `mealDate` TEXT NOT NULL,
                    `mealType` TEXT NOT NULL,
                    
                    `isConsumed` INTEGER NOT NULL,
                    `isRecommended` INTEGER NOT NULL,
                    `originalDailyTargetEnergy` INTEGER,
                    
                    `createdAt` TEXT,
                    `updatedAt` TEXT,
                    `deletedAt` TEXT
                )"""
        )

        // Columns are paired by position, so both lists must keep the same order. Any column of
        // the old table that is not listed here is lost when tmp_user_meal is dropped.
        database.execSQL(
            """INSERT INTO user_meal (
                    `localId`, 
                    `isLocal`, 
                    `isModified`, 
                    `isDeleted`, 
                    `id`, 
                    `mealDate`, 
                    `mealType`, 
                    `isConsumed`,
                    `isRecommended`,
                    `originalDailyTargetEnergy`,
                    `createdAt`,
                    `updatedAt`,
                    `deletedAt`) SELECT 
                        `localId`, 
                        `isLocal`, 
                        `isModified`, 
                        `isDeleted`, 
                        `id`, 
                        `mealDate`, 
                        `mealType`, 
                        `isConsumed`,
                        `isRecommended`,
                        `originalDailyTargetEnergy`,
                        `createdAt`,
                        `updatedAt`,
                        `deletedAt` FROM tmp_user_meal
                """
        )

        // Runs only after the copy, and also removes any index that followed the table through the
        // rename.
        database.execSQL("DROP TABLE tmp_user_meal")


        database.execSQL("ALTER TABLE user_meal_food ADD COLUMN virtualRecipeId INTEGER")
        database.execSQL("ALTER TABLE user_meal_food ADD COLUMN virtualRecipeLocalId INTEGER")
    }
}
