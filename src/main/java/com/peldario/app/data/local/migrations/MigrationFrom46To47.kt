/*
 * Adds a nullable TEXT column `pendingDeleteReason` to `user_meal`, leaving NULL in every existing
 * row.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom46To47 : Migration(46, 47) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `user_meal` ADD COLUMN `pendingDeleteReason` TEXT")
    }
}
