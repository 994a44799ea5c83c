/*
 * Adds the same pair of columns, a non-null isPregnant flag and a nullable trimester, to both user
 * and user_day.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom40to41 : Migration(40, 41) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // isPregnant and trimester fields
        db.execSQL("ALTER TABLE user ADD COLUMN isPregnant INTEGER NOT NULL DEFAULT 0")
        // Existing rows read isPregnant as 0, which comes from its required default, and trimester
        // as NULL until a value is written.
        db.execSQL("ALTER TABLE user ADD COLUMN trimester INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user_day ADD COLUMN isPregnant INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE user_day ADD COLUMN trimester INTEGER DEFAULT NULL")
    }
}
