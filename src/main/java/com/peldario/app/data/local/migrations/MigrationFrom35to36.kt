/*
 * Adds a nullable appleHealthId text column to user_workout, so existing workout rows hold NULL in
 * it.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom35to36 : Migration(35, 36) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user_workout ADD COLUMN appleHealthId TEXT")
    }
}
