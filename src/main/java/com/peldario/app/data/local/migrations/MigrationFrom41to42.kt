/*
 * Adds a nullable targetWater column to user and a nullable consumedWater column to user_day, and
 * rows already present hold NULL in both.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom41to42 : Migration(41, 42) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user ADD COLUMN targetWater INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user_day ADD COLUMN consumedWater INTEGER DEFAULT NULL")
    }
}
