/*
 * Adds a nullable TEXT column `dataOrigin` to `food`; existing rows read NULL for it.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom44To45 : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `food` ADD COLUMN `dataOrigin` TEXT")
    }
}
