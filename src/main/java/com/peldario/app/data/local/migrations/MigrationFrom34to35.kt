package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom34to35 : Migration(34, 35) {
    /**
     * SQLite needs a DEFAULT to add a NOT NULL column, so existing rows get 0.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add isBreastfeeding column to user table
        db.execSQL("ALTER TABLE user ADD COLUMN isBreastfeeding INTEGER NOT NULL DEFAULT 0")
        // Add isBreastfeeding column to user_day table
        db.execSQL("ALTER TABLE user_day ADD COLUMN isBreastfeeding INTEGER NOT NULL DEFAULT 0")
    }
}
