/*
 * Adds nullable createdAt, updatedAt and deletedAt text columns to user, so existing rows hold
 * NULL in each until they are set.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom29to30() : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN createdAt TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN updatedAt TEXT")
        database.execSQL("ALTER TABLE user ADD COLUMN deletedAt TEXT")
    }
}
