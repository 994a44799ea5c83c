/*
 * Creates sync_times with one row per type, which is its primary key, and a nullable syncedAt; IF
 * NOT EXISTS leaves an existing table untouched.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom18To19 : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `sync_times` (`type` TEXT NOT NULL, `syncedAt` TEXT, PRIMARY KEY(`type`))",
        )
    }
}
