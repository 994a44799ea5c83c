/*
 * Adds a nullable googleFitWorkoutsEnergyPercentage integer column to user, so existing users
 * start with NULL there.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom36to37 : Migration(36, 37) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user ADD COLUMN googleFitWorkoutsEnergyPercentage INTEGER")
    }
}
