/*
 * Adds a nullable requestedServiceLevel TEXT column to user, left NULL on every existing row.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom13To14 : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user ADD COLUMN requestedServiceLevel TEXT")
    }
}
