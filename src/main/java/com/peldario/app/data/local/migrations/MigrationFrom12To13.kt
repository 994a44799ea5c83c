/*
 * Adds seven nullable TEXT columns to user for identity document numbers and a postal address, and
 * every existing row reads NULL in each.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom12To13 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Each column needs its own statement because SQLite's ADD COLUMN takes one column at a
        // time.
        db.execSQL("ALTER TABLE user ADD COLUMN nationalIdNumber TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN idDocumentNumber TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN addressStreet TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN addressCity TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN addressRegion TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN addressPostalCode TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN addressCountryCode TEXT")
    }
}
