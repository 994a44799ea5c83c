/*
 * Adds a nullable sourceAppPackageName TEXT column to user_workout, so existing rows hold NULL.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user_workout ADD COLUMN sourceAppPackageName TEXT")
    }
}
