/*
 * Adds a nullable TEXT column `source` to `user_meal_food`; every existing row holds NULL there.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom52To53 : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_meal_food ADD COLUMN source TEXT DEFAULT NULL")
    }
}
