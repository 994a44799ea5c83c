package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * No schema change for version 3 is known: the tables the later steps alter exist from version 1
 * or 2, so this step only moves the version on and keeps the chain from 1 to 56 unbroken.
 */
class MigrationFrom2To3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
