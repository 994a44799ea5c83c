package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * An empty migration still gives Room a path from 20 to 21.
 */
class MigrationFrom20to21() : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version.
    }
}
