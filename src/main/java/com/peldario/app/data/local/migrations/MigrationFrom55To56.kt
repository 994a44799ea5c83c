/*
 * Adds nullable TEXT columns consumedAt to `user_meal` and completedAt to `user_workout`, leaving
 * existing rows with NULL.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom55To56 : Migration(55, 56) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user_meal ADD COLUMN consumedAt TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user_workout ADD COLUMN completedAt TEXT DEFAULT NULL")
    }
}
