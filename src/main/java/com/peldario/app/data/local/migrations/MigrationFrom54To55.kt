/*
 * Adds three nullable TEXT columns to `user_workout`: workoutType, name and source. It then clears
 * requestedAt on `user_day` rows dated like a sportId 0 workout.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom54To55 : Migration(54, 55) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user_workout ADD COLUMN workoutType TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user_workout ADD COLUMN name TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user_workout ADD COLUMN source TEXT DEFAULT NULL")

        // Compared with the 53-to-54 update, this one also requires a NULL or zero duration and a
        // NULL legacyGymwolfId. The untrimmed indentation is only whitespace to SQLite.
        db.execSQL(
            """
                UPDATE user_day
                SET requestedAt = NULL
                WHERE dayDate IN (
                    SELECT workoutDate
                    FROM user_workout
                    WHERE sportId = 0
                        AND (duration IS NULL OR duration = 0)
                        AND (workoutName IS NULL OR workoutName NOT LIKE 'geneto:%')
                        AND legacyGymwolfId IS NULL
                )
            """
        )
    }
}
