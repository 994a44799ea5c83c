/*
 * Adds a nullable weightMeasuredAt TEXT column to user, and all existing rows start as NULL.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom15To16 : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user ADD COLUMN weightMeasuredAt TEXT")
    }
}
