package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Empty, but needed so Room can step from 22 to 23.
 */
class MigrationFrom22to23() : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version.
    }
}
