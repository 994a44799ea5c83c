/*
 * Adds the same four nullable columns to both `user` and `user_day`: macroInputMode as TEXT, and
 * carbs, proteins and fats gram targets as INTEGER. DEFAULT NULL gives the same result as leaving
 * the default out, so existing rows hold NULL in all four.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom50To51 : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add macro input mode and target columns to user table
        database.execSQL("ALTER TABLE user ADD COLUMN macroInputMode TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE user ADD COLUMN targetCarbsGrams INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE user ADD COLUMN targetProteinsGrams INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE user ADD COLUMN targetFatsGrams INTEGER DEFAULT NULL")

        // Add macro input mode and target columns to user_day table
        database.execSQL("ALTER TABLE user_day ADD COLUMN macroInputMode TEXT DEFAULT NULL")
        // The names and types repeat the `user` statements exactly, so both tables carry identical
        // fields.
        database.execSQL("ALTER TABLE user_day ADD COLUMN targetCarbsGrams INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE user_day ADD COLUMN targetProteinsGrams INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE user_day ADD COLUMN targetFatsGrams INTEGER DEFAULT NULL")
    }
}
