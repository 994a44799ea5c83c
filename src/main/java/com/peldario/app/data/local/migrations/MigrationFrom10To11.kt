/*
 * Rebuilds the user_meal_food table with a foreign key from userMealLocalId to user_meal(localId)
 * that cascades on delete, keeping every row and its localId. SQLite's ALTER TABLE cannot add a
 * foreign key, so the work runs as rename, create, copy, drop and then re-index, and that order
 * matters.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom10To11 : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The old table is moved aside first so the new table can take its name; this fails if
        // tmp_user_meal_food already exists.
        db.execSQL("ALTER TABLE user_meal_food RENAME TO tmp_user_meal_food")

        db.execSQL(
            "CREATE TABLE user_meal_food ( " +
                "localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "isLocal INTEGER NOT NULL, " +
                "isModified INTEGER NOT NULL, " +
                "isDeleted INTEGER NOT NULL, " +
                "id INTEGER, " +
                "userMealId INTEGER, " +
                "userMealLocalId INTEGER NOT NULL, " +
                "foodId INTEGER, " +
                "foodLocalId INTEGER NOT NULL, " +
                "weight REAL NOT NULL, " +
                "recommendedWeight REAL NOT NULL, " +
                "originalRecommendedWeight REAL NOT NULL, " +
                "unitId INTEGER, " +
                "unitAmount REAL, " +
                "createdAt TEXT, " +
                "updatedAt TEXT, " +
                "deletedAt TEXT, " +
                "FOREIGN KEY(userMealLocalId) REFERENCES user_meal(localId) ON UPDATE NO ACTION ON DELETE CASCADE " +
                ")"
        )

        // Columns are copied by name in matching order, so any old row with NULL in a NOT NULL
        // column makes the whole copy fail.
        db.execSQL(
            "INSERT INTO user_meal_food ( " +
                "localId, isLocal, isModified, isDeleted, " +
                "id, userMealId, " +
                "userMealLocalId, " +
                "foodId, foodLocalId, " +
                "weight, recommendedWeight, originalRecommendedWeight, " +
                "unitId, unitAmount, createdAt, updatedAt, deletedAt " +
                ") " +
                "SELECT " +
                "localId, isLocal, isModified, isDeleted, " +
                "id, userMealId, " +
                "userMealLocalId, " +
                "foodId, foodLocalId, " +
                "weight, recommendedWeight, originalRecommendedWeight, " +
                "unitId, unitAmount, createdAt, updatedAt, deletedAt " +
                "FROM tmp_user_meal_food"
        )

        // Dropping the renamed table also drops any index that moved with it, which is why the
        // index below is created afterwards.
        db.execSQL("DROP TABLE tmp_user_meal_food")

        db.execSQL("CREATE INDEX idx_user_meal_food_userMealLocalId ON user_meal_food (userMealLocalId)")
    }
}
