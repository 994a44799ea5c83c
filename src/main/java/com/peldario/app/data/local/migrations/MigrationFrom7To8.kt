/*
 * Upgrades the database from version 7 to 8 by appending five nullable crowdsourcing columns to
 * food with plain ALTER TABLE statements, so no rows are copied and every existing food reads NULL
 * in each new column.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Food table - add crowdsourcing fields
        database.execSQL("ALTER TABLE food ADD COLUMN crowdsourcingStatus TEXT")
        database.execSQL("ALTER TABLE food ADD COLUMN crowdsourcingRejectedReason TEXT")
        database.execSQL("ALTER TABLE food ADD COLUMN crowdsourcingOwnerId INTEGER")
        database.execSQL("ALTER TABLE food ADD COLUMN crowdsourcingOwnerName TEXT")
        database.execSQL("ALTER TABLE food ADD COLUMN crowdsourcingOwnerAvatarUrl TEXT")
    }
}
