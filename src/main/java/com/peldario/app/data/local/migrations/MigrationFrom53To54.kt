/*
 * Adds a nullable legacyGymwolfId column to `user_workout`, then clears requestedAt on each
 * `user_day` whose dayDate matches the date of a workout with sportId 0 that meets the name test
 * below.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom53To54 : Migration(53, 54) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user_workout ADD COLUMN legacyGymwolfId INTEGER DEFAULT NULL")

        // NOT LIKE alone is never true for a NULL workoutName, so the explicit IS NULL test is
        // needed to include unnamed workouts.
        db.execSQL(
            """
            UPDATE user_day
            SET requestedAt = NULL
            WHERE dayDate IN (
                SELECT workoutDate
                FROM user_workout
                WHERE sportId = 0
                    AND (workoutName IS NULL OR workoutName NOT LIKE 'geneto:%')
            )
            """.trimIndent()
        )
    }
}
