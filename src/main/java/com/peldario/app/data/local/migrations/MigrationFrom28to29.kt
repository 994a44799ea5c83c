/*
 * Adds the nullable text columns externalId and identityProvider to user, so each existing row
 * gets NULL in both.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom28to29() : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN externalId TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE user ADD COLUMN identityProvider TEXT DEFAULT NULL")
    }
}
