/*
 * Adds the nullable trainingActivityLevel text column to family_member, leaving it NULL in every
 * existing row.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom27to28() : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE family_member ADD COLUMN trainingActivityLevel TEXT DEFAULT NULL")
    }
}
