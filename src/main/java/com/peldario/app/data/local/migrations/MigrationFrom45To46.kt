/*
 * Adds two nullable TEXT columns to `user_meal`, pendingDeletedUserMealFoodIds and
 * pendingPatchIdempotencyKey, one statement per column. Existing rows hold NULL in both.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom45To46 : Migration(45, 46) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `user_meal` ADD COLUMN `pendingDeletedUserMealFoodIds` TEXT")
        db.execSQL("ALTER TABLE `user_meal` ADD COLUMN `pendingPatchIdempotencyKey` TEXT")
    }
}
