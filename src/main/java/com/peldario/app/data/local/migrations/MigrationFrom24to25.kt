package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Empty, but needed so Room can step from 24 to 25.
 */
class MigrationFrom24to25() : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version.
    }
}
