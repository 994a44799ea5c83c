/*
 * Adds a nullable INTEGER column hasClickedEpicFoods to user, so existing rows hold NULL until
 * written.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom14To15 : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user ADD COLUMN hasClickedEpicFoods INTEGER")
    }
}
