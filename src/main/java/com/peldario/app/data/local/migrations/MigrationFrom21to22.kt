/*
 * Adds four nullable columns to user and two to user_workout. None of them has a non-null default,
 * so rows already present get NULL in each, including myFitnessWorkoutsEnergyPercentage, which has
 * no DEFAULT clause.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom21to22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN myFitnessAccessToken TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE user ADD COLUMN myFitnessAccessTokenExpiresAt TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE user ADD COLUMN myFitnessRefreshToken TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE user ADD COLUMN myFitnessWorkoutsEnergyPercentage INTEGER")

        database.execSQL("ALTER TABLE user_workout ADD COLUMN myFitnessId INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE user_workout ADD COLUMN workoutName TEXT DEFAULT NULL")
    }
}
