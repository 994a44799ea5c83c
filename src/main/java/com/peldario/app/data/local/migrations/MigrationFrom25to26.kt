/*
 * Adds the nullable text column test_nutritionType2DiabetesRisk to user, so existing rows read
 * NULL there.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom25to26() : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN test_nutritionType2DiabetesRisk TEXT DEFAULT NULL")
    }
}
