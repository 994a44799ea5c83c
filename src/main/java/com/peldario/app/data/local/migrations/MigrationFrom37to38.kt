package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom37to38 : Migration(37, 38) {
    /**
     * The same nullable column is added to user, user_day and family_member, and existing rows in
     * each read NULL.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add manualTargetEnergy column to user table
        db.execSQL("ALTER TABLE user ADD COLUMN manualTargetEnergy INTEGER DEFAULT NULL")

        // Add manualTargetEnergy column to user_day table
        db.execSQL("ALTER TABLE user_day ADD COLUMN manualTargetEnergy INTEGER DEFAULT NULL")

        // Add manualTargetEnergy column to family_member table
        db.execSQL("ALTER TABLE family_member ADD COLUMN manualTargetEnergy INTEGER DEFAULT NULL")
    }
}
