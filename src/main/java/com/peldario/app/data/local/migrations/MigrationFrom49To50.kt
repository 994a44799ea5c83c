/*
 * Adds `stepsEnergyBonusEnabled` to `user`. SQLite needs the DEFAULT 0 to add a NOT NULL column,
 * and existing rows take that 0.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom49To50 : Migration(49, 50) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user ADD COLUMN stepsEnergyBonusEnabled INTEGER NOT NULL DEFAULT 0")
    }
}
