/*
 * Adds a nullable TEXT column `nutriScore` to `food`; rows already stored get NULL.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom47To48 : Migration(47, 48) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `food` ADD COLUMN `nutriScore` TEXT")
    }
}
