package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room needs a migration for every version step. This one only advances the version.
 */
class MigrationFrom51To52 : Migration(51, 52) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // No database changes for this version
    }
}
